/*
 * Lets the user adjust the start and end time of one schedule slot, then book, modify or delete
 * it. The time labels, the confirm button and the delete button call into the view model, which
 * holds the chosen times in startTime and endTime and the slot's own bounds in originStartTime and
 * originEndTime. After a successful book, modify or delete, querySameTimeDate finds other dates
 * with the same time. If there are any, a multi-date dialog opens; if there are none,
 * showScheduleRefresh posts the slot's date on the event bus and closes the page.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.CoordinateConverter
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.ScheduleTimeDetailInfoBean
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.dialog.multbook.entity.BookMultipleDateViewParams
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.dialog.multdelete.entity.DeleteMultipleDateViewParams
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.entity.ScheduleMakePlanViewParams
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.entity.ScheduleSameTimeDateBean
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.jalrebex.waimai.staffnew.widget.dialog.hourminute.entity.FilterHourMinuteViewParams
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import app.common.AppEventBus
import app.res.StringResources
import app.res.ViewIds
import app.schedule.notify.ScheduleNotifyDialogs

@Route(path = "/app/ui/other/schedule/makeplan/ScheduleMakePlanActivity")
class ScheduleMakePlanActivity : BaseAnalyticsActivity<ScheduleMakePlanViewParams, ScheduleMakePlanViewModel>() {
    /**
     * The root of scheduleBinding() is the whole content view, so every view used below comes from
     * that binding.
     */
    override fun createContentView(): ConstraintLayout = scheduleBinding().root

    override fun bindData(argsBundle: Bundle) {
        // The delete request started in showDeleteConfirm reports back only through this observer.
        // Each emission shows the delete-success message, queries same-time dates with argument 2,
        // and hands the result to showDeleteDates.
        viewModel.liveData.observe(this, { _ ->
            msgBox.showMsg(StringResources.delete_success)
            viewModel.querySameTimeDate(2).observe(this, { bean ->
                showDeleteDates(bean!!)
            })
        })
        // bindTimeDetail fills the start and end labels from viewModel.startTime and endTime. The
        // view model is therefore initialised from the same info first, and when the info is null
        // neither step runs.
        if (viewParams.scheduleTimeDetailInfo != null) {
            viewModel.initTimes(viewParams.scheduleTimeDetailInfo)
            bindTimeDetail(viewParams.scheduleTimeDetailInfo)
        }
    }

    override fun getScreenName(): String = "\u6392\u73ed\u8ba1\u5212\u8be6\u60c5\u9875"

    override fun getViewCode(): Int = 20054

    override fun initListener(argsBundle: Bundle) {
        // Clicks on these four views all arrive in onViewClick, which picks the action by view id.
        setClickListenersById(ViewIds.tv_start_time, ViewIds.tv_end_time, ViewIds.tv_confirm, ViewIds.tv_delete)
    }

    override fun initView(argsBundle: Bundle) {
        // 确认按钮
        scheduleBinding().tvConfirm.text = ScheduleNotifyDialogs.getConfirmButtonText(viewParams.schedulingType)
        // 删除只针对可以删除的计划展示
        val isModify = viewParams.schedulingType == 1
        // Only schedulingType 1 shows the delete button; 0 or any other value hides it with GONE.
        ViewUtils.setVisibleOrGone(isModify, scheduleBinding().tvDelete)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            // The start picker gets originStartTime as its lower bound and the current endTime as
            // its upper bound. For a 09:00-12:00 slot whose end is now 11:00, the start can be
            // chosen between 09:00 and 11:00.
            ViewIds.tv_start_time -> {
                // 小于结束时间
                openTimePicker(
                    viewModel.startTime, viewModel.originStartTime, viewModel.endTime, true
                )
            }
            // This mirrors the start picker: the current startTime is the lower bound and
            // originEndTime is the upper bound, so the end stays after the start and inside the
            // original slot.
            ViewIds.tv_end_time -> {
                // 大于开始时间
                openTimePicker(
                    viewModel.endTime, viewModel.startTime, viewModel.originEndTime, false
                )
            }
            ViewIds.tv_confirm -> submitSchedule()
            ViewIds.tv_delete -> showDeleteConfirm()
        }
    }

    override fun getViewModelClass(): Class<ScheduleMakePlanViewModel> = ScheduleMakePlanViewModel::class.java

    /**
     * 提交排班计划
     */
    private fun submitSchedule() {
        // If the start is blank or the end is null or empty, the method returns with no message
        // and no request.
        if (StringUtils.isBlank(viewModel.startTime)
            || viewModel.endTime.isNullOrEmpty()
        ) {
            return
        }
        // Type 0 confirms a new time and then queries with 0. Type 1 modifies the time and then
        // queries with 1. Any other type does nothing on confirm.
        when (viewParams.schedulingType) {
            0 -> {
                viewModel.confirmScheduleTime()
                    .observe(this, { _ ->
                        viewModel.querySameTimeDate(0)
                            .observe(this, { bean -> showBookDates(bean!!) })
                    })
            }
            1 -> {
                // 检查是否需要修改时间，如果没有修改请提示用户
                val isNoModify =
                    viewModel.startTime == viewModel.originStartTime &&
                            viewModel.endTime == viewModel.originEndTime
                // When both times still equal the originals (for example 09:00-12:00 left
                // untouched), the user is prompted and no modify request is sent.
                if (isNoModify) {
                    msgBox.showMsg(StringResources.please_modify_schedule_time)
                    return
                }
                viewModel.modifyScheduleTime()
                    .observe(this, { _ ->
                        viewModel.querySameTimeDate(1)
                            .observe(this, { bean -> showBookDates(bean!!) })
                    })
            }
        }
    }

    private fun showBookDates(bean: ScheduleSameTimeDateBean) {
        // A non-empty dateList offers the same change for those dates. An empty or null list
        // refreshes and closes the page at once.
        if (ListUtils.hasElements(bean.dateList)) {
            openBookMultipleDialog(bean.dateList)
        } else {
            showScheduleRefresh()
        }
    }

    private fun showDeleteDates(bean: ScheduleSameTimeDateBean) {
        // The delete path follows the same rule: other dates lead to the batch delete dialog, and
        // none lead straight to refresh and close.
        if (ListUtils.hasElements(bean.dateList)) {
            openDeleteMultipleDialog(bean.dateList)
        } else {
            showScheduleRefresh()
        }
    }

    /**
     * 刷新排班日期所在周的数据并关闭当前页面
     */
    private fun showScheduleRefresh() {
        // Posts the slot's schedulingDate under this key so the screen listening for it can reload
        // that week. The value is null when no detail info was passed. The page finishes only
        // after the post.
        AppEventBus.getInstance().with("key_refresh_schedule_dest_week_data", String::class.java)
            .postValue(viewParams.scheduleTimeDetailInfo?.schedulingDate)
        navi.finish()
    }

    /**
     * 填充时间详情信息
     *
     * @param bean
     */
    private fun bindTimeDetail(bean: ScheduleTimeDetailInfoBean) {
        scheduleBinding().let {
            it.tvStartTime.text = viewModel.startTime // 用户选择的值
            it.tvEndTime.text = viewModel.endTime // 用户选择的值
            it.tvAreaName.text = bean.areaName
            // This line always shows the slot's own date and times from the bean. The two labels
            // above show the view model's values, which the picker can change.
            it.tvDate.text = "${bean.schedulingDate} ${bean.startTime}-${bean.endTime}"
        }
    }

    /**
     * 跳转至批量排班 日期选择
     */
    private fun openBookMultipleDialog(dateList: List<String>) {
        // Passes both the chosen and the original times so the dialog can apply the same change to
        // the listed dates. Results 1008 and 1017 refresh and close, 1009 closes with code 1018,
        // and any other code leaves this page open.
        navi.showDialogForResult(
            "/app/ui/other/schedule/makeplan/dialog/multbook/BookMultipleDateDialogFragment",
            BookMultipleDateViewParams(
                viewParams.scheduleTimeDetailInfo.areaId,
                viewParams.scheduleTimeDetailInfo?.schedulingDate ?: "",
                dateList,
                viewModel.startTime,
                viewModel.endTime,
                viewParams.schedulingType
            ).apply {
                originStartTime = viewModel.originStartTime
                originEndTime = viewModel.originEndTime
            }
        ) { _, resultCode, _ ->
            when (resultCode) {
                1008, 1017 -> {
                    showScheduleRefresh()
                }
                1009 -> {
                    navi.finishWithCode(1018)
                }
            }
        }
    }

    /**
     * 删除二次确认弹窗
     */
    private fun showDeleteConfirm() {
        // Only RESPONSE_POSITIVE triggers the delete; its outcome arrives through the observer set
        // in bindData.
        navi.showDialogForResult(
            "/app/widget/dialog/NormalPromptDialogFragment",
            NormalPromptDialogViewParams(
                getString(StringResources.is_delete_schedule_time)
            ).apply {
                positiveBtnText = getString(StringResources.confirm_delete)
                negativeBtnText = getString(StringResources.let_me_think)
                isShowCloseIcon = true
            }
        ) { _, resultCode, _ ->
            when (resultCode) {
                // 确认删除
                NormalPromptDialogFragment.RESPONSE_POSITIVE -> {
                    // The outcome is delivered to the liveData observer registered in bindData.
                    viewModel.deleteScheduleTime()
                }
            }
        }
    }

    /**
     * 删除 批量弹窗
     *
     * @param dateList
     */
    private fun openDeleteMultipleDialog(dateList: List<String>) {
        // Unlike the booking dialog, only results 1008 and 1017 are handled here; any other result
        // keeps the page open.
        navi.showDialogForResult(
            "/app/ui/other/schedule/makeplan/dialog/multdelete/DeleteMultipleDateDialogFragment",
            DeleteMultipleDateViewParams(
                viewParams.scheduleTimeDetailInfo.areaId,
                viewParams.scheduleTimeDetailInfo?.schedulingDate ?: "",
                viewParams.schedulingType,
                dateList,
                viewModel.startTime,
                viewModel.endTime,
                viewModel.originStartTime,
                viewModel.originEndTime
            )
        ) { _, resultCode, _ ->
            when (resultCode) {
                1008, 1017 -> {
                    showScheduleRefresh()
                }
            }
        }
    }

    /**
     * 打开排班时间选择器
     *
     * @param isStartTime 是否为开始时间，判断更新的字段
     */
    private fun openTimePicker(time: String?, minTime: String?, maxTime: String?, isStartTime: Boolean) {
        // The picker starts at hour and minute "00" unless splitTime returns exactly two parts for
        // the current time.
        var hour = "00"
        var minute = "00"
        val timeList = viewModel.splitTime(time)
        val minTimeList = viewModel.splitTime(minTime)
        val maxTimeList = viewModel.splitTime(maxTime)
        if (ListUtils.sizeOf(timeList) == 2) {
            hour = timeList[0]
            minute = timeList[1]
        }
        navi.showDialogForResult(
            "/app/widget/dialog/hourminute/FilterHourMinuteDialogFragment",
            FilterHourMinuteViewParams().apply {
                selectHour = CoordinateConverter.toInt(hour)
                selectMinute = CoordinateConverter.toInt(minute)
                // A bound is set only when its time splits into exactly two parts; otherwise the
                // picker keeps its own default for that bound.
                if (ListUtils.sizeOf(minTimeList) == 2) {
                    minHour = minTimeList[0]
                    minMinute = minTimeList[1]
                }
                if (ListUtils.sizeOf(maxTimeList) == 2) {
                    maxHour = maxTimeList[0]
                    maxMinute = maxTimeList[1]
                }
            }
        ) { _, resultCode, data ->
            if (resultCode == 1008) {
                // Only result 1008 is read, and an empty or missing string under this key changes
                // nothing.
                val timeString = data?.getStringExtra("key_schedule_time_hour_minute_string")
                if (StringUtils.hasContent(timeString)) {
                    when {
                        isStartTime -> {
                            // 开始时间不能==结束时间
                            if (timeString == viewModel.endTime) {
                                msgBox.showMsg(StringResources.start_time_can_not_equal_end_time)
                            } else {
                                // The non-null assertion holds because hasContent has already been
                                // checked for this string.
                                viewModel.startTime = timeString!!
                                scheduleBinding().tvStartTime.text = viewModel.startTime
                            }
                        }
                        else -> {
                            // 结束时间不能==开始时间
                            if (timeString == viewModel.startTime) {
                                // The end branch uses the same message and also leaves the stored
                                // end time unchanged.
                                msgBox.showMsg(StringResources.start_time_can_not_equal_end_time)
                            } else {
                                viewModel.endTime = timeString!!
                                scheduleBinding().tvEndTime.text = viewModel.endTime
                            }
                        }
                    }
                }
            }
        }
    }

    companion object
}
