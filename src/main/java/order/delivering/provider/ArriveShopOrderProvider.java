package order.delivering.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore;
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions;
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderDistanceUtils;
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryStatusTextBinder;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.NewOrderDetailViewParams;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveringOrderItemBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.DeliveryOrderDistancePayloadModel;
import com.jalrebex.waimai.staffnew.widget.view.OrderDistanceView;
import com.jalrebex.waimai.staffnew.widget.view.ShopToCustomerDistanceView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import app.jalvora.DeliveryOrderTagHelper;

import app.res.LayoutIds;
import app.res.StringResources;
import app.res.ViewIds;

import stack.ActivityStack;
/**
 * 等待到店
 */
public class ArriveShopOrderProvider extends BaseItemProvider<DeliveringOrderItemBean> {
    /**
     * Shared helper for tags, stall rows and countdown values. Each provider instance owns its own
     * helper.
     */
    private DeliveryOrderTagHelper orderHelper = new DeliveryOrderTagHelper();
    /**
     * 场景类型，用于控制距离显示逻辑
     */
    private int sceneType;

    /**
     * Shop type 2 shows the stall list and hides the navigate icon. Every other type clears the
     * stall container.
     */
    private void bindShopDetails(BaseViewHolder helper, DeliveringOrderItemBean item) {
        helper.setText(ViewIds.tv_order_shop_name, item.getShopName());
        DeliveryOrderActions.bindGuideClickView((TextView) helper.getView(ViewIds.tv_shop_address_pickup_guide), item.getStoreLocationInfoFlag(), item.getShopId(), item.getOrderSn(), 0);
        helper.setGone(ViewIds.iv_navigate_shop, item.getShopType() == 2);

        TextView storeAddressView = helper.getView(ViewIds.tv_order_shop_address);
        orderHelper.setTextOrHide(storeAddressView, item.getShopType(), item.getShopAddress());


        LinearLayout llStallShopContainer = helper.getView(ViewIds.ll_stall_shop_container);

        if (item.getShopType() == 2) {
            orderHelper.showStallsWithListener(getContext(), llStallShopContainer, item.getStallInfoList(), true, item.getOrderSn(),
                    view -> navigateToOrderDetail(item, view));

        } else {
            // Holders are recycled, so without this a card could keep stall rows from an earlier
            // type-2 order.
            llStallShopContainer.removeAllViews();
        }
    }

