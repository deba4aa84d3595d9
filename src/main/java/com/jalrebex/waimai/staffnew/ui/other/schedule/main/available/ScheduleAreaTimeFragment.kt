/*
 * Lists the bookable time slots for one page as rows built by the view model, one row per slot
 * across all areas. Tapping a row asks the view model for that slot's detail, unless the slot has
 * timed out or been released. The detail arrives through detailLiveData and either opens the
 * make-plan page or posts a refresh event keyed by the page date. The list's empty view text
 * depends on the scheduling type and on emptySchedulingDesc.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main.available

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.available.adapter.ScheduleAreaTimeAdapter
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.available.entity.ScheduleTimeViewParams
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.ScheduleTimeDetailInfoBean
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.entity.ScheduleMakePlanViewParams
import com.valdavel.framework.base.fragment.base.BaseMvvmFragment
import app.common.AppEventBus
import app.res.StringResources
import app.res.ViewIds
import app.ui.resources.Layout

/**
 * 可约班次Fragment
 */
@Route(path = "/app/ui/other/schedule/main/available/ScheduleAreaTimeFragment")
class ScheduleAreaTimeFragment : BaseMvvmFragment<ScheduleTimeViewParams, ScheduleAreaTimeViewModel>(), OnItemClickListener {

    /**
     * Created once on first use and shared by the list setup, the data binding and the click
     * handler.
     */
    private val adapter by lazy { ScheduleAreaTimeAdapter() }

    override fun initAdapter(argsBundle: Bundle) {
        getBinding(this).rvAreaTime.run {
            layoutManager = LinearLayoutManager(context)
            // The qualified reference is needed because inside run a bare adapter would refer to
            // the RecyclerView's own property.
            adapter = this@ScheduleAreaTimeFragment.adapter
        }
        adapter.setOnItemClickListener(this)
        // Shown whenever the list is empty, for example when scheduleAreaDateInfoList is null.
        adapter.setEmptyView(createEmptyView())
    }

    override fun createContentView(): ConstraintLayout = getBinding(this).root

    override fun bindData(argsBundle: Bundle) {
        // The observer is registered before any row can be tapped, so every detail response
        // reaches processGoMakePlanPage; it is tied to this fragment's lifecycle.
        viewModel.detailLiveData.observe(this) {
            processGoMakePlanPage(it)
        }
        // Replaces the whole list with the flattened rows; null input gives an empty list and the
        // empty view.
        adapter.setList(viewModel.buildAreaTimeModels(viewParams.scheduleAreaDateInfoList))
    }

    override fun getViewModelClass(): Class<ScheduleAreaTimeViewModel> {
        return ScheduleAreaTimeViewModel::class.java
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The field is read through this because the parameter named adapter shadows it.
        val scheduleTimeInfoModel = this.adapter.data[position]
        val scheduleTimeInfo = scheduleTimeInfoModel.scheduleTimeInfo
        // no detail request for time slots in these states
        if (scheduleTimeInfo != null && (scheduleTimeInfo.timeOut == 1
                        || scheduleTimeInfo.releaseType == 2
                        || scheduleTimeInfo.releaseType == 1)) {
            // The tap is ignored with no feedback if timeOut is 1 or releaseType is 1 or 2; a row
            // whose scheduleTimeInfo is null skips these checks.
            return
        }
        // The result comes back asynchronously through detailLiveData, not as a return value.
        viewModel.requestScheduleTimeDetail(scheduleTimeInfoModel)
    }

    /**
     * Receives both success and failure beans, because the view model posts both to the same
     * LiveData.
     */
    private fun processGoMakePlanPage(detailInfoBean: ScheduleTimeDetailInfoBean) {
        // Navigation needs all three conditions: logic ok, and both start and end times non-empty.
        if (detailInfoBean.isLogicOk && StringUtils.hasContent(detailInfoBean.startTime) && StringUtils.hasContent(detailInfoBean.endTime)) {
            // The make-plan page receives the page's scheduling type together with the full detail
            // bean.
            navi.navigateWithParams("/app/ui/other/schedule/makeplan/ScheduleMakePlanActivity", ScheduleMakePlanViewParams(viewParams.pageSchedulingType, detailInfoBean))
        } else {
            // 刷新目的页面数据
            AppEventBus.getInstance().with("key_refresh_schedule_dest_week_data", String::class.java).postValue(viewParams.date)
        }
    }

    override fun getViewCode(): Int = 20055

    private fun createEmptyView(): View {
        val emptyView: View = View.inflate(activityCtx, Layout.layout_empty, null)
        val tvEmpty = emptyView.findViewById<TextView>(ViewIds.tv_empty)
        // Type 1 always shows the booked-schedule text and ignores emptySchedulingDesc; other
        // types use that description when it has content, or else a default.
        if (viewParams.pageSchedulingType == 1) {
            tvEmpty.setText(StringResources.no_booked_schedule_date)
        } else if (StringUtils.hasContent(viewParams.emptySchedulingDesc)) {
            tvEmpty.text = viewParams.emptySchedulingDesc
        } else {
            tvEmpty.setText(StringResources.no_available_booking_date)
        }
        return emptyView
    }

    companion object
}
