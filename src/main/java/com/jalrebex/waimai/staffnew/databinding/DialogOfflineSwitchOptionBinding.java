/*
 * Binds the views of the dialog_offline_switch_option layout: a Group, two images, three texts and
 * a plain View. inflate builds the tree, and bind finds these seven views below the root and
 * stores them, with the root, in final fields. bind throws a NullPointerException naming the first
 * id it cannot find, so no field of a returned binding is null.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class DialogOfflineSwitchOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility or elevation to every view it references, so
   * toggling it shows or hides them together.
   */
  @NonNull
  public final Group grpAccept;

  @NonNull
  public final ImageView ivOfflineSwitch;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvAcceptDesc;

  @NonNull
  public final TextView tvCloseAcceptTitle;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final View vCenterLine;

  private DialogOfflineSwitchOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group grpAccept, @NonNull ImageView ivOfflineSwitch, @NonNull ImageView ivSwitch,
      @NonNull TextView tvAcceptDesc, @NonNull TextView tvCloseAcceptTitle,
      @NonNull TextView tvOffline, @NonNull View vCenterLine) {
    this.rootView = rootView;
    this.grpAccept = grpAccept;
    this.ivOfflineSwitch = ivOfflineSwitch;
    this.ivSwitch = ivSwitch;
    this.tvAcceptDesc = tvAcceptDesc;
    this.tvCloseAcceptTitle = tvCloseAcceptTitle;
    this.tvOffline = tvOffline;
    this.vCenterLine = vCenterLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfflineSwitchOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, which bind needs, and parent, when given,
    // supplies layout parameters. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds.dialog_offline_switch_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfflineSwitchOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, leaving the failed one in id on a break. For example,
    // if grp_accept and iv_offline_switch exist but iv_switch does not, the message names
    // iv_switch.
    missingId: {
      id = ViewIds.grp_accept;
      Group grpAccept = ViewBindings.findChildViewById(rootView, id);
      if (grpAccept == null) {
        break missingId;
      }

      id = ViewIds.iv_offline_switch;
      ImageView ivOfflineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivOfflineSwitch == null) {
        break missingId;
      }

      id = ViewIds.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = ViewIds.tv_accept_desc;
      TextView tvAcceptDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_close_accept_title;
      TextView tvCloseAcceptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseAcceptTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_offline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = ViewIds.v_center_line;
      View vCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (vCenterLine == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and otherwise throws ClassCastException once all
      // seven lookups have passed.
      return new DialogOfflineSwitchOptionBinding((ConstraintLayout) rootView, grpAccept,
          ivOfflineSwitch, ivSwitch, tvAcceptDesc, tvCloseAcceptTitle, tvOffline, vCenterLine);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
