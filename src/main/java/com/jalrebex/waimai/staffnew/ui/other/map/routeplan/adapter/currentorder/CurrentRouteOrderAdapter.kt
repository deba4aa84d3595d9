/*
 * Lists the rider's current route orders, drawing each row with one of three item providers picked
 * by a numeric view type. getItemType reads each order's currentOptCode and returns 2, 4 or 6. The
 * adapter then hands the row to the provider whose itemViewType equals that number.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.routeplan.adapter.currentorder

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveringOrderItemBean
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.adapter.currentorder.provider.DeliveryToUserProvider
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.adapter.currentorder.provider.GoShopProvider
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.adapter.currentorder.provider.PickUpMealProvider
import app.listener.OrderStatusHelper
import app.res.ViewIds

/**
 * Multi-provider adapter for the route-planning "current order" list.
 */
class CurrentRouteOrderAdapter : BaseProviderMultiAdapter<DeliveringOrderItemBean>() {

    init {
        addItemProvider(GoShopProvider())
        addItemProvider(PickUpMealProvider())
        addItemProvider(DeliveryToUserProvider())
        // Clicks on these four view ids go to the adapter's child-click listener, so the providers
        // do not handle them.
        addChildClickViewIds(
            ViewIds.iv_order_bottom_operation_call_phone,
            ViewIds.cl_order_bottom_operation_send_msg,
            ViewIds.tv_order_bottom_operation_update,
            ViewIds.tv_arrive_shop_update_order_status
        )
    }

    // Maps the order's current operation code to the view type of a provider.
    override fun getItemType(data: List<DeliveringOrderItemBean>, position: Int): Int {
        val optCode = data[position].currentOptCode
        // The checks run in order and the first match wins. A code that matches none of them still
        // falls back to 2, so every row gets a provider.
        return when {
            OrderStatusHelper.isPickedUp(optCode) -> 2
            OrderStatusHelper.isWaitingPickup(optCode) -> 4
            OrderStatusHelper.isDelivered(optCode) -> 6
            else -> 2
        }
    }
}
