/*
 * Maps each delivering-order row to one of two item providers and registers the child views whose
 * clicks and long clicks the list reports. getItemType reads the row's delivery order type, and
 * resolveItemType turns it into the view type number that picks the provider. setProviderMode
 * passes one scene mode to both providers so they render the same way.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveringOrderItemBean;

import java.util.List;

import app.delivering.DeliveringOrderGroupMealProvider;
import order.delivering.provider.ArriveUserOrderProvider;
import app.res.ViewIds;

/**
 * BaseProviderMultiAdapter picks a row's provider by matching the number from getItemType to a
 * provider's item type, so the numbers 6 and 7 below must agree with the two providers registered
 * in the constructor.
 */
public class DeliveringOrderListMultiAdapter extends BaseProviderMultiAdapter<DeliveringOrderItemBean> {

    private ArriveUserOrderProvider standardOrderProvider;
    private DeliveringOrderGroupMealProvider specialOrderProvider;

    public DeliveringOrderListMultiAdapter() {
        this.standardOrderProvider = new ArriveUserOrderProvider();
        this.specialOrderProvider = new DeliveringOrderGroupMealProvider();
        addItemProvider(standardOrderProvider);
        addItemProvider(specialOrderProvider);
        // Only the views listed here raise the adapter's child click event; a view left out of
        // this list does not report clicks through the adapter.
        addChildClickViewIds(ViewIds.iv_navigate_user, ViewIds.iv_order_bottom_operation_call_phone,
                ViewIds.cl_order_bottom_operation_send_msg, ViewIds.tv_order_bottom_operation_update,
                ViewIds.iv_navigate_shop, ViewIds.tv_order_shop_address,
                ViewIds.tv_order_user_address, ViewIds.tv_order_sn, ViewIds.cl_order_arrive_shop_root,
                ViewIds.tv_advance_payment,ViewIds.tv_can_not_contact_customer);
        // Long clicks are registered only for the shop address, user address and order number text
        // views.
        addChildLongClickViewIds(ViewIds.tv_order_shop_address, ViewIds.tv_order_user_address,ViewIds.tv_order_sn);

    }

    private int resolveItemType(int currentOptCode, int deliveryOrderType) {
        // A delivery order type of 4 gives view type 7; any other value, for example 1, gives 6.
        if (deliveryOrderType == 4) {
            return specialItemType(currentOptCode);
        }
        return standardItemType(currentOptCode);
    }

    private int specialItemType(int currentOptCode) {
        return 7;
    }

    private int standardItemType(int currentOptCode) {
        return 6;
    }

    @Override
    protected int getItemType(List<? extends DeliveringOrderItemBean> data, int position) {
        DeliveringOrderItemBean item = data.get(position);
        return resolveItemType(item.getCurrentOptCode(), item.getDeliveryOrderType());
    }

    /**
     * Forwards the same mode to both providers so either kind of row follows the current scene.
     */
    public void setProviderMode(int mode) {
        standardOrderProvider.setSceneType(mode);
        specialOrderProvider.setSceneType(mode);
    }
}
