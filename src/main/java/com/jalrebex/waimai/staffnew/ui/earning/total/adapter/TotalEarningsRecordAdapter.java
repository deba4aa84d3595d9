/*
 * Binds one row of the earnings-record list for each EarningsDateFeeBean, filling the
 * item_income_record layout with that entry's date, order count and income.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.ui.earning.total.entity.EarningsDateFeeBean;

import app.res.LayoutIds;
import app.res.ViewIds;

public class TotalEarningsRecordAdapter extends BaseQuickAdapter<EarningsDateFeeBean, BaseViewHolder> {

    public TotalEarningsRecordAdapter() {
        super(LayoutIds.item_income_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, EarningsDateFeeBean item) {
        holder.setText(ViewIds.tv_date, item.getDate());
        holder.setText(ViewIds.tv_total_orders, item.getDateOrderNum() + " orders");
        holder.setText(ViewIds.tv_orders_money, item.getDateIncome());
    }
}
