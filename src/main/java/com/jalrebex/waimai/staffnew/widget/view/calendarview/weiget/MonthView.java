/*
 * One month page of CalendarView: a grid of square cells, seven to a row and six rows, with one
 * child view per DateBean. refresh rebuilds every child from the date list, CalendarView's shared
 * attributes and its chosen state, and CalendarView calls it whenever the selection changes.
 * onMeasure and onLayout place the children in list order, row by row.
 */
package com.jalrebex.waimai.staffnew.widget.view.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrebex.waimai.staffnew.widget.view.calendarview.bean.DateBean;
import com.jalrebex.waimai.staffnew.widget.view.calendarview.bean.WeekAttrsBean;
import com.jalrebex.waimai.staffnew.widget.view.calendarview.utils.CalendarUtil;

import java.util.List;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * CalendarView 的一页，6 行 7 列的日期格子
 */
class MonthView extends ViewGroup {
    private static final int ROW = 6;
    private static final int COLUMN = 7;

    private final CalendarView calendarView;
    private List<DateBean> dates;

    MonthView(Context context, CalendarView calendarView) {
        super(context);
        this.calendarView = calendarView;
        setBackgroundColor(Color.WHITE);
    }

    void setDateList(List<DateBean> dates) {
        this.dates = dates;
        refresh();
    }

    /**
     * 按当前的选中状态重建全部格子
     */
    void refresh() {
        // Children are thrown away and inflated again on each refresh rather than updated in
        // place.
        removeAllViews();
        WeekAttrsBean attrs = calendarView.getAttrsBean();
        // Both sides go through dateToMillis, so today matches a cell's midnight value with ==.
        long today = CalendarUtil.dateToMillis(CalendarUtil.getCurrentDate());
        for (DateBean bean : dates) {
            boolean otherMonth = bean.getType() != 1;
            if (otherMonth && !attrs.isShowLastNext()) {
                // 占位，保持格子的行列位置
                addView(new View(getContext()));
                continue;
            }
            View dateView = LayoutInflater.from(getContext()).inflate(LayoutIds.item_month_layout, this, false);
            TextView solar = dateView.findViewById(ViewIds.solar_day);
            dateView.findViewById(ViewIds.lunar_day).setVisibility(GONE);
            solar.setText(String.valueOf(bean.getSolar()[2]));
            solar.setTextSize(attrs.getSizeSolar());
            long millis = CalendarUtil.dateToMillis(bean.getSolar());
            // A null bound means no limit on that side, and a day equal to a bound stays enabled.
            boolean disable = attrs.getDisableStartDate() != null && millis < CalendarUtil.dateToMillis(attrs.getDisableStartDate())
                    || attrs.getDisableEndDate() != null && millis > CalendarUtil.dateToMillis(attrs.getDisableEndDate());
            // Grey wins over chosen, and chosen wins over today: a greyed day never shows a
            // selection or today background.
            if (otherMonth || disable) {
                solar.setTextColor(attrs.getColorLunar());
            } else if (calendarView.isChosen(bean.getSolar())) {
                solar.setTextColor(attrs.getColorChoose());
                dateView.setBackgroundResource(millis == today ? attrs.getTodaySelectedBg() : attrs.getDayBg());
            } else {
                solar.setTextColor(attrs.getColorSolar());
                if (millis == today) {
                    dateView.setBackgroundResource(attrs.getToDayBg());
                }
            }
            // 只有当月可选范围内的日期可以点击
            if (!otherMonth && !disable) {
                dateView.setOnClickListener(v -> calendarView.onDayClick(v, bean));
            }
            addView(dateView);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Cells are square, width / 7 on each side. Example: 1080 px wide gives 154 px cells and a
        // 924 px height, and the 2 px left over stays empty at the right.
        int cellSize = width / COLUMN;
        int cellSpec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        setMeasuredDimension(width, cellSize * ROW);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellSize = getMeasuredWidth() / COLUMN;
        for (int i = 0; i < getChildCount(); i++) {
            // Row-major order: child 9 lands in column 2 of row 1.
            int left = i % COLUMN * cellSize;
            int top = i / COLUMN * cellSize;
            getChildAt(i).layout(left, top, left + cellSize, top + cellSize);
        }
    }
}
