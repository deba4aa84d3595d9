/*
 * Lists withdrawal records with date, amount and a payment status. The status text and colour come
 * from the paid status code.
 */
package com.jalrebex.waimai.staffnew.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.bean.earning.WithdrawRecordModel;

import java.util.List;

public class WithdrawalsRecordAdapter extends BaseQuickAdapter<WithdrawRecordModel, BaseViewHolder> {

    public WithdrawalsRecordAdapter(List<WithdrawRecordModel> data) {
        super(R.layout.item_withdrawals_record, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WithdrawRecordModel model) {
        bindRecord(holder, model);
    }

    protected void bindRecord(BaseViewHolder holder, WithdrawRecordModel model) {
        holder.setText(R.id.tv_date, model.getPublishDate());
        holder.setText(R.id.tv_orders_money, model.getSalary());
        bindStatus(holder, model);
    }

    private void bindStatus(BaseViewHolder holder, WithdrawRecordModel model) {
        TextView statusTV = holder.getView(R.id.tv_record_status);
        // Defaults used for any code other than 4 or 5: an empty text with colour 0, which as an
        // ARGB value is fully transparent.
        String status = "";
        int color = 0;
        // Code 5 shows the paid text in green and code 4 shows the paying text in blue.
        if (5 == model.getPaidStatus()) {
            status = mContext.getString(R.string.string_Paid);
            color = mContext.getResources().getColor(R.color.color_00CD98);
        } else if (4 == model.getPaidStatus()) {
            status = mContext.getString(R.string.string_Paying);
            color = mContext.getResources().getColor(R.color.color_299AF6);
        }
        statusTV.setText(status);
        statusTV.setTextColor(color);
    }

}
