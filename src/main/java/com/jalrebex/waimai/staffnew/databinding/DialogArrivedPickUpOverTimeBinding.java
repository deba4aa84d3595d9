/*
 * Binds a layout whose root is a ConstraintLayout to typed references for a SlideRightView and
 * three TextViews. inflate creates the view tree and passes it to bind. bind looks up each id in a
 * fixed order and builds the binding only when all four are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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

import com.jalrebex.waimai.staffnew.widget.view.SlideRightView;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class DialogArrivedPickUpOverTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlideRightView srvRevokeOrder;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPickUp;

  @NonNull
  public final TextView tvTitle;

  private DialogArrivedPickUpOverTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlideRightView srvRevokeOrder, @NonNull TextView tvContent,
      @NonNull TextView tvPickUp, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.srvRevokeOrder = srvRevokeOrder;
    this.tvContent = tvContent;
    this.tvPickUp = tvPickUp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArrivedPickUpOverTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching afterwards means bind always runs on either the
    // detached root or the just-added one; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(LayoutIds.dialog_arrived_pick_up_over_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArrivedPickUpOverTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run srv_revoke_order, tv_content, tv_pick_up, tv_title; a break skips the rest, so
    // with tv_pick_up absent the first two are found and id holds ViewIds.tv_pick_up when the
    // exception is built.
    missingId: {
      id = ViewIds.srv_revoke_order;
      SlideRightView srvRevokeOrder = ViewBindings.findChildViewById(rootView, id);
      if (srvRevokeOrder == null) {
        break missingId;
      }

      id = ViewIds.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.tv_pick_up;
      TextView tvPickUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUp == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all four lookups have passed.
      return new DialogArrivedPickUpOverTimeBinding((ConstraintLayout) rootView, srvRevokeOrder,
          tvContent, tvPickUp, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
