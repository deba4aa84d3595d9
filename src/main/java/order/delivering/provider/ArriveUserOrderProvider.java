package order.delivering.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.ixrotix.panda.android.lib.tool.ListUtils;
import com.ixrotix.panda.android.lib.tool.DensityUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore;
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliverableUtils;
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderDeliveryHelper;
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderDistanceUtils;
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryStatusTextBinder;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.OrderImInfoBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveringOrderItemBean;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.StallInfoBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.DeliveryOrderDistancePayloadModel;
import com.jalrebex.waimai.staffnew.ui.other.message.chat.manager.ChatRoomManager;
import com.jalrebex.waimai.staffnew.widget.view.OrderDistanceView;
import com.jalrebex.waimai.staffnew.widget.view.ShopToCustomerDistanceView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.valdavel.framework.common.entity.LocalDeliveryBehaviorModel;
import com.valdavel.framework.common.entity.TokenInfoBean;

import java.util.List;

import app.jalvora.DeliveryOrderTagHelper;
import app.chat.badge.UnreadBadge;
import app.tracking.UserConfigPrefs;
import app.tracking.UserSession;
import app.res.ColorRes2;
import app.res.LayoutIds;
import app.res.ViewIds;

import com.jalrebex.waimai.staffnew.ui.order.main.detail.manager.ContactCustomerHelper;

/**
 * 等待到用户
 */
public class ArriveUserOrderProvider extends BaseItemProvider<DeliveringOrderItemBean> {
    /**
     * Protected so subclasses can reuse the same tag and countdown helper.
     */
    protected DeliveryOrderTagHelper orderHelper = new DeliveryOrderTagHelper();
    /**
     * 场景类型，用于控制距离显示逻辑
     */
    private int sceneType;

    private void bindArrivalSection(BaseViewHolder helper, DeliveringOrderItemBean item) {
        bindArrivalTime(helper, item);
    }

    private void bindShopInfo(BaseViewHolder helper, DeliveringOrderItemBean item) {
        helper.setText(ViewIds.tv_order_shop_name, item.getShopName());
        // The result may be INVISIBLE, so the guide keeps its space while hidden.
        int pickupGuideVisibility = pickupGuideVisibility(item);
        ViewUtils.setVisibility(pickupGuideVisibility, helper.getView(ViewIds.tv_shop_address_pickup_guide));
        // 填充档口信息
        LinearLayout llStallShopContainer = helper.getView(ViewIds.ll_stall_shop_container);
        if (2 == item.getShopType()) {
            bindStallList(llStallShopContainer, item.getStallInfoList());
        } else {
            llStallShopContainer.removeAllViews();
        }
    }

    private void bindTagFlow(BaseViewHolder helper, DeliveringOrderItemBean item) {
        orderHelper.bindTags(helper.getView(ViewIds.fl_tag), item, getAdapter(), helper.getAdapterPosition());
    }

    private void bindCustomerInfo(BaseViewHolder helper, DeliveringOrderItemBean item) {
        helper.setText(ViewIds.tv_order_user_name, item.getCustomerName());
        helper.setText(ViewIds.tv_order_user_address, item.getCustomerAddress());
        helper.setText(ViewIds.tv_order_user_house_number, item.getCustomerPostcode());
        helper.setText(ViewIds.tv_order_delivery_method, DeliverableUtils.childDeliverableTypeStr(item.getDeliverableInfo()));
        helper.setText(ViewIds.tv_order_remark, DeliverableUtils.childDeliverableRemark(item.getDeliverableInfo()));
        bindRemarkAndDelivery(helper, item);
    }

    private void bindBottomOperation(BaseViewHolder helper, DeliveringOrderItemBean item) {
        helper.setText(ViewIds.tv_order_bottom_operation_update, OrderDeliveryHelper.getArrivedButtonText(DeliverableUtils.deliverableTypeOrDefault(item.getDeliverableInfo())));
    }

