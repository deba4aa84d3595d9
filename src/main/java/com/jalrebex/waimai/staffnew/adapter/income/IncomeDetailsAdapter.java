/*
 * Fills one income row per order: convert casts each item to IncomeDetailModel.OrderDetailVO, and
 * bindOrderDetail writes the order number, a date and delivery line and the fee, tip, bonus,
 * refund and total amounts. bindStatus then styles the status badge, and the bonus, refund and tip
 * rows are hidden when their formatted amount is zero or empty.
 */
package com.jalrebex.waimai.staffnew.adapter.income;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.bean.earning.IncomeDetailModel;
import com.jalrebex.waimai.staffnew.utils.MoneyUtils;

import java.util.List;

public class IncomeDetailsAdapter extends BaseQuickAdapter {
    public IncomeDetailsAdapter(List data) {
        super(R.layout.item_rv_income_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindOrderDetail(helper, (IncomeDetailModel.OrderDetailVO) item);
    }

    protected void bindOrderDetail(BaseViewHolder holder, IncomeDetailModel.OrderDetailVO item) {
        holder.setText(R.id.tv_num, mContext.getString(R.string.string_Num) + " : " + item.getOrderSn());
        holder.setText(R.id.tv_date, item.getDateStr() + "  " + item.getOrderArrivedTime() + " Delivery   " + item.getCostTime() + "   " + item.getDeliveryRange());
        holder.setText(R.id.tv_order_fees, item.getOrderFee());
        holder.setText(R.id.tv_tip, item.getTip());
        holder.setText(R.id.tv_bonus, item.getBonus());
        // A minus sign is prepended to whatever string the model holds.
        holder.setText(R.id.tv_refund, "-" + item.getRefund());
        holder.setText(R.id.tv_total, item.getTotal());
        bindStatus(holder, item);
        updateRowVisibility(holder, R.id.rl_bonus, item.getBonus());
        updateRowVisibility(holder, R.id.rl_refund, item.getRefund());
        updateRowVisibility(holder, R.id.rl_tip, item.getTip());
    }

    /**
     * The check uses the formatted amount, not the raw one: only exactly "0" or an empty result
     * hides the row (setGone with false means GONE), so a result such as "0.00" stays visible.
     */
    private void updateRowVisibility(BaseViewHolder holder, int viewId, String value) {
        String updateValue = MoneyUtils.formatAmount(value);
        if ("0".equals(updateValue) || TextUtils.isEmpty(updateValue)) {
            holder.setGone(viewId, false);
        } else {
            holder.setGone(viewId, true);
        }
    }


    /**
     * Colour, background and text all follow the same flag: true gives the blue on-time badge,
     * false the red badge whose text fills the overtime string with getOverTime.
     */
    private void bindStatus(BaseViewHolder holder, IncomeDetailModel.OrderDetailVO item) {
        TextView statusTextView = holder.getView(R.id.tv_status);
        statusTextView.setTextColor(item.isFlag() ?
                mContext.getResources().getColor(R.color.color_299AF6) :
                mContext.getResources().getColor(R.color.color_FF4A28));
        statusTextView.setBackgroundResource(item.isFlag() ?
                R.drawable.shape_bg_blue_trans_radius_8 :
                R.drawable.shape_bg_red_ffe2e0);
        statusTextView.setText(item.isFlag() ?
                mContext.getString(R.string.str_ontime_sent) :
                mContext.getString(R.string.string_overtime_s, item.getOverTime()));
    }

}
