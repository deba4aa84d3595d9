/*
 * Binds each earnings entry to one row of the item_earning layout, showing its date, order count
 * and amount.
 */
package com.jalrebex.waimai.staffnew.ui.earning.main.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.earning.main.entity.OrderFeeVOBean;

import java.util.List;

public class EarningsAdapter extends BaseQuickAdapter<OrderFeeVOBean, BaseViewHolder> {
    public EarningsAdapter(@Nullable List<OrderFeeVOBean> data) {
        super(R.layout.item_earning, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderFeeVOBean item) {
        holder.setText(R.id.tv_earning_date, item.getDate());
        // The count gets a fixed English suffix, so a count of 3 shows as "3 orders" whatever the
        // device language.
        holder.setText(R.id.tv_question_photo_commit, item.getOrderNum() + " orders");
        holder.setText(R.id.tv_merchant, item.getAmount());
    }
}
