/*
 * Shows a calendar dialog at the top of the screen, where the user picks a start and end date that
 * are then reported as strings through OnSureListener. initCalendar limits CalendarView to fixed
 * month and day ranges, opens it on the current month and registers single-choice, multi-choice
 * and page-change callbacks. Those callbacks fill startDate, endDate and selectedDates and update
 * the two time labels and the month title. onClickBody, reached from onClick through
 * AntiShakeAspect, handles reset, month paging and confirm. The date given to newInstance travels
 * in the arguments bundle and is shown in tv_date.
 */
package com.jalrebex.waimai.staffnew.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.widget.calendarview.bean.DateBean;
import com.jalrebex.waimai.staffnew.widget.calendarview.weiget.CalendarView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.aop.clickAntiShake.core.AntiShakeAspect;
import app.toast.ToastUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.Calendar;

public class CalendarSelectDialog extends BaseDialogFragment {
	private View rootView;
	private CalendarView calendarView;
	private TextView dateView;
	//当前选择好的日期集合
	private ArrayList<DateBean> selectedDates = new ArrayList<>();
	/**
	 * initialDate comes from the arguments; startDate and endDate stay null until a day is chosen.
	 */
	private String initialDate, startDate, endDate;
	private OnSureListener listener;
	/**
	 * Static, so each newInstance call overwrites it for every instance.
	 */
	private static int year;
	private TextView startTimeView, endTimeView;

