/*
 * Wraps the root of the delivery-method remark dialog layout and exposes its image view and two
 * text views as fields. inflate builds the view tree from the layout resource, optionally adds it
 * to a parent, and hands the root to bind. bind looks up each child by id in a fixed order, then
 * either constructs the binding or throws an exception naming the first id it could not find.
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

import app.res.LayoutIds;
import app.res.ViewIds;

public final class DialogDeliveryMethodRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView tvRemark;

  private DialogDeliveryMethodRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView okText, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.okText = okText;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliveryMethodRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout parameters without adding the view. The add
    // is done separately below, so bind always receives the layout's own root rather than parent,
    // which inflate returns when asked to attach.
    View root = inflater.inflate(LayoutIds.dialog_delivery_method_remark, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryMethodRemarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and the block is left,
    // id holds exactly that view's id. For example, with tv_ok and tv_remark both absent, the
    // error names tv_ok because it is checked first.
    missingId: {
      id = ViewIds.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = ViewIds.tv_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = ViewIds.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type throws
      // ClassCastException here even when all children exist.
      return new DialogDeliveryMethodRemarkBinding((ConstraintLayout) rootView, ivImage, okText,
          tvRemark);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
