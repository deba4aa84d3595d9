/*
 * Fills the order info card of the order detail list: order numbers or a group meal count,
 * delivery, merchant accept and customer order times, cash on delivery amounts, a quick service
 * tag and the delivery method. Most sections follow one pattern: when the value has content, set
 * the text and show the group; otherwise hide the group, so a recycled holder never shows stale
 * values. Order numbers are inflated as one row each. Each row has a copy button that puts that
 * number on the clipboard and records the click for analytics. The customer group is hidden on
 * every bind.
 */
package orderdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrotix.panda.android.lib.tool.ListUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.jalrebex.waimai.staffnew.common.tool.ClipboardUtils;
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliverableUtils;
import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.QuickServiceTagBean;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.NewOrderDetailOrderInfoBinderModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.res.LayoutIds;
import app.res.StringResources;
import app.res.ViewIds;

public class OrderInfoBinder extends QuickItemBinder<NewOrderDetailOrderInfoBinderModel> {

    /**
     * The item is not read here; the customer group is hidden for every order.
     */
    private void bindCustomerGroup(BaseViewHolder helper, NewOrderDetailOrderInfoBinderModel item) {
        View customerGroup = helper.getView(ViewIds.group_customer);
        ViewUtils.setVisibility(View.GONE, customerGroup);
    }

    private void bindDeliveryMethod(BaseViewHolder helper, NewOrderDetailOrderInfoBinderModel item) {
        // The delivery method and its remark are derived separately from the same deliverable
        // info, so either one can show without the other.
        String value = DeliverableUtils.childDeliverableTypeStr(item.getDeliverableInfo());
        if (StringUtils.hasContent(value)) {
            helper.setText(ViewIds.tv_delivery_method, value);
            helper.setVisible(ViewIds.grp_delivery_method, true);
        } else {
            helper.setGone(ViewIds.grp_delivery_method, true);
        }
        value = DeliverableUtils.childDeliverableRemark(item.getDeliverableInfo());
        if (StringUtils.hasContent(value)) {
            helper.setText(ViewIds.tv_delivery_method_remark, value);
            helper.setVisible(ViewIds.grp_delivery_method_remark, true);
        } else {
            helper.setGone(ViewIds.grp_delivery_method_remark, true);
        }
    }

    private void bindGroupMealOrder(BaseViewHolder helper, NewOrderDetailOrderInfoBinderModel item) {
        // The batch order count is passed as the format argument of the string resource, and the
        // group is then shown without any further check.
        helper.setText(ViewIds.tv_group_meal_order_num_desc, getContext().getString(StringResources.group_meal_order_num, item.getBatchOrderNum()));
        ViewUtils.setVisible(helper.getView(ViewIds.grp_group_meal_order));
    }

    private void bindOrderSnList(BaseViewHolder helper, NewOrderDetailOrderInfoBinderModel item) {
        LinearLayout llOrderSn = helper.getView(ViewIds.ll_order_sn_container);
        // Removing the old rows first keeps numbers from a recycled item from piling up. An empty
        // or missing list leaves the container empty, but the normal order number group is still
        // shown.
        llOrderSn.removeAllViews();
        if (ListUtils.hasElements(item.getShowOrderSnList())) {
            item.getShowOrderSnList().stream().forEach(orderSn -> 
                    addOrderSnView(llOrderSn, orderSn)
            );
        }
        ViewUtils.setVisible(helper.getView(ViewIds.grp_normal_order_num));
    }

    private void bindQuickService(BaseViewHolder helper, NewOrderDetailOrderInfoBinderModel item) {
        QuickServiceTagBean quickServiceTag = item.getBusinessAmountDTO();
        // A null tag bean and a tag without text are treated the same way: the quick service
        // section is hidden.
        if (quickServiceTag == null || !StringUtils.hasContent(quickServiceTag.getOrderTag())) {
            ViewUtils.setGone(helper.getView(ViewIds.grp_quick_service));
        } else {
            helper.setText(ViewIds.tv_quick_service_content, quickServiceTag.getOrderTag());
            ViewUtils.setVisible(helper.getView(ViewIds.grp_quick_service));
        }
    }

