/*
 * Formats and compares dates with SimpleDateFormat and Calendar, splits seconds into hours,
 * minutes and seconds, and tests whether a date string is today; format and parse errors become an
 * empty string or false.
 */
package com.ixrotix.panda.android.lib.tool

import com.ixrotix.panda.android.lib.tool.CoordinateConverter.toInt
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

/**
 * 此函数可能会引发异常并返回空字符串。
 */
@JvmStatic
fun formatDate(date: Date, pattern: String): String {
    // Defaults to Locale.US so month and day names don't follow the device language.
    return formatDate(date, pattern, Locale.US)
}

@JvmStatic
fun formatDate(date: Date, pattern: String, locale: Locale): String {
    return runCatching {
        SimpleDateFormat(pattern, locale).format(date)
    }.getOrDefault("")
}

@JvmStatic
fun toHourMinuteSecond(timeInSeconds: Long): IntArray {
    // Example: 3725 seconds gives [1, 2, 5], as 3725 / 3600 = 1, 3725 % 3600 = 125, 125 / 60 = 2
    // and 125 % 60 = 5.
    val hms = IntArray(3)
    val hh = 60 * 60
    hms[0] = toInt(timeInSeconds / hh)
    hms[1] = toInt((timeInSeconds % hh) / 60)
    hms[2] = toInt((timeInSeconds % hh) % 60)
    return hms
}

@JvmStatic
fun isSameDay(dayOne: Long, dayTwo: Long): Boolean {
    // Fields are read in the default time zone of Calendar.getInstance().
    val calendarDayOne = getCalendar(dayOne)
    val calendarDayTwo = getCalendar(dayTwo)

    return isSameDate(calendarDayOne, calendarDayTwo, Calendar.YEAR) &&
            isSameDate(calendarDayOne, calendarDayTwo, Calendar.MONTH) &&
            isSameDate(calendarDayOne, calendarDayTwo, Calendar.DAY_OF_MONTH)
}

private fun isSameDate(calendarDayOne: Calendar, calendarDayTwo: Calendar, field: Int): Boolean {
    return calendarDayOne[field] == calendarDayTwo[field]
}

private fun getCalendar(time: Long): Calendar {
    return Calendar.getInstance().apply { this.time = Date(time) }
}

/**
 * 此函数可能会引发异常并返回 false。
 */
@JvmStatic
fun isDateToday(dateString: String?, dateFormatYMD: String): Boolean {
    dateString ?: return false
    return runCatching {
        val dateCurrent = System.currentTimeMillis()
        val dateDisplay =
            SimpleDateFormat(dateFormatYMD, Locale.getDefault()).parse(dateString)
        // A null parse result is compared as the epoch instant 0.
        isSameDay(dateCurrent, dateDisplay?.time ?: 0)
    }.getOrDefault(false)
}
}
