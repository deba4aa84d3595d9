/*
 * Gives typed access to the views of a MotionLayout root: two ConstraintLayouts, a ToolbarExt,
 * four TextViews and a ViewPager2, plus the root again as mlScheduleMain. inflate builds the view
 * tree from the layout resource and passes it to bind. bind resolves each view by id in a fixed
 * order, then either constructs the binding or throws for the first view that is missing. rootView
 * and mlScheduleMain refer to the same MotionLayout object.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class FragmentScheduleMainBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ConstraintLayout clBookedScheduleTip;

  @NonNull
  public final ConstraintLayout clWeek;

  /**
   * Same object as rootView; bind fills it by casting the root, not through a child lookup.
   */
  @NonNull
  public final MotionLayout mlScheduleMain;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvBookedTimeWeekLabel;

  @NonNull
  public final TextView tvCurrentWeek;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvNextWeek;

  @NonNull
  public final ViewPager2 vpWeekSchedule;

  /**
   * motionView is stored in mlScheduleMain; bind passes the cast root twice, once for each of the
   * two fields.
   */
  private FragmentScheduleMainBinding(@NonNull MotionLayout rootView,
      @NonNull ConstraintLayout clBookedScheduleTip, @NonNull ConstraintLayout clWeek,
      @NonNull MotionLayout motionView, @NonNull ToolbarExt toolbarExtMainView,
      @NonNull TextView tvBookedTimeWeekLabel, @NonNull TextView tvCurrentWeek,
      @NonNull TextView tvHello, @NonNull TextView tvNextWeek,
      @NonNull ViewPager2 vpWeekSchedule) {
    this.rootView = rootView;
    this.clBookedScheduleTip = clBookedScheduleTip;
    this.clWeek = clWeek;
    this.mlScheduleMain = motionView;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvBookedTimeWeekLabel = tvBookedTimeWeekLabel;
    this.tvCurrentWeek = tvCurrentWeek;
    this.tvHello = tvHello;
    this.tvNextWeek = tvNextWeek;
    this.vpWeekSchedule = vpWeekSchedule;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so LayoutInflater returns the new root itself, then adds it to
    // parent only on request; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_schedule_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleMainBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break happens it identifies exactly the view that
    // was not found.
    int id;
    missingId: {
      id = ViewIds.cl_booked_schedule_tip;
      ConstraintLayout clBookedScheduleTip = ViewBindings.findChildViewById(rootView, id);
      if (clBookedScheduleTip == null) {
        break missingId;
      }

      id = ViewIds.cl_week;
      ConstraintLayout clWeek = ViewBindings.findChildViewById(rootView, id);
      if (clWeek == null) {
        break missingId;
      }

      // The root comes from a cast with no null check, so it never triggers a break; id still
      // holds cl_week here, but the next line overwrites it before any later break can happen.
      MotionLayout motionView = (MotionLayout) rootView;

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = ViewIds.tv_booked_time_week_label;
      TextView tvBookedTimeWeekLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBookedTimeWeekLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_current_week;
      TextView tvCurrentWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeek == null) {
        break missingId;
      }

      id = ViewIds.tv_hello;
      TextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = ViewIds.tv_next_week;
      TextView tvNextWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvNextWeek == null) {
        break missingId;
      }

      id = ViewIds.vp_week_schedule;
      ViewPager2 vpWeekSchedule = ViewBindings.findChildViewById(rootView, id);
      if (vpWeekSchedule == null) {
        break missingId;
      }

      // Casting rootView to MotionLayout requires the layout's top element to be one; any other
      // type throws ClassCastException.
      return new FragmentScheduleMainBinding((MotionLayout) rootView, clBookedScheduleTip, clWeek,
          motionView, toolbarExtMainView, tvBookedTimeWeekLabel, tvCurrentWeek, tvHello, tvNextWeek,
          vpWeekSchedule);
    }
    // For example, if every view is present except tv_hello, the checks stop at the sixth lookup
    // and the exception text ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
