/*
 * Binds a layout with a ConstraintLayout root to typed references for an ImageView, six TextViews
 * and a ConstraintLayout field that is the root itself. inflate creates the view tree and hands it
 * to bind. bind casts the root first, then checks seven child ids in order and either constructs
 * the binding or throws a NullPointerException naming the first id not found. Because layout and
 * rootView reference the same object, changes made through either are visible through getRoot.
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

public final class DialogCallVirtualNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView ivEncryptedIcon;

  @NonNull
  public final TextView tvCallOutUsingNumberLabel;

  @NonNull
  public final TextView tvDriverPhone;

  @NonNull
  public final TextView tvNegativeText;

  @NonNull
  public final TextView tvPositiveText;

  @NonNull
  public final TextView tvPromptDocument;

  @NonNull
  public final TextView tvTitle;

  private DialogCallVirtualNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView ivEncryptedIcon,
      @NonNull TextView tvCallOutUsingNumberLabel, @NonNull TextView tvDriverPhone,
      @NonNull TextView tvNegativeText, @NonNull TextView tvPositiveText,
      @NonNull TextView tvPromptDocument, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivEncryptedIcon = ivEncryptedIcon;
    this.tvCallOutUsingNumberLabel = tvCallOutUsingNumberLabel;
    this.tvDriverPhone = tvDriverPhone;
    this.tvNegativeText = tvNegativeText;
    this.tvPositiveText = tvPositiveText;
    this.tvPromptDocument = tvPromptDocument;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallVirtualNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached first; attaching only when attachToParent is true keeps the root out
    // of the parent otherwise, and that branch needs parent non-null.
    View root = inflater.inflate(LayoutIds.dialog_call_virtual_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root before any lookup, so a non-ConstraintLayout root fails with ClassCastException
   * instead of the missing-view error; afterwards each of the seven children must be found for a
   * binding to be returned.
   */
  @NonNull
  public static DialogCallVirtualNumberBinding bind(@NonNull View rootView) {
    // The root view itself is the "layout" view
    ConstraintLayout layout = (ConstraintLayout) rootView;
    int id;
    // With tv_negative_text missing, iv_encrypted_icon, tv_call_out_using_number_label and
    // tv_driver_phone resolve, then the break leaves id at ViewIds.tv_negative_text, which the
    // exception reports.
    missingId: {
      id = ViewIds.iv_encrypted_icon;
      ImageView ivEncryptedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEncryptedIcon == null) {
        break missingId;
      }

      id = ViewIds.tv_call_out_using_number_label;
      TextView tvCallOutUsingNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCallOutUsingNumberLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_driver_phone;
      TextView tvDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverPhone == null) {
        break missingId;
      }

      id = ViewIds.tv_negative_text;
      TextView tvNegativeText = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeText == null) {
        break missingId;
      }

      id = ViewIds.tv_positive_text;
      TextView tvPositiveText = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveText == null) {
        break missingId;
      }

      id = ViewIds.tv_prompt_document;
      TextView tvPromptDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptDocument == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same object already held in
      // layout.
      return new DialogCallVirtualNumberBinding((ConstraintLayout) rootView, layout, ivEncryptedIcon,
          tvCallOutUsingNumberLabel, tvDriverPhone, tvNegativeText, tvPositiveText, tvPromptDocument,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
