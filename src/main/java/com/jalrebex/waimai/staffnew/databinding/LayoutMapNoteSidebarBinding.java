/*
 * Turns an inflated view tree into a typed holder: bind finds six required children by id under
 * the given root and passes them, with the root, to a private constructor that keeps them in final
 * fields. The first child not found ends bind with a NullPointerException naming its resource.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class LayoutMapNoteSidebarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMapBlowUp;

  @NonNull
  public final ImageView ivMapLessen;

  @NonNull
  public final ImageView ivMyLocation;

  @NonNull
  public final ImageView ivSwitchList;

  @NonNull
  public final LinearLayout llZoom;

  @NonNull
  public final View vDivide;

  /**
   * Private so that only bind can create an instance, and bind has already rejected every null
   * lookup, so the fields never hold null.
   */
  private LayoutMapNoteSidebarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMapBlowUp, @NonNull ImageView ivMapLessen,
      @NonNull ImageView ivMyLocation, @NonNull ImageView ivSwitchList,
      @NonNull LinearLayout llZoom, @NonNull View vDivide) {
    this.rootView = rootView;
    this.ivMapBlowUp = ivMapBlowUp;
    this.ivMapLessen = ivMapLessen;
    this.ivMyLocation = ivMyLocation;
    this.ivSwitchList = ivSwitchList;
    this.llZoom = llZoom;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapNoteSidebarBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out of it to the throw below, while a full run
    // returns from inside and never reaches that code.
    missingId: {
      id = ViewIds.iv_map_blow_up;
      ImageView ivMapBlowUp = ViewBindings.findChildViewById(rootView, id);
      if (ivMapBlowUp == null) {
        break missingId;
      }

      id = ViewIds.iv_map_lessen;
      ImageView ivMapLessen = ViewBindings.findChildViewById(rootView, id);
      if (ivMapLessen == null) {
        break missingId;
      }

      id = ViewIds.iv_my_location;
      ImageView ivMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLocation == null) {
        break missingId;
      }

      id = ViewIds.iv_switch_list;
      ImageView ivSwitchList = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchList == null) {
        break missingId;
      }

      id = ViewIds.ll_zoom;
      LinearLayout llZoom = ViewBindings.findChildViewById(rootView, id);
      if (llZoom == null) {
        break missingId;
      }

      id = ViewIds.v_divide;
      View vDivide = ViewBindings.findChildViewById(rootView, id);
      if (vDivide == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other View type
      // fails here with ClassCastException.
      return new LayoutMapNoteSidebarBinding((ConstraintLayout) rootView, ivMapBlowUp, ivMapLessen,
          ivMyLocation, ivSwitchList, llZoom, vDivide);
    }
    // Example: if iv_switch_list is absent after the first three lookups succeed, id still holds
    // it, and the message ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
