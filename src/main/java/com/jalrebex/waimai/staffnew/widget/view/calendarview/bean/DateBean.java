/*
 * One calendar cell: a year-month-day array and a type that says whether the day belongs to the
 * previous, current or next month; CalendarUtil.getMonthDate builds these and MonthView draws
 * them.
 */
package com.jalrebex.waimai.staffnew.widget.view.calendarview.bean;

/**
 * 日历中的一天
 */
public class DateBean {
    /**
     * 公历年月日，依次为 year、month（1 到 12）、day
     */
    private int[] solar;
    /**
     * 0：上个月，1：当月，2：下个月
     */
    private int type;

    public DateBean() {
    }

    public DateBean(int[] solar, int type) {
        this.solar = solar;
        this.type = type;
    }

    public int[] getSolar() {
        return solar;
    }

    public void setSolar(int[] solar) {
        this.solar = solar;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
