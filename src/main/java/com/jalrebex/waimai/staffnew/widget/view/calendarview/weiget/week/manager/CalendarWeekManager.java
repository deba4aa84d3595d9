/*
 * Keeps one shared week selection for the whole process. setSelectDayOfWeekDate rebuilds the list
 * from the days of the chosen week that fall within the optional bounds, and reset empties it.
 * getSelectWeekDateBeanList returns the live list itself, so holders see later changes and can
 * also change it. Only instance creation is synchronized; the list is not.
 */
package com.jalrebex.waimai.staffnew.widget.view.calendarview.weiget.week.manager;

import com.jalrebex.waimai.staffnew.widget.view.calendarview.bean.DateBean;
import com.jalrebex.waimai.staffnew.widget.view.calendarview.utils.CalendarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 周选择的选中状态，各页月视图共用
 */
public class CalendarWeekManager {

    private static volatile CalendarWeekManager instance;

    /**
     * 选中周里可选范围之内的日期，按先后排列
     */
    private final List<DateBean> selectWeekDateBeanList = new ArrayList<>();

    private CalendarWeekManager() {
    }

    public static CalendarWeekManager getInstance() {
        if (instance == null) {
            synchronized (CalendarWeekManager.class) {
                if (instance == null) {
                    instance = new CalendarWeekManager();
                }
            }
        }
        return instance;
    }

    /**
     * 选中 date 所在的一周（星期一到星期日），disableStartDate、disableEndDate 之外的日期不选，null 表示不限
     */
    public void setSelectDayOfWeekDate(int[] date, int[] disableStartDate, int[] disableEndDate) {
        // Cleared first, so a week lying wholly outside the bounds leaves nothing selected.
        selectWeekDateBeanList.clear();
        Calendar calendar = Calendar.getInstance();
        for (Date day : CalendarUtil.getDestWeekDays(new Date(CalendarUtil.dateToMillis(date)))) {
            calendar.setTime(day);
            // Calendar.MONTH is zero-based, so 1 is added to match the 1-based month used in the
            // int[] dates.
            int[] solar = {calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)};
            long millis = CalendarUtil.dateToMillis(solar);
            // Both comparisons are strict, so a day equal to disableStartDate or disableEndDate is
            // still selected.
            if (disableStartDate != null && millis < CalendarUtil.dateToMillis(disableStartDate)) {
                continue;
            }
            if (disableEndDate != null && millis > CalendarUtil.dateToMillis(disableEndDate)) {
                continue;
            }
            selectWeekDateBeanList.add(new DateBean(solar, 1));
        }
    }

    public List<DateBean> getSelectWeekDateBeanList() {
        return selectWeekDateBeanList;
    }

    public void reset() {
        selectWeekDateBeanList.clear();
    }
}
