/*
 * Binds a three-text dialog layout: inflate builds the tree from
 * LayoutIds.dialog_delete_last_confirm, and bind resolves the content, negative and positive text
 * views, returning a binding only if all three are present.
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

import app.res.LayoutIds;
import app.res.ViewIds;

public final class DialogDeleteLastConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNegativeText;

  @NonNull
  public final TextView tvPositiveText;

  /**
   * Parameter names differ from the fields: contentText fills tvContent, negativeText fills
   * tvNegativeText and positiveText fills tvPositiveText.
   */
  private DialogDeleteLastConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull TextView negativeText,
      @NonNull TextView positiveText) {
    this.rootView = rootView;
    this.tvContent = contentText;
    this.tvNegativeText = negativeText;
    this.tvPositiveText = positiveText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteLastConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so parent only supplies layout parameters; if attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.dialog_delete_last_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteLastConfirmBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A failed check breaks to the throw below with id still set to that lookup, so only the first
    // missing view in this order is named.
    missingId: {
      id = ViewIds.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = ViewIds.tv_negative_text;
      TextView negativeText = ViewBindings.findChildViewById(rootView, id);
      if (negativeText == null) {
        break missingId;
      }

      id = ViewIds.tv_positive_text;
      TextView positiveText = ViewBindings.findChildViewById(rootView, id);
      if (positiveText == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, and a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DialogDeleteLastConfirmBinding((ConstraintLayout) rootView, contentText,
          negativeText, positiveText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
