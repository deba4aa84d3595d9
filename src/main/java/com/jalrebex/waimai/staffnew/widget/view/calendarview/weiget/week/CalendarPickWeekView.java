/*
 * Pages through months in a ViewPager, one page per month between a start and an end year-month,
 * and lets the user tap a day so that related dates are highlighted. XML attributes are read into
 * a WeekAttrsBean at construction. The fluent setters then fill in the ranges, the initial date
 * and a custom cell layout. init must come last, because it reads all of these to build a
 * CalendarPickWeekPagerAdapter and jump to the initial month. The chosen dates live in the
 * CalendarWeekManager singleton, so init seeds or clears it, and each page selection rebuilds the
 * shown month from it.
 */
package com.jalrebex.waimai.staffnew.widget.view.calendarview.weiget.week;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.jalrebex.waimai.staffnew.widget.view.calendarview.bean.WeekAttrsBean;
import com.jalrebex.waimai.staffnew.widget.view.calendarview.listener.CalendarViewAdapter;
import com.jalrebex.waimai.staffnew.widget.view.calendarview.listener.OnWeekChooseListener;
import com.jalrebex.waimai.staffnew.widget.view.calendarview.listener.OnWeekPagerChangeListener;
import com.jalrebex.waimai.staffnew.widget.view.calendarview.utils.CalendarUtil;
import com.jalrebex.waimai.staffnew.widget.view.calendarview.utils.SolarUtil;
import com.jalrebex.waimai.staffnew.widget.view.calendarview.weiget.week.manager.CalendarWeekManager;

import app.res.StyleableIds;

/**
 * 按周选择日期的日历ViewPager，每页显示一个月
 */
public class CalendarPickWeekView extends ViewPager {
    /**
     * Parsed by setInitDate; init reads elements 0 and 1 to pick the first page, so this must be
     * set before init.
     */
    private int[] initDate;

    /**
     * 起始日期以及结束日期
     */
    private int[] startDate;
    /**
     * By default these hold only a year and a month; the page count and position math in init use
     * elements 0 and 1.
     */
    private int[] endDate;

    /**
     * 滑动viewpager的ChangeListener
     */
    private OnWeekPagerChangeListener pagerChangeListener;

    /**
     * 选择日期的Listener
     */
    private OnWeekChooseListener weekChooseListener;

    /**
     * Rebuilt on each init; refreshMonthView finds pages through its getViews list.
     */
    private CalendarPickWeekPagerAdapter calendarPagerAdapter;

    /**
     * Passed to the adapter together with item_layout in init; MonthPickWeekView falls back to its
     * default cell when the layout id is 0 or this is null.
     */
    private CalendarViewAdapter calendarViewAdapter;
    /**
     * Shared style, range and disable settings, filled from XML and the setters and handed to the
     * adapter in init.
     */
    private WeekAttrsBean weekAttrsBean = new WeekAttrsBean();
    private int item_layout;
    /**
     * Number of month pages, set in init; it is also the upper bound for nextMonth and nextYear.
     */
    private int count;
    /**
     * Index of the page shown, kept in step with swipes by the listener that init adds.
     */
    private int currentPosition;

    public CalendarPickWeekView(Context context) {
        this(context, null);
    }

