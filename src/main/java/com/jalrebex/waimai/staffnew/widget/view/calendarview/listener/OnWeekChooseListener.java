/*
 * Callback that receives the days of one chosen week as DateBean objects.
 */
package com.jalrebex.waimai.staffnew.widget.view.calendarview.listener;

import com.jalrebex.waimai.staffnew.widget.view.calendarview.bean.DateBean;

import java.util.List;

/**
 * 选中一周的回调，列表按日期先后排列，只含可选范围内的日期，可能为空
 */
public interface OnWeekChooseListener {
    void onWeekChoose(List<DateBean> weekDates);
}
