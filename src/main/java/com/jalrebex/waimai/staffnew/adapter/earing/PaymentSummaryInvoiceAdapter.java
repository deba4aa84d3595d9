/*
 * Binds payment summary rows with the service period, subtotal, transaction fee and total. It also
 * makes the PDF view open that payment's invoice URL through the router proxy and records the
 * click.
 */
package com.jalrebex.waimai.staffnew.adapter.earing;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.bean.earning.PaymentModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.proxy.MapRouteProxy;

public class PaymentSummaryInvoiceAdapter extends BaseQuickAdapter<PaymentModel.PaymentVO, BaseViewHolder> {

    protected PaymentSummaryInvoiceAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder holder, PaymentModel.PaymentVO model) {
        bindSummary(holder, model);
    }

    protected void bindSummary(BaseViewHolder holder, PaymentModel.PaymentVO payment) {
        holder.setText(R.id.tv_service_provided, payment.getStartDate() + " - " + payment.getEndDate());
        holder.setText(R.id.tv_subtotal, payment.getSubTotal());
        // The fee is shown with a leading "- " to mark it as a deduction from the subtotal.
        holder.setText(R.id.tv_transaction_fee, "- " + payment.getTransactionFee());
        holder.setText(R.id.tv_total_amount, payment.getTotalAmount());
        // Set on every bind so a recycled row opens the invoice of the payment it currently shows.
        holder.getView(R.id.tv_view_PDF).setOnClickListener(view -> openInvoice(payment, view));
    }

    /**
     * Static because it uses only the passed payment and view; the URL is opened before the click
     * is tracked.
     */
    private static void openInvoice(PaymentModel.PaymentVO payment, View view) {
        ArouterProxy.create(MapRouteProxy.class).openUrl(payment.getInvoiceUrl());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
