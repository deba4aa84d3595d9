/*
 * Works out the current and the next week as display strings for the schedule main screen. The two
 * lazy dates feed the two range strings, which are computed once when the view model is built.
 * Both ranges use the same week start setting from GlobalConfigStore, so they line up with the
 * week views.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main

import com.ixrotix.panda.android.lib.tool.DateUtils
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.ScheduleMainFragmentViewParams
import com.jalrebex.waimai.staffnew.widget.view.calendarview.utils.CalendarUtil
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel
import java.util.Calendar
import java.util.Date

/**
 * 排班申报-主界面 ScheduleMainFragmentViewModel
 *
 */
class ScheduleMainFragmentViewModel : BaseFragmentViewModel<ScheduleMainFragmentViewParams>() {

    /**
     * 当前日期
     */
    val today by lazy {
        val cal = Calendar.getInstance()
        cal.timeInMillis = System.currentTimeMillis()
        cal.time
    }

    /**
     * 下一周开始日期
     */
    val nextWeekStart by lazy {
        // Seven days are added to today and the result is snapped back to its week's first day, so
        // the result is the start of the following week whatever weekday today is.
        val cal = Calendar.getInstance()
        cal.time = today
        cal.add(Calendar.DATE, 7)
        CalendarUtil.getFirstDayOfWeek(cal.time, GlobalConfigStore.instance.capacityWeekIndex)
    }

    /**
     * 当前周时间范围
     */
    val currentWeekRange: String = formatWeekRange(today)

    /**
     * 下一周时间范围
     */
    val nextWeekRange: String = formatWeekRange(nextWeekStart)

    fun formatWeekRange(destDate: Date): String {
        // The range runs from the first to the last day that CalendarUtil returns for the week
        // holding destDate, giving text shaped like yyyy/MM/dd-yyyy/MM/dd.
        val weekDays = CalendarUtil.getDestWeekDays(destDate, GlobalConfigStore.instance.capacityWeekIndex)
        return DateUtils.formatDate(weekDays.first(), "yyyy/MM/dd") + "-" + DateUtils.formatDate(
            weekDays.last(), "yyyy/MM/dd"
        )
    }
}
