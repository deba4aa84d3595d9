/*
 * CalendarView calls this after a single-choice tap, once every built month page has been redrawn.
 */
package com.jalrebex.waimai.staffnew.widget.view.calendarview.listener;

import android.view.View;

import com.jalrebex.waimai.staffnew.widget.view.calendarview.bean.DateBean;

/**
 * CalendarView 单选回调
 */
public interface OnSingleChooseListener {
    void onSingleChoose(View view, DateBean date);
}
