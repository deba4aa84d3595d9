/*
 * Holds the week picker's selected start and end dates as yyyy-MM-dd strings and the bounds of the
 * selectable range, and supplies the date conversions and range checks the dialog uses. Both
 * bounds are computed once, on first read, from the clock at that moment. correctViewParamsDate
 * rewrites viewParams.startDate and endDate, so it has to run before the selection is seeded from
 * them.
 */
package com.jalrebex.waimai.staffnew.widget.view.calendarview.dialog

import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.widget.view.calendarview.dialog.WeekPickDialogFragment.Companion.DEFAULT_DATE_FORMAT
import com.jalrebex.waimai.staffnew.widget.view.calendarview.entity.WeekPickDialogViewParams
import com.jalrebex.waimai.staffnew.widget.view.calendarview.utils.CalendarUtil
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class WeekPickViewModel : BaseFragmentViewModel<WeekPickDialogViewParams>() {

    // 开始结束日期
    var selectStartFormatDate: String? = ""

    var selectEndFormatDate: String? = ""

    /**
     * 最后可选日期：当前周第一天的前一天，即上一周的最后一天
     * 日历时间选择截至该时间，不能再往后选择
     */
    val lastEndDate: Date by lazy {
        // The upper bound is the day before the date CalendarUtil.getFirstDayOfWeek returns for
        // now.
        val cal = Calendar.getInstance().apply {
            // 当前时间所在周的第一天
            time = CalendarUtil.getFirstDayOfWeek(Date(System.currentTimeMillis()))
            // 减一天，获取上周的最后一天
            add(Calendar.DATE, -1)
        }
        return@lazy cal.time
    }

    /**
     * 可选最小日期：由当前日期往前 validTimeRange 天
     */
    val disableStartDate: Date by lazy {
        val cal = Calendar.getInstance().apply {
            time = Date(System.currentTimeMillis())
            // This keeps the current time of day, e.g. with validTimeRange 90 on 2024-05-10 at
            // 14:00 it gives 2024-02-10 14:00.
            add(Calendar.DATE, -viewParams.validTimeRange)
        }
        return@lazy cal.time
    }

    /**
     * 矫正参数，返回有值的日期范围的矫正值
     *
     * 参数中结束日期所在周只保留可选日期范围之内的日期
     */
    fun correctViewParamsDate(disableStartDate: Date?, lastEndDate: Date?) {
        if (StringUtils.hasContent(viewParams.endDate)) {
            // Takes the days of the week that holds the end date and keeps those inside the
            // bounds; the first and last of them replace startDate and endDate. If no day is
            // inside, the params stay as they were.
            val weekDays = CalendarUtil.getDestWeekDays(transformDate(viewParams.endDate))
            val correctDates: List<Date> = weekDays.filter { !isOutOfDateRange(it, disableStartDate, lastEndDate) }
            val correctStartDate = correctDates.firstOrNull()
            val correctEndDate = correctDates.lastOrNull()
            correctStartDate?.let { viewParams.startDate = transformDateFormat(it) }
            correctEndDate?.let { viewParams.endDate = transformDateFormat(it) }
        }
    }

    fun getLastEndDateFormat(): String {
        return transformDateFormat(lastEndDate)
    }

    fun getStartEndDateTitle(): String {
        // This is empty unless both ends are set.
        return if (StringUtils.hasContent(selectStartFormatDate) && StringUtils.hasContent(selectEndFormatDate)) "$selectStartFormatDate ~ $selectEndFormatDate" else ""
    }

    fun getInitDateFormat(startDate: String?, endDate: String?): String {
        // Returns the selected end date when it lies between startDate and endDate, and otherwise
        // the formatted lastEndDate.
        return if (StringUtils.hasContent(selectEndFormatDate) && !isOutOfDateRange(transformDate(selectEndFormatDate), transformDate(startDate), transformDate(endDate))) {
            selectEndFormatDate!!
        } else {
            getLastEndDateFormat()
        }
    }

    /**
     * 上个月按钮是否可以被点击
     *
     * @param currentMonthDate 当前月份的日期
     */
    fun isLastMonthBtnEnable(currentMonthDate: Date): Boolean {
        // Only year and month are compared, e.g. with a lower bound in March 2024, April 2024
        // shows the arrow and March 2024 hides it.
        return currentMonthDate.year > disableStartDate.year ||
                currentMonthDate.year == disableStartDate.year && currentMonthDate.month > disableStartDate.month
    }

    /**
     * 下个月按钮是否可以被点击
     *
     * @param currentMonthDate 当前月份的日期
     */
    fun isNextMonthBtnEnable(currentMonthDate: Date): Boolean {
        // This mirrors the check above, against the month of lastEndDate.
        return currentMonthDate.year < lastEndDate.year ||
                currentMonthDate.year == lastEndDate.year && currentMonthDate.month < lastEndDate.month
    }

    fun isOutOfDateRange(dateString: String?, startDateString: String?, endDateString: String?): Boolean {
        val date = transformDate(dateString)
        val startDate = transformDate(startDateString)
        val endDate = transformDate(endDateString)
        return isOutOfDateRange(date, startDate, endDate)
    }

    fun setStartAndEndFormatDate(startDate: String?, endDate: String?) {
        // The parse-then-format round trip turns "2024-5-6" into "2024-05-06"; empty or
        // unparseable input becomes "".
        selectStartFormatDate = transformDateFormat(
            transformDate(startDate)
        )
        selectEndFormatDate = transformDateFormat(
            transformDate(endDate)
        )
    }

    // 字符串日期转为日期对象
    fun transformDate(date: String?): Date? {
        var tempDate: Date? = null
        // Null, empty or unparseable input all give null, because the parse exception is
        // swallowed.
        return if (!date.isNullOrEmpty()) {
            try {
                tempDate = SimpleDateFormat(DEFAULT_DATE_FORMAT, Locale.getDefault()).parse(date)
            } catch (e: Exception) {
            }
            tempDate
        } else {
            tempDate
        }
    }

    // 日期对象转为字符串日期
    fun transformDateFormat(date: Date?): String {
        return if (date != null) {
            return SimpleDateFormat(DEFAULT_DATE_FORMAT, Locale.US).format(date)
        } else ""
    }

    /**
     * 判断日期是否在范围
     *
     * @param date      需要判断的日期
     * @param startDate 开始日期
     * @param endDate   结束日期
     * @return true 不在范围
     */
    fun isOutOfDateRange(date: Date?, startDate: Date?, endDate: Date?): Boolean {
        // Bounds are inclusive and compared in milliseconds. A null date, or two null bounds,
        // counts as out of range, and a single null bound leaves that side open.
        if (date == null) {
            return true
        } else if (startDate != null && endDate != null) {
            return !(date.time >= startDate.time && date.time <= endDate.time)
        } else if (startDate != null) {
            return date.time < startDate.time
        } else if (endDate != null) {
            return date.time > endDate.time
        } else {
            return true
        }
    }

}
