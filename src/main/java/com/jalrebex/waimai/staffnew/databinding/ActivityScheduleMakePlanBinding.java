/*
 * Maps the activity_schedule_make_plan layout onto eleven typed views, a ToolbarExt and ten
 * TextViews, plus the ConstraintLayout root. inflate creates the tree without attaching it,
 * optionally adds it to the parent, and passes it to bind. bind resolves each view by id in a
 * fixed order. The first view not found stops the search, and bind throws a NullPointerException
 * naming that id, so a binding is only built when all eleven views are present.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Generated for res id R.layout.activity_schedule_make_plan.
 */
public final class ActivityScheduleMakePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Resolved from toolbar_ext_main_view, not from an id named toolbar, so renaming that id in the
   * layout must be matched in bind.
   */
  @NonNull
  public final ToolbarExt toolbar;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeTitle;

  @NonNull
  public final TextView tvMakeAreaPlanLabel;

  @NonNull
  public final TextView tvReasonableDesc;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeTitle;

  /**
   * Private: only bind creates instances, and it passes every view non-null.
   */
  private ActivityScheduleMakePlanBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ToolbarExt toolbar, @NonNull TextView tvAreaName, @NonNull TextView tvConfirm,
      @NonNull TextView tvDate, @NonNull TextView tvDelete, @NonNull TextView tvEndTime,
      @NonNull TextView tvEndTimeTitle, @NonNull TextView tvMakeAreaPlanLabel,
      @NonNull TextView tvReasonableDesc, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeTitle) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.tvAreaName = tvAreaName;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeTitle = tvEndTimeTitle;
    this.tvMakeAreaPlanLabel = tvMakeAreaPlanLabel;
    this.tvReasonableDesc = tvReasonableDesc;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeTitle = tvStartTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityScheduleMakePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attaching happens on the next lines,
    // so with attachToParent true parent must be non-null or addView throws.
    View root = inflater.inflate(LayoutIds.activity_schedule_make_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityScheduleMakePlanBinding.bind(root);
  }

  @NonNull
  public static ActivityScheduleMakePlanBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; it is written before each lookup so that after a break it
    // still names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping
    // construction; reaching the return means all eleven lookups succeeded.
    missingId: {
      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_area_name;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = ViewIds.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = ViewIds.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ViewIds.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = ViewIds.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = ViewIds.tv_end_time_title;
      TextView tvEndTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_make_area_plan_label;
      TextView tvMakeAreaPlanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeAreaPlanLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_reasonable_desc;
      TextView tvReasonableDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonableDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = ViewIds.tv_start_time_title;
      TextView tvStartTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type would fail
      // here with a ClassCastException rather than the missing-view error.
      return new ActivityScheduleMakePlanBinding((ConstraintLayout) rootView, toolbar, tvAreaName,
          tvConfirm, tvDate, tvDelete, tvEndTime, tvEndTimeTitle, tvMakeAreaPlanLabel,
          tvReasonableDesc, tvStartTime, tvStartTimeTitle);
    }
    // Example: if tv_delete is absent, id still equals ViewIds.tv_delete, so the message names
    // that resource; the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
