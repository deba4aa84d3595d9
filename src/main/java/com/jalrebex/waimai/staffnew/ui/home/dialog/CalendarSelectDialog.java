/*
 * Shows a date-range picker as a dialog fragment pinned to the top of the screen, around a
 * CalendarView that opens on the current month. The calendar's single-choice and multi-choice
 * callbacks write the startDate and endDate fields and their two labels, and its page callback
 * rewrites the month title. The confirm button then passes those two strings to the registered
 * CalendarDateSelectListener, and the reset button clears them. The date passed to newInstance is
 * only shown as text in tv_date. It plays no part in the selection.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.dialog.BaseDialogFragment;
import com.jalrebex.waimai.staffnew.widget.view.calendarview.bean.DateBean;
import com.jalrebex.waimai.staffnew.widget.view.calendarview.weiget.CalendarView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import app.toast.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Description:选择时间的弹框
 */
public class CalendarSelectDialog extends BaseDialogFragment {
    private View rootView;
    private CalendarView calendarView;

    /**
     * Appended to on a single choice, replaced by a copy of the calendar's list on each multi
     * choice, and emptied by reset.
     */
    private ArrayList<DateBean> selectedDates = new ArrayList<>();

    /**
     * Single choice writes year-month-day without padding. Multi choice pads a month or day below
     * 10 with a leading zero, so month 3 day 5 becomes "-03-05". Both are null after reset.
     */
    private String startDate, endDate;
    private TextView tvDate;
    private TextView tvTimeStart;
    private TextView tvTimeEnd;  //开始和结束日期
    private String initialDate;


    /**
     * Stores the date under the "date" key. onCreateView reads it back from that key, so build the
     * fragment through this method.
     */
    public static CalendarSelectDialog newInstance(String date) {
        CalendarSelectDialog calendarSelectDialog = new CalendarSelectDialog();
        Bundle adBundle = new Bundle();
        adBundle.putString("date", date);
        calendarSelectDialog.setArguments(adBundle);
        return calendarSelectDialog;
    }

    /**
     * Builds a plain Dialog with the fragment's theme. The null check guards the window before its
     * background and top-slide animation are set.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // 点击Dialog窗口外部可以消失
        Dialog dialog = new Dialog(requireContext(), getTheme());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTopAnimation;
        }
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_select_calendar_layout, container, false);
        // getArguments() is used without a null check, so the fragment must carry the Bundle that
        // newInstance sets.
        initialDate = this.getArguments().getString("date");
        initViews();
        return rootView;
    }

    /**
     * The four buttons all route to onClick, which dispatches on the view id.
     */
    private void initViews() {

        getView(rootView, R.id.reset).setOnClickListener(this);
        getView(rootView, R.id.set).setOnClickListener(this);

        getView(rootView, R.id.lastMonth).setOnClickListener(this);
        getView(rootView, R.id.nextMonth).setOnClickListener(this);

        tvTimeStart = (TextView) getView(rootView, R.id.tv_time_start);
        tvTimeEnd = (TextView) getView(rootView, R.id.tv_time_end);
        tvDate = (TextView) getView(rootView, R.id.tv_date);
        tvDate.setText(initialDate);

        calendarView = (CalendarView) getView(rootView, R.id.calendar);
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so the +1 gives 1 to 12. That matches the "year.month"
        // form setInitDate takes and the unpadded "year-month" title.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;

        setTextById(rootView, R.id.title, currentYear + "-" + currentMonth);

        setupCalendar(currentYear, currentMonth);
    }

    /**
     * The view's ranges are given as "year.month" strings and its disabled range as
     * "year.month.day" strings. init() is called last, after all settings are chained.
     */
    private void setupCalendar(int currentYear, int currentMonth) {
        calendarView.setStartEndDate("2018.1", "2030.12")
                .setDisableStartEndDate("2018.6.1", "2030.10.7")
                .setInitDate(currentYear + "." + currentMonth)
                .init();
        // Single choice, multi choice and month paging each go to a separate handler below. All of
        // them write views in rootView, so they depend on initViews having run first.
        calendarView.setOnSingleChooseListener((view, date) -> onSingleDateChosen(view, date));
        calendarView.setOnMultiChooseListener((view, date, isClick, calendar) -> onMultiDateChosen(view, date, isClick, calendar));
        calendarView.setOnPagerChangeListener(date -> updateTitle(date));

    }

