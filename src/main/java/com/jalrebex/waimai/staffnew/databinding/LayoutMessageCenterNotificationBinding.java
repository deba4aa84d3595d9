/*
 * Wraps an inflated view tree with a LinearLayout root and exposes fourteen of its descendants as
 * final fields: four ConstraintLayout groups, three ImageViews, six TextViews and one plain View.
 * The static bind method finds them in field order, stopping at the first id with no matching view
 * and throwing a NullPointerException that names it; when all are present it builds the binding
 * through the private constructor. Callers then read and update these views through the fields
 * without further lookups.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

/**
 * Fields, constructor parameters and bind lookups share one order, so a change to one list needs
 * the same change to the others.
 */
public final class LayoutMessageCenterNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four ConstraintLayout fields are looked up under ids named like the fields in snake case,
   * e.g. clNotifyContent at cl_notify_content.
   */
  @NonNull
  public final ConstraintLayout clActivityNotify;

  @NonNull
  public final ConstraintLayout clImportantNotify;

  @NonNull
  public final ConstraintLayout clNotifyContent;

  @NonNull
  public final ConstraintLayout clStudyInfoNotify;

  @NonNull
  public final ImageView ivActivityNotify;

  @NonNull
  public final ImageView ivImportantNotify;

  @NonNull
  public final ImageView ivStudyInfoNotify;

  /**
   * Six TextViews: three whose names end in MsgCount and three notify labels, one of which,
   * tvDeliveryNotify, has no matching ImageView or ConstraintLayout field in this class.
   */
  @NonNull
  public final TextView tvActivityMsgCount;

  @NonNull
  public final TextView tvActivityNotify;

  @NonNull
  public final TextView tvDeliveryNotify;

  @NonNull
  public final TextView tvImportantMsgCount;

  @NonNull
  public final TextView tvImportantNotify;

  @NonNull
  public final TextView tvStudyInfoMsgCount;

  @NonNull
  public final View vLineBottom;

  /**
   * Fifteen positional parameters including the root; several share a type, so a swapped pair
   * would compile and silently bind the wrong view.
   */
  private LayoutMessageCenterNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clActivityNotify, @NonNull ConstraintLayout clImportantNotify,
      @NonNull ConstraintLayout clNotifyContent, @NonNull ConstraintLayout clStudyInfoNotify,
      @NonNull ImageView ivActivityNotify, @NonNull ImageView ivImportantNotify,
      @NonNull ImageView ivStudyInfoNotify, @NonNull TextView tvActivityMsgCount,
      @NonNull TextView tvActivityNotify, @NonNull TextView tvDeliveryNotify,
      @NonNull TextView tvImportantMsgCount, @NonNull TextView tvImportantNotify,
      @NonNull TextView tvStudyInfoMsgCount, @NonNull View vLineBottom) {
    this.rootView = rootView;
    this.clActivityNotify = clActivityNotify;
    this.clImportantNotify = clImportantNotify;
    this.clNotifyContent = clNotifyContent;
    this.clStudyInfoNotify = clStudyInfoNotify;
    this.ivActivityNotify = ivActivityNotify;
    this.ivImportantNotify = ivImportantNotify;
    this.ivStudyInfoNotify = ivStudyInfoNotify;
    this.tvActivityMsgCount = tvActivityMsgCount;
    this.tvActivityNotify = tvActivityNotify;
    this.tvDeliveryNotify = tvDeliveryNotify;
    this.tvImportantMsgCount = tvImportantMsgCount;
    this.tvImportantNotify = tvImportantNotify;
    this.tvStudyInfoMsgCount = tvStudyInfoMsgCount;
    this.vLineBottom = vLineBottom;
  }

  /**
   * Returns the LinearLayout root directly, narrowing the ViewBinding return type so no cast is
   * needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The argument must be the root of the inflated layout; bind does no inflation itself and
   * creates a new binding on every successful call.
   */
  @NonNull
  public static LayoutMessageCenterNotificationBinding bind(@NonNull View rootView) {
    // Updated before each lookup; after a break it still holds the id whose view was missing.
    int id;
    missingId: {
      // First lookup, so its absence is reported even if later ids are missing too.
      id = ViewIds.cl_activity_notify;
      ConstraintLayout clActivityNotify = ViewBindings.findChildViewById(rootView, id);
      if (clActivityNotify == null) {
        break missingId;
      }

      id = ViewIds.cl_important_notify;
      ConstraintLayout clImportantNotify = ViewBindings.findChildViewById(rootView, id);
      if (clImportantNotify == null) {
        break missingId;
      }

      id = ViewIds.cl_notify_content;
      ConstraintLayout clNotifyContent = ViewBindings.findChildViewById(rootView, id);
      if (clNotifyContent == null) {
        break missingId;
      }

      id = ViewIds.cl_study_info_notify;
      ConstraintLayout clStudyInfoNotify = ViewBindings.findChildViewById(rootView, id);
      if (clStudyInfoNotify == null) {
        break missingId;
      }

      id = ViewIds.iv_activity_notify;
      ImageView ivActivityNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityNotify == null) {
        break missingId;
      }

      id = ViewIds.iv_important_notify;
      ImageView ivImportantNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivImportantNotify == null) {
        break missingId;
      }

      id = ViewIds.iv_study_info_notify;
      ImageView ivStudyInfoNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyInfoNotify == null) {
        break missingId;
      }

      // Each assignment is checked against the target variable's type, so a view of a different
      // class under this id throws ClassCastException rather than breaking out.
      id = ViewIds.tv_activity_msg_count;
      TextView tvActivityMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMsgCount == null) {
        break missingId;
      }

      id = ViewIds.tv_activity_notify;
      TextView tvActivityNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityNotify == null) {
        break missingId;
      }

      id = ViewIds.tv_delivery_notify;
      TextView tvDeliveryNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryNotify == null) {
        break missingId;
      }

      id = ViewIds.tv_important_msg_count;
      TextView tvImportantMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantMsgCount == null) {
        break missingId;
      }

      id = ViewIds.tv_important_notify;
      TextView tvImportantNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantNotify == null) {
        break missingId;
      }

      id = ViewIds.tv_study_info_msg_count;
      TextView tvStudyInfoMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyInfoMsgCount == null) {
        break missingId;
      }

      // Last lookup; passing it means all fourteen views are non-null.
      id = ViewIds.v_line_bottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException here.
      return new LayoutMessageCenterNotificationBinding((LinearLayout) rootView, clActivityNotify,
          clImportantNotify, clNotifyContent, clStudyInfoNotify, ivActivityNotify, ivImportantNotify,
          ivStudyInfoNotify, tvActivityMsgCount, tvActivityNotify, tvDeliveryNotify,
          tvImportantMsgCount, tvImportantNotify, tvStudyInfoMsgCount, vLineBottom);
    }
    // Example: if cl_activity_notify and cl_important_notify are found but cl_notify_content is
    // not, id holds cl_notify_content, the break lands here, and the message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
