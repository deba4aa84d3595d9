/*
 * Assigns the six text views of the payment detail activity from an inflated layout by id, and
 * nulls them again on unbind so the activity stops holding them.
 */
package com.jalrebex.waimai.staffnew.ui.earning.pay.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class PaymentsDetailActivity_ViewBinding implements Unbinder {
  private PaymentsDetailActivity target;

  @UiThread
  public PaymentsDetailActivity_ViewBinding(PaymentsDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is absent or the view is not a TextView, so a
    // layout change shows up at once rather than as a later null.
    target.tvInvoiceNum = Utils.findRequiredViewAsType(source, R.id.tv_invoice_num, "field 'tvInvoiceNum'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvViewPdf = Utils.findRequiredViewAsType(source, R.id.tv_view_pdf, "field 'tvViewPdf'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvStatisticPeriod = Utils.findRequiredViewAsType(source, R.id.tv_statistic_period, "field 'tvStatisticPeriod'", TextView.class);
    target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentsDetailActivity target = this.target;
    // Clearing target before the fields makes any repeated unbind fail on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInvoiceNum = null;
    target.tvStatus = null;
    target.tvViewPdf = null;
    target.tvTotalAmount = null;
    target.tvStatisticPeriod = null;
    target.tvPaymentTime = null;
  }
}
