package com.jalrebex.waimai.staffnew.widget.view.calendarview.listener;

import android.view.View;

import com.jalrebex.waimai.staffnew.widget.view.calendarview.bean.DateBean;

import java.util.ArrayList;

/**
 * CalendarView 多选回调
 *
 * @param flag       true 为选中，false 为取消选中
 * @param chooseDates 当前全部选中的日期，按点击先后排列
 */
public interface OnMultiChooseListener {
    void onMultiChoose(View view, DateBean date, boolean flag, ArrayList<DateBean> chooseDates);
}
