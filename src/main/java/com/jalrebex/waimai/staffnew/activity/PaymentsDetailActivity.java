/*
 * Shows a single withdraw record passed in the launching Intent as the "paymentDetails"
 * serializable extra. If no record arrives, the screen closes before binding anything. The
 * record's invoice count, salary, period and publish date are copied into bound text views, and
 * its paid status picks a label, a colour and whether the PDF link is shown.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.bean.earning.WithdrawRecordModel;
import com.jalrebex.waimai.staffnew.contract.PaymentDetailContract;
import com.jalrebex.waimai.staffnew.presenter.PaymentDetailPresenter;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.api.MapRouteProxy;
import com.valdavel.framework.base.FrameworkBaseActivity;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class PaymentsDetailActivity extends FrameworkBaseActivity<PaymentDetailContract.IView, PaymentDetailContract.IPresenter> implements PaymentDetailContract.IView {

  @BindView(R.id.topbar)
  TopbarLayout mTopbar;
  @BindView(R.id.tv_invoice_num)
  TextView mTvInvoiceNum;
  @BindView(R.id.tv_status)
  TextView mTvStatus;
  @BindView(R.id.tv_view_PDF)
  TextView mTvViewPDF;
  @BindView(R.id.tv_total_amount)
  TextView mTvTotalAmount;
  @BindView(R.id.tv_statistic_period)
  TextView mTvStatisticPeriod;
  @BindView(R.id.tv_payment_time)
  TextView mTvPaymentTime;
  private WithdrawRecordModel withdrawRecord;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_payment_detail;
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    if (getIntent() != null) {
      // A value that is not a WithdrawRecordModel makes this cast throw ClassCastException.
      withdrawRecord = (WithdrawRecordModel) getIntent().getSerializableExtra("paymentDetails");
    }
    // Without a record there is nothing to show, so the activity finishes and skips all binding.
    if (withdrawRecord == null) {
      finish();
      return;
    }
    initViews();
    bindDetails();
  }

  private void initViews() {

  }

  private void bindDetails() {
    // Concatenating with "" turns the count into a String, so setText receives text and not a
    // resource id.
    mTvInvoiceNum.setText("" + withdrawRecord.getInvoiceCount());
    mTvTotalAmount.setText(withdrawRecord.getSalary());
    mTvStatisticPeriod.setText(withdrawRecord.getStartDate() + " - " + withdrawRecord.getEndDate());
    mTvPaymentTime.setText(withdrawRecord.getPublishDate());
    updatePaidStatus(withdrawRecord);
  }

  private void updatePaidStatus(WithdrawRecordModel record) {
    int paidStatus = record.getPaidStatus();
    String statusText;
    int color = 0x00000000;
    // Status 5 shows "Paid" in green and status 4 "Paying" in blue, both revealing the PDF link.
    // Any other status gets empty text with colour 0x00000000, which is fully transparent.
    if (5 == paidStatus) {
      mTvViewPDF.setVisibility(View.VISIBLE);
      statusText = getString(R.string.string_Paid);
      color = ContextCompat.getColor(this, R.color.color_00CD98);
    } else if (4 == record.getPaidStatus()) {
      mTvViewPDF.setVisibility(View.VISIBLE);
      statusText = getString(R.string.string_Paying);
      color = ContextCompat.getColor(this, R.color.color_299AF6);
    } else {
      statusText = "";
    }
    mTvStatus.setText(statusText);
    mTvStatus.setTextColor(color);
    // The click listener is attached for every status and opens the record's invoice URL, which is
    // captured from the record.
    mTvViewPDF.setOnClickListener(v -> {
      ArouterProxy.get(MapRouteProxy.class).openPdf(record.getInvoiceUrl());
    });
  }


  @Override
  public PaymentDetailContract.IPresenter createPresenter() {
    return new PaymentDetailPresenter();
  }

  public void onFetchPaymentDetailSuccess() {

  }

  public void onFetchPaymentDetailFailure() {

  }
}
