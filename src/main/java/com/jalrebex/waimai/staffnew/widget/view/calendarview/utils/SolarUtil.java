/*
 * Gregorian month lengths and the weekday of a month's first day, which CalendarUtil uses to lay
 * out month grids.
 */
package com.jalrebex.waimai.staffnew.widget.view.calendarview.utils;

/**
 * 公历工具
 */
public class SolarUtil {

    /**
     * 某年某月的天数，month 为 1 到 12
     */
    public static int getMonthDays(int year, int month) {
        // Any month not listed falls to 31, including values outside 1 to 12.
        switch (month) {
            case 2:
                return isLeapYear(year) ? 29 : 28;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                return 31;
        }
    }

    public static boolean isLeapYear(int year) {
        // && binds before ||: 2024 and 2000 are leap years, 1900 is not.
        return year % 4 == 0 && year % 100 != 0 || year % 400 == 0;
    }

    /**
     * 某年某月一号是星期几，0 为星期日
     */
    public static int getFirstWeekOfMonth(int year, int month) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }
}
