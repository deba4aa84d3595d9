/*
 * Lists payment periods with their date range, total amount and a review status. Status codes 0 to
 * 4 map to a text and colour, and any other code hides the status view.
 */
package com.jalrebex.waimai.staffnew.adapter.earing;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.bean.earning.CurrentBalanceModel;

public class CurrentBalanceAdapter extends BaseQuickAdapter<CurrentBalanceModel.PaymentListModel, BaseViewHolder> {

    public CurrentBalanceAdapter() {
        super(R.layout.item_currrent_balance);
    }

    @Override
    protected void convert(BaseViewHolder holder, CurrentBalanceModel.PaymentListModel model) {
        bindPayment(holder, model);
    }

    protected void bindPayment(BaseViewHolder holder, CurrentBalanceModel.PaymentListModel payment) {
        holder.setText(R.id.tv_date, payment.getStartDate() + " - " + payment.getEndDate());
        holder.setText(R.id.tv_money, payment.getTotalAmount());
        bindStatus(holder, payment);
    }

    private void bindStatus(BaseViewHolder holder, CurrentBalanceModel.PaymentListModel payment) {
        TextView statusTV = holder.getView(R.id.tv_status);
        // The status view is made visible first because a recycled row may have been hidden by the
        // default case.
        statusTV.setVisibility(View.VISIBLE);
        switch (payment.getStatus()) {
            // Codes 0, 1 and 2 share the same under-review text in grey. For example, status 2
            // shows that text, and status 7 hides the view.
            case 0:
            case 1:
            case 2:
                statusTV.setText(mContext.getString(R.string.string_payment_under_review));
                statusTV.setTextColor(ContextCompat.getColor(mContext, R.color.c_595959));
                break;
            // Code 3 is waiting for confirmation in the main blue, and code 4 is confirmed in
            // green.
            case 3:
                statusTV.setText(mContext.getString(R.string.string_payment_waiting_for_confirm));
                statusTV.setTextColor(ContextCompat.getColor(mContext, R.color.color_main_blue));
                break;
            case 4:
                statusTV.setText(mContext.getString(R.string.string_payment_have_confirmed));
                statusTV.setTextColor(ContextCompat.getColor(mContext, R.color.color_00CD98));
                break;
            default:
                statusTV.setVisibility(View.GONE);
                break;
        }
    }
}
