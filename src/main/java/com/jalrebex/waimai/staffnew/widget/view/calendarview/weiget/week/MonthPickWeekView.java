/*
 * Lays out one month as a grid of day cells, seven to a row and up to six rows, and handles taps
 * that select dates. setDateList builds the cells from DateBean entries whose type marks the
 * previous month (0), this month (1) or the next month (2). It tags each cell with its
 * year-month-day string and greys out days outside the disable bounds. A tap hands the date to the
 * CalendarWeekManager singleton, clears all highlights, marks this month's cells for each date the
 * manager returns, and reports the list to the parent pager's listener. onMeasure sizes square
 * cells from the width, and onLayout places them row by row.
 */
package com.jalrebex.waimai.staffnew.widget.view.calendarview.weiget.week;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixrotix.panda.android.lib.tool.DateUtils;
import com.ixrotix.panda.android.lib.tool.ListUtils;
import com.ixrotix.panda.android.lib.tool.CoordinateConverter;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.jalrebex.waimai.staffnew.widget.view.calendarview.bean.DateBean;
import com.jalrebex.waimai.staffnew.widget.view.calendarview.bean.WeekAttrsBean;
import com.jalrebex.waimai.staffnew.widget.view.calendarview.listener.CalendarViewAdapter;
import com.jalrebex.waimai.staffnew.widget.view.calendarview.listener.OnWeekChooseListener;
import com.jalrebex.waimai.staffnew.widget.view.calendarview.utils.CalendarUtil;
import com.jalrebex.waimai.staffnew.widget.view.calendarview.weiget.week.manager.CalendarWeekManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * 每个月的视图
 */
public class MonthPickWeekView extends ViewGroup {
    /**
     * Style, colours and disable bounds; it must be set through setAttrsBean before setDateList,
     * which reads it throughout.
     */
    public WeekAttrsBean weekAttrsBean;
    private CalendarViewAdapter calendarViewAdapter;
    private int item_layout;
    /**
     * Date cells added by setDateList, without the placeholders; clear walks this list to reset
     * highlights.
     */
    private List<View> views = new ArrayList<>();
    // Row and column
    private static final int ROW = 6;
    private static final int COLUMN = 7;
    /**
     * Pixels between rows, used by both onMeasure and onLayout so that the two agree.
     */
    private static final int ROW_GAP = 8;
    /**
     * Number of leading previous-month entries, placeholders included; findDestView begins its
     * search after them.
     */
    private int lastMonthDays;
    /**
     * 显示的下个月日期的数量
     */
    private int nextMonthDays;

    /**
     * Together with currentViewDates, this keeps the last arguments to setDateList so that
     * refreshChooseWeek can rebuild the same month.
     */
    private int currentMonthDays;

    private Context mContext;
    private List<DateBean> currentViewDates;

    // 日期颜色状态：重置 / 选中
    private static final int COLOR_RESET = 0;
    private static final int COLOR_SET = 1;

    public MonthPickWeekView(Context context) {
        this(context, null);
    }

