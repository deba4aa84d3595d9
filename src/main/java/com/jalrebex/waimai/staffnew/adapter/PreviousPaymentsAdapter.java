/*
 * Binds withdrawal records into item_previous_payments rows, showing the period as the start and
 * end dates joined by " - ", followed by the salary text.
 */
package com.jalrebex.waimai.staffnew.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.bean.earning.WithdrawRecordModel;

import java.util.List;

/**
 * 之前的工资单
 */
public class PreviousPaymentsAdapter extends BaseQuickAdapter<WithdrawRecordModel,BaseViewHolder> {

    public PreviousPaymentsAdapter(List<WithdrawRecordModel> data) {
        super(R.layout.item_previous_payments,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawRecordModel item) {
        bindRecord(helper, item);
    }

    protected void bindRecord(BaseViewHolder helper, WithdrawRecordModel record) {
        // No formatting is applied. The record's start and end values are joined exactly as
        // returned, with a spaced hyphen between them.
        helper.setText(R.id.tv_date,record.getStartDate()+" - "+record.getEndDate());
        helper.setText(R.id.tv_orders_money,record.getSalary());
    }

}
