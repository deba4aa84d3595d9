/*
 * Binds one order summary per row: order number, amount, date, arrival time, time used and a
 * status label. When the order has an overtime value the label turns red and shows it; otherwise
 * it is blue and shows an in-time text.
 */
package com.jalrebex.waimai.staffnew.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.bean.TotalCenterModel;

public class TotalOrderAdapter extends BaseQuickAdapter<TotalCenterModel.OrderListBean, BaseViewHolder> {
    /**
     * Kept to look up strings and colours while binding.
     */
    private Context context;

    public TotalOrderAdapter(Context context) {
        super(R.layout.item_total_order_detail);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, TotalCenterModel.OrderListBean model) {
        bindOrder(holder, model);
    }

    protected void bindOrder(BaseViewHolder holder, TotalCenterModel.OrderListBean orderModel) {
        // A null model leaves the row's views with whatever a previous binding set.
        if (orderModel != null) {
            holder.setText(R.id.tv_order_num, context.getString(R.string.str_ordersn) + orderModel.getOrderSn());
            holder.setText(R.id.tv_order_money, orderModel.getMoneyStr());
            // The amount view is hidden when the amount text is empty, so no blank space is shown.
            holder.getView(R.id.tv_order_money).setVisibility(StringUtils.isNotEmpty(orderModel.getMoneyStr()) ? View.VISIBLE : View.GONE);
            holder.setText(R.id.tv_order_date, orderModel.getDateStr());
            holder.setText(R.id.tv_order_time, orderModel.getOrderArrivedTime() + " " + context.getString(R.string.str_delivery));
            holder.setText(R.id.tv_order_user_time, context.getResources().getString(R.string.string_use_time) + " " + orderModel.getCostTime());
            // A non-empty overtime picks the red style; for example, an overtime of "12" shows
            // "Exceeded:12".
            if (!TextUtils.isEmpty(orderModel.getOverTime())) {
                holder.setBackgroundRes(R.id.tv_order_label, R.drawable.shape_bg_red_radius_30);
                holder.setTextColor(R.id.tv_order_label, context.getResources().getColor(R.color.color_FF3B30));
                holder.setText(R.id.tv_order_label, "Exceeded:" + orderModel.getOverTime());
            } else {
                holder.setBackgroundRes(R.id.tv_order_label, R.drawable.shape_bg_blue_radius_30);
                holder.setText(R.id.tv_order_label, context.getString(R.string.str_delivery_intime));
                holder.setTextColor(R.id.tv_order_label, context.getResources().getColor(R.color.color_299AF6));
            }
        }
    }
}
