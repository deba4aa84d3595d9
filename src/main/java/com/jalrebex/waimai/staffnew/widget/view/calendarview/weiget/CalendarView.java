/*
 * Day-selection calendar built on ViewPager, with one MonthView page per month from startDate to
 * endDate. The caller sets the date strings and then calls init, which computes the page count,
 * installs the adapter and jumps to initDate. Each page reads its styling from the shared
 * attrsBean and asks isChosen about each day. Taps come back through onDayClick, which updates
 * singleDate or chooseDates, redraws every built page through monthViews and then notifies the
 * listener.
 */
package com.jalrebex.waimai.staffnew.widget.view.calendarview.weiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalrebex.waimai.staffnew.widget.view.calendarview.bean.DateBean;
import com.jalrebex.waimai.staffnew.widget.view.calendarview.bean.WeekAttrsBean;
import com.jalrebex.waimai.staffnew.widget.view.calendarview.listener.OnMultiChooseListener;
import com.jalrebex.waimai.staffnew.widget.view.calendarview.listener.OnPagerChangeListener;
import com.jalrebex.waimai.staffnew.widget.view.calendarview.listener.OnSingleChooseListener;
import com.jalrebex.waimai.staffnew.widget.view.calendarview.utils.CalendarUtil;

import java.util.ArrayList;

import app.res.StyleableIds;

/**
 * 按日选择的日历 ViewPager，每页显示一个月。choose_type 为 0 时单选，为 1 时多选
 */
public class CalendarView extends ViewPager {
    /**
     * chooseType is only ever compared with this value, so any other choose_type number selects
     * multiple choice.
     */
    private static final int CHOOSE_SINGLE = 0;

    private final WeekAttrsBean attrsBean = new WeekAttrsBean();
    private int chooseType = CHOOSE_SINGLE;
    private int[] initDate;
    /**
     * The default range, January 1900 to December 2049, gives init 150 * 12 = 1800 pages.
     */
    private int[] startDate = {1900, 1};
    private int[] endDate = {2049, 12};
    private int count;
    /**
     * The listener added in init keeps this in step with the pager; lastMonth and nextMonth bound
     * their moves with it.
     */
    private int currentPosition;

    /**
     * 单选时选中的日期
     */
    private DateBean singleDate;
    /**
     * 多选时选中的日期，按点击先后排列
     */
    private final ArrayList<DateBean> chooseDates = new ArrayList<>();

    /**
     * Holds only the pages the adapter currently keeps, keyed by position; destroyItem removes
     * entries, so refreshMonthViews touches only pages that are still attached.
     */
    private final SparseArray<MonthView> monthViews = new SparseArray<>();

