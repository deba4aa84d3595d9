/*
 * Holds typed references to the child views of one screen layout: an ImageView, TextViews, a
 * RecyclerView, a LinearLayout, a Group and a toolbar. inflate builds the view tree from a layout
 * resource and hands its root to bind. bind looks up each required child by ID and passes them all
 * to the private constructor in one step. The result is either a fully populated binding or a
 * NullPointerException that names the first ID not found, so callers never get a partly filled
 * instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ActivityCommitEquipmentApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAgreementCheck;

  @NonNull
  public final TextView agreementDescText;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final Group grpNormal;

  @NonNull
  public final TextView tvPickUpAddressTitle;

  @NonNull
  public final TextView pickUpOfflineDescText;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  /**
   * Private, so an instance can only come from bind, which passes views it has already checked are
   * non-null.
   */
  private ActivityCommitEquipmentApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAgreementCheck, @NonNull TextView agreementDescText,
      @NonNull RecyclerView rvAddress, @NonNull LinearLayout llEmpty,
      @NonNull TextView tvCommit, @NonNull Group grpNormal,
      @NonNull TextView tvPickUpAddressTitle, @NonNull TextView pickUpOfflineDescText,
      @NonNull ToolbarExt toolbarExtMainView) {
    this.rootView = rootView;
    this.ivAgreementCheck = ivAgreementCheck;
    this.agreementDescText = agreementDescText;
    this.rvAddress = rvAddress;
    this.llEmpty = llEmpty;
    this.tvCommit = tvCommit;
    this.grpNormal = grpNormal;
    this.tvPickUpAddressTitle = tvPickUpAddressTitle;
    this.pickUpOfflineDescText = pickUpOfflineDescText;
    this.toolbarExtMainView = toolbarExtMainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommitEquipmentApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. With attachToRoot false,
    // inflate returns the inflated root itself rather than parent, so bind receives the layout
    // root.
    View root = inflater.inflate(LayoutIds.activity_commit_equipment_apply, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommitEquipmentApplyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding exactly the
    // missing one. Reaching the return inside the block skips the throw below.
    missingId: {
      id = ViewIds.grp_normal;
      Group grpNormal = ViewBindings.findChildViewById(rootView, id);
      if (grpNormal == null) {
        break missingId;
      }

      id = ViewIds.iv_agreement_check;
      ImageView ivAgreementCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreementCheck == null) {
        break missingId;
      }

      id = ViewIds.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // Lookups run in ID-name order, not field order. If both rv_address and tv_commit are
      // absent, this break fires first and the error names rv_address.
      id = ViewIds.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = ViewIds.tv_agreement_desc;
      TextView agreementDescText = ViewBindings.findChildViewById(rootView, id);
      if (agreementDescText == null) {
        break missingId;
      }

      id = ViewIds.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = ViewIds.tv_pick_up_address_title;
      TextView tvPickUpAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpAddressTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_pick_up_offline_desc;
      TextView pickUpOfflineDescText = ViewBindings.findChildViewById(rootView, id);
      if (pickUpOfflineDescText == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here. Argument order must match the constructor, and several arguments
      // are TextViews, so a swap would compile and store the wrong view.
      return new ActivityCommitEquipmentApplyBinding((ConstraintLayout) rootView, ivAgreementCheck,
          agreementDescText, rvAddress, llEmpty, tvCommit, grpNormal,
          tvPickUpAddressTitle, pickUpOfflineDescText, toolbarExtMainView);
    }
    // Turns the numeric ID into its package:type/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
