/*
 * Static date helpers behind the calendar views. They build a month's 42 cells, parse date strings
 * into arrays, convert between pager positions and year-month pairs, give midnight millisecond
 * values for comparing days, and find the days of a week. Months stay 1-based in the arrays and
 * are turned into Calendar's 0-based months only inside these methods.
 */
package com.jalrebex.waimai.staffnew.widget.view.calendarview.utils;

import android.content.Context;
import android.text.TextUtils;

import com.jalrebex.waimai.staffnew.widget.view.calendarview.bean.DateBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日历工具。日期数组依次为 year、month（1 到 12）、day
 */
public class CalendarUtil {
    /**
     * 月视图的格子数，6 行 7 列
     */
    private static final int MONTH_CELLS = 42;

    /**
     * 某月的全部格子：前面补上个月（type 0）、当月（type 1）、后面补下个月（type 2），每周从星期日开始
     */
    public static List<DateBean> getMonthDate(int year, int month) {
        List<DateBean> dates = new ArrayList<>();
        // The weekday index of the 1st, with Sunday as 0, is the number of leading previous-month
        // cells. Example: 1 March 2024 is a Friday, so 5 cells show 25 to 29 February.
        int lastMonthDays = SolarUtil.getFirstWeekOfMonth(year, month);
        int lastYear = month == 1 ? year - 1 : year;
        int lastMonth = month == 1 ? 12 : month - 1;
        int lastMonthTotal = SolarUtil.getMonthDays(lastYear, lastMonth);
        for (int i = lastMonthDays - 1; i >= 0; i--) {
            dates.add(new DateBean(new int[]{lastYear, lastMonth, lastMonthTotal - i}, 0));
        }
        int monthDays = SolarUtil.getMonthDays(year, month);
        for (int day = 1; day <= monthDays; day++) {
            dates.add(new DateBean(new int[]{year, month, day}, 1));
        }
        int nextYear = month == 12 ? year + 1 : year;
        int nextMonth = month == 12 ? 1 : month + 1;
        // Trailing cells fill the grid to 42. Leading cells plus the month never exceed 37 and are
        // at least 28, so this adds 5 to 14 next-month days.
        for (int day = 1; dates.size() < MONTH_CELLS; day++) {
            dates.add(new DateBean(new int[]{nextYear, nextMonth, day}, 2));
        }
        return dates;
    }

    /**
     * 日期转为当天零点的毫秒数，只有年月时按一号计
     */
    public static long dateToMillis(int[] date) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time of day, so every result is local midnight and MonthView
        // can compare days with ==.
        calendar.clear();
        calendar.set(date[0], date[1] - 1, date.length > 2 ? date[2] : 1);
        return calendar.getTimeInMillis();
    }

    /**
     * "2018.1"、"2018.6.1"、"2024-03-05" 一类的字符串转为数组，空字符串返回 null
     */
    public static int[] strToArray(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // Splits on dots or hyphens: "2024-03-05" gives {2024, 3, 5} and "2018.1" gives {2018, 1}.
        // A non-numeric part makes Integer.parseInt throw NumberFormatException.
        String[] parts = str.trim().split("[.\\-]");
        int[] result = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            result[i] = Integer.parseInt(parts[i]);
        }
        return result;
    }

    /**
     * xml 中的像素字号转为 sp
     */
    public static int getTextSize(Context context, int size) {
        // Integer division truncates: 42 px at a scaled density of 3 gives 14.
        return (int) (size / context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * 年月在以 startYear、startMonth 为第 0 页的日历中的页码
     */
    public static int dateToPosition(int year, int month, int startYear, int startMonth) {
        // Example: with page 0 at January 2018, March 2024 is (2024 - 2018) * 12 + 3 - 1 = 74.
        return (year - startYear) * 12 + month - startMonth;
    }

    /**
     * 页码转为 {year, month}
     */
    public static int[] positionToYearMonth(int position, int startYear, int startMonth) {
        // Counts months from January of the start year: position 74 from January 2018 gives 74
        // months, so {2018 + 74 / 12, 74 % 12 + 1} = {2024, 3}.
        int months = startMonth - 1 + position;
        return new int[]{startYear + months / 12, months % 12 + 1};
    }

    /**
     * 今天的 {year, month, day}
     */
    public static int[] getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)};
    }

    /**
     * 日期所在周的第一天（星期一），保留原来的时分秒
     */
    public static Date getFirstDayOfWeek(Date date) {
        return getFirstDayOfWeek(date, Calendar.MONDAY);
    }

    /**
     * 日期所在周的第一天，保留原来的时分秒
     *
     * @param firstDayOfWeek 一周从哪天开始，取 Calendar.SUNDAY 到 Calendar.SATURDAY
     */
    public static Date getFirstDayOfWeek(Date date, int firstDayOfWeek) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding 7 keeps the offset non-negative. Example: a Sunday (1) with Monday (2) as the
        // first day gives (1 - 2 + 7) % 7 = 6, so the date steps back six days.
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
        calendar.add(Calendar.DATE, -offset);
        return calendar.getTime();
    }

    /**
     * 日期所在周的七天（从星期一开始）
     */
    public static List<Date> getDestWeekDays(Date date) {
        return getDestWeekDays(date, Calendar.MONDAY);
    }

    /**
     * 日期所在周的七天
     *
     * @param firstDayOfWeek 一周从哪天开始，取 Calendar.SUNDAY 到 Calendar.SATURDAY
     */
    public static List<Date> getDestWeekDays(Date date, int firstDayOfWeek) {
        List<Date> weekDays = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getFirstDayOfWeek(date, firstDayOfWeek));
        for (int i = 0; i < 7; i++) {
            weekDays.add(calendar.getTime());
            calendar.add(Calendar.DATE, 1);
        }
        return weekDays;
    }
}
