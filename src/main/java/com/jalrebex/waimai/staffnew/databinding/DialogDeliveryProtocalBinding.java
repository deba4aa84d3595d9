/*
 * Binds the delivery protocol dialog layout: four text views plus an included loading layout,
 * which is wrapped in its own LayoutLoadingBinding. inflate creates the view tree and passes it to
 * bind. bind looks up the five children in order and throws naming the first missing id. Otherwise
 * it builds the binding around the ConstraintLayout root.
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

import com.valdavel.framework.databinding.LayoutLoadingBinding;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class DialogDeliveryProtocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNegativeText;

  @NonNull
  public final TextView titleText;

  /**
   * Nested binding for the view with id v_loading, so its inner views are reached through this
   * object instead of through rootView.
   */
  @NonNull
  public final LayoutLoadingBinding vLoading;

  private DialogDeliveryProtocalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAgree, @NonNull TextView tvContent, @NonNull TextView tvNegativeText,
      @NonNull TextView titleText, @NonNull LayoutLoadingBinding vLoading) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvNegativeText = tvNegativeText;
    this.titleText = titleText;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliveryProtocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attaching is done manually below, so the view
    // handed to bind is always the layout's own root and never parent.
    View root = inflater.inflate(LayoutIds.dialog_delivery_protocal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryProtocalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = ViewIds.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.tv_negative_text;
      TextView tvNegativeText = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeText == null) {
        break missingId;
      }

      // The field titleText is filled from the view with id tv_title.
      id = ViewIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.v_loading;
      // Looked up as a plain View because only its existence is checked here. Its inner views are
      // resolved by LayoutLoadingBinding.bind on the next line.
      View vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }
      // Runs only once v_loading has been found, so the nested bind never receives null.
      LayoutLoadingBinding binding_loading = LayoutLoadingBinding.bind(vLoading);

      return new DialogDeliveryProtocalBinding((ConstraintLayout) rootView, tvAgree, tvContent,
          tvNegativeText, titleText, binding_loading);
    }
    // Reached only by a break, with id left at the lookup that failed, for example
    // tv_negative_text when it is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
