/*
 * Connects PaymentSummaryActivity's annotated fields to views inside a root view, and routes
 * clicks on the PDF, confirm and withdrawals-details views to the activity's onViewClick. unbind
 * reverses this by clearing the fields and listeners, and may run only once.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class PaymentSummaryActivity_ViewBinding implements Unbinder {
  private PaymentSummaryActivity target;

  /**
   * Kept only so unbind can remove the listeners it set.
   */
  private View viewViewPdf;
  private View viewConfirmPayment;
  private View viewCheckWithdrawalsDetails;

  public PaymentSummaryActivity_ViewBinding(final PaymentSummaryActivity target, View source) {
    this.target = target;

    View view;
    // The "required" lookups fail with an exception naming the field when the id is missing or has
    // the wrong view type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopbarLayout.class);
    target.tvServiceProvided = Utils.findRequiredViewAsType(source, R.id.tv_service_provided, "field 'tvServiceProvided'", TextView.class);
    target.tvSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_subtotal, "field 'tvSubtotal'", TextView.class);
    target.tvTranscationFee = Utils.findRequiredViewAsType(source, R.id.tv_transaction_fee, "field 'tvTranscationFee'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_view_PDF, "field 'tvViewPDF' and method 'onViewClick'");
    target.tvViewPDF = Utils.castView(view, R.id.tv_view_PDF, "field 'tvViewPDF'", TextView.class);
    viewViewPdf = view;
    // The debouncing listener drops a click that follows too closely after another one, which
    // limits repeated taps on these actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The confirm and withdrawals views get a listener but no field here; the activity looks them
    // up itself in initViews.
    view = Utils.findRequiredView(source, R.id.tv_confirm_payment, "method 'onViewClick'");
    viewConfirmPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_withdrawals_details, "method 'onViewClick'");
    viewCheckWithdrawalsDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentSummaryActivity target = this.target;
    // A second unbind throws, because the target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvServiceProvided = null;
    target.tvSubtotal = null;
    target.tvTranscationFee = null;
    target.tvTotalAmount = null;
    target.tvViewPDF = null;

    // Removing the listeners stops these views from calling back into the released activity.
    viewViewPdf.setOnClickListener(null);
    viewViewPdf = null;
    viewConfirmPayment.setOnClickListener(null);
    viewConfirmPayment = null;
    viewCheckWithdrawalsDetails.setOnClickListener(null);
    viewCheckWithdrawalsDetails = null;
  }
}