    public MonthPickWeekView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mContext = context;
        setBackgroundColor(Color.WHITE);
    }

    private void chooseDestWeek(Date date) {

    }

    /**
     * Searches only this month's cells. The range skips the leading and trailing cells, which are
     * tagless placeholders when last/next days are hidden. Returns null when no tag matches, for
     * example for a selected date in another month.
     */
    @Nullable
    private View findDestView(int[] date) {
        View darkTextView = null;
        for (int i = lastMonthDays; i < getChildCount() - nextMonthDays; i++) {
            if (((String) getChildAt(i).getTag()).equals(generateSolarTag(date))) {
                darkTextView = getChildAt(i);
                break;
            }
        }
        return darkTextView;
    }

    /**
     * Builds the tag that links a cell to its date, without zero padding: year y, month 3 and day
     * 5 give "y-3-5". A null date gives an empty string.
     */
    private String generateSolarTag(int[] solar) {
        if (solar == null) {
            return "";
        }

        return solar[0] + "-" + solar[1] + "-" + solar[2];
    }

    private boolean isDisableDate(String dateStr) {
        // A null bean or an empty tag counts as enabled; otherwise the tag is parsed back into
        // numbers and checked against the bounds.
        if (weekAttrsBean != null && !StringUtils.isEmpty(dateStr)) {
            return isDisableDate(transformTagToSolar(dateStr));
        }
        return false;
    }

    private boolean isSameSolar(int[] date, int[] anotherDate) {
        // Compares year, month and day; if either array is null, the dates are not the same.
        return date != null && anotherDate != null && date[0] == anotherDate[0] && date[1] == anotherDate[1] && date[2] == anotherDate[2];
    }

    private boolean isToday(String tag) {
        if (StringUtils.isEmpty(tag)) {
            return false;
        }

        // Any parse or lookup failure counts as not today.
        try {
            return DateUtils.isDateToday(tag, "yyyy-MM-dd");
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Null is ignored, so callers can pass findDestView results straight in.
     */
    private void setDayColor(View dateView, int colorState) {
        if (dateView == null) {
            return;
        }
        TextView solarTextView = dateView.findViewById(ViewIds.solar_day);
        TextView lunarTextView = dateView.findViewById(ViewIds.lunar_day);
        // Text sizes are set again on every call, along with the colours.
        solarTextView.setTextSize(weekAttrsBean.getSizeSolar());
        lunarTextView.setTextSize(weekAttrsBean.getSizeLunar());
        String tag = (String) dateView.getTag();
        // Disabled dates keep the grey lunar colour and are never highlighted, whatever colorState
        // asks for.
        if (isDisableDate(tag)) {
            solarTextView.setTextColor(weekAttrsBean.getColorLunar());
            lunarTextView.setTextColor(weekAttrsBean.getColorLunar());
            return;
        }
        // Reset removes any background, then restores the today background so that today stays
        // marked.
        if (colorState == COLOR_RESET) {
            dateView.setBackgroundResource(0);
            solarTextView.setTextColor(weekAttrsBean.getColorSolar());


            if (isToday(tag)) {
                dateView.setBackgroundResource(weekAttrsBean.getToDayBg());
            }
        } else if (colorState == COLOR_SET) {
            // Selected cells use the choose colour, with the selected-today background for today
            // and the day background for any other date.
            solarTextView.setTextColor(weekAttrsBean.getColorChoose());
            lunarTextView.setTextColor(weekAttrsBean.getColorChoose());

            if (isToday(tag)) {
                dateView.setBackgroundResource(weekAttrsBean.getTodaySelectedBg());
            } else {
                dateView.setBackgroundResource(weekAttrsBean.getDayBg());
            }
        }

    }

    /**
     * An empty tag gives an empty array; otherwise the three dash-separated parts become year,
     * month and day.
     */
    private int[] transformTagToSolar(String tag) {
        if (StringUtils.isEmpty(tag)) {
            return new int[0];
        }

        int[] solar = new int[3];
        String[] arr = tag.split("-");
        solar[0] = CoordinateConverter.toInt(arr[0]);
        solar[1] = CoordinateConverter.toInt(arr[1]);
        solar[2] = CoordinateConverter.toInt(arr[2]);
        return solar;
    }

    /**
     * 清空日历的点击状态
     */
    public void clear() {
        // Only cells recorded in views are reset; placeholders are not in that list.
        for (int i = 0; i < views.size(); i++) {
            View dayView = views.get(i);
            setDayColor(dayView, COLOR_RESET);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Nothing can be placed before setDateList has added cells.
        if (getChildCount() == 0) {
            return;
        }

        // onMeasure gives every cell the same size, so the first child's size stands for all of
        // them.
        View child = getChildAt(0);
        int cellWidth = child.getMeasuredWidth();
        int cellHeight = child.getMeasuredHeight();

        // get padding
        int padding = (getMeasuredWidth() - cellWidth * COLUMN) / (2 * COLUMN);
        // The spare width is split into equal gaps on both sides of each of the seven cells, so
        // the cell in column c starts c cell widths plus 2c+1 gaps from the left. For child 9 that
        // is column 2, row 1: left = 2 * cellWidth + 5 * padding and top = cellHeight + ROW_GAP.
        for (int i = 0; i < getChildCount(); i++) {
            child = getChildAt(i);

            // get child position
            int cl = i % COLUMN;
            int cr = i / COLUMN;
            int left = cl * cellWidth + (2 * cl + 1) * padding;
            int top = cr * (cellHeight + ROW_GAP);
            int right = left + cellWidth;
            int bottom = top + cellHeight;
            child.layout(left, top, right, bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        // Height is capped at six rows of width/7 so the cells stay square, plus the ROW_GAP
        // spaces onLayout leaves between rows, so the last row is not cut off. For example, w=1080
        // gives maxH=964 and cells of 154.
        int rowGaps = ROW_GAP * (ROW - 1);
        int maxH = w / 7 * 6 + rowGaps;
        if (h > maxH) {
            h = maxH;
        }
        setMeasuredDimension(w, h);
        // Takes the smaller of the width share and the height share so that square cells fit both
        // ways: w=1080 and h=700 give min(154, 110) = 110.
        int cellSize = Math.min(w / COLUMN, (h - rowGaps) / ROW);
        int cellWidthSpec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
        int cellHeightSpec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);

        // measure each child
        for (int i = 0; i < getChildCount(); i++) {
            // Each cell is measured exactly square, and onLayout reads that size back from the
            // first child.
            getChildAt(i).measure(cellWidthSpec, cellHeightSpec);
        }
    }


    /**
     * Rebuilds the month from the last list passed to setDateList and picks up the current
     * selection from CalendarWeekManager; setDateList must have run first.
     */
    public void refreshChooseWeek() {
        setDateList(currentViewDates, currentMonthDays);
    }

    public void setAttrsBean(WeekAttrsBean weekAttrsBean) {
        this.weekAttrsBean = weekAttrsBean;
    }

    /**
     * Rebuilds every child from scratch. Cells and placeholders are added at their list index, so
     * child i is grid slot i.
     */
    public void setDateList(List<DateBean> mCurrentViewDates, int currentMonthDays) {
        if (getChildCount() > 0) {
            removeAllViews();
        }
        // The counters restart because they describe only the list being built now.
        lastMonthDays = 0;
        nextMonthDays = 0;
        // The selection is read once, before any cell is built.
        List<DateBean> selectDates = CalendarWeekManager.getInstance().getSelectWeekDateBeanList();

        this.currentMonthDays = currentMonthDays;
        this.currentViewDates = mCurrentViewDates;
        for (int i = 0; i < mCurrentViewDates.size(); i++) {
            DateBean bean = mCurrentViewDates.get(i);
            if (bean.getType() == 0) { // 上个月
                lastMonthDays++;
                // When last/next days are hidden, an empty View fills the slot so that later cells
                // keep their column; it gets no tag, no click handler and no entry in views.
                if (!weekAttrsBean.isShowLastNext()) {
                    View view = new View(mContext);
                    addView(view, i);
                    continue;
                }
            }
            if (bean.getType() == 2) {// 下个月
                nextMonthDays++;
                if (!weekAttrsBean.isShowLastNext()) {
                    View view = new View(mContext);
                    addView(view, i);
                    continue;
                }
            }
            View dateView;

            final TextView solar;
            final TextView lunar;
            // The default cell is used unless both a custom layout id and an adapter were given.
            // convertView must return the solar TextView at index 0 and the lunar TextView at
            // index 1.
            if (item_layout == 0 || calendarViewAdapter == null) {
                dateView = LayoutInflater.from(mContext).inflate(LayoutIds.item_month_layout, null);
                solar = dateView.findViewById(ViewIds.solar_day);
                lunar = dateView.findViewById(ViewIds.lunar_day);
            } else {
                dateView = LayoutInflater.from(mContext).inflate(item_layout, null);
                TextView[] res = calendarViewAdapter.convertView(dateView, bean);
                solar = res[0];
                lunar = res[1];
            }
            views.add(dateView);

            solar.setTextColor(weekAttrsBean.getColorSolar());
            solar.setTextSize(weekAttrsBean.getSizeSolar());
            lunar.setTextColor(weekAttrsBean.getColorLunar());
            lunar.setTextSize(weekAttrsBean.getSizeLunar());

            // Days outside this month reuse the lunar colour as their grey.
            if (bean.getType() == 0 || bean.getType() == 2) {// 非当月日期置灰
                solar.setTextColor(weekAttrsBean.getColorLunar());
            }
            int dDay = bean.getSolar()[2];
            solar.setText(String.valueOf(dDay));
            // The lunar line is hidden for every cell built here.
            lunar.setVisibility(GONE);

            // Only a current-month cell can get the today background here.
            if (bean.getType() == 1 && CalendarUtil.dateToMillis(bean.getSolar()) == CalendarUtil.dateToMillis(CalendarUtil.getCurrentDate())) {
                dateView.setBackgroundResource(weekAttrsBean.getToDayBg());
            }

            // The tag must be set before setDayColor and findDestView run, since both read it.
            dateView.setTag(generateSolarTag(bean.getSolar()));

            // A cell whose date is in the stored selection is drawn as chosen.
            if (ListUtils.hasElements(selectDates)) {
                for (DateBean selectDate : selectDates) {
                    if (isSameSolar(selectDate.getSolar(), bean.getSolar())) {
                        setDayColor(dateView, COLOR_SET);
                        break;
                    }
                }
            }

            // Current-month days outside the disable bounds are greyed and added without a click
            // listener, so they cannot be tapped.
            if (bean.getType() == 1) {
                if (weekAttrsBean.getDisableStartDate() != null && CalendarUtil.dateToMillis(weekAttrsBean.getDisableStartDate()) > CalendarUtil.dateToMillis(bean.getSolar())) {// 早于可选开始日期，置灰且不可点击
                    solar.setTextColor(weekAttrsBean.getColorLunar());
                    lunar.setTextColor(weekAttrsBean.getColorLunar());
                    addView(dateView, i);
                    continue;
                }
                if (weekAttrsBean.getDisableEndDate() != null && CalendarUtil.dateToMillis(weekAttrsBean.getDisableEndDate()) < CalendarUtil.dateToMillis(bean.getSolar())) {// 晚于可选结束日期，置灰且不可点击
                    solar.setTextColor(weekAttrsBean.getColorLunar());
                    lunar.setTextColor(weekAttrsBean.getColorLunar());
                    addView(dateView, i);
                    continue;
                }
            }
            // On a tap, the steps run in this order: read the parent's listener, clear every
            // highlight, store the tapped date in the manager, then highlight the dates the
            // manager returns.
            dateView.setOnClickListener(v -> {
                // This cast holds only while the parent is the CalendarPickWeekView pager.
                OnWeekChooseListener listener = ((CalendarPickWeekView) getParent()).getWeekChooseListener();
                clear();
                CalendarWeekManager.getInstance().setSelectDayOfWeekDate(bean.getSolar(), weekAttrsBean.getDisableStartDate(), weekAttrsBean.getDisableEndDate());
                List<DateBean> mlist = CalendarWeekManager.getInstance().getSelectWeekDateBeanList();
                if (ListUtils.hasElements(mlist)) {
                    // 将本月中属于选中周的日期标记为选中
                    mlist.stream().forEach(dateBean -> {
                        // Dates outside this month give null here, and setDayColor skips them.
                        View destView = findDestView(dateBean.getSolar());
                        setDayColor(destView, COLOR_SET);
                    });
                }
                listener.onWeekChoose(mlist);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            addView(dateView, i);
        }

        // Requests a new measure and layout pass for the rebuilt children.
        requestLayout();
    }

    public void setOnCalendarViewAdapter(int item_layout, CalendarViewAdapter calendarViewAdapter) {
        this.item_layout = item_layout;
        this.calendarViewAdapter = calendarViewAdapter;
    }

    /***
     * 判断日期是否在可选范围之外
     */
    private boolean isDisableDate(int[] solar) {
        // Either bound may be null, which leaves that side open. Both comparisons are strict, so
        // the bound dates themselves stay enabled.
        if (weekAttrsBean.getDisableStartDate() != null && CalendarUtil.dateToMillis(weekAttrsBean.getDisableStartDate()) > CalendarUtil.dateToMillis(solar)) {// 早于可选开始日期
            return true;
        }
        return weekAttrsBean.getDisableEndDate() != null && CalendarUtil.dateToMillis(weekAttrsBean.getDisableEndDate()) < CalendarUtil.dateToMillis(solar);
    }
}
