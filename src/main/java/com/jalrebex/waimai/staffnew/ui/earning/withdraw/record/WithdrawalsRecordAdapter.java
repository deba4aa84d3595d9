/*
 * Binds each WithdrawRecordBean to a row of item_withdrawals_record, showing its publish date,
 * amount and payment status. The status text and its color are chosen from paidStatus for two
 * known codes.
 */
package com.jalrebex.waimai.staffnew.ui.earning.withdraw.record;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.earning.withdraw.record.entity.WithdrawRecordBean;

import java.util.List;

public class WithdrawalsRecordAdapter extends BaseQuickAdapter<WithdrawRecordBean, BaseViewHolder> {

    public WithdrawalsRecordAdapter(@Nullable List<WithdrawRecordBean> data) {
        super(R.layout.item_withdrawals_record, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, WithdrawRecordBean item) {
        holder.setText(R.id.record_date, item.getPublishDate());
        holder.setText(R.id.record_salary, item.getSalary());

        bindPaidStatus(holder, item);
    }

    private void bindPaidStatus(@NonNull BaseViewHolder holder, WithdrawRecordBean item) {
        TextView tvPaidStatus = holder.getView(R.id.tv_withdrawals_status);

        // Defaults used when paidStatus is neither 5 nor 4: an empty label and color 0, which as
        // an ARGB int is fully transparent. Both are set on every bind, so a recycled row never
        // keeps the previous record's status.
        String status = "";
        int color = 0;

        // Code 5 gets the paid label in blue and code 4 the unpaid label in green.
        if (5 == item.getPaidStatus()) {
            status = getContext().getString(R.string.detail_pager_status_paid);
            color = getContext().getResources().getColor(R.color.blue_158FFC);

        } else if (4 == item.getPaidStatus()) {
            status = getContext().getString(R.string.detail_pager_status_unpaid);
            color = getContext().getResources().getColor(R.color.notransfer_green);

        }

        tvPaidStatus.setText(status);
        tvPaidStatus.setTextColor(color);
    }
}
