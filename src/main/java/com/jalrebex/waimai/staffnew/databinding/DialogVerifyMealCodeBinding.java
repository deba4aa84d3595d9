/*
 * Binds the dialog_verify_meal_code layout, giving callers typed access to a MealCodeInputView and
 * three TextViews under a ConstraintLayout root. inflate builds the tree, optionally attaches it
 * to parent, and always ends in bind. bind resolves each child by id in turn and throws
 * NullPointerException naming the first id it cannot find.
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

import com.jalrebex.waimai.staffnew.widget.view.MealCodeInputView;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class DialogVerifyMealCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MealCodeInputView mcivCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnableVerify;

  private DialogVerifyMealCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MealCodeInputView mcivCode, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull TextView tvUnableVerify) {
    this.rootView = rootView;
    this.mcivCode = mcivCode;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvUnableVerify = tvUnableVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Setting attachToParent to true needs a non-null parent, because addView is called on it.
   * parent is passed to the inflater with attach false only so the root's layout params fit that
   * parent.
   */
  @NonNull
  public static DialogVerifyMealCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.dialog_verify_meal_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before each lookup, so breaking out of missingId leaves it on the failing
   * view. The lookup order is mciv_code, tv_content, tv_title, tv_unable_verify, and it decides
   * which view is reported when several are absent.
   */
  @NonNull
  public static DialogVerifyMealCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.mciv_code;
      MealCodeInputView mcivCode = ViewBindings.findChildViewById(rootView, id);
      if (mcivCode == null) {
        break missingId;
      }

      id = ViewIds.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_unable_verify;
      TextView tvUnableVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvUnableVerify == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // after all four children were found.
      return new DialogVerifyMealCodeBinding((ConstraintLayout) rootView, mcivCode, tvContent,
          tvTitle, tvUnableVerify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
