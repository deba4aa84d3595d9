/*
 * Gives typed access to the views of the apply-equipment layout, among them a ConstraintLayout
 * Group, a background image, an empty-state container and a list. As in the other bindings,
 * inflate creates the tree and defers to bind. bind looks up the seven required children in a
 * fixed order and stops with a NullPointerException naming the first one not found; otherwise it
 * builds a holder whose fields never change. Unlike most sibling bindings, the toolbar field here
 * is named toolbarExtMainView, after its id.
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

public final class ActivityApplyEquipmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Group is a View subclass, so it is found by id like any other child even
   * though it does not draw content itself.
   */
  @NonNull
  public final Group grpEquipmentContainer;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvEquipment;

  /**
   * Same id as the toolbar in the other bindings here; only the field name differs.
   */
  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvApplyTitle;

  @NonNull
  public final TextView tvBeSafeDriver;

  private ActivityApplyEquipmentMainBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Group grpEquipmentContainer, @NonNull ImageView ivBackground,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvEquipment,
      @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvApplyTitle,
      @NonNull TextView tvBeSafeDriver) {
    this.rootLayout = rootLayout;
    this.grpEquipmentContainer = grpEquipmentContainer;
    this.ivBackground = ivBackground;
    this.llEmpty = llEmpty;
    this.rvEquipment = rvEquipment;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvApplyTitle = tvApplyTitle;
    this.tvBeSafeDriver = tvBeSafeDriver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it. The inflater
   * is always told not to attach, so bind gets the layout root.
   */
  @NonNull
  public static ActivityApplyEquipmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_apply_equipment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; the cast happens only after all seven children were
   * found.
   */
  @NonNull
  public static ActivityApplyEquipmentMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the missing view. For
    // example, a tree lacking ll_empty fails with that id, and rv_equipment and later views are
    // never searched.
    missingId: {
      id = ViewIds.grp_equipment_container;
      Group grpEquipmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (grpEquipmentContainer == null) {
        break missingId;
      }

      id = ViewIds.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = ViewIds.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = ViewIds.rv_equipment;
      RecyclerView rvEquipment = ViewBindings.findChildViewById(rootView, id);
      if (rvEquipment == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = ViewIds.tv_apply_title;
      TextView tvApplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_be_safe_driver;
      TextView tvBeSafeDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvBeSafeDriver == null) {
        break missingId;
      }

      // Reached only if all seven lookups succeeded.
      return new ActivityApplyEquipmentMainBinding((ConstraintLayout) rootView,
          grpEquipmentContainer, ivBackground, llEmpty, rvEquipment, toolbarExtMainView, tvApplyTitle,
          tvBeSafeDriver);
    }
    // getResourceName yields the package:type/entry name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
