package com.jalrebex.waimai.staffnew.widget.view.calendarview.listener;

/**
 * 翻页回调，date 为 {year, month}
 */
public interface OnWeekPagerChangeListener {
    void onPagerChanged(int[] date);
}
