/*
 * Gives typed access to the dialog_select_week_calendar layout: two project calendar views, two
 * images, three text views and the root LinearLayout. inflate creates the layout and hands its
 * root to bind. bind finds each child by id in order, reuses the root as a second field, and
 * throws, naming the first id it cannot find. Unlike the other bindings here, the root is a
 * LinearLayout, so getRoot returns that type.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrebex.waimai.staffnew.widget.view.calendarview.weiget.WeekView;
import com.jalrebex.waimai.staffnew.widget.view.calendarview.weiget.week.CalendarPickWeekView;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class DialogSelectWeekCalendarBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in llDateSelectRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarPickWeekView calendarView;

  @NonNull
  public final ImageView ivLastMonth;

  @NonNull
  public final ImageView ivNextMonth;

  /**
   * Set from the root itself rather than a child lookup, so llDateSelectRoot == getRoot() always
   * holds. Layout changes through either reference act on the same view.
   */
  @NonNull
  public final LinearLayout llDateSelectRoot;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDayScope;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final WeekView weekview;

  /**
   * The llCalendar parameter is stored under the name llDateSelectRoot.
   */
  private DialogSelectWeekCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarPickWeekView calendarView, @NonNull ImageView ivLastMonth,
      @NonNull ImageView ivNextMonth, @NonNull LinearLayout llCalendar,
      @NonNull TextView tvConfirm, @NonNull TextView tvDayScope, @NonNull TextView tvMonth,
      @NonNull WeekView weekview) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivLastMonth = ivLastMonth;
    this.ivNextMonth = ivNextMonth;
    this.llDateSelectRoot = llCalendar;
    this.tvConfirm = tvConfirm;
    this.tvDayScope = tvDayScope;
    this.tvMonth = tvMonth;
    this.weekview = weekview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectWeekCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated root, not the parent, comes back for bind; parent only
    // supplies layout parameters.
    View root = inflater.inflate(LayoutIds.dialog_select_week_calendar, parent, false);
    // parent must be non-null when this branch runs, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectWeekCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw below, with id naming the view that was missing.
    missingId: {
      id = ViewIds.calendarView;
      // The generic result is assigned to the project type CalendarPickWeekView, so a view with
      // this id of another class throws ClassCastException here.
      CalendarPickWeekView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = ViewIds.iv_last_month;
      ImageView ivLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivLastMonth == null) {
        break missingId;
      }

      id = ViewIds.iv_next_month;
      ImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      // The root layout doubles as the calendar container.
      LinearLayout llCalendar = (LinearLayout) rootView;

      // The root cast just above has no null check; it only requires the root to be a
      // LinearLayout.
      id = ViewIds.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = ViewIds.tv_day_scope;
      TextView tvDayScope = ViewBindings.findChildViewById(rootView, id);
      if (tvDayScope == null) {
        break missingId;
      }

      id = ViewIds.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = ViewIds.weekview;
      // Like calendarView, this assignment requires the view found to be the project's WeekView
      // class.
      WeekView weekview = ViewBindings.findChildViewById(rootView, id);
      if (weekview == null) {
        break missingId;
      }

      // The root appears twice in the arguments, once as rootView and once as llCalendar, which
      // makes both fields the same instance.
      return new DialogSelectWeekCalendarBinding((LinearLayout) rootView, calendarView, ivLastMonth,
          ivNextMonth, llCalendar, tvConfirm, tvDayScope, tvMonth, weekview);
    }
    // The resource name of the last id tried goes into the message; for example, a missing
    // tv_month is reported as tv_month, not as a later id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
