/*
 * Binds the dialog_verify_meal_code_guide layout, all under a ConstraintLayout root: two guide
 * images, two guide texts, a title, an ok text, a NestedScrollView, and an inner ConstraintLayout
 * held as llContent. inflate produces the root and delegates to bind. bind resolves the eight
 * children one id at a time and constructs the binding only if none is missing. Otherwise it
 * throws NullPointerException carrying the missing id's resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class DialogVerifyMealCodeGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuideImg1;

  @NonNull
  public final ImageView ivGuideImg2;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextView tvGuideText1;

  @NonNull
  public final TextView tvGuideText2;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and reached only from bind after every argument has passed its null check.
   */
  private DialogVerifyMealCodeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGuideImg1, @NonNull ImageView ivGuideImg2,
      @NonNull ConstraintLayout llContent, @NonNull NestedScrollView nsvContent,
      @NonNull TextView tvGuideText1, @NonNull TextView tvGuideText2, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGuideImg1 = ivGuideImg1;
    this.ivGuideImg2 = ivGuideImg2;
    this.llContent = llContent;
    this.nsvContent = nsvContent;
    this.tvGuideText1 = tvGuideText1;
    this.tvGuideText2 = tvGuideText2;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it. The
   * inflater receives parent with attach false, so layout params are generated for parent while
   * this method does the attaching itself.
   */
  @NonNull
  public static DialogVerifyMealCodeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.dialog_verify_meal_code_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, and each assigns id first, so when one returns null the
   * break leaves id on that view. For example, with nsv_content absent, the first three lookups
   * succeed, id becomes nsv_content, and the message ends in that id's resource name.
   */
  @NonNull
  public static DialogVerifyMealCodeGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.iv_guide_img_1;
      ImageView ivGuideImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideImg1 == null) {
        break missingId;
      }

      id = ViewIds.iv_guide_img_2;
      ImageView ivGuideImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideImg2 == null) {
        break missingId;
      }

      // llContent is typed ConstraintLayout, so ll_content in the layout must be one; a view of
      // another type fails with ClassCastException at this assignment.
      id = ViewIds.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = ViewIds.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = ViewIds.tv_guide_text_1;
      TextView tvGuideText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideText1 == null) {
        break missingId;
      }

      id = ViewIds.tv_guide_text_2;
      TextView tvGuideText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideText2 == null) {
        break missingId;
      }

      id = ViewIds.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogVerifyMealCodeGuideBinding((ConstraintLayout) rootView, ivGuideImg1,
          ivGuideImg2, llContent, nsvContent, tvGuideText1, tvGuideText2, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