    private void onSingleDateChosen(View view, DateBean date) {
        // Index 0, 1 and 2 of getSolar() hold year, month and day, the same reading
        // onMultiDateChosen uses. The values are joined without zero padding.
        final String dateTime = date.getSolar()[0] + "-" + date.getSolar()[1] + "-" + date.getSolar()[2];
        setTextById(rootView, R.id.tv_time_start, dateTime);
        tvTimeStart.setTextColor(Color.parseColor("#289BF8"));
        // Only the start is set here. endDate keeps whatever it held before, and the set button
        // falls back to startDate when it is empty.
        startDate = dateTime;
        selectedDates.add(date);
    }

    /**
     * calendar is the raw list of chosen DateBeans. For each entry i, the loop adds the first
     * later entry with a smaller year or a smaller month in the same year, and every later entry
     * with a smaller day in the same month before it, then adds entry i. Only indexes 0 and 1 of
     * sortCalendar are read. If the list is empty,
     * startDate and endDate keep their previous values.
     */
    private void onMultiDateChosen(View view, DateBean dateBean, boolean isClick, ArrayList calendar) {
        int clickYear = dateBean.getSolar()[0];
        int clickMonth = dateBean.getSolar()[1];
        int clickDay = dateBean.getSolar()[2];
        ArrayList sortCalendar = new ArrayList();
        // Worked case for the list [B, A], where A is an earlier day of the same month: i=0 finds
        // A smaller and adds A, then adds B; i=1 adds A. The result is [A, B, A], so start is A
        // and end is B.
        for (int i = 0; i < calendar.size(); i++) {
            for (int m = i + 1; m < calendar.size(); m++) {
                if (((DateBean) calendar.get(i)).getSolar()[0] > ((DateBean) calendar.get(m)).getSolar()[0]) {
                    sortCalendar.add(calendar.get(m));
                    break;
                }
                if (((DateBean) calendar.get(i)).getSolar()[0] == ((DateBean) calendar.get(m)).getSolar()[0]
                        && ((DateBean) calendar.get(i)).getSolar()[1] > ((DateBean) calendar.get(m)).getSolar()[1]) {
                    sortCalendar.add(calendar.get(m));
                    break;
                }
                if (((DateBean) calendar.get(i)).getSolar()[0] == ((DateBean) calendar.get(m)).getSolar()[0]
                        && ((DateBean) calendar.get(i)).getSolar()[1] == ((DateBean) calendar.get(m)).getSolar()[1]
                        && ((DateBean) calendar.get(i)).getSolar()[2] > ((DateBean) calendar.get(m)).getSolar()[2]) {
                    sortCalendar.add(calendar.get(m));
                }
            }
            sortCalendar.add(calendar.get(i));
        }


        // A fresh list is built so the reset button's clear() empties this copy and leaves the
        // calendar's own list alone. The raw cast is needed because the incoming list is untyped.
        selectedDates = new ArrayList<>();
        for (int i = 0; i < calendar.size(); i++) {
            ((ArrayList) selectedDates).add(calendar.get(i));
        }
        for (int i = 0; i < sortCalendar.size(); i++) {
            DateBean dateBean1 = (DateBean) sortCalendar.get(i);
            int[] solar = dateBean1.getSolar();
            // The first sorted entry sets both ends, so one chosen day gives equal start and end.
            // Example: month 11 and day 4 take the second inner branch and produce "-11-04".
            if (i == 0) {
                if (solar[1] < 10) {
                    if (solar[2] < 10) {
                        startDate = solar[0] + "-0" + solar[1] + "-0" + solar[2];
                        endDate = solar[0] + "-0" + solar[1] + "-0" + solar[2];
                    } else {
                        startDate = solar[0] + "-0" + solar[1] + "-" + solar[2];
                        endDate = solar[0] + "-0" + solar[1] + "-" + solar[2];
                    }
                } else {
                    if (solar[2] < 10) {
                        startDate = solar[0] + "-" + solar[1] + "-0" + solar[2];
                        endDate = solar[0] + "-" + solar[1] + "-0" + solar[2];
                    } else {
                        startDate = solar[0] + "-" + solar[1] + "-" + solar[2];
                        endDate = solar[0] + "-" + solar[1] + "-" + solar[2];
                    }
                }
                setTextById(rootView, R.id.tv_time_start, startDate);
                tvTimeStart.setTextColor(Color.parseColor("#289BF8"));
                setTextById(rootView, R.id.tv_time_end, endDate);
                tvTimeEnd.setTextColor(Color.parseColor("#289BF8"));
            } else if (i == 1) {
                if (solar[1] < 10) {
                    if (solar[2] < 10) {
                        endDate = solar[0] + "-0" + solar[1] + "-0" + solar[2];
                    } else {
                        endDate = solar[0] + "-0" + solar[1] + "-" + solar[2];
                    }
                } else {
                    if (solar[2] < 10) {
                        endDate = solar[0] + "-" + solar[1] + "-0" + solar[2];
                    } else {
                        endDate = solar[0] + "-" + solar[1] + "-" + solar[2];
                    }

                }
                setTextById(rootView, R.id.tv_time_end, endDate);
                tvTimeEnd.setTextColor(Color.parseColor("#289BF8"));
            }
        }
    }

