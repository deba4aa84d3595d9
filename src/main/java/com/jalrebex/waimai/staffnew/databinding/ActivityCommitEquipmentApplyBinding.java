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

/**
 * Binds the equipment-apply layout by ID. All nine child views are required, so binding throws
 * instead of leaving any field null.
 */
public final class ActivityCommitEquipmentApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView agreementCheckIcon;

  @NonNull
  public final TextView agreementDescText;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final Group groupNormal;

  @NonNull
  public final TextView pickUpAddressTitleText;

  @NonNull
  public final TextView pickUpOfflineDescText;

  @NonNull
  public final ToolbarExt toolbarExt;

  private ActivityCommitEquipmentApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView agreementCheckIcon, @NonNull TextView agreementDescText,
      @NonNull RecyclerView addressList, @NonNull LinearLayout emptyLayout,
      @NonNull TextView commitText, @NonNull Group groupNormal,
      @NonNull TextView pickUpAddressTitleText, @NonNull TextView pickUpOfflineDescText,
      @NonNull ToolbarExt toolbarExt) {
    this.rootView = rootView;
    this.agreementCheckIcon = agreementCheckIcon;
    this.agreementDescText = agreementDescText;
    this.addressList = addressList;
    this.emptyLayout = emptyLayout;
    this.commitText = commitText;
    this.groupNormal = groupNormal;
    this.pickUpAddressTitleText = pickUpAddressTitleText;
    this.pickUpOfflineDescText = pickUpOfflineDescText;
    this.toolbarExt = toolbarExt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommitEquipmentApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params for the root without
    // adding it. The view is added below only when requested.
    View root = inflater.inflate(LayoutIds.activity_commit_equipment_apply, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommitEquipmentApplyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup stores its ID before searching, so after a break, id names the first missing
    // view in this order. Reordering the lookups changes which view an error reports.
    missingId: {
      id = ViewIds.grp_normal;
      Group groupNormal = ViewBindings.findChildViewById(rootView, id);
      if (groupNormal == null) {
        break missingId;
      }

      id = ViewIds.iv_agreement_check;
      ImageView agreementCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckIcon == null) {
        break missingId;
      }

      id = ViewIds.ll_empty;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = ViewIds.rv_address;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExt == null) {
        break missingId;
      }

      id = ViewIds.tv_agreement_desc;
      TextView agreementDescText = ViewBindings.findChildViewById(rootView, id);
      if (agreementDescText == null) {
        break missingId;
      }

      id = ViewIds.tv_commit;
      TextView commitText = ViewBindings.findChildViewById(rootView, id);
      if (commitText == null) {
        break missingId;
      }

      id = ViewIds.tv_pick_up_address_title;
      TextView pickUpAddressTitleText = ViewBindings.findChildViewById(rootView, id);
      if (pickUpAddressTitleText == null) {
        break missingId;
      }

      id = ViewIds.tv_pick_up_offline_desc;
      TextView pickUpOfflineDescText = ViewBindings.findChildViewById(rootView, id);
      if (pickUpOfflineDescText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException. Arguments
      // follow the constructor's order, not the lookup order above.
      return new ActivityCommitEquipmentApplyBinding((ConstraintLayout) rootView, agreementCheckIcon,
          agreementDescText, addressList, emptyLayout, commitText, groupNormal,
          pickUpAddressTitleText, pickUpOfflineDescText, toolbarExt);
    }
    // Turns the integer ID into its resource name, in package:type/entry form, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