	/**
	 * The date string is stored in the arguments bundle under "date", while i only goes into the
	 * static year.
	 */
	public static CalendarSelectDialog newInstance(int i, String date) {
		CalendarSelectDialog fragment = new CalendarSelectDialog();
		year = i;
		Bundle bundle = new Bundle();
		bundle.putString("date", date);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.dialog_select_calendar_layout, container, false);
		// Read before initViews because initViews writes it into tv_date.
		initialDate = getArguments().getString("date");
		initViews();
		getDialog().getWindow().getAttributes().windowAnimations = R.style.BaseDialogAnim;
		return rootView;
	}

	private void initViews() {
		findView(rootView, R.id.reset).setOnClickListener(this);
		findView(rootView, R.id.set).setOnClickListener(this);
		findView(rootView, R.id.lastMonth).setOnClickListener(this);
		findView(rootView, R.id.nextMonth).setOnClickListener(this);
		startTimeView = (TextView) findView(rootView, R.id.tv_time_start);
		endTimeView = (TextView) findView(rootView, R.id.tv_time_end);
		dateView = (TextView) findView(rootView, R.id.tv_date);
		dateView.setText(initialDate);
		calendarView = (CalendarView) findView(rootView, R.id.calendar);
		Calendar calendar = Calendar.getInstance();
		int currentYear = calendar.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so 1 is added: March gives 3.
		int currentMonth = calendar.get(Calendar.MONTH) + 1;
		// The title has no zero padding, so March shows as year-3.
		setTextById(rootView, R.id.title, currentYear + "-" + currentMonth);
		initCalendar(currentYear, currentMonth);
	}

	/**
	 * 初始化日历
	 */
	private void initCalendar(int y, int m) {
		// Month and day ranges are fixed strings; setInitMonth uses the same dotted form, so month
		// 3 gives "y.3".
		calendarView.setMonthRange("2018.1", "2030.12")
				.setDayRange("2018.6.1", "2030.10.7")
				.setInitMonth(y + "." + m)
				.init();
		calendarView.setOnSingleChooseListener(this::onSingleChoose); // 单选。
		calendarView.setOnMultiChooseListener(this::onMultiChoose); // 多选。
		calendarView.setOnPagerChangeListener(this::showTitle);
	}

	/**
	 * Sets only startDate and appends to selectedDates without clearing it; the parts are joined
	 * without padding, so day 7 of month 3 gives "y-3-7".
	 */
	private void onSingleChoose(View view, DateBean date) {
		String showDate = date.getDate()[0] + "-" + date.getDate()[1] + "-" + date.getDate()[2];
		setTextById(rootView, R.id.tv_time_start, showDate);
		startTimeView.setTextColor(Color.parseColor("#289BF8"));
		startDate = showDate;
		selectedDates.add(date);
	}

	/**
	 * Builds temp from the calendar's list so that temp[0] gives the start and temp[1] the end.
	 * For each i, a later entry with an earlier year or month is added and the scan stops. A later
	 * entry with an earlier day in the same month is added and the scan goes on. Entry i is then
	 * added. Example: with two picks where the second is earlier, temp becomes [second, first,
	 * second], so start is the second pick and end is the first; if they are already in order,
	 * temp is [first, second].
	 */
	private void onMultiChoose(View view, DateBean date, boolean isAdd, ArrayList selectedDates) {
		int year = date.getDate()[0];
		int month = date.getDate()[1];
		int day = date.getDate()[2];
		Log.v("num", selectedDates.size() + "");
		ArrayList<DateBean> temp = new ArrayList<>();
		for (int i = 0; i < selectedDates.size(); i++) {
			for (int j = i + 1; j < selectedDates.size(); j++) {
				int[] a = ((DateBean) selectedDates.get(i)).getDate();
				int[] b = ((DateBean) selectedDates.get(j)).getDate();
				if (a[0] > b[0]) {
					temp.add((DateBean) selectedDates.get(j));
					break;
				} else if (a[0] == b[0] && a[1] > b[1]) {
					temp.add((DateBean) selectedDates.get(j));
					break;
				} else if (a[0] == b[0] && a[1] == b[1] && a[2] > b[2]) {
					temp.add((DateBean) selectedDates.get(j));
				}
			}
			temp.add((DateBean) selectedDates.get(i));
		}
		// The parameter shadows the field, so this copies the calendar's list into the field.
		this.selectedDates = new ArrayList<>();
		for (int i = 0; i < selectedDates.size(); i++) {
			this.selectedDates.add((DateBean) selectedDates.get(i));
		}
		for (int i = 0; i < temp.size(); i++) {
			int[] ymd = temp.get(i).getDate();
			// A month or day below 10 gets a leading zero, so month 3, day 7 gives "y-03-07"; the
			// first entry sets both start and end, so one pick alone forms a one-day range.
			if (i == 0) {
				if (ymd[1] < 10) {
					if (ymd[2] < 10) {
						startDate = ymd[0] + "-0" + ymd[1] + "-0" + ymd[2];
						endDate = ymd[0] + "-0" + ymd[1] + "-0" + ymd[2];
					} else {
						startDate = ymd[0] + "-0" + ymd[1] + "-" + ymd[2];
						endDate = ymd[0] + "-0" + ymd[1] + "-" + ymd[2];
					}
				} else {
					if (ymd[2] < 10) {
						startDate = ymd[0] + "-" + ymd[1] + "-0" + ymd[2];
						endDate = ymd[0] + "-" + ymd[1] + "-0" + ymd[2];
					} else {
						startDate = ymd[0] + "-" + ymd[1] + "-" + ymd[2];
						endDate = ymd[0] + "-" + ymd[1] + "-" + ymd[2];
					}
				}
				setTextById(rootView, R.id.tv_time_start, startDate);
				startTimeView.setTextColor(Color.parseColor("#289BF8"));
				setTextById(rootView, R.id.tv_time_end, endDate);
				endTimeView.setTextColor(Color.parseColor("#289BF8"));
			} else if (i == 1) {
				if (ymd[1] < 10) {
					if (ymd[2] < 10) {
						endDate = ymd[0] + "-0" + ymd[1] + "-0" + ymd[2];
					} else {
						endDate = ymd[0] + "-0" + ymd[1] + "-" + ymd[2];
					}
				} else {
					if (ymd[2] < 10) {
						endDate = ymd[0] + "-" + ymd[1] + "-0" + ymd[2];
					} else {
						endDate = ymd[0] + "-" + ymd[1] + "-" + ymd[2];
					}
				}
				setTextById(rootView, R.id.tv_time_end, endDate);
				endTimeView.setTextColor(Color.parseColor("#289BF8"));
			}
		}
	}

	/**
	 * date[0] is the year and date[1] the month, shown without padding.
	 */
	private void showTitle(int[] date) {
		setTextById(rootView, R.id.title, date[0] + "-" + date[1]);
	}

	@Override
	public void onStart() {
		super.onStart();
		Window window = getDialog().getWindow();
		// Alpha 0 makes the window background fully transparent.
		window.setBackgroundDrawable(new ColorDrawable(0x00FFFFFF));
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		WindowManager.LayoutParams params = window.getAttributes();
		// Placed at the top, full width, with height wrapping the content; this is set in onStart,
		// once the dialog window exists.
		params.gravity = Gravity.TOP;
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(params);
	}

	static final void onClickBody(CalendarSelectDialog dialog, View view, JoinPoint joinPoint) {
		switch (view.getId()) {
			case R.id.reset:
				// Reset clears the list, the calendar selection, both labels, and startDate and
				// endDate.
				dialog.selectedDates.clear();
				dialog.startDate = null;
				dialog.endDate = null;
				dialog.calendarView.clearSelection();
				dialog.setTextById(dialog.rootView, R.id.tv_time_start, dialog.getString(R.string.选择时间));
				dialog.setTextById(dialog.rootView, R.id.tv_time_end, dialog.getString(R.string.选择时间));
				break;
			case R.id.lastMonth:
				dialog.calendarView.lastMonth();
				break;
			case R.id.nextMonth:
				dialog.calendarView.nextMonth();
				break;
			case R.id.set:
				// Confirming needs a non-empty startDate; without one, a toast is shown instead.
				if (dialog.startDate != null && !dialog.startDate.equals("")) {
					// The listener fires only when both strings are non-empty.
					if (dialog.endDate != null && !dialog.endDate.equals("")) {
						if (dialog.listener != null) {
							dialog.listener.sure(dialog.startDate, dialog.endDate);
						}
					} else {
						// If only the start is set, the end is copied from it and no listener call
						// happens on this tap; a second tap then reports the same date as both
						// start and end.
						dialog.endDate = dialog.startDate;
					}
				} else {
					ToastUtil.show(R.string.开始时间);
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onClick(View view) {
		try {
			// 点击处理经由防抖切面执行
			JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
			AntiShakeAspect aspect = AntiShakeAspect.aspectOf();
			Object[] args = {this, view, joinPoint};
			// The array order (dialog, view, joinPoint) matches onClickBody's parameters.
			aspect.aroundJoinPoint(new CalendarSelectClickClosure(args).linkClosureAndJoinPoint(69648));
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		} catch (Throwable throwable) {
			// Rethrows whatever the aspect or click body threw, unchanged, including checked
			// throwables.
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Returns this so the call can be chained after newInstance.
	 */
	public CalendarSelectDialog setOnSureListener(OnSureListener listener) {
		this.listener = listener;
		return this;
	}

	public interface OnSureListener {
		void sure(String startDate, String endDate);
	}

	// 在未声明受检异常的方法中原样抛出异常
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable propagates; the return type only lets
		// callers write throw.
		throw (T) thrown;
	}

	private static JoinPoint.StaticPart clickJoinPoint = null;

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("CalendarSelectDialog.java", CalendarSelectDialog.class);
		clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.jalrebex.waimai.staffnew.dialog.CalendarSelectDialog", "android.view.View", "v", "", "void"), 203);
	}
}