    /**
     * date[0] and date[1] are shown as year-month, in the same unpadded form initViews uses for
     * the first title.
     */
    private void updateTitle(int[] date) {
        setTextById(rootView, R.id.title, date[0] + "-" + date[1]);
    }

    /**
     * Runs after the dialog exists, so the window can be resized here. The int 0xffffff has a zero
     * alpha byte, so the background drawable is fully transparent. The window is laid out full
     * width at the top, with height following the content.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window w = getDialog().getWindow();
        w.setBackgroundDrawable(new ColorDrawable(0xffffff));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.gravity = Gravity.TOP;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);
    }

    /**
     * Every click, whichever branch it takes, is reported to the Sensors analytics helper after
     * the switch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lastMonth:
                calendarView.lastMonth();
                break;
            case R.id.nextMonth:
                calendarView.nextMonth();
                break;
            case R.id.reset:
                // Reset clears the local list and the calendar's marks, nulls both ends, and puts
                // the placeholder text back on both labels.
                selectedDates.clear();
                calendarView.clear();
                startDate = null;
                endDate = null;
                setTextById(rootView, R.id.tv_time_start, getString(R.string.选择时间));
                setTextById(rootView, R.id.tv_time_end, getString(R.string.选择时间));
                break;
            case R.id.set:
                // Confirming needs at least a start. A null or empty startDate only shows a toast
                // and leaves the dialog open.
                if (startDate == null || startDate.equals("")) {
                    ToastUtil.show(R.string.开始时间);
                } else {
                    if (endDate == null || endDate.equals("")) {
                        // A start with no end becomes a one-day range. The fallback is kept in the
                        // field, so a second confirm sends the same pair.
                        endDate = startDate;
                    }
                    // The listener is optional. This method does not dismiss the dialog itself.
                    if (dateListener != null) {
                        dateListener.sure(startDate, endDate);
                    }
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Set through setDateListener and read only by the set-button branch of onClick.
     */
    private CalendarDateSelectListener dateListener;

    /**
     * Receives the confirmed range as two strings, in the padded or unpadded form of whichever
     * handler last wrote them.
     */
    public interface CalendarDateSelectListener {
        void sure(String startDate, String endDate);
    }

    /**
     * Returns this so it can be chained onto newInstance.
     */
    public CalendarSelectDialog setDateListener(CalendarDateSelectListener dateListener) {
        this.dateListener = dateListener;
        return this;
    }
}