    private void bindCannotContactTip(BaseViewHolder helper, DeliveringOrderItemBean item) {
        if (item.getOrderMarkType() == 1) {
            helper.setGone(ViewIds.tv_can_not_contact_customer, true);
        } else {
            // Delivery type 5 or 6 shows the tip, but order mark type 1 hides it whatever the
            // delivery type.
            boolean needShowCannotContactTip = DeliverableUtils.deliverableTypeOrDefault(item.getDeliverableInfo()) == 5
                    || DeliverableUtils.deliverableTypeOrDefault(item.getDeliverableInfo()) == 6;
            ViewUtils.setVisibleOrGone(needShowCannotContactTip, helper.getView(ViewIds.tv_can_not_contact_customer));
        }
    }

    private void bindBottomActions(BaseViewHolder helper, DeliveringOrderItemBean item) {
        ImageView callPhoneView = helper.getView(ViewIds.iv_order_bottom_operation_call_phone);
        helper.getView(ViewIds.cl_order_bottom_operation_send_msg);
        bindSendMsgButton(helper, item);
    }

    private void bindSendMsgButton(BaseViewHolder helper, DeliveringOrderItemBean item) {
        View sendMsgView = helper.getView(ViewIds.cl_order_bottom_operation_send_msg);
        // The send-message button is shown only when the contact helper allows it for this order.
        boolean allowContact = ContactCustomerHelper.INSTANCE.canContactForItem(item);
        ViewUtils.setVisibleOrGone(allowContact, sendMsgView);
    }