    private View createOrderSnView(String orderSn) {
        // The row is inflated without a parent; addOrderSnView attaches it to the container.
        View snView = View.inflate(getContext(), LayoutIds.layout_order_detail_sn_and_copy, null);
        TextView tvOrderSn = snView.findViewById(ViewIds.tv_order_sn);
        tvOrderSn.setText(orderSn);
        View copyView = snView.findViewById(ViewIds.tv_copy);

        // Each listener captures its own orderSn, so a copy always takes the number of the row
        // that was tapped.
        copyView.setOnClickListener(view -> 
                copyOrderSn(orderSn, view)
        );
        return snView;
    }

    @SensorsDataInstrumented
    private void copyOrderSn(String orderSn, View view) {
        // The number is copied under the clip label "orderSn".
        ClipboardUtils.copyWithToast(getContext(), "orderSn", orderSn);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void addOrderSnView(LinearLayout parent, String orderSn) {
        View snView = createOrderSnView(orderSn);
        parent.addView(snView);
    }

    private void bindCodInfo(BaseViewHolder helper, NewOrderDetailOrderInfoBinderModel item) {
        // The shop amount and the customer amount are shown or hidden independently, so either one
        // can appear alone.
        if (StringUtils.hasContent(item.getCodShop())) {
            helper.setText(ViewIds.tv_shop_advance, item.getCodShop());
            ViewUtils.setVisible(helper.getView(ViewIds.grp_cod_shop));
        } else {
            ViewUtils.setGone(helper.getView(ViewIds.grp_cod_shop));
        }
        if (StringUtils.hasContent(item.getCodUser())) {
            helper.setText(ViewIds.tv_charge_users, item.getCodUser());
            ViewUtils.setVisible(helper.getView(ViewIds.group_cod_customer));
        } else {
            ViewUtils.setGone(helper.getView(ViewIds.group_cod_customer));
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.item_new_order_detail_order_info;
    }

    @Override
    public void convert(BaseViewHolder helper, NewOrderDetailOrderInfoBinderModel item) {
        // Delivery order type 4 shows the group meal count instead of order numbers
        if (item.getDeliveryOrderType() == 4) {
            bindGroupMealOrder(helper, item);
            // Each branch hides the other group, because the same views are reused for items of
            // both kinds.
            ViewUtils.setGone(helper.getView(ViewIds.grp_normal_order_num));
        } else {
            bindOrderSnList(helper, item);
            ViewUtils.setGone(helper.getView(ViewIds.grp_group_meal_order));
        }
        // The three time rows each hide independently when their text is empty, so a partial
        // timeline shows only the times that are known.
        if (StringUtils.hasContent(item.getDeliveryTime())) {
            helper.setText(ViewIds.tv_order_delivery_time, item.getDeliveryTime());
            helper.setVisible(ViewIds.grp_order_delivery_time, true);
        } else {
            helper.setGone(ViewIds.grp_order_delivery_time, true);
        }
        if (StringUtils.hasContent(item.getMerchantTakeOrderTimeStr())) {
            helper.setText(ViewIds.tv_merchant_accept_time, item.getMerchantTakeOrderTimeStr());
            helper.setVisible(ViewIds.grp_merchant_accept_time, true);
        } else {
            helper.setGone(ViewIds.grp_merchant_accept_time, true);
        }
        if (StringUtils.hasContent(item.getCreateTimeDesc())) {
            helper.setText(ViewIds.tv_customer_order_time, item.getCreateTimeDesc());
            helper.setVisible(ViewIds.grp_customer_order_time, true);
        } else {
            helper.setGone(ViewIds.grp_customer_order_time, true);
        }
        bindCustomerGroup(helper, item);
        bindCodInfo(helper, item);
        bindQuickService(helper, item);
        bindDeliveryMethod(helper, item);
    }
}
