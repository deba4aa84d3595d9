/*
 * Binds a layout with a ConstraintLayout root to typed references for two ImageViews, one
 * RecyclerView and five TextViews. inflate creates the tree and delegates to bind. bind resolves
 * the eight ids one after another and constructs the binding only if each resolves. The object
 * holds no other state; its final fields and getRoot all point into the same view tree. A missing
 * id aborts with a NullPointerException naming it.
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

public final class DialogBookMultipleDateBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view bind received, cast once all eight child lookups have
   * passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckAll;

  @NonNull
  public final ImageView ivClose;

  /**
   * The RecyclerView is only located here; no adapter is set by this class, so one has to be
   * attached by the caller before the list can show items.
   */
  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final TextView tvBookSameTimeLabel;

  @NonNull
  public final TextView tvBookSuccessTitle;

  @NonNull
  public final TextView tvCheckAllLabel;

  @NonNull
  public final TextView tvCheckBookedSchedule;

  @NonNull
  public final TextView tvConfirmSchedule;

  private DialogBookMultipleDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckAll, @NonNull ImageView ivClose, @NonNull RecyclerView rvDate,
      @NonNull TextView tvBookSameTimeLabel, @NonNull TextView tvBookSuccessTitle,
      @NonNull TextView tvCheckAllLabel, @NonNull TextView tvCheckBookedSchedule,
      @NonNull TextView tvConfirmSchedule) {
    this.rootView = rootView;
    this.ivCheckAll = ivCheckAll;
    this.ivClose = ivClose;
    this.rvDate = rvDate;
    this.tvBookSameTimeLabel = tvBookSameTimeLabel;
    this.tvBookSuccessTitle = tvBookSuccessTitle;
    this.tvCheckAllLabel = tvCheckAllLabel;
    this.tvCheckBookedSchedule = tvCheckBookedSchedule;
    this.tvConfirmSchedule = tvConfirmSchedule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookMultipleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from it without attaching;
    // attachToParent true then adds the root manually and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_book_multiple_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookMultipleDateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order iv_check_all through tv_confirm_schedule; if, say, rv_date is
    // absent, the two ImageViews are found, the break fires and id still holds ViewIds.rv_date for
    // the message below.
    missingId: {
      id = ViewIds.iv_check_all;
      ImageView ivCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckAll == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.rv_date;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = ViewIds.tv_book_same_time_label;
      TextView tvBookSameTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBookSameTimeLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_book_success_title;
      TextView tvBookSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookSuccessTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_check_all_label;
      TextView tvCheckAllLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAllLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_check_booked_schedule;
      TextView tvCheckBookedSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBookedSchedule == null) {
        break missingId;
      }

      id = ViewIds.tv_confirm_schedule;
      TextView tvConfirmSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSchedule == null) {
        break missingId;
      }

      return new DialogBookMultipleDateBinding((ConstraintLayout) rootView, ivCheckAll, ivClose,
          rvDate, tvBookSameTimeLabel, tvBookSuccessTitle, tvCheckAllLabel, tvCheckBookedSchedule,
          tvConfirmSchedule);
    }
    // The message is built from the last id assigned before the break, so only the first missing
    // view is reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
