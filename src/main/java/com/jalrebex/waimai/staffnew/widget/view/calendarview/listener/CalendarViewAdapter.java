package com.jalrebex.waimai.staffnew.widget.view.calendarview.listener;

import android.view.View;
import android.widget.TextView;

import com.jalrebex.waimai.staffnew.widget.view.calendarview.bean.DateBean;

/**
 * 自定义日期格子：view 由自定义布局 inflate 而来，返回 {公历 TextView, 农历 TextView}
 */
public interface CalendarViewAdapter {
    TextView[] convertView(View view, DateBean date);
}
