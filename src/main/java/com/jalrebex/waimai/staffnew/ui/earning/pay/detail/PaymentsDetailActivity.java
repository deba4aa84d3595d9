/*
 * Shows one payment's invoice count, total amount, payment time, period and paid status, all taken
 * from the view params the screen was opened with. initView fills the text fields once,
 * refreshPaidStatus picks the status label and color, and a click on the PDF link opens the
 * invoice detail route with the params' invoice URL.
 */
package com.jalrebex.waimai.staffnew.ui.earning.pay.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.earning.detail.entity.InvoiceDetailViewParams;
import com.jalrebex.waimai.staffnew.ui.earning.pay.detail.entity.PaymentsDetailViewParams;
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity;

@Route(path = "/app/ui/earning/pay/detail/PaymentsDetailActivity")
public class PaymentsDetailActivity extends BaseAnalyticsActivity<PaymentsDetailViewParams, PaymentDetailViewModel> {
    @BindView(R.id.tv_invoice_num)
    TextView tvInvoiceNum;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_view_pdf)
    TextView tvViewPdf;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_statistic_period)
    TextView tvStatisticPeriod;
    @BindView(R.id.tv_payment_time)
    TextView tvPaymentTime;

    @Override
    public int getViewCode() {
        return 20013;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // Registers the PDF link so its clicks reach onViewClick below.
        setClickListenersById(R.id.tv_view_pdf);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        // Appending an empty string turns the count into text, so a count of 2 is shown as "2".
        ViewUtils.setTextOrRes(tvInvoiceNum, getViewParams().getInvoiceCount() + "");
        ViewUtils.setTextOrRes(tvTotalAmount, getViewParams().getSalary());
        ViewUtils.setTextOrRes(tvPaymentTime, getViewParams().getPublishDate());
        // Joins the two dates with " - "; if either getter returns null, the period shows the text
        // "null" in its place.
        ViewUtils.setTextOrRes(tvStatisticPeriod, getViewParams().getStartDate() + " - " + getViewParams().getEndDate());
        refreshPaidStatus();
    }

    // Only statuses 5 and 4 show the PDF link and a status label
    private void refreshPaidStatus() {
        int paidStatus = getViewParams().getPaidStatus();
        // For any status other than 5 or 4 the label gets empty text and color resource 0, and the
        // PDF link's visibility is left as it was.
        int colorRes = 0;
        String paidStatusText = "";
        if (5 == paidStatus) {
            ViewUtils.setVisible(tvViewPdf);
            paidStatusText = getString(R.string.c2b_p_140);
            colorRes = R.color.c_00CD98;
        } else if (4 == paidStatus) {
            ViewUtils.setVisible(tvViewPdf);
            paidStatusText = getString(R.string.c2b_p_141);
            colorRes = R.color.c_289af8;
        }
        ViewUtils.setTextOrRes(tvStatus, paidStatusText);
        ViewUtils.setTextColors(this, colorRes, tvStatus);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_payments_detail;
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_view_pdf) {
            // Passes only the invoice URL on, wrapped in InvoiceDetailViewParams for the target
            // screen.
            getNavi().navigate("/app/ui/earning/detail/InvoiceDetailActivity", new InvoiceDetailViewParams(getViewParams().getInvoiceUrl()));
        }
    }

    @Override
    protected Class<PaymentDetailViewModel> getViewModelClass() {
        return PaymentDetailViewModel.class;
    }
}
