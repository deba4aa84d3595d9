/*
 * Gives typed access to the views of the daily advance-payment layout: a refreshable list, the
 * toolbar and three text views for date, price and status. Construction always goes through bind,
 * either directly on an existing tree or via inflate from
 * LayoutIds.activity_advance_payment_daily. bind checks six children in order and either returns a
 * fully populated binding or throws a NullPointerException naming the first missing id.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Instances never change after construction; binding a freshly inflated tree needs a new instance.
 */
public final class ActivityAdvancePaymentDailyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvPaymentDaily;

  @NonNull
  public final SmartRefreshLayout srlPaymentDaily;

  @NonNull
  public final ToolbarExt toolbarExt;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final TextView tvPaymentPrice;

  @NonNull
  public final TextView tvPaymentStatus;

  private ActivityAdvancePaymentDailyBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvPaymentDaily, @NonNull SmartRefreshLayout srlPaymentDaily,
      @NonNull ToolbarExt toolbarExt, @NonNull TextView tvPaymentDate,
      @NonNull TextView tvPaymentPrice, @NonNull TextView tvPaymentStatus) {
    this.rootLayout = rootLayout;
    this.rvPaymentDaily = rvPaymentDaily;
    this.srlPaymentDaily = srlPaymentDaily;
    this.toolbarExt = toolbarExt;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentPrice = tvPaymentPrice;
    this.tvPaymentStatus = tvPaymentStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * parent may be null only when attachToParent is false. Inflating with attachToRoot false keeps
   * the returned view as the layout root, so bind can cast it.
   */
  @NonNull
  public static ActivityAdvancePaymentDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_advance_payment_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException rather than NullPointerException if rootView is not a
   * ConstraintLayout, and only after every child was found.
   */
  @NonNull
  public static ActivityAdvancePaymentDailyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because id is written before each lookup, a break leaves it naming the failing view. If both
    // tv_payment_price and tv_payment_status are absent, only tv_payment_price is reported,
    // because it is checked first.
    missingId: {
      id = ViewIds.rv_payment_daily;
      RecyclerView rvPaymentDaily = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentDaily == null) {
        break missingId;
      }

      id = ViewIds.srl_payment_daily;
      SmartRefreshLayout srlPaymentDaily = ViewBindings.findChildViewById(rootView, id);
      if (srlPaymentDaily == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExt == null) {
        break missingId;
      }

      id = ViewIds.tv_payment_date;
      TextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = ViewIds.tv_payment_price;
      TextView tvPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_payment_status;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      // The six found views go to the constructor in field order.
      return new ActivityAdvancePaymentDailyBinding((ConstraintLayout) rootView, rvPaymentDaily,
          srlPaymentDaily, toolbarExt, tvPaymentDate, tvPaymentPrice, tvPaymentStatus);
    }
    // Converts the id to its package:type/entry resource name for the message, for example one
    // ending in id/rv_payment_daily when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
