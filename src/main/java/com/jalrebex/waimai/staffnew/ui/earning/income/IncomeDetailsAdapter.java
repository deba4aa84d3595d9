/*
 * Binds each order income item in the list: a serial-number title, one inflated delivery-info row
 * per delivery entry, price rows drawn by the shared renderer, and a subtotal shown only when
 * price rows exist. Delivery rows are removed and rebuilt on every bind. Each row shows arrival
 * and overtime details only when an arrival time exists, plus at most one tag chosen from the
 * business type or delivery order type.
 */
package com.jalrebex.waimai.staffnew.ui.earning.income;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import earnings.EarningsPriceRenderer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.ixrotix.panda.android.lib.tool.ListUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.jalrebex.waimai.staffnew.common.tool.SpannableTextUtils;
import com.jalrebex.waimai.staffnew.ui.earning.income.entity.OrderIncomeDeliveryInfoBean;
import com.jalrebex.waimai.staffnew.ui.earning.income.entity.OrderIncomeDetailItemBean;

import app.res.ColorRes2;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringResources;
import app.res.ViewIds;

public class IncomeDetailsAdapter extends BaseQuickAdapter<OrderIncomeDetailItemBean, BaseViewHolder> {

    /**
     * One renderer is shared by all items and draws into whichever container it is given.
     */
    private EarningsPriceRenderer priceHelper;

    public IncomeDetailsAdapter() {
        super(LayoutIds.item_recycler_order_income_detail);
        priceHelper = new EarningsPriceRenderer();
    }

    /**
     * Each call inflates a new view, so nothing is carried over from earlier binds. Business type
     * 1 is checked before delivery order type 4, so an order matching both shows only the
     * business-type tag.
     */
    private View createDeliveryInfoView(OrderIncomeDeliveryInfoBean deliveryInfoBean) {
        View infoView = View.inflate(getContext(), LayoutIds.layout_income_order_delivery_info, null);
        TextView orderSnView = infoView.findViewById(ViewIds.tv_order_sn);
        TextView orderArriveTimeView = infoView.findViewById(ViewIds.tv_order_other_data_desc);
        TextView orderOverTimeStatusView = infoView.findViewById(ViewIds.tv_order_overtime_status);
        TextView orderBusinessTypeView = infoView.findViewById(ViewIds.tv_order_tag);
        TextView orderGroupStatusView = infoView.findViewById(ViewIds.tv_order_type_group_tag);

        orderSnView.setText(deliveryInfoBean.getOrderSn());
        if (StringUtils.hasContent(deliveryInfoBean.getOrderArriveTime())) {
            // With arrival time A and take time B, the text reads "A Delivered  B", with two
            // spaces before B because of the extra " ".
            orderArriveTimeView.setText(deliveryInfoBean.getOrderArriveTime() + " Delivered " + " " + deliveryInfoBean.getDeliveryTakeTime());
            bindOvertimeStatus(orderOverTimeStatusView, deliveryInfoBean);
            ViewUtils.setVisible(orderArriveTimeView, orderOverTimeStatusView);
        } else {
            ViewUtils.setGone(orderArriveTimeView, orderOverTimeStatusView);
        }

        // Both tags start hidden, and at most one is made visible below.
        ViewUtils.setGone(orderBusinessTypeView, orderGroupStatusView);
        if (deliveryInfoBean.getOrderBusinessType() == 1) {
            // Panda Fresh
            orderBusinessTypeView.setText("PF");
            orderBusinessTypeView.setTextColor(ContextCompat.getColor(getContext(), ColorRes2.c_49C000));
            orderBusinessTypeView.setBackgroundResource(DrawableIds.bg_order_panda_fresh_tag);
            ViewUtils.setVisible(orderBusinessTypeView);
        } else if (deliveryInfoBean.getDeliveryOrderType() == 4) {
            // Group
            ViewUtils.setVisible(orderGroupStatusView);
        }
        return infoView;
    }

    /**
     * Only the value 1 counts as timed out; every other value, including 0, is shown as on time.
     */
    private boolean isDeliveryTimeOut(OrderIncomeDeliveryInfoBean deliveryInfoBean) {
        return deliveryInfoBean.getDeliveryTimeOutType() == 1;
    }

    private void addDeliveryInfo(LinearLayout container, OrderIncomeDeliveryInfoBean deliveryInfoBean) {
        container.addView(createDeliveryInfoView(deliveryInfoBean));
    }

    private void bindDeliveryInfos(@NonNull BaseViewHolder holder, OrderIncomeDetailItemBean detailItemBean) {
        LinearLayout container = holder.getView(ViewIds.ll_order_delivery_info);
        // Holders are recycled, so without this the rows from a previously bound item would pile
        // up in the container.
        container.removeAllViews();
        // A null or empty list leaves the container empty.
        if (ListUtils.hasElements(detailItemBean.getOrderInfoRespList())) {
            detailItemBean.getOrderInfoRespList().stream().forEach(item -> addDeliveryInfo(container, item));
        }
    }

    private void bindOvertimeStatus(@NonNull TextView statusView, OrderIncomeDeliveryInfoBean deliveryInfoBean) {
        // All three attributes are chosen by the same test, so color, background and text always
        // agree on on-time versus overtime.
        statusView.setTextColor(!isDeliveryTimeOut(deliveryInfoBean) ? ContextCompat.getColor(getContext(), ColorRes2.c_ffa600) : ContextCompat.getColor(getContext(), ColorRes2.c_FF6430));
        statusView.setBackgroundResource(!isDeliveryTimeOut(deliveryInfoBean) ? DrawableIds.bg_1affd000_radius_1 : DrawableIds.shape_bg_red_ffe8e0);
        statusView.setText(!isDeliveryTimeOut(deliveryInfoBean) ? getContext().getString(StringResources.str_ontime_sent) : getContext().getString(StringResources.income_detail_order_delivery_over_time_lable));
    }

    private void bindPriceList(@NonNull BaseViewHolder holder, OrderIncomeDetailItemBean detailItemBean) {
        priceHelper.render(holder.getView(ViewIds.ll_order_price_container), detailItemBean.getPriceList());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderIncomeDetailItemBean orderIncomeDetailItemBean) {
        holder.setText(ViewIds.tv_order_sn_title, getContext().getString(StringResources.string_Num) + ":");
        bindDeliveryInfos(holder, orderIncomeDetailItemBean);
        bindPriceList(holder, orderIncomeDetailItemBean);

        // Both branches set visibility explicitly, so a recycled holder never keeps the previous
        // item's state. An item with no price rows hides both the subtotal and its label.
        if (ListUtils.isEmpty(orderIncomeDetailItemBean.getPriceList())) {
            holder.setGone(ViewIds.tv_order_subtotal_price, true);
            holder.setGone(ViewIds.tv_income_subtotal_price_label, true);
        } else {
            holder.setText(ViewIds.tv_order_subtotal_price, SpannableTextUtils.setNumericPartSize(orderIncomeDetailItemBean.getTotalIncome(), 14));
            holder.setVisible(ViewIds.tv_order_subtotal_price, true);
            holder.setVisible(ViewIds.tv_income_subtotal_price_label, true);
        }

    }

}
