/*
 * Binds each TotalCenterModel.OrderListBean to one item_total_order_detail row. It shows the order
 * number, money, date, arrival time and time used, plus a status label. The label turns red with
 * the overtime text when overTime is non-empty, and is blue with an in-time text otherwise.
 */
package com.jalrebex.waimai.staffnew.ui.home.total.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.home.total.entity.TotalCenterModel;

public class TotalOrderAdapter extends BaseQuickAdapter<TotalCenterModel.OrderListBean, BaseViewHolder> {

    /**
     * The context is used to resolve string and color resources for every row.
     */
    private Context context;

    @Override
    protected void convert(BaseViewHolder helper, TotalCenterModel.OrderListBean item) {
        bindItem(helper, item);
    }

    public TotalOrderAdapter(Context context) {
        super(R.layout.item_total_order_detail);
        this.context = context;
    }

    /**
     * A null item skips binding entirely.
     */
    protected void bindItem(BaseViewHolder holder, TotalCenterModel.OrderListBean auditDetailBean) {
        if (auditDetailBean != null) {
            holder.setText(R.id.tv_order_num, context.getString(R.string.str_ordersn) + auditDetailBean.getOrderSn());
            holder.setText(R.id.tv_order_money, auditDetailBean.getMoneyStr());
            // The money view is hidden when moneyStr is null or empty, and shown otherwise.
            holder.getView(R.id.tv_order_money).setVisibility(StringUtils.isNotEmpty(auditDetailBean.getMoneyStr()) ? View.VISIBLE : View.GONE);
            holder.setText(R.id.tv_order_date, auditDetailBean.getDateStr());
            // A null arrival time or cost time is concatenated as the text "null".
            holder.setText(R.id.tv_order_time, auditDetailBean.getOrderArrivedTime() + " " + context.getString(R.string.str_delivery));
            holder.setText(R.id.tv_order_user_time, context.getResources().getString(R.string.string_use_time) + " " + auditDetailBean.getCostTime());
            // Both branches set the background, the text color and the text, so a reused row never
            // keeps the other branch's styling. For example, overTime "5min" shows "Exceeded:5min"
            // on the red background.
            if (!TextUtils.isEmpty(auditDetailBean.getOverTime())) {
                holder.setBackgroundResource(R.id.tv_order_label, R.drawable.shape_bg_red_radius_30);
                holder.setTextColor(R.id.tv_order_label, context.getResources().getColor(R.color.color_FF3B30));
                holder.setText(R.id.tv_order_label, "Exceeded:"+auditDetailBean.getOverTime());
            } else {
                holder.setBackgroundResource(R.id.tv_order_label, R.drawable.shape_bg_blue_radius_30);
                holder.setText(R.id.tv_order_label, context.getString(R.string.str_delivery_intime));
                holder.setTextColor(R.id.tv_order_label, context.getResources().getColor(R.color.c_299AF6));
            }
        }
    }
}
