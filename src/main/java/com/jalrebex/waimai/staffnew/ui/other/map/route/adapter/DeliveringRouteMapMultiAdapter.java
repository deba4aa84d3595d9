/*
 * Renders delivering-order rows with six item providers. Each row's item type comes from its
 * delivery order type and current operation code. Rows whose delivery order type is 4 get odd
 * types (3, 5, 7) and all others get even types (2, 4, 6); BaseProviderMultiAdapter then chooses
 * the provider registered for that type. The constructor also lists the child views whose taps are
 * sent to the adapter's item-child click listener. Three providers are kept in fields so that
 * updateCountdown can reach them.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.route.adapter;

import app.listener.OrderStatusHelper;
import app.order.route.ArriveShopRouteMapAdapter;
import app.order.route.ArriveShopRouteMapLiteAdapter;
import app.order.route.DeliveringOrderAdapter;
import app.res.ViewIds;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveringOrderItemBean;

import delivering.DeliveringOrderActionProvider;
import delivering.DeliveringOrderCardProvider;
import delivering.DeliveringOrderDetailProvider;

import java.util.List;

public class DeliveringRouteMapMultiAdapter extends BaseProviderMultiAdapter<DeliveringOrderItemBean> {

    /**
     * These three are kept in fields because updateCountdown calls them; the providers created
     * inline in the constructor cannot be reached afterwards.
     */
    private ArriveShopRouteMapLiteAdapter orderCardProvider = new ArriveShopRouteMapLiteAdapter();
    private ArriveShopRouteMapAdapter orderDetailProvider = new ArriveShopRouteMapAdapter();
    private DeliveringOrderAdapter orderActionProvider = new DeliveringOrderAdapter();

    public DeliveringRouteMapMultiAdapter() {
        super();

        addItemProvider(orderCardProvider);
        addItemProvider(orderDetailProvider);
        addItemProvider(orderActionProvider);

        addItemProvider(new DeliveringOrderCardProvider());
        addItemProvider(new DeliveringOrderDetailProvider());
        addItemProvider(new DeliveringOrderActionProvider());

        // Each id listed here is made clickable in every row and reported to the item-child click
        // listener; a view missing from this list produces no child click event.
        addChildClickViewIds(
                ViewIds.iv_navigate_user,
                ViewIds.iv_order_bottom_operation_call_phone,
                ViewIds.tv_order_bottom_operation_update,
                ViewIds.iv_navigate_shop,
                ViewIds.tv_arrive_shop_update_order_status,
                ViewIds.cl_order_arrive_shop_root,
                ViewIds.cl_order_arrive_user_root,
                ViewIds.tv_order_sn,
                ViewIds.tv_order_shop_name,
                ViewIds.tv_advance_payment,
                ViewIds.cl_order_bottom_operation_send_msg,
                ViewIds.tv_can_not_contact_customer,
                ViewIds.tv_have_a_question
        );
    }

    /**
     * Called per row by BaseProviderMultiAdapter. The returned number must equal the item type of
     * one registered provider.
     */
    @Override
    protected int getItemType(List<? extends DeliveringOrderItemBean> data, int position) {
        int currentOptCode = data.get(position).getCurrentOptCode();
        int deliveryOrderType = data.get(position).getDeliveryOrderType();
        return resolveItemType(currentOptCode, deliveryOrderType);
    }

    /**
     * Example: a waiting-pickup row gives 5 when its delivery order type is 4 and 4 otherwise.
     */
    private int resolveItemType(int currentOptCode, int deliveryOrderType) {
        if (deliveryOrderType == 4) {
            return resolveDeliveringItemType(currentOptCode);
        } else {
            return resolveDefaultItemType(currentOptCode);
        }
    }

    /**
     * The checks run in order, so a code that passes isPickedUp never reaches the later ones. A
     * code that matches none of the checks falls back to 2, the picked-up type.
     */
    private int resolveDefaultItemType(int currentOptCode) {
        if (OrderStatusHelper.isPickedUp(currentOptCode)) {
            return 2;
        } else if (OrderStatusHelper.isWaitingPickup(currentOptCode)) {
            return 4;
        } else if (OrderStatusHelper.isDelivered(currentOptCode)) {
            return 6;
        }

        return 2;
    }

    /**
     * Same order of checks, on the odd types; the fallback is 3.
     */
    private int resolveDeliveringItemType(int currentOptCode) {
        if (OrderStatusHelper.isPickedUp(currentOptCode)) {
            return 3;
        } else if (OrderStatusHelper.isWaitingPickup(currentOptCode)) {
            return 5;
        } else if (OrderStatusHelper.isDelivered(currentOptCode)) {
            return 7;
        }

        return 3;
    }

    /**
     * Passes the value unchanged to setSceneType on the three providers kept in fields; the three
     * created inline do not receive it.
     */
    public void updateCountdown(int tickInSeconds) {
        orderCardProvider.setSceneType(tickInSeconds);
        orderDetailProvider.setSceneType(tickInSeconds);
        orderActionProvider.setSceneType(tickInSeconds);
    }
}
