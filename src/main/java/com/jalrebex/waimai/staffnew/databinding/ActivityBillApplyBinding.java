/*
 * Binds the bill-apply layout into one object holding its root, a toolbar and two text views.
 * inflate builds the view tree from LayoutIds.activity_bill_apply and passes its root to bind.
 * bind looks up each child by id in alphabetical order of the ids and wraps them in final fields.
 * If a child is absent, bind stops at the first one missing and throws a NullPointerException
 * naming that view's resource, so a binding is only built with all three views present.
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

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ActivityBillApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBillApplication;

  @NonNull
  public final TextView tvInvoiceApplication;

  /**
   * Holds the view with id toolbar_ext_main_view; there is no id named toolbar.
   */
  @NonNull
  public final ToolbarExt toolbar;

  private ActivityBillApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView billApplication, @NonNull TextView invoiceApplication,
      @NonNull ToolbarExt toolbar) {
    this.rootView = rootView;
    this.tvBillApplication = billApplication;
    this.tvInvoiceApplication = invoiceApplication;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's own root rather than the parent,
    // while the parent still supplies layout params; the root is attached separately just below
    // when asked.
    View root = inflater.inflate(LayoutIds.activity_bill_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillApplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_bill_application;
      TextView billApplication = ViewBindings.findChildViewById(rootView, id);
      if (billApplication == null) {
        break missingId;
      }

      id = ViewIds.tv_invoice_application;
      TextView invoiceApplication = ViewBindings.findChildViewById(rootView, id);
      if (invoiceApplication == null) {
        break missingId;
      }

      return new ActivityBillApplyBinding((ConstraintLayout) rootView, billApplication,
          invoiceApplication, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
