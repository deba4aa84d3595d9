/*
 * Shows orders waiting for pickup in a multi-type list. It picks one of four view types from each
 * order's delivery type and current status. Four item providers are registered in init, along with
 * the child view ids whose clicks and long clicks the adapter reports. updateProviders sends one
 * scene type to all four providers so their layouts stay in step.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.pickup.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveringOrderItemBean
import app.delivering.DeliveringOrderType3Provider
import app.delivering.DeliveringOrderType5Provider
import app.listener.OrderStatusHelper
import order.delivering.provider.ArriveShopOrderProvider
import order.delivering.provider.PickUpMealProvider
import app.res.ViewIds

class PickupOrderMultiAdapter : BaseProviderMultiAdapter<DeliveringOrderItemBean>() {
    private val orderProvider by lazy {
        ArriveShopOrderProvider()
    }

    private val shopProvider by lazy {
        PickUpMealProvider()
    }

    private val cardProvider by lazy { DeliveringOrderType3Provider() }

    private val extraProvider by lazy { DeliveringOrderType5Provider() }

    /**
     * The lazy providers are created here, because registering them reads each delegate.
     */
    init {
        addItemProvider(orderProvider)
        addItemProvider(shopProvider)
        addItemProvider(cardProvider)
        addItemProvider(extraProvider)
        // The click ids are reported through the adapter's item-child click listener, and the
        // long-click ids through its long-click listener.
        addChildClickViewIds(
            ViewIds.iv_navigate_user,
            ViewIds.iv_navigate_shop,
            ViewIds.tv_arrive_shop_update_order_status,
            ViewIds.tv_order_shop_address,
            ViewIds.tv_order_user_address,
            ViewIds.tv_order_sn,
            ViewIds.cl_order_arrive_shop_root,
            ViewIds.tv_advance_payment,
            ViewIds.tv_have_a_question
        )
        addChildLongClickViewIds(
            ViewIds.tv_order_shop_address,
            ViewIds.tv_order_user_address,
            ViewIds.tv_order_sn
        )
    }
    override fun getItemType(data: List<DeliveringOrderItemBean>, position: Int): Int {
        val bean = data[position]
        // Example: deliveryOrderType 4, with a status that OrderStatusHelper treats as waiting for
        // pickup and not yet picked up, gives view type 5; the same status with any other delivery
        // type gives 4.
        return computeItemViewType(bean.currentOptCode, bean.deliveryOrderType)
    }

    private fun computeItemViewType(status: Int, orderType: Int): Int {
        // 配送单类型 4 与其他类型使用不同的视图类型
        return if (orderType == 4) {
            getDeliveringItemViewType(status)
        } else {
            getNominalOrderItemViewType(status)
        }
    }

    /**
     * Used only for delivery type 4: it returns 5 while the order is waiting at the shop and 3
     * otherwise.
     */
    private fun getDeliveringItemViewType(status: Int) = when {
        !OrderStatusHelper.isPickedUp(status) && OrderStatusHelper.isWaitingPickup(status) -> {
            // 到店待取餐
            5
        }
        else -> {
            3
        }
    }

    /**
     * Used for every other delivery type: it returns 4 while the order is waiting at the shop and
     * 2 otherwise.
     */
    private fun getNominalOrderItemViewType(status: Int) = when {
        !OrderStatusHelper.isPickedUp(status) && OrderStatusHelper.isWaitingPickup(status) -> {
            // 到店待取餐
            4
        }
        else -> {
            2
        }
    }

    /**
     * The same sceneType goes to each provider, so call this before the list is bound if the
     * layouts depend on the scene.
     */
    fun updateProviders(sceneType: Int) {
        orderProvider.setSceneType(sceneType)
        shopProvider.setSceneType(sceneType)
        cardProvider.setSceneType(sceneType)
        extraProvider.setSceneType(sceneType)
    }
}
