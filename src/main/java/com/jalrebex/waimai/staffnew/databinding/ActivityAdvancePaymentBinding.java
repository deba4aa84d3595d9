/*
 * Gives typed access to the views of the advance-payment layout: a date-filter area, a refreshable
 * list and the toolbar. inflate creates the tree from LayoutIds.activity_advance_payment and
 * delegates to bind. bind finds each of the five required children in a fixed order and throws a
 * NullPointerException naming the first one absent, so a returned binding always has every field
 * set.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityAdvancePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout flFilterDate;

  @NonNull
  public final RecyclerView rvAdvancePayment;

  @NonNull
  public final SmartRefreshLayout srlPayment;

  @NonNull
  public final ToolbarExt toolbarExt;

  @NonNull
  public final TextView tvFilterDate;

  private ActivityAdvancePaymentBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout flFilterDate, @NonNull RecyclerView rvAdvancePayment,
      @NonNull SmartRefreshLayout srlPayment, @NonNull ToolbarExt toolbarExt,
      @NonNull TextView tvFilterDate) {
    this.rootLayout = rootLayout;
    this.flFilterDate = flFilterDate;
    this.rvAdvancePayment = rvAdvancePayment;
    this.srlPayment = srlPayment;
    this.toolbarExt = toolbarExt;
    this.tvFilterDate = tvFilterDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it. The
   * inflater itself never attaches, so bind receives the layout root.
   */
  @NonNull
  public static ActivityAdvancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_advance_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast assumes the layout root is a ConstraintLayout; otherwise a ClassCastException
   * follows, but only after every child was found.
   */
  @NonNull
  public static ActivityAdvancePaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id still holding that lookup's id. Ids are tried in field
    // order, starting with fl_filter_date and ending with tv_filter_date.
    missingId: {
      id = ViewIds.fl_filter_date;
      FrameLayout flFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (flFilterDate == null) {
        break missingId;
      }

      id = ViewIds.rv_advance_payment;
      RecyclerView rvAdvancePayment = ViewBindings.findChildViewById(rootView, id);
      if (rvAdvancePayment == null) {
        break missingId;
      }

      id = ViewIds.srl_payment;
      SmartRefreshLayout srlPayment = ViewBindings.findChildViewById(rootView, id);
      if (srlPayment == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExt == null) {
        break missingId;
      }

      id = ViewIds.tv_filter_date;
      TextView tvFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDate == null) {
        break missingId;
      }

      // Reached only once all five views were found.
      return new ActivityAdvancePaymentBinding((ConstraintLayout) rootView, flFilterDate,
          rvAdvancePayment, srlPayment, toolbarExt, tvFilterDate);
    }
    // getResourceName gives the package:id/entry form. For example, the message ends in
    // id/srl_payment when only the refresh layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
