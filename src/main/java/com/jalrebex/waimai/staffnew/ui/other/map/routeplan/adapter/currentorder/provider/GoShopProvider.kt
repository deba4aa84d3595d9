/*
 * Draws a route-order row for view type 2, where the rider still has to reach the shop. The full
 * bind fills the time texts, the order number, the shop name and addresses, the tags and the
 * status button, while the countdown payload redraws only the time texts. The class is open:
 * PickUpMealProvider extends it and replaces convertTimeInfo and convertExpectedArrivalTime. Both
 * bind paths call these methods through virtual dispatch, so the subclass's texts are used in each
 * path. The address and tag helpers are each made once per provider instance.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.routeplan.adapter.currentorder.provider

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryStatusTextBinder
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveringOrderItemBean
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.model.RouteOrderAddressInfoModel
import app.address.AddressListHelper
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds
import app.jalvora.DeliveryOrderTagHelper

/**
 * View-type 2 – go to shop
 *
 * Shared by PickUpMealProvider via extension (view-type 4).
 */
open class GoShopProvider : BaseItemProvider<DeliveringOrderItemBean>() {

    /**
     * This field is private, so PickUpMealProvider keeps its own field for type 4 and overrides
     * itemViewType.
     */
    private val viewType = 2
    override val itemViewType: Int
        get() = viewType
    override val layoutId: Int
        get() = LayoutIds.item_recycler_current_route_order_go_shop

    private val addressHelperLazy = lazy { AddressListHelper() }
    private val flexTagHelperLazy = lazy { DeliveryOrderTagHelper() }

    val addressHelper get() = addressHelperLazy.value
    val flexTagHelper get() = flexTagHelperLazy.value

    // ─── Convert ───────────────────────────────────────────────────
    override fun convert(helper: BaseViewHolder, item: DeliveringOrderItemBean) {
        convertTimeInfo(helper, item)
        bindShopInfo(helper, item)
        bindFlexTag(helper, item)
        bindArriveButton(helper, item)
    }

    override fun convert(helper: BaseViewHolder, item: DeliveringOrderItemBean, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            convert(helper, item)
            return
        }
        val flag = payloads[0]
        // Only the first payload is checked. For the countdown flag, the out-meal time is updated
        // first, then the delivery time difference is refreshed, and the time texts are redrawn
        // from the returned item.
        if (flag is String && flag == "FLAG_ORDER_COUNT_DOWN_PAYLOAD") {
            flexTagHelper.updateOutMealTime(item)
            val delivery: DeliveringOrderItemBean = flexTagHelper.refreshDeliveryTimeDiff(item)
            convertTimeInfo(helper, delivery)
        }
    }

    // ─── Time info ─────────────────────────────────────────────────
    protected open fun convertTimeInfo(helper: BaseViewHolder, item: DeliveringOrderItemBean) {
        convertExpectedArrivalTime(helper, item)
        val tv = helper.getView<TextView>(ViewIds.tv_right_out_meal_time)
        DeliveryStatusTextBinder.bindOutMealTypeTip(tv, item, null)
    }

    protected open fun convertExpectedArrivalTime(helper: BaseViewHolder, item: DeliveringOrderItemBean) {
        val tv = helper.getView<TextView>(ViewIds.tv_order_expected_arrival_time)
        DeliveryStatusTextBinder.bindShopArrivalTip(tv, item, null)
    }

    // ─── Shop info ─────────────────────────────────────────────────
    private fun bindShopInfo(helper: BaseViewHolder, item: DeliveringOrderItemBean) {
        helper.setText(ViewIds.tv_order_sn, item.orderSnAbbreviation)
        helper.setText(ViewIds.tv_order_shop_name, item.shopName)

        val addrContainer = helper.getView<LinearLayout>(ViewIds.ll_shop_address_container)
        // A new list is built on each bind and passed whole to showAddresses.
        val addrList = mutableListOf<RouteOrderAddressInfoModel>()
        // Shop type 2 lists one address per stall
        if (item.shopType == 2) {
            // A null stall list gives an empty address list.
            item.stallInfoList?.forEach { stall ->
                addrList += RouteOrderAddressInfoModel().apply {
                    shopName = stall.stallName
                    shopAddress = stall.stallAddress
                    shopLat = stall.shopLat
                    shopLon = stall.shopLon
                }
            }
        } else {
            // Any other shop type gives exactly one entry with an empty name, taken from the
            // order's own shop fields.
            addrList += RouteOrderAddressInfoModel().apply {
                shopName = ""
                shopAddress = item.shopAddress
                shopLat = item.shopLat
                shopLon = item.shopLon
            }
        }
        addressHelper.showAddresses(context, addrContainer, addrList)
    }

    // ─── Flex tag ──────────────────────────────────────────────────
    private fun bindFlexTag(helper: BaseViewHolder, item: DeliveringOrderItemBean) {
        val container = helper.getView<FlexboxLayout>(ViewIds.fl_tag)
        flexTagHelper.bindTags(
            container,
            item,
            getAdapter(),
            helper.bindingAdapterPosition
        )
    }

    // ─── Arrive button ─────────────────────────────────────────────
    private fun bindArriveButton(helper: BaseViewHolder, item: DeliveringOrderItemBean) {
        // Sets a fixed arrived-at-merchant label, which PickUpMealProvider overwrites after
        // calling this convert.
        helper.setText(ViewIds.tv_arrive_shop_update_order_status, StringResources.delivery_order_list_btn_arrived_at_merchant)
    }
}
