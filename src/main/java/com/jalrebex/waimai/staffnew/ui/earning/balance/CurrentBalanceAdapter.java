/*
 * Shows PaymentVOBean bills in the item_staff_current_balance layout. convert writes the bill
 * period as the start date, a spaced dash and the end date, plus the total amount, and bindStatus
 * maps the numeric status to a coloured label.
 */
package com.jalrebex.waimai.staffnew.ui.earning.balance;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.earning.pay.record.entity.PaymentVOBean;

public class CurrentBalanceAdapter extends BaseQuickAdapter<PaymentVOBean, BaseViewHolder> {
    public CurrentBalanceAdapter() {
        super(R.layout.item_staff_current_balance);
    }

    /**
     * Statuses 0, 1 and 2 share the confirmed label in yellow, 3 is paid in green and 4 is
     * processing in blue. Any other value, such as 5 or -1, hides the label.
     */
    private void bindStatus(@NonNull BaseViewHolder helper, PaymentVOBean item) {
        TextView tvCurrentBalanceBillStatus = helper.getView(R.id.tv_current_balance_bill_status);
        // Visibility is reset on every bind because the view may come from a recycled row whose
        // earlier status hid it.
        tvCurrentBalanceBillStatus.setVisibility(View.VISIBLE);
        switch (item.getStatus()) {
            case 0:
            case 1:
            case 2:
                tvCurrentBalanceBillStatus.setText(getContext().getString(R.string.staff_current_balance_confirmed));
                tvCurrentBalanceBillStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.staff_yellow));
                break;
            case 3:
                tvCurrentBalanceBillStatus.setText(getContext().getString(R.string.staff_current_balance_paid));
                tvCurrentBalanceBillStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.staff_green));
                break;
            case 4:
                tvCurrentBalanceBillStatus.setText(getContext().getString(R.string.staff_current_balance_processing));
                tvCurrentBalanceBillStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.staff_blue));
                break;
            default:
                tvCurrentBalanceBillStatus.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PaymentVOBean item) {
        // For a start of A and an end of B the text reads "A - B"; a null date would appear as the
        // word null.
        helper.setText(R.id.tv_current_balance_bill_date, item.getStartDate() + " - " + item.getEndDate());
        helper.setText(R.id.tv_current_balance_cost, item.getTotalAmount());

        bindStatus(helper, item);
    }
}
