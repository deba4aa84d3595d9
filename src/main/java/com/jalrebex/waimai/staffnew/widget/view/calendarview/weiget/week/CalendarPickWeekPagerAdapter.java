/*
 * Supplies a ViewPager with one MonthPickWeekView per month page, each built from the shared
 * WeekAttrsBean. setAttrsBean and setOnCalendarViewAdapter have to run before the pager asks for
 * its first page, because instantiateItem reads those fields without checks and a null bean fails
 * at getStartDate. A page stays in views from creation until destroyItem, so getViews reflects
 * only the pages the pager currently holds.
 */
package com.jalrebex.waimai.staffnew.widget.view.calendarview.weiget.week;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jalrebex.waimai.staffnew.widget.view.calendarview.bean.WeekAttrsBean;
import com.jalrebex.waimai.staffnew.widget.view.calendarview.listener.CalendarViewAdapter;
import com.jalrebex.waimai.staffnew.widget.view.calendarview.utils.CalendarUtil;
import com.jalrebex.waimai.staffnew.widget.view.calendarview.utils.SolarUtil;

/**
 * 周选择日历的 PagerAdapter，第 position 页是起始年月之后第 position 个月
 */
public class CalendarPickWeekPagerAdapter extends PagerAdapter {
    /**
     * 当前已创建的月视图，以页码为 key
     */
    private final SparseArray<View> views = new SparseArray<>();
    /**
     * Fixed at construction: the pager shows exactly this many months, and a different span needs
     * a new adapter.
     */
    private final int count;
    private WeekAttrsBean weekAttrsBean;
    private int item_layout;
    private CalendarViewAdapter calendarViewAdapter;

    public CalendarPickWeekPagerAdapter(int count) {
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        MonthPickWeekView view = new MonthPickWeekView(container.getContext());
        view.setAttrsBean(weekAttrsBean);
        view.setOnCalendarViewAdapter(item_layout, calendarViewAdapter);
        int[] startDate = weekAttrsBean.getStartDate();
        // Index 0 is read as the year and index 1 as the month, both for startDate and for this
        // page's result.
        int[] date = CalendarUtil.positionToYearMonth(position, startDate[0], startDate[1]);
        view.setDateList(CalendarUtil.getMonthDate(date[0], date[1]), SolarUtil.getMonthDays(date[0], date[1]));
        // Stored under the same position that destroyItem removes, so a page leaves getViews when
        // it leaves the container.
        views.put(position, view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        views.remove(position);
    }

    public SparseArray<View> getViews() {
        return views;
    }

    public void setAttrsBean(WeekAttrsBean weekAttrsBean) {
        this.weekAttrsBean = weekAttrsBean;
    }

    public void setOnCalendarViewAdapter(int item_layout, CalendarViewAdapter calendarViewAdapter) {
        this.item_layout = item_layout;
        this.calendarViewAdapter = calendarViewAdapter;
    }
}
