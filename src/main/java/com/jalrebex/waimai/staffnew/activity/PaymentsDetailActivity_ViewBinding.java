/*
 * Assigns PaymentsDetailActivity's seven annotated view fields from a root view. There are no
 * click listeners here, so unbind only nulls those fields.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class PaymentsDetailActivity_ViewBinding implements Unbinder {
  private PaymentsDetailActivity target;

  public PaymentsDetailActivity_ViewBinding(PaymentsDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when its id is missing or has the wrong
    // view type.
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopbarLayout.class);
    target.mTvInvoiceNum = Utils.findRequiredViewAsType(source, R.id.tv_invoice_num, "field 'mTvInvoiceNum'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvViewPDF = Utils.findRequiredViewAsType(source, R.id.tv_view_PDF, "field 'mTvViewPDF'", TextView.class);
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTvTotalAmount'", TextView.class);
    target.mTvStatisticPeriod = Utils.findRequiredViewAsType(source, R.id.tv_statistic_period, "field 'mTvStatisticPeriod'", TextView.class);
    target.mTvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'mTvPaymentTime'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentsDetailActivity target = this.target;
    // Calling unbind twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopbar = null;
    target.mTvInvoiceNum = null;
    target.mTvStatus = null;
    target.mTvViewPDF = null;
    target.mTvTotalAmount = null;
    target.mTvStatisticPeriod = null;
    target.mTvPaymentTime = null;
  }
}
