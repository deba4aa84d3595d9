/*
 * Shows one week of delivery plans as a grid, with a header row of seven day labels above one
 * column per day listing that day's sessions. The first load starts from autoRefresh in bindData,
 * and a pull on the refresh layout starts later ones; both call the view model's loadPlanList. The
 * observed planListLiveData then calls showPlanView, which rewrites the header text and rebuilds
 * the grid from scratch. Views are bound in initView, so the refresh layout exists before the
 * listeners and getMsgBox use it. The message box wraps that same refresh layout, so the view
 * model can end the spinner through it.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.viewplanning

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valdavel.framework.util.CollectionUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.PlanningListBean
import com.jalrebex.waimai.staffnew.ui.other.planning.viewplanning.entity.ViewPlanningViewParams
import com.jalrebex.waimai.staffnew.widget.msgbox.RefreshLayoutMsgBox
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.activity.message.MsgBox
import com.valdavel.framework.common.config.BasicSettingConfig
import com.ixrotix.panda.android.lib.tool.DensityUtils

/**
 * 查看表格
 */
class ViewDeliveryPlanningActivity :
    BaseAnalyticsActivity<ViewPlanningViewParams, ViewDeliveryPlanningViewModel>() {

    private lateinit var tvName: TextView
    private lateinit var tvExplain: TextView
    private lateinit var llWeek: LinearLayout
    private lateinit var llTimeList: LinearLayout
    private lateinit var srlViewDeliveryPlan: SmartRefreshLayout

    override fun initView(argsBundle: Bundle) {
        bindViews()
    }

    override fun initListener(argsBundle: Bundle) {
        srlViewDeliveryPlan.setOnRefreshListener {
            viewModel.loadPlanList()
        }
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.planListLiveData.observe(this) {
            showPlanView(it)
        }
        // Starts the first load: the refresh animation fires the listener set in initListener, so
        // nothing else needs to call loadPlanList here.
        srlViewDeliveryPlan.autoRefresh()
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_view_delivery_planning
    }

    override fun getMsgBox(): MsgBox {
        // Created once and cached; it needs srlViewDeliveryPlan, so calling this before initView
        // has bound the views would hit an uninitialized lateinit.
        if (msgIndicator == null) {
            msgIndicator = RefreshLayoutMsgBox(this, srlViewDeliveryPlan)
        }
        return msgIndicator!!
    }

    override fun getViewModelClass() = ViewDeliveryPlanningViewModel::class.java
    override fun getViewCode() = 20046

    private fun showPlanView(planList: List<PlanningListBean>) {
        updateHeaderText(planList)
        renderTimeTable(planList)
    }

    /**
     * 展示资源表格
     */
    private fun renderTimeTable(planList: List<PlanningListBean>) {
        // Both rows are cleared first, so each refresh replaces the columns instead of stacking
        // another seven beside the old ones.
        llWeek.removeAllViews()
        llTimeList.removeAllViews()
        for (week in 0..6) {
            // One params object with weight 1 is shared by the header cell and the day column of
            // the same index, so each column gets an equal share of the width and lines up under
            // its label.
            val layoutParams = LinearLayout.LayoutParams(
                /* width = */ ViewGroup.LayoutParams.WRAP_CONTENT,
                /* height = */ ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutParams.weight = 1f
            addWeekHeader(week, layoutParams)
            // With an empty list only the seven header cells are added, and the empty view below
            // fills the time area.
            if (CollectionUtils.isNotEmpty(planList)) {
                addDayColumn(planList, week, layoutParams)
            }
        }
        //  如果列表数据为空,添加空布局
        if (planList.isEmpty()) {
            // Any columns are dropped again, and the area is centred with a 120dp top pad before
            // the empty message is shown.
            llTimeList.removeAllViews()
            llTimeList.gravity = Gravity.CENTER
            llTimeList.setPaddingRelative(0, DensityUtils.dpToPx(120f), 0, 0)
            llTimeList.addView(createEmptyView())
        }
    }

    /**
     * 创建空布局
     */
    private fun createEmptyView(): View {
        val inflater = LayoutInflater.from(this)
        val emptyView = inflater.inflate(R.layout.layout_empty, llTimeList, false)
        emptyView.findViewById<TextView>(R.id.tv_empty)
            .setText(R.string.string_planning_empty_text)
        return emptyView
    }

    /**
     * 添加每天的内容
     */
    private fun addDayColumn(
        planList: List<PlanningListBean>,
        week: Int,
        layoutParams: LinearLayout.LayoutParams
    ) {
        val viewPlanningAdapter = ViewPlanningAdapter(this)
        val layoutManager = createLinearLayoutManager()
        val rv = RecyclerView(this@ViewDeliveryPlanningActivity).apply {
            minimumWidth = DensityUtils.dpToPx(46f)
            setLayoutParams(layoutParams)
            setLayoutManager(layoutManager)
            setAdapter(viewPlanningAdapter)
        }
        // Plan days are compared after subtracting one, so getDayOfWeek() 1 fills column 0 and 7
        // fills column 6. Values outside 1..7 match no column. When no plan matches, the column is
        // still added, empty, so later days keep their position.
        val dayPlanList =
            planList.filter { planning -> planning.getDayOfWeek() - 1 == week }
        if (CollectionUtils.isNotEmpty(dayPlanList)) {
            // Only the first plan for a day is shown; any further plans with the same day number
            // are ignored.
            viewPlanningAdapter.setList(dayPlanList[0].getSessions())
        }
        llTimeList.addView(rv)
    }

    /**
     * 不允许滚动的线性布局管理器
     */
    private fun createLinearLayoutManager(): LinearLayoutManager {
        return object : LinearLayoutManager(this@ViewDeliveryPlanningActivity, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically() = false
        }
    }

    /**
     * 添加日期
     */
    private fun addWeekHeader(
        week: Int,
        layoutParams: LinearLayout.LayoutParams
    ) {
        val weekLinearLayout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            minimumWidth = DensityUtils.dpToPx(50f)
            this.layoutParams = layoutParams
            gravity = Gravity.CENTER
        }
        val tvDayTime = TextView(this).apply {
            gravity = Gravity.CENTER
            paint.isFakeBoldText = true
        }
        // The column index 0..6 is used directly on the view model's cached week list, so that
        // list must hold at least seven entries.
        val weekDayModel = viewModel.getWeekDayList()[week]
        tvDayTime.text =
            "${weekDayModel.dayOfWeek}\n${weekDayModel.date.drop(2)}"
        weekLinearLayout.addView(tvDayTime)
        llWeek.addView(weekLinearLayout)
    }


    /**
     * 修改头部上的文本
     */
    private fun updateHeaderText(planList: List<PlanningListBean>) {
        val weekDay = viewModel.getWeekDayList()
        //  周展示
        val weekTime = "${weekDay.first().date} - ${weekDay.last().date}"
        //  地点
        if (CollectionUtils.isNotEmpty(planList)) {
            // Collects the region names of every session in the week, removes duplicates in
            // first-seen order, and joins them with commas. For example, regions A, B, A give
            // "A,B".
            val locationList = joinRegionNames(planList)
            val isAllWeekText = getString(R.string.string_view_plan_week, weekTime)
            // The location text is built by nesting formats: the week text is appended to the
            // regions, wrapped in the location string, then wrapped in the schedule string.
            val text = "${locationList}${isAllWeekText}".let {
                getString(R.string.string_view_plan_location, it)
            }
            tvExplain.text = getString(R.string.string_view_plan_schedule, text)
        } else {
            val isAllWeekText = getString(R.string.string_view_plan_week, weekTime)
            tvExplain.text = getString(R.string.string_view_plan_schedule, isAllWeekText)
        }
        // The name comes from the global user config, not from the loaded plans.
        val personName = BasicSettingConfig.getUserModel().personName
        tvName.text = getString(R.string.delivery_plan_view_personname, personName)
    }

    private fun joinRegionNames(planList: List<PlanningListBean>) = planList.asSequence()
        .flatMap {
            it.getSessions().asSequence()
        }
        .map { it.regionName }
        .toSet()
        .joinToString(separator = ",")

    private fun bindViews() {
        tvName = findViewById(R.id.tv_name)
        tvExplain = findViewById(R.id.tv_explain)
        llWeek = findViewById(R.id.ll_week)
        llTimeList = findViewById(R.id.ll_time_list)
        srlViewDeliveryPlan = findViewById(R.id.srl_view_delivery_plan)
    }


    companion object
}