    private OnSingleChooseListener singleChooseListener;
    private OnMultiChooseListener multiChooseListener;
    private OnPagerChangeListener pagerChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Five WeekAttrsBean fields and choose_type come from xml; each falls back to its current
        // default when the attribute is absent.
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.CalendarView);
        attrsBean.setShowLastNext(ta.getBoolean(StyleableIds.CalendarView_show_last_next, true));
        attrsBean.setColorSolar(ta.getColor(StyleableIds.CalendarView_solar_color, attrsBean.getColorSolar()));
        attrsBean.setColorLunar(ta.getColor(StyleableIds.CalendarView_lunar_color, attrsBean.getColorLunar()));
        attrsBean.setColorChoose(ta.getColor(StyleableIds.CalendarView_choose_color, attrsBean.getColorChoose()));
        attrsBean.setDayBg(ta.getResourceId(StyleableIds.CalendarView_day_bg, attrsBean.getDayBg()));
        chooseType = ta.getInteger(StyleableIds.CalendarView_choose_type, CHOOSE_SINGLE);
        ta.recycle();
    }

    /**
     * 起始终止年月，如 "2018.1"、"2030.12"
     */
    public CalendarView setStartEndDate(String startDateStr, String endDateStr) {
        // Only the year and month of each are used, and init reads them, so this must run before
        // init.
        startDate = CalendarUtil.strToArray(startDateStr);
        endDate = CalendarUtil.strToArray(endDateStr);
        return this;
    }

    /**
     * 可选日期范围，如 "2018.6.1"、"2030.10.7"，之外的日期置灰且不可点击
     */
    public CalendarView setDisableStartEndDate(String disableStartDateStr, String disableEndDateStr) {
        // MonthView reads these bounds on each refresh, so pages already built change only on
        // their next refresh.
        attrsBean.setDisableStartDate(CalendarUtil.strToArray(disableStartDateStr));
        attrsBean.setDisableEndDate(CalendarUtil.strToArray(disableEndDateStr));
        return this;
    }

    /**
     * 初始显示的年月，如 "2024.3"（必须要设置）
     */
    public CalendarView setInitDate(String initDateStr) {
        initDate = CalendarUtil.strToArray(initDateStr);
        return this;
    }

    public void init() {
        // Example: 2018.1 to 2030.12 gives 12 * 12 + 11 + 1 = 156 pages.
        count = CalendarUtil.dateToPosition(endDate[0], endDate[1], startDate[0], startDate[1]) + 1;
        setAdapter(new CalendarPagerAdapter());
        currentPosition = CalendarUtil.dateToPosition(initDate[0], initDate[1], startDate[0], startDate[1]);
        // Jumps without animation. The page listener is added afterwards, so it is not told about
        // this first page.
        setCurrentItem(currentPosition, false);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                if (pagerChangeListener != null) {
                    pagerChangeListener.onPagerChanged(CalendarUtil.positionToYearMonth(position, startDate[0], startDate[1]));
                }
            }
        });
    }

    public void setOnSingleChooseListener(OnSingleChooseListener singleChooseListener) {
        this.singleChooseListener = singleChooseListener;
    }

    public void setOnMultiChooseListener(OnMultiChooseListener multiChooseListener) {
        this.multiChooseListener = multiChooseListener;
    }

    public void setOnPagerChangeListener(OnPagerChangeListener pagerChangeListener) {
        this.pagerChangeListener = pagerChangeListener;
    }

    /**
     * 后退一个月
     */
    public void lastMonth() {
        if (currentPosition > 0) {
            // No animation; currentPosition changes when onPageSelected fires.
            setCurrentItem(currentPosition - 1, false);
        }
    }

    /**
     * 前进一个月
     */
    public void nextMonth() {
        if (currentPosition < count - 1) {
            setCurrentItem(currentPosition + 1, false);
        }
    }

    /**
     * 清空选中的日期
     */
    public void clear() {
        // Clears both selection stores whatever the mode, then redraws every built page.
        singleDate = null;
        chooseDates.clear();
        refreshMonthViews();
    }

    WeekAttrsBean getAttrsBean() {
        return attrsBean;
    }

    boolean isChosen(int[] solar) {
        if (chooseType == CHOOSE_SINGLE) {
            // Dates are matched by array contents, not by DateBean identity, because every page
            // build creates new DateBean objects.
            return singleDate != null && isSameSolar(singleDate.getSolar(), solar);
        }
        return indexOfChosen(solar) >= 0;
    }

    /**
     * 月视图中的日期被点击：单选时替换选中的日期，多选时选中或取消选中
     */
    void onDayClick(View view, DateBean date) {
        if (chooseType == CHOOSE_SINGLE) {
            // A single choice has no toggle: tapping the chosen day again keeps it chosen and
            // calls the listener again.
            singleDate = date;
            refreshMonthViews();
            if (singleChooseListener != null) {
                singleChooseListener.onSingleChoose(view, date);
            }
            return;
        }
        // Multiple choice toggles: a date not yet in the list is appended, and one already there
        // is removed at its index.
        int index = indexOfChosen(date.getSolar());
        boolean choose = index < 0;
        if (choose) {
            chooseDates.add(date);
        } else {
            chooseDates.remove(index);
        }
        refreshMonthViews();
        if (multiChooseListener != null) {
            // The listener receives the live chooseDates list, which later taps and clear() will
            // change.
            multiChooseListener.onMultiChoose(view, date, choose, chooseDates);
        }
    }

    private int indexOfChosen(int[] solar) {
        for (int i = 0; i < chooseDates.size(); i++) {
            if (isSameSolar(chooseDates.get(i).getSolar(), solar)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Both arrays need at least three elements; the arrays CalendarUtil.getMonthDate builds always
     * have three.
     */
    private boolean isSameSolar(int[] date, int[] anotherDate) {
        return date[0] == anotherDate[0] && date[1] == anotherDate[1] && date[2] == anotherDate[2];
    }

    private void refreshMonthViews() {
        for (int i = 0; i < monthViews.size(); i++) {
            monthViews.valueAt(i).refresh();
        }
    }

    /**
     * 与月视图同高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A ViewPager otherwise keeps the height it is given; this takes the first page's height
        // instead, six square cells tall. Before any page exists, the super size stays.
        View monthView = getChildAt(0);
        if (monthView != null) {
            setMeasuredDimension(getMeasuredWidth(), monthView.getMeasuredHeight());
        }
    }

    private class CalendarPagerAdapter extends PagerAdapter {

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
            // Each visit builds a new MonthView with a fresh 42-cell list; nothing is reused
            // between positions.
            int[] date = CalendarUtil.positionToYearMonth(position, startDate[0], startDate[1]);
            MonthView monthView = new MonthView(container.getContext(), CalendarView.this);
            monthView.setDateList(CalendarUtil.getMonthDate(date[0], date[1]));
            monthViews.put(position, monthView);
            container.addView(monthView);
            return monthView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            monthViews.remove(position);
        }
    }
}
