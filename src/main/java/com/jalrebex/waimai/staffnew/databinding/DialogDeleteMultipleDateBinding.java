/*
 * Binds a dialog layout with a check-all icon, a close icon, a RecyclerView and four text views.
 * inflate builds the tree from LayoutIds.dialog_delete_multiple_date and passes the root to bind,
 * which checks all seven ids in turn and builds the binding through the private constructor. Every
 * field is final and set once, and bind never returns an instance with a missing child; it throws
 * instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class DialogDeleteMultipleDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckAll;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final TextView checkAllLabel;

  @NonNull
  public final TextView deleteSameTimeTitle;

  @NonNull
  public final TextView deleteScheduleText;

  @NonNull
  public final TextView tvDeleteSuccessTitle;

  /**
   * Arguments must follow the field order as listed: two ImageViews, the RecyclerView, then four
   * TextViews; since the two ImageViews share a type, swapping them would still compile.
   */
  private DialogDeleteMultipleDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckAll, @NonNull ImageView closeIcon,
      @NonNull RecyclerView rvDate, @NonNull TextView checkAllLabel,
      @NonNull TextView deleteSameTimeTitle, @NonNull TextView deleteScheduleText,
      @NonNull TextView tvDeleteSuccessTitle) {
    this.rootView = rootView;
    this.ivCheckAll = ivCheckAll;
    this.closeIcon = closeIcon;
    this.rvDate = rvDate;
    this.checkAllLabel = checkAllLabel;
    this.deleteSameTimeTitle = deleteSameTimeTitle;
    this.deleteScheduleText = deleteScheduleText;
    this.tvDeleteSuccessTitle = tvDeleteSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteMultipleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root takes parent-specific layout parameters without being added;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.dialog_delete_multiple_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteMultipleDateBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each null check breaks to the throw below, and lookups stop at the first failure, so a
    // layout missing several of these views reports only the earliest in this order.
    missingId: {
      id = ViewIds.iv_check_all;
      ImageView ivCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckAll == null) {
        break missingId;
      }

      // iv_close fills closeIcon, and further down tv_check_all_label, tv_delete_same_time_title
      // and tv_delete_schedule fill checkAllLabel, deleteSameTimeTitle and deleteScheduleText.
      id = ViewIds.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ViewIds.rv_date;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = ViewIds.tv_check_all_label;
      TextView checkAllLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkAllLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_delete_same_time_title;
      TextView deleteSameTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteSameTimeTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_delete_schedule;
      TextView deleteScheduleText = ViewBindings.findChildViewById(rootView, id);
      if (deleteScheduleText == null) {
        break missingId;
      }

      id = ViewIds.tv_delete_success_title;
      TextView tvDeleteSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteSuccessTitle == null) {
        break missingId;
      }

      return new DialogDeleteMultipleDateBinding((ConstraintLayout) rootView, ivCheckAll,
          closeIcon, rvDate, checkAllLabel, deleteSameTimeTitle, deleteScheduleText,
          tvDeleteSuccessTitle);
    }
    // getResourceName expands the failing id to its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
