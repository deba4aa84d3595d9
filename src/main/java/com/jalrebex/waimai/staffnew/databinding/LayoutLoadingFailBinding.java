/*
 * Binds the loading-failure layout: a ConstraintLayout root with a retry Button, an icon ImageView
 * and an error-message TextView. bind finds the three children by id and builds the binding
 * through the private constructor, or throws an exception naming the first missing one.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class LayoutLoadingFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ImageView failIcon;

  /**
   * Refers to the same object as the private root field, because bind passes the cast root view
   * for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView errorMessage;

  private LayoutLoadingFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRetry, @NonNull ImageView ivFailIcon, @NonNull ConstraintLayout root,
      @NonNull TextView tvErrorMessage) {
    this.root = rootView;
    this.retryButton = btnRetry;
    this.failIcon = ivFailIcon;
    this.container = root;
    this.errorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutLoadingFailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.btn_loading_fail_again;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = ViewIds.iv_loading_fail_icon;
      ImageView ivFailIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFailIcon == null) {
        break missingId;
      }

      // The root itself serves as the container view, so it needs no lookup or null check. If
      // rootView is not a ConstraintLayout, this cast throws ClassCastException before
      // tv_error_message is looked up.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ViewIds.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      return new LayoutLoadingFailBinding((ConstraintLayout) rootView, btnRetry, ivFailIcon, root,
          tvErrorMessage);
    }
    // Only the first missing id in lookup order is named, since each failed lookup leaves the
    // block at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
