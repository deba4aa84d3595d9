/*
 * Shows the delivery planning for either the current or the next week in a pull-to-refresh list,
 * and lets the user book, approve, reject or view it. The day lists for both weeks are built once
 * in initVariable, and selectedWeek picks which list gives the start and end dates of each load.
 * Every reload goes through refreshLayout.autoRefresh(), whose refresh listener calls
 * requestPlanning. Reloads are started by the first bind, a week tab click, an approve or reject
 * result, and result code 20044. The view model's planningLiveData then drives renderPlanning,
 * which rebuilds the adapter rows through PlanningHelper.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.widget.WeekDayHelper
import com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.BookSessionsViewParams
import com.jalrebex.waimai.staffnew.ui.other.planning.main.helper.PlanningHelper
import com.jalrebex.waimai.staffnew.ui.other.planning.main.adapter.DeliveryPlanningAdapter
import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.DeliveryPlanningBean
import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.WeekDayModel
import com.jalrebex.waimai.staffnew.ui.other.planning.viewplanning.entity.ViewPlanningViewParams
import com.jalrebex.waimai.staffnew.widget.dialog.NormalDialogFactory
import com.jalrebex.waimai.staffnew.widget.dialog.NormalTwoBtnDialogFragment
import com.jalrebex.waimai.staffnew.widget.msgbox.RefreshLayoutMsgBox
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.activity.message.MsgBox
import com.valdavel.framework.base.entity.params.DefaultViewParams
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel

class DeliveryPlanningActivity : BaseAnalyticsActivity<DefaultViewParams, DeliveryPlanningViewModel>(), OnItemChildClickListener {
    override fun getViewCode(): Int = 20048

    private lateinit var planningAdapter: DeliveryPlanningAdapter

    /**
     * Filled once in initVariable and never changed afterwards, so the tab labels and the request
     * ranges always use the same days.
     */
    private val currentWeekDays = ArrayList<WeekDayModel>()
    private val nextWeekDays = ArrayList<WeekDayModel>()

    private lateinit var currentWeekView: TextView
    private lateinit var nextWeekView: TextView
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var planList: RecyclerView

    private lateinit var planningHelper: PlanningHelper

    /**
     * 1 means the current week and 2 means the next week; it starts at 1 to match the tab
     * preselected in initView.
     */
    private var selectedWeek = 1

    /**
     * Must run before initView, because initView reads first() and last() of both lists, and an
     * empty list would throw there.
     */
    override fun initVariable(argsBundle: Bundle) {
        currentWeekDays.addAll(WeekDayHelper.getCurrentWeekDays())
        nextWeekDays.addAll(WeekDayHelper.getNextWeekDays())
        planningHelper = PlanningHelper()
    }

    override fun initView(argsBundle: Bundle) {
        bindViews()
        // Each label shows the week's first and last day, both passed into the same format string.
        currentWeekView.text = getString(R.string.delivery_planning_date_select,
            currentWeekDays.first().date, currentWeekDays.last().date
        )
        nextWeekView.text = getString(R.string.delivery_planning_date_select,
            nextWeekDays.first().date, nextWeekDays.last().date
        )
        // Only the visual state is set here; the data load for this week is started later, in
        // bindData.
        currentWeekView.isSelected = true
    }

    override fun initListener(argsBundle: Bundle) {
        setClickListeners(currentWeekView, nextWeekView)
        // Load-more is disabled because one request covers the whole selected week.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener {
            // 刷新数据
            requestPlanning()
        }
    }

    override fun initAdapter(argsBundle: Bundle) {
        planningAdapter = DeliveryPlanningAdapter()
        planningAdapter.setEmptyView(createEmptyView())

        planningAdapter.setOnItemChildClickListener(this)

        planList.adapter = planningAdapter
    }

    override fun bindData(argsBundle: Bundle) {
        getViewModel().planningLiveData.observe(this) {
            renderPlanning(it)
        }
        // Approve posts true and reject posts false, and both reload the list, since the value
        // itself is ignored.
        getViewModel().agreedLiveData.observe(this) {
            refreshLayout.autoRefresh()
        }

        // Initial load; it goes through the refresh listener, so the spinner and the request share
        // one path.
        refreshLayout.autoRefresh()
    }

    override fun onResultReceived(resultModel: ActivityResultModel) {
        when (resultModel.resultCode) {
            // Any other result code is ignored and does not reload.
            20044 -> refreshLayout.autoRefresh()
        }
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.tv_current_week -> selectWeek(1)
            R.id.tv_next_week -> selectWeek(2)
        }
    }

    override fun getContentViewResId(): Int = R.layout.activity_delivery_planing

    override fun getViewModelClass(): Class<DeliveryPlanningViewModel> = DeliveryPlanningViewModel::class.java

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.tv_book_planning -> {
                // Only selectedWeek is passed, so the booking screen works on whichever week tab
                // is active when the row is tapped.
                getNavi().navigateWithParams("/app/ui/other/planning/book/BookSessionsActivity",
                    BookSessionsViewParams(selectedWeek))
            }
            R.id.tv_agree -> {
                //同意
                getViewModel().approve()
            }
            R.id.tv_refuse -> {
                showDeclineDialog()
            }
            R.id.tv_delivery_planning_tips -> {
                // Opens the same screen as the tv_sure_delivery_planning case; only the second
                // argument differs ("booked" here, "new" there).
                getNavi().navigateWithParams("/app/ui/other/planning/viewplanning/ViewDeliveryPlanningActivity",
                    ViewPlanningViewParams(selectedWeek, "booked"))
            }
            R.id.tv_sure_delivery_planning -> {
                getNavi().navigateWithParams("/app/ui/other/planning/viewplanning/ViewDeliveryPlanningActivity",
                    ViewPlanningViewParams(selectedWeek, "new"))
            }
        }
    }

    /**
     * Created lazily on first use and bound to refreshLayout. The view model calls
     * finishRefreshOrLoading on it after each load, which stops the spinner that autoRefresh
     * started.
     */
    override fun getMsgBox(): MsgBox {
        if (msgIndicator == null) {
            msgIndicator = RefreshLayoutMsgBox(this, refreshLayout)
        }
        return msgIndicator
    }

    private fun bindViews() {
        currentWeekView = findView(R.id.tv_current_week)
        nextWeekView = findView(R.id.tv_next_week)
        refreshLayout = findView(R.id.srl_delivery_planning)
        planList = findView(R.id.rv_delivery_plan_list)
    }

    private fun requestPlanning() {
        val selectedWeekList = getSelectedWeekList()
        // Every '/' in the stored day string becomes '-' before it is sent; the list itself keeps
        // the slash form used in the tab labels.
        val startDate = selectedWeekList.first().date.replace("/", "-")
        val endDate = selectedWeekList.last().date.replace("/", "-")
        getViewModel().loadPlanning(startDate, endDate)
    }

    /**
     * Any value other than 1 falls through to the next week.
     */
    private fun getSelectedWeekList(): ArrayList<WeekDayModel> =
        if (selectedWeek == 1) currentWeekDays else nextWeekDays

    private fun renderPlanning(planningBean: DeliveryPlanningBean) {
        // Replaces the whole row list. An empty result shows the empty view set in initAdapter.
        planningAdapter.setNewInstance(planningHelper.buildPlanningItems(planningBean))
    }

    private fun createEmptyView(): View {
        // Inflated without a parent because the adapter attaches it as its empty view.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null, false)
        val emptyTextView = emptyView.findViewById<TextView>(R.id.tv_empty)
        emptyTextView.setText(R.string.string_planning_empty_text)
        return emptyView
    }

    /**
     * The old rows stay on screen until the new week's response arrives, since nothing clears the
     * adapter first.
     */
    private fun selectWeek(weekPos: Int) {
        selectedWeek = weekPos

        currentWeekView.isSelected = selectedWeek == 1
        nextWeekView.isSelected = selectedWeek == 2

        refreshLayout.autoRefresh()
    }

    private fun showDeclineDialog() {
        NormalDialogFactory.getNormalDialogTwoBtn()
            .setContentText(getString(R.string.string_decline_book))
            .setOnDialogListener(object : NormalTwoBtnDialogFragment.DefOnDialogListener() {
                // Only the right button rejects; the other dialog actions keep the default
                // listener behaviour.
                override fun onRightBtnClick() {
                    getViewModel().reject()
                }
            })
            .show(supportFragmentManager)
    }


    companion object
}
