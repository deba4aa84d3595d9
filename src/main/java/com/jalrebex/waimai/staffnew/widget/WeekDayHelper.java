/*
 * Builds the seven days of the current or the following week, Monday first, as WeekDayModel pairs
 * of a formatted date and a weekday name. The list methods all funnel into getWeekDays with a week
 * offset of 0 or 1 and a SimpleDateFormat pattern, and they default to the slash pattern.
 */
package com.jalrebex.waimai.staffnew.widget;

import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.WeekDayModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 本周、下周的日期（星期一到星期日），日期默认形如 2020/01/01
 */
public class WeekDayHelper {
    public static final String FORMAT_SEPARATE_SLASH = "yyyy/MM/dd";
    public static final String FORMAT_SEPARATE_CROSSBAR = "yyyy-MM-dd";

    public static String getToday() {
        return new SimpleDateFormat(FORMAT_SEPARATE_SLASH, Locale.US).format(Calendar.getInstance().getTime());
    }

    public static List<WeekDayModel> getCurrentWeekDays() {
        return getCurrentWeekDays(FORMAT_SEPARATE_SLASH);
    }

    public static List<WeekDayModel> getCurrentWeekDays(String format) {
        return getWeekDays(0, format);
    }

    public static List<WeekDayModel> getNextWeekDays() {
        return getNextWeekDays(FORMAT_SEPARATE_SLASH);
    }

    public static List<WeekDayModel> getNextWeekDays(String format) {
        return getWeekDays(1, format);
    }

    /**
     * @param weekOffset 0 为本周，1 为下周
     */
    private static List<WeekDayModel> getWeekDays(int weekOffset, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
        // Dates are formatted in Locale.US, while the weekday name follows the device's default
        // locale.
        SimpleDateFormat weekFormat = new SimpleDateFormat("EEE", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        // 退回到本周星期一，星期日算作一周的最后一天
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + 7) % 7;
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so Wednesday gives (4 - 2 + 7) % 7 = 2 and
        // Sunday gives 6, moving back to Monday. Next week adds 7 more days, and stepping with add
        // lets Calendar roll over the ends of months and years.
        calendar.add(Calendar.DATE, weekOffset * 7 - offset);
        List<WeekDayModel> weekDays = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            weekDays.add(new WeekDayModel(dateFormat.format(calendar.getTime()), weekFormat.format(calendar.getTime())));
            calendar.add(Calendar.DATE, 1);
        }
        return weekDays;
    }
}
