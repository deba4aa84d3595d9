/*
 * Binds PaymentSummaryActivity's annotated fields and click handlers. The constructor looks up the
 * top bar, the four amount TextViews and the PDF view, and attaches debouncing click listeners to
 * the PDF, confirm and withdrawals-details views, each calling onViewClick. unbind nulls those
 * fields and detaches the listeners. It works only once, since target is cleared and a second call
 * throws IllegalStateException.
 */
package com.jalrebex.waimai.staffnew.ui.earning.pay.record;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout;

public class PaymentSummaryActivity_ViewBinding implements Unbinder {
    private PaymentSummaryActivity target;

    /**
     * The clicked views are kept so unbind can remove their listeners.
     */
    private View viewPdfView;
    private View confirmPaymentView;
    private View withdrawalsDetailsView;

    public PaymentSummaryActivity_ViewBinding(PaymentSummaryActivity target, View source) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopbarLayout.class);
        target.tvServiceProvided = Utils.findRequiredViewAsType(source, R.id.tv_service_provided, "field 'tvServiceProvided'", TextView.class);
        target.tvSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_subtotal, "field 'tvSubtotal'", TextView.class);
        target.tvTranscationFee = Utils.findRequiredViewAsType(source, R.id.tv_transaction_fee, "field 'tvTranscationFee'", TextView.class);
        target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
        View view;
        // tvViewPDF is both a field and a click target, so it is found once and then cast to
        // TextView.
        view = Utils.findRequiredView(source, R.id.tv_view_PDF, "field 'tvViewPDF' and method 'onViewClick'");
        target.tvViewPDF = Utils.castView(view, R.id.tv_view_PDF, "field 'tvViewPDF'", TextView.class);
        viewPdfView = view;
        // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a fast
        // double tap reaches onViewClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        // Confirm and withdrawals views get no field here; the activity finds them itself in
        // bindViews.
        view = Utils.findRequiredView(source, R.id.tv_confirm_payment, "method 'onViewClick'");
        confirmPaymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_check_withdrawals_details, "method 'onViewClick'");
        withdrawalsDetailsView = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call throw.
        this.target = null;

        target.topbar = null;
        target.tvServiceProvided = null;
        target.tvSubtotal = null;
        target.tvTranscationFee = null;
        target.tvTotalAmount = null;
        target.tvViewPDF = null;

        // Each listener captures target, so removing them drops those references to the activity.
        viewPdfView.setOnClickListener(null);
        viewPdfView = null;
        confirmPaymentView.setOnClickListener(null);
        confirmPaymentView = null;
        withdrawalsDetailsView.setOnClickListener(null);
        withdrawalsDetailsView = null;
    }
}
