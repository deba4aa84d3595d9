/*
 * Binds the views of the dialog_normal_prompt layout: inflate creates the tree, and bind gathers a
 * close image and four texts from it, along with the root, into final fields. The root doubles as
 * the content layout, so both fields point at one view. bind throws rather than return a binding
 * with a null field.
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

public final class DialogNormalPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, so changing one's properties changes the
   * other's.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNegativeText;

  @NonNull
  public final TextView tvPositiveText;

  @NonNull
  public final TextView tvTitle;

  private DialogNormalPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivClose,
      @NonNull TextView tvContent, @NonNull TextView tvNegativeText,
      @NonNull TextView tvPositiveText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvNegativeText = tvNegativeText;
    this.tvPositiveText = tvPositiveText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, not parent. If attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(LayoutIds.dialog_normal_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalPromptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when all ids are present.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // From here each lookup sets id first, so on a miss the thrown message names that view. A
      // layout without tv_negative_text reports that id.
      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = ViewIds.tv_positive_text;
      TextView tvPositiveText = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveText == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogNormalPromptBinding((ConstraintLayout) rootView, contentLayout, ivClose,
          tvContent, tvNegativeText, tvPositiveText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
