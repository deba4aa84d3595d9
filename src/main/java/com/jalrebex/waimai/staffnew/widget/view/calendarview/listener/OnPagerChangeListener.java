package com.jalrebex.waimai.staffnew.widget.view.calendarview.listener;

/**
 * CalendarView 翻页回调，date 为 {year, month}
 */
public interface OnPagerChangeListener {
    void onPagerChanged(int[] date);
}