    /**
     * 绑定未读消息数
     */
    private void bindMessageCount(BaseViewHolder helper, DeliveringOrderItemBean item) {
        List<OrderImInfoBean> imInfoList = item.getImInfoList();
        // A null or empty IM list hides the badge. Otherwise only the first entry's group is
        // counted.
        if (ListUtils.isEmpty(imInfoList)) {
            helper.setGone(ViewIds.tv_order_bottom_msg_count, true);
        } else {
            int unreadCount = ChatRoomManager.INSTANCE.getUnreadCountFor(imInfoList.get(0).getGroupId());
            UnreadBadge.setBadgeCount(helper.getView(ViewIds.tv_order_bottom_msg_count), unreadCount);
        }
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

    /**
     * Rules are checked in a fixed order. Location flag 1 gives VISIBLE. Otherwise a stall list
     * gives GONE. Otherwise a distance text gives INVISIBLE. Anything else gives GONE. Example:
     * flag 0, no stalls and distance "1.2km" gives INVISIBLE.
     */
    private int pickupGuideVisibility(DeliveringOrderItemBean item) {
        int visibility;

        //1.这里需要严格顺序 先判断有位置信息，再判断有没有档口列表
        //2.item.getStoreLocationInfoFlag()==1表示有位置信息
        if (item.getStoreLocationInfoFlag() == 1) {
            visibility = View.VISIBLE;
        } else if (ListUtils.hasElements(item.getStallInfoList())) {
            visibility = View.GONE;
        } else if (StringUtils.hasContent(item.getShopCustomerDistance())) {
            visibility = View.INVISIBLE;
        } else {
            visibility = View.GONE;
        }
        return visibility;
    }

    /**
     * The remark icon is shown whenever either the delivery method or the remark has text. Each
     * text view is shown only when its own value has text.
     */
    private void bindRemarkAndDelivery(BaseViewHolder helper, DeliveringOrderItemBean item) {
        String deliveryType = DeliverableUtils.childDeliverableTypeStr(item.getDeliverableInfo());
        String remark = DeliverableUtils.childDeliverableRemark(item.getDeliverableInfo());
        if (StringUtils.hasContent(deliveryType) && StringUtils.hasContent(remark)) {
            ViewUtils.setVisible(helper.getView(ViewIds.iv_order_remark_icon), helper.getView(ViewIds.tv_order_remark), helper.getView(ViewIds.tv_order_delivery_method));
        } else if (StringUtils.hasContent(deliveryType)) {
            ViewUtils.setVisible(helper.getView(ViewIds.iv_order_remark_icon), helper.getView(ViewIds.tv_order_delivery_method));
            ViewUtils.setGone(helper.getView(ViewIds.tv_order_remark));
        } else if (StringUtils.hasContent(remark)) {
            ViewUtils.setVisible(helper.getView(ViewIds.iv_order_remark_icon), helper.getView(ViewIds.tv_order_remark));
            ViewUtils.setGone(helper.getView(ViewIds.tv_order_delivery_method));
        } else {
            ViewUtils.setGone(helper.getView(ViewIds.iv_order_remark_icon), helper.getView(ViewIds.tv_order_remark), helper.getView(ViewIds.tv_order_delivery_method));
        }
    }

    /**
     * 绑定档口列表
     */
    private void bindStallList(LinearLayout llStallShopContainer, List<StallInfoBean> stallInfoList) {
        // The container is always cleared first so rebinds never duplicate rows. A null or empty
        // list leaves it empty.
        llStallShopContainer.removeAllViews();
        if (ListUtils.isEmpty(stallInfoList)) {
            return;
        }

        stallInfoList.stream().forEach(stallInfoBean -> {
            addStallView(llStallShopContainer, stallInfoBean);
        });
    }

    private void addStallView(LinearLayout llStallShopContainer, StallInfoBean stallInfoBean) {
        TextView tvStall = createStallView(stallInfoBean);
        llStallShopContainer.addView(tvStall);
    }

    /**
     * 创建档口TextView
     */
    private TextView createStallView(StallInfoBean stallInfoBean) {
        TextView textView = new TextView(getContext());
        textView.setText(stallInfoBean.getStallName());
        textView.setTextColor(ContextCompat.getColor(getContext(), ColorRes2.c_6E6E78));
        // With no unit given, setTextSize uses sp.
        textView.setTextSize(14);
        // 设置Padding.top = 4dp
        int paddingPx = DensityUtils.dpToPxWithContext(getContext(), 4);
        textView.setPadding(0, paddingPx, 0, 0);

        return textView;
    }

    /**
     * 绑定超时弹框显示逻辑
     */
    private void bindOverTimePopup(BaseViewHolder helper, DeliveringOrderItemBean item) {
        TokenInfoBean tokenInfo = UserSession.getToken();
        // Without a token, prefs are read and written under user id 0.
        long userId = (tokenInfo != null) ? tokenInfo.getUserId() : 0;

        if (shouldShowOverTimePopup(userId, item)) {
            helper.setVisible(ViewIds.grp_over_time_pop_tip, true);
            helper.getView(ViewIds.cl_over_time_pop).setOnClickListener(view -> {
                onOverTimePopClicked(helper, item, userId, view);
            });
        } else {
            helper.setGone(ViewIds.grp_over_time_pop_tip, true);
            // The listener is cleared so a recycled holder does not keep the handler from an
            // earlier order.
            helper.getView(ViewIds.cl_over_time_pop).setOnClickListener(null);
        }
    }

    protected void bindArrivalTime(BaseViewHolder helper, DeliveringOrderItemBean item) {
        TextView leftMealTimeTip = helper.getView(ViewIds.tv_order_expected_arrival_time);
        DeliveryStatusTextBinder.bindDeliveryStatus(leftMealTimeTip, item, null);
        // Every arrival-time bind, including countdown ticks, re-checks the over-time popup.
        bindOverTimePopup(helper, item);
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    @Override
    public int getItemViewType() {
        // Must be unique among the adapter's providers.
        return 6;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.item_recycler_arrive_user_order;
    }

    @Override
    public void convert(BaseViewHolder helper, DeliveringOrderItemBean item) {
        bindArrivalSection(helper, item);
        helper.setText(ViewIds.tv_order_sn, item.getOrderSnAbbreviation());
        bindCannotContactTip(helper, item);
        // 档口
        bindShopInfo(helper, item);
        // 顾客
        bindCustomerInfo(helper, item);
        // 标签栏
        bindTagFlow(helper, item);
        // 配送距离
        bindDistance(helper, item);
        bindBottomActions(helper, item);
        // 未读消息数
        bindMessageCount(helper, item);
        // 操作栏
        bindBottomOperation(helper, item);

        //合单标签
        bindCombinedOrderTag(helper, item);

    }

    @Override
    public void convert(BaseViewHolder helper, DeliveringOrderItemBean item, List<?> payloads) {
        // An empty list means a full bind. Otherwise only the first payload is handled, and
        // unknown payloads change nothing.
        if (payloads.isEmpty()) {
            // 无payloads,收到了onBindViewHold正常的刷新
            convert(helper, item);
        } else {
            // 有 payloads,  收到的是payloads刷新。需要自己来更新
            Object newPayload = payloads.get(0); //取第一个即可
            if (newPayload instanceof String && newPayload.equals("FLAG_ORDER_COUNT_DOWN_PAYLOAD")) {
                // This also re-evaluates the over-time popup through bindArrivalTime.
                bindArrivalTime(helper, orderHelper.refreshDeliveryTimeDiff(item));//控件更新的地方
            } else if (newPayload instanceof DeliveryOrderDistancePayloadModel) {
                // A distance update rebinds only the tag row, using the item returned by
                // applyDistance.
                bindTagFlow(helper, orderHelper.applyDistance(item, ((DeliveryOrderDistancePayloadModel) newPayload).getOrderDistanceBean()));
            } else if (newPayload instanceof String && newPayload.equals("flag_update_order_distance_payload")) {
                // 更新配送方向指示箭头和距离显示
                bindDistance(helper, item);
            } else if (newPayload instanceof String && newPayload.equals("flag_update_im_unread_message_count_payload")) {
               // Only the unread badge is rebound, so the rest of the card stays untouched.
               bindMessageCount(helper, item);
            }
        }
    }

    /**
     * 判断是否应该显示超时弹框
     */
    private boolean shouldShowOverTimePopup(long userId, DeliveringOrderItemBean item) {
        // Only timeout type 2 qualifies. The first such order seen is stored and saved, and the
        // popup shows for that order alone until dismissed. Example: order A arrives first and
        // returns true. A later order B returns false. Order A after dismissal returns false.
        if (item.getTimeoutType() != 2) {
            return false;
        } else {
            LocalDeliveryBehaviorModel localDeliveryBehaviorModel = UserConfigPrefs.getInstance().getOverTimePopTip(userId);
            if (StringUtils.isEmpty(localDeliveryBehaviorModel.getFirstOverTimeOrderSn())) {
                // The bind step writes prefs here, so it runs the first time a qualifying order is
                // bound.
                localDeliveryBehaviorModel.setFirstOverTimeOrderSn(item.getOrderSn());
                localDeliveryBehaviorModel.setNeedShowFirstOverTimePopup(true);
                UserConfigPrefs.getInstance().saveOverTimePopTip(userId, localDeliveryBehaviorModel);
                return true;
            } else {
                if (localDeliveryBehaviorModel.getFirstOverTimeOrderSn().equals(item.getOrderSn())) {
                    return localDeliveryBehaviorModel.isNeedShowFirstOverTimePopup();
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * 点击超时提示框
     */
    @SensorsDataInstrumented
    private void onOverTimePopClicked(BaseViewHolder helper, DeliveringOrderItemBean item, long userId, View view) {
        // The popup state is cleared before the click is tracked.
        dismissOverTimePopup(helper, item, userId);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 关闭超时弹框
     */
    private void dismissOverTimePopup(BaseViewHolder helper, DeliveringOrderItemBean item, long userId) {
        // The flag is saved before the item is refreshed, so the rebind finds it false and hides
        // the popup.
        LocalDeliveryBehaviorModel localDeliveryBehaviorModel = UserConfigPrefs.getInstance().getOverTimePopTip(userId);
        localDeliveryBehaviorModel.setNeedShowFirstOverTimePopup(false);
        UserConfigPrefs.getInstance().saveOverTimePopTip(userId, localDeliveryBehaviorModel);
        // 触发UI刷新
        BaseProviderMultiAdapter<DeliveringOrderItemBean> baseProviderMultiAdapter = getAdapter();
        // If the provider has no adapter, the flag is still saved but the card is not refreshed
        // until its next bind.
        if(baseProviderMultiAdapter != null) {
            baseProviderMultiAdapter.notifyItemChanged(baseProviderMultiAdapter.getItemPosition(item));
        }
    }
}