    public CalendarPickWeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initAttr(context, attrs);
    }

    /**
     * getIndexCount visits only attributes given in XML, so the bean keeps its own defaults for
     * the rest.
     */
    private void initAttr(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.CalendarView);
        for (int i = 0; i < ta.getIndexCount(); i++) {
            int attr = ta.getIndex(i);
            if (attr == StyleableIds.CalendarView_show_last_next) {
                weekAttrsBean.setShowLastNext(ta.getBoolean(attr, true));
            } else if (attr == StyleableIds.CalendarView_show_lunar) {
                weekAttrsBean.setShowLunar(ta.getBoolean(attr, true));
            } else if (attr == StyleableIds.CalendarView_show_holiday) {
                weekAttrsBean.setShowHoliday(ta.getBoolean(attr, true));
            } else if (attr == StyleableIds.CalendarView_show_term) {
                weekAttrsBean.setShowTerm(ta.getBoolean(attr, true));
            } else if (attr == StyleableIds.CalendarView_switch_choose) {
                weekAttrsBean.setSwitchChoose(ta.getBoolean(attr, true));
            } else if (attr == StyleableIds.CalendarView_solar_color) {
                weekAttrsBean.setColorSolar(ta.getColor(attr, weekAttrsBean.getColorSolar()));
            } else if (attr == StyleableIds.CalendarView_solar_size) {
                // Raw integer sizes go through CalendarUtil.getTextSize, and the bean's current
                // size is the fallback.
                weekAttrsBean.setSizeSolar(CalendarUtil.getTextSize(context, ta.getInteger(attr, weekAttrsBean.getSizeSolar())));
            } else if (attr == StyleableIds.CalendarView_lunar_color) {
                weekAttrsBean.setColorLunar(ta.getColor(attr, weekAttrsBean.getColorLunar()));
            } else if (attr == StyleableIds.CalendarView_lunar_size) {
                weekAttrsBean.setSizeLunar(CalendarUtil.getTextSize(context, ta.getInt(attr, weekAttrsBean.getSizeLunar())));
            } else if (attr == StyleableIds.CalendarView_holiday_color) {
                weekAttrsBean.setColorHoliday(ta.getColor(attr, weekAttrsBean.getColorHoliday()));
            } else if (attr == StyleableIds.CalendarView_choose_color) {
                weekAttrsBean.setColorChoose(ta.getColor(attr, weekAttrsBean.getColorChoose()));
            } else if (attr == StyleableIds.CalendarView_day_bg) {
                weekAttrsBean.setDayBg(ta.getResourceId(attr, weekAttrsBean.getDayBg()));
            }
        }
        // The TypedArray goes back to the pool here and must not be read afterwards.
        ta.recycle();
        // This is the same default range that setStartEndDate falls back to for a null string.
        startDate = new int[]{1900, 1};
        endDate = new int[]{2049, 12};
        weekAttrsBean.setStartDate(startDate);
        weekAttrsBean.setEndDate(endDate);
    }

    /**
     * 验证日期是不是合法，检查是否在startDate、endDate以及可选范围之间
     *
     * @param date 待判断日期
     * @return 是否合法
     */
    private boolean isIllegal(int[] date) {
        // Returns false at the first failed check: month outside 1..12, before startDate, after
        // endDate, day outside the month's length, or outside the disable bounds. Only a date that
        // passes every check returns true.
        if (date[1] > 12 || date[1] < 1) {
            return false;
        }

        if (CalendarUtil.dateToMillis(date) < CalendarUtil.dateToMillis(startDate)) {
            return false;
        }

        if (CalendarUtil.dateToMillis(date) > CalendarUtil.dateToMillis(endDate)) {
            return false;
        }

        if (date[2] > SolarUtil.getMonthDays(date[0], date[1]) || date[2] < 1) {
            return false;
        }

        // Either disable bound may be null, which leaves that side open; the end bound is
        // inclusive.
        if (weekAttrsBean.getDisableStartDate() != null && CalendarUtil.dateToMillis(date) < CalendarUtil.dateToMillis(weekAttrsBean.getDisableStartDate())) {
            return false;
        }
        return weekAttrsBean.getDisableEndDate() == null || CalendarUtil.dateToMillis(date) <= CalendarUtil.dateToMillis(weekAttrsBean.getDisableEndDate());
    }

    /***
     * info: 页面切换时刷新该页的选中周
     */
    private void refreshMonthView(int position) {
        // The cast expects the adapter's pages to be MonthPickWeekView; a missing entry gives null
        // and is skipped.
        MonthPickWeekView monthPickWeekView = (MonthPickWeekView) calendarPagerAdapter.getViews().get(position);
        if (monthPickWeekView == null) {
            return;
        }
        // A rebuild is needed because the selection sits in the shared CalendarWeekManager and may
        // have been changed from another month page.
        monthPickWeekView.refreshChooseWeek();
    }

    public OnWeekChooseListener getWeekChooseListener() {
        return weekChooseListener;
    }

    public void init() {
        init(null);
    }

    /**
     * 后退一个月
     */
    public void lastMonth() {
        // Stays on the first page.
        if (currentPosition > 0) {
            currentPosition -= 1;
            setCurrentItem(currentPosition, false);
        }
    }

    /**
     * 回到上年
     */
    public void lastYear() {
        // Moves back twelve pages only if a whole year fits before the current page; at position 5
        // nothing happens.
        if (currentPosition - 12 >= 0) {
            currentPosition -= 12;
            setCurrentItem(currentPosition, false);
        }
    }

    /**
     * 前进一个月
     */
    public void nextMonth() {
        // Stays on the last page, which is count - 1.
        if (currentPosition < count - 1) {
            currentPosition += 1;
            setCurrentItem(currentPosition, false);
        }
    }

    /**
     * 回到下年
     */
    public void nextYear() {
        // With count 24, position 11 moves to 23.
        if (currentPosition + 12 <= count) {
            currentPosition += 12;
            setCurrentItem(currentPosition, false);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // After the normal pass, the first child page's measured height becomes an exact height,
        // so the pager is as tall as one month grid rather than filling its parent.
        if (getAdapter() != null) {
            MonthPickWeekView weekView = (MonthPickWeekView) getChildAt(0);
            if (weekView != null) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(weekView.getMeasuredHeight(), MeasureSpec.EXACTLY);
                setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    /**
     * Both strings are parsed with CalendarUtil.strToArray and kept on the bean, where isIllegal
     * and the month pages read them to grey out and block dates outside the window.
     */
    public CalendarPickWeekView setDisableStartEndDate(String disableStartDateStr, String disableEndDateStr) {
        int[] disableStartDate = CalendarUtil.strToArray(disableStartDateStr);
        weekAttrsBean.setDisableStartDate(disableStartDate);
        int[] disableEndDate = CalendarUtil.strToArray(disableEndDateStr);
        weekAttrsBean.setDisableEndDate(disableEndDate);
        return this;
    }

    /**
     * 设置初始日期（必须要设置）
     *
     * @param initDateStr 初始化日期
     */
    public CalendarPickWeekView setInitDate(String initDateStr) {
        // The date is only parsed here; nothing changes on screen until init.
        initDate = CalendarUtil.strToArray(initDateStr);
        return this;
    }

    /**
     * 用于自定义的设置
     */
    public CalendarPickWeekView setOnCalendarViewAdapter(int item_layout, CalendarViewAdapter calendarViewAdapter) {
        // Only stores the values; init passes them to the adapter, so a call made after init does
        // not reach pages already built.
        this.item_layout = item_layout;
        this.calendarViewAdapter = calendarViewAdapter;
        return this;
    }

    public void setOnPagerChangeListener(OnWeekPagerChangeListener pagerChangeListener) {
        // Called from the page listener with the newly selected year and month.
        this.pagerChangeListener = pagerChangeListener;
    }

    public void setOnWeekChooseListener(OnWeekChooseListener weekChooseListener) {
        // Each day cell's click handler reads this through getWeekChooseListener and calls it
        // without a null check, so it must be set before the user can tap a day.
        this.weekChooseListener = weekChooseListener;
    }

    /**
     * 起始终止年月
     */
    public CalendarPickWeekView setStartEndDate(String startDateStr, String endDateStr) {
        // A null string restores that side's default; otherwise the parsed array is used as it is.
        startDate = CalendarUtil.strToArray(startDateStr);
        if (startDateStr == null)
            startDate = new int[]{1900, 1};

        endDate = CalendarUtil.strToArray(endDateStr);
        if (endDateStr == null) {
            endDate = new int[]{2049, 12};
        }
        weekAttrsBean.setStartDate(startDate);
        weekAttrsBean.setEndDate(endDate);
        return this;
    }

    /**
     * With null, any earlier selection in CalendarWeekManager is cleared. Otherwise the manager
     * gets the date and the disable bounds, so the selection is ready before the pages are built.
     */
    public void init(int[] date) {
        if (date == null) {
            CalendarWeekManager.getInstance().reset();
        } else {
            CalendarWeekManager.getInstance().setSelectDayOfWeekDate(date, weekAttrsBean.getDisableStartDate(), weekAttrsBean.getDisableEndDate());
        }

        // Counts months with both ends included: start at month 3 of year Y and end at month 2 of
        // year Y+1 gives 12 + 2 - 3 + 1 = 12 pages.
        count = (endDate[0] - startDate[0]) * 12 + endDate[1] - startDate[1] + 1;

        calendarPagerAdapter = new CalendarPickWeekPagerAdapter(count);
        calendarPagerAdapter.setAttrsBean(weekAttrsBean);
        calendarPagerAdapter.setOnCalendarViewAdapter(item_layout, calendarViewAdapter);
        setAdapter(calendarPagerAdapter); // 设置数据
        // initDate must already be set; its year and month give the page index counted from
        // startDate.
        currentPosition = CalendarUtil.dateToPosition(initDate[0], initDate[1], startDate[0], startDate[1]);
        setCurrentItem(currentPosition, false);
        // On a page change, the newly shown month is refreshed first so its highlights match the
        // shared selection; then the position is stored and the year and month are reported.
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                refreshMonthView(position);
                currentPosition = position;
                if (pagerChangeListener != null) {
                    // Only year and month are passed on, copied into a new two-element array.
                    int[] yearMonth = CalendarUtil.positionToYearMonth(position, startDate[0], startDate[1]);
                    pagerChangeListener.onPagerChanged(new int[]{yearMonth[0], yearMonth[1]});
                }
            }
        });
    }

}
