/*
 * Keeps direct references to the views of the activity_equipment_review_status layout so callers
 * reach them without repeated lookups. A caller either calls inflate, which builds that layout and
 * passes the result to bind, or calls bind on a view tree it already has. bind looks up each
 * required child by its ViewIds entry and stops at the first one that is absent, throwing a
 * NullPointerException that names it. The private constructor runs only when all nine lookups
 * succeed, so every public field is set once and is non-null from then on.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * The constructor is private, so instances come only from bind, and the final fields keep a
 * binding tied to the views it was built with.
 */
public final class ActivityEquipmentReviewStatusBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed through getRoot; bind casts whatever root it is given to
   * ConstraintLayout, so a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReviewStatusContainer;

  @NonNull
  public final ConstraintLayout clReviewing;

  @NonNull
  public final FrameLayout flReviewStatusContent;

  @NonNull
  public final ImageView ivDeliveryBox;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvReviewStatus;

  @NonNull
  public final TextView tvReviewStatusDetails;

  @NonNull
  public final TextView tvReviewingDesc;

  @NonNull
  public final TextView tvReviewingTitle;

  private ActivityEquipmentReviewStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReviewStatusContainer, @NonNull ConstraintLayout clReviewing,
      @NonNull FrameLayout flReviewStatusContent, @NonNull ImageView ivDeliveryBox,
      @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvReviewStatus,
      @NonNull TextView tvReviewStatusDetails, @NonNull TextView tvReviewingDesc,
      @NonNull TextView tvReviewingTitle) {
    this.rootView = rootView;
    this.clReviewStatusContainer = clReviewStatusContainer;
    this.clReviewing = clReviewing;
    this.flReviewStatusContent = flReviewStatusContent;
    this.ivDeliveryBox = ivDeliveryBox;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvReviewStatus = tvReviewStatus;
    this.tvReviewStatusDetails = tvReviewStatusDetails;
    this.tvReviewingDesc = tvReviewingDesc;
    this.tvReviewingTitle = tvReviewingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipmentReviewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent without adding the view; attaching is then done explicitly below, and bind receives
    // the bare root either way.
    View root = inflater.inflate(LayoutIds.activity_equipment_review_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipmentReviewStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The labeled block lets each failed lookup jump to the throw below while id still holds the
    // failing id; checks run in field order, so if both iv_delivery_box and tv_review_status are
    // absent, the message names iv_delivery_box.
    missingId: {
      id = ViewIds.cl_review_status_container;
      ConstraintLayout clReviewStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (clReviewStatusContainer == null) {
        break missingId;
      }

      id = ViewIds.cl_reviewing;
      ConstraintLayout clReviewing = ViewBindings.findChildViewById(rootView, id);
      if (clReviewing == null) {
        break missingId;
      }

      id = ViewIds.fl_review_status_content;
      FrameLayout flReviewStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (flReviewStatusContent == null) {
        break missingId;
      }

      id = ViewIds.iv_delivery_box;
      ImageView ivDeliveryBox = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryBox == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = ViewIds.tv_review_status;
      TextView tvReviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewStatus == null) {
        break missingId;
      }

      id = ViewIds.tv_review_status_details;
      TextView tvReviewStatusDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewStatusDetails == null) {
        break missingId;
      }

      id = ViewIds.tv_reviewing_desc;
      TextView tvReviewingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewingDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_reviewing_title;
      TextView tvReviewingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewingTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views.
      return new ActivityEquipmentReviewStatusBinding((ConstraintLayout) rootView,
          clReviewStatusContainer, clReviewing, flReviewStatusContent, ivDeliveryBox,
          toolbarExtMainView, tvReviewStatus, tvReviewStatusDetails, tvReviewingDesc,
          tvReviewingTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message points at
    // the layout element that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
