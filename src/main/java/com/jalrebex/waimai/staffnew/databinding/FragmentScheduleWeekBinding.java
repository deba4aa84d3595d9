/*
 * Collects typed references to fifteen views inside a ConstraintLayout root, among them a
 * HorizontalMarqueeView, a ScheduleWeekView, a ViewPager2 and a nested LayoutLoadingFailBinding.
 * inflate creates the root from the layout resource and delegates to bind. bind checks the ids in
 * the order the fields are declared and stops at the first one it cannot find. It builds the
 * nested binding from the view found under layout_no_network, in the middle of the lookup
 * sequence.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalrebex.waimai.staffnew.ui.other.schedule.main.widget.ScheduleWeekView;
import com.jalrebex.waimai.staffnew.widget.view.HorizontalMarqueeView;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class FragmentScheduleWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBookingBtn;

  @NonNull
  public final ConstraintLayout clBookingTab;

  @NonNull
  public final ConstraintLayout clMarquee;

  @NonNull
  public final HorizontalMarqueeView hmvDeadline;

  @NonNull
  public final ImageView ivMarquee;

  /**
   * Holds a binding object, not a View; views of the included layout are reached through its
   * members.
   */
  @NonNull
  public final LayoutLoadingFailBinding layoutNoNetwork;

  @NonNull
  public final ScheduleWeekView swvWeek;

  @NonNull
  public final TextView tvAvailableDate;

  @NonNull
  public final TextView tvBookedSchedule;

  @NonNull
  public final TextView tvBookingAll;

  @NonNull
  public final TextView tvNotBooking;

  @NonNull
  public final TextView tvOnlyBookedSchedule;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLoadingWhiteBg;

  @NonNull
  public final ViewPager2 vpBookingSchedule;

  /**
   * Parameters follow the field order; bind passes the nested binding, not the raw View, for
   * layoutNoNetwork.
   */
  private FragmentScheduleWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBookingBtn, @NonNull ConstraintLayout clBookingTab,
      @NonNull ConstraintLayout clMarquee, @NonNull HorizontalMarqueeView hmvDeadline,
      @NonNull ImageView ivMarquee, @NonNull LayoutLoadingFailBinding layoutNoNetwork,
      @NonNull ScheduleWeekView swvWeek, @NonNull TextView tvAvailableDate,
      @NonNull TextView tvBookedSchedule, @NonNull TextView tvBookingAll,
      @NonNull TextView tvNotBooking, @NonNull TextView tvOnlyBookedSchedule, @NonNull View vLine,
      @NonNull View vLoadingWhiteBg, @NonNull ViewPager2 vpBookingSchedule) {
    this.rootView = rootView;
    this.clBookingBtn = clBookingBtn;
    this.clBookingTab = clBookingTab;
    this.clMarquee = clMarquee;
    this.hmvDeadline = hmvDeadline;
    this.ivMarquee = ivMarquee;
    this.layoutNoNetwork = layoutNoNetwork;
    this.swvWeek = swvWeek;
    this.tvAvailableDate = tvAvailableDate;
    this.tvBookedSchedule = tvBookedSchedule;
    this.tvBookingAll = tvBookingAll;
    this.tvNotBooking = tvNotBooking;
    this.tvOnlyBookedSchedule = tvOnlyBookedSchedule;
    this.vLine = vLine;
    this.vLoadingWhiteBg = vLoadingWhiteBg;
    this.vpBookingSchedule = vpBookingSchedule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the new root rather than parent, then attaches it
    // only when requested; parent must be non-null in that case.
    View root = inflater.inflate(LayoutIds.fragment_schedule_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleWeekBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so a break leaves it pointing at the view that was
    // missing.
    int id;
    missingId: {
      // The declared local type drives an unchecked generic cast in findChildViewById. A view with
      // the right id but a different class therefore fails with ClassCastException at assignment,
      // not with the missing-id error. v_line and v_loading_white_bg accept any View.
      id = ViewIds.cl_booking_btn;
      ConstraintLayout clBookingBtn = ViewBindings.findChildViewById(rootView, id);
      if (clBookingBtn == null) {
        break missingId;
      }

      id = ViewIds.cl_booking_tab;
      ConstraintLayout clBookingTab = ViewBindings.findChildViewById(rootView, id);
      if (clBookingTab == null) {
        break missingId;
      }

      id = ViewIds.cl_marquee;
      ConstraintLayout clMarquee = ViewBindings.findChildViewById(rootView, id);
      if (clMarquee == null) {
        break missingId;
      }

      id = ViewIds.hmv_deadline;
      HorizontalMarqueeView hmvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (hmvDeadline == null) {
        break missingId;
      }

      id = ViewIds.iv_marquee;
      ImageView ivMarquee = ViewBindings.findChildViewById(rootView, id);
      if (ivMarquee == null) {
        break missingId;
      }

      id = ViewIds.layout_no_network;
      // Fetched as a plain View and null-checked before anything is bound to it.
      View layoutNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // The nested bind runs here, after the first six lookups succeed and before swv_week is
      // searched, so its outcome comes before the remaining nine checks.
      LayoutLoadingFailBinding binding_layoutNoNetwork = LayoutLoadingFailBinding.bind(layoutNoNetwork);

      id = ViewIds.swv_week;
      ScheduleWeekView swvWeek = ViewBindings.findChildViewById(rootView, id);
      if (swvWeek == null) {
        break missingId;
      }

      id = ViewIds.tv_available_date;
      TextView tvAvailableDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableDate == null) {
        break missingId;
      }

      id = ViewIds.tv_booked_schedule;
      TextView tvBookedSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvBookedSchedule == null) {
        break missingId;
      }

      id = ViewIds.tv_booking_all;
      TextView tvBookingAll = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingAll == null) {
        break missingId;
      }

      id = ViewIds.tv_not_booking;
      TextView tvNotBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvNotBooking == null) {
        break missingId;
      }

      id = ViewIds.tv_only_booked_schedule;
      TextView tvOnlyBookedSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyBookedSchedule == null) {
        break missingId;
      }

      id = ViewIds.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = ViewIds.v_loading_white_bg;
      View vLoadingWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (vLoadingWhiteBg == null) {
        break missingId;
      }

      id = ViewIds.vp_booking_schedule;
      ViewPager2 vpBookingSchedule = ViewBindings.findChildViewById(rootView, id);
      if (vpBookingSchedule == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; any other type
      // throws ClassCastException.
      return new FragmentScheduleWeekBinding((ConstraintLayout) rootView, clBookingBtn, clBookingTab,
          clMarquee, hmvDeadline, ivMarquee, binding_layoutNoNetwork, swvWeek, tvAvailableDate,
          tvBookedSchedule, tvBookingAll, tvNotBooking, tvOnlyBookedSchedule, vLine,
          vLoadingWhiteBg, vpBookingSchedule);
    }
    // For instance, if every view exists except v_loading_white_bg, the sequence stops at the
    // fourteenth lookup and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