    /**
     * Opens the order detail page through the current top activity. If there is none, navigation
     * is skipped but the click is still tracked.
     */
    @SensorsDataInstrumented
    private static void navigateToOrderDetail(DeliveringOrderItemBean item, View view) {
        ActivityStack.getInstance().getCurrentBaseView().ifPresent(topActivity -> {
            topActivity.getNavi().navigate("/app/ui/order/main/detail/NewOrderDetailActivity", new NewOrderDetailViewParams(item.getOrderSn()));
        });
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 绑定预付款和骑手小费标签
     * @param helper 视图持有者
     * @param item 订单数据
     */
    private void bindAdvancePaymentAndTip(BaseViewHolder helper, DeliveringOrderItemBean item) {
        // An empty amount makes the label GONE, so it takes no space in the row.
        if (StringUtils.isNotEmpty(item.getInsteadOrderAmount())) {
            helper.setText(ViewIds.tv_advance_payment, getContext().getString(StringResources.order_advance_payment_amount_tag_label, item.getInsteadOrderAmount()));
            helper.setVisible(ViewIds.tv_advance_payment, true);
        } else {
            helper.setGone(ViewIds.tv_advance_payment, true);
        }
        if (StringUtils.isNotEmpty(item.getInsteadShopLabelStr())) {
            helper.setText(ViewIds.tv_tip_for_driver, item.getInsteadShopLabelStr());
            helper.setVisible(ViewIds.tv_tip_for_driver, true);
        } else {
            helper.setGone(ViewIds.tv_tip_for_driver, true);
        }
        orderHelper.bindTags(helper.getView(ViewIds.fl_tag), item, getAdapter(), helper.getAdapterPosition());
    }

    private void bindCombinedOrderTag(@NonNull BaseViewHolder helper, DeliveringOrderItemBean item) {
        TextView tvCombinedOrderTag = helper.getView(ViewIds.tv_combined_order_tag);
        if (StringUtils.hasContent(item.getCombinedOrderSn())) {
            tvCombinedOrderTag.setText(item.getCombinedOrderSn());
            ViewUtils.setVisible(tvCombinedOrderTag);
        } else {
            ViewUtils.setGone(tvCombinedOrderTag);
        }
    }

    private void bindDistance(BaseViewHolder helper, DeliveringOrderItemBean item) {
        // 使用工具方法更新所有距离相关视图
        ImageView ivDistanceArrow = helper.getView(ViewIds.iv_distance_arrow);
        OrderDistanceView odvShopDistance = helper.getView(ViewIds.odv_shop_distance);
        OrderDistanceView odvUserDistance = helper.getView(ViewIds.odv_user_distance);
        ShopToCustomerDistanceView stcdvOrderDistance = helper.getView(ViewIds.stcdv_order_distance);

        // 更新配送方向指示箭头和距离显示
        OrderDistanceUtils.updateDistanceViews(
            ivDistanceArrow,
            odvShopDistance,
            odvUserDistance,
            item.getShopLon(),
            item.getShopLat(),
            item.getCustomerLon(),
            item.getCustomerLat(),
            sceneType,
            item.getCurrentOptCode(),
            GlobalConfigStore.Companion.getInstance().isShowOrderDistance(),
            item.getShopCustomerDistance()
        );

        // 更新店铺到顾客的距离显示
        OrderDistanceUtils.updateShopToCustomerDistance(
            stcdvOrderDistance,
            item.getShopCustomerDistance(),
            sceneType
        );
    }

    @Override
    public int getItemViewType() {
        // View type 2 must differ from every other provider in the same adapter.
        // PickUpMealProvider reuses this layout under type 4.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.item_recycler_arrive_shop_order;
    }

    /**
     * 等待到店
     *
     * @param helper 视图持有者
     * @param item   数据
     */
    @Override
    public void convert(BaseViewHolder helper, DeliveringOrderItemBean item) {

        // This is reset on every full bind because a reused holder may still have it hidden.
        helper.setVisible(ViewIds.tv_have_a_question, true);
        // Overridable. PickUpMealProvider binds pick-up tips here instead of arrive-shop tips.
        bindMealTimeInfo(helper, item);
        bindShopDetails(helper, item);
        helper.setText(ViewIds.tv_order_sn, item.getOrderSnAbbreviation());

        helper.setText(ViewIds.tv_order_user_address, item.getCustomerAddress());
        helper.setText(ViewIds.tv_order_create_time, getContext().getString(StringResources.merchant_take_order_time) + ": " + item.getMerchantTakeOrderTimeStr());

        bindAdvancePaymentAndTip(helper, item);
        // This passes a string resource id, so setText resolves the text from resources.
        helper.setText(ViewIds.tv_arrive_shop_update_order_status, StringResources.delivery_order_list_btn_arrived_at_merchant);

        // 设置配送距离
        bindDistance(helper, item);

        //合单标签
        bindCombinedOrderTag(helper, item);

    }

    @Override
    public void convert(BaseViewHolder helper, DeliveringOrderItemBean item, List<?> payloads) {
        // An empty list means a full bind. Otherwise only the first payload is handled and any
        // others in the same batch are dropped.
        if (payloads.isEmpty()) {
            // 无payloads,收到了onBindViewHold正常的刷新
            convert(helper, item);
        } else {
            // 有 payloads,  收到的是payloads刷新。需要自己来更新
            Object newPayload = payloads.get(0); //取第一个即可
            // The out-meal time is updated before the time tips are rebound with the refreshed
            // time difference.
            if (newPayload instanceof String && newPayload.equals("FLAG_ORDER_COUNT_DOWN_PAYLOAD")) {
                orderHelper.updateOutMealTime(item);
                bindMealTimeInfo(helper, orderHelper.refreshDeliveryTimeDiff(item));
            } else if (newPayload instanceof DeliveryOrderDistancePayloadModel) {
                // A distance update rebinds only the advance-payment, tip and tag views, using the
                // item returned by applyDistance.
                bindAdvancePaymentAndTip(helper, orderHelper.applyDistance(item, ((DeliveryOrderDistancePayloadModel) newPayload).getOrderDistanceBean()));
            } else if (newPayload instanceof String && newPayload.equals("flag_update_order_distance_payload")) {
                // 更新配送方向指示箭头和距离显示
                bindDistance(helper, item);
            }
        }
    }

    /**
     * 绑定拼团具体信息，包括抬头名字，拼团订单单号， 拼团外卖总数
     *
     * @param helper 视图持有者
     * @param item   用于判断是否是团餐订单，true则填充数据。false则隐藏
     */
    protected void bindGroupMealInfo(@NonNull BaseViewHolder helper, DeliveringOrderItemBean item) {
        // Group-meal orders hide the order number and question link. The other branch shows them
        // again so a recycled holder does not keep them hidden.
        if (item.getDeliveryOrderType() == 4) {
            helper.setText(ViewIds.tv_building_name, item.getBatchAddressAbbreviation());
            helper.setGone(ViewIds.tv_building_name, StringUtils.isEmpty(item.getBatchAddressAbbreviation()));
            helper.setText(ViewIds.tv_group_meal_order_sn, item.getBatchNo());
            helper.setText(ViewIds.tv_group_meal_order_num, getContext().getString(StringResources.group_meal_order_num, item.getBatchOrderNum()));
            helper.setVisible(ViewIds.fl_group_info, true);
            ViewUtils.setGone(helper.getView(ViewIds.tv_order_sn));
            ViewUtils.setGone(helper.getView(ViewIds.tv_have_a_question));
        } else {
            ViewUtils.setGone(helper.getView(ViewIds.tv_building_name), helper.getView(ViewIds.fl_group_info));
            ViewUtils.setVisible(helper.getView(ViewIds.tv_order_sn), helper.getView(ViewIds.tv_have_a_question));
        }
    }

    /**
     * This is read on each bindDistance call, so a change shows only after the next bind or
     * distance payload.
     */
    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    protected void bindArrivalTime(BaseViewHolder helper, DeliveringOrderItemBean item) {
        TextView leftMealTimeTip = helper.getView(ViewIds.tv_order_expected_arrival_time);
        DeliveryStatusTextBinder.bindShopArrivalTip(leftMealTimeTip, item, null);
    }

    /**
     * The countdown payload calls this too, so it must only set time tips and the revoke icon.
     */
    protected void bindMealTimeInfo(BaseViewHolder helper, DeliveringOrderItemBean item) {
        bindArrivalTime(helper, item);
        TextView rightMealTimeTip = helper.getView(ViewIds.tv_right_out_meal_time);
        DeliveryStatusTextBinder.bindOutMealTypeTip(rightMealTimeTip, item, null);
        ImageView revokingIcon = helper.getView(ViewIds.iv_apply_revoking);
        DeliveryOrderActions.setRevokeIcon(revokingIcon, item.getCancellationFlag());
    }

}
