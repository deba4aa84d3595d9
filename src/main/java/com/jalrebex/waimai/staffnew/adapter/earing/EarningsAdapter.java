/*
 * Lists daily earning records with the date, the order count with hours worked, and the amount.
 */
package com.jalrebex.waimai.staffnew.adapter.earing;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.bean.earning.BalanceModel;

import java.util.List;

public class EarningsAdapter extends BaseQuickAdapter<BalanceModel.OrderFeeVO, BaseViewHolder> {

    public EarningsAdapter(List<BalanceModel.OrderFeeVO> data) {
        super(R.layout.item_income_record, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BalanceModel.OrderFeeVO model) {
        bindFee(holder, model);
    }

    protected void bindFee(BaseViewHolder holder, BalanceModel.OrderFeeVO orderFeeVO) {
        holder.setText(R.id.tv_date, orderFeeVO.getDate());
        // Joins count and hours into one label; for example, 12 orders over 8 hours shows "12
        // orders/ 8h".
        holder.setText(R.id.tv_total_orders, orderFeeVO.getOrderNum() + " orders/ " + orderFeeVO.getWorkTime() + "h");
        holder.setText(R.id.tv_orders_money, orderFeeVO.getAmount());
    }
}
