/*
 * Draws view type 4, the pick-up step, by reusing GoShopProvider's layout and binding, then
 * changing the status button and the time texts. Its overrides of the two time methods are used by
 * the parent's full bind and countdown bind alike.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.routeplan.adapter.currentorder.provider

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryStatusTextBinder
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveringOrderItemBean
import app.res.ColorRes2
import app.res.DrawableIds
import app.res.StringResources
import app.res.ViewIds

/**
 * View-type 4 – pick up meal
 *
 * Extends [GoShopProvider] to inherit shop-info and expected-arrival layout,
 * then overrides the status button and the time texts.
 */
class PickUpMealProvider : GoShopProvider() {

    /**
     * Holds its own value because the parent's viewType is private. It must match the 4 returned
     * by getItemType.
     */
    private val viewType2 = 4
    override val itemViewType: Int
        get() = viewType2

    override fun convert(helper: BaseViewHolder, item: DeliveringOrderItemBean) {
        super.convert(helper, item)
        // Runs after super.convert, so it replaces the parent's arrived-at-merchant label. An
        // orderBusinessType of 1 picks the _pf string, and any other value picks the plain one.
        helper.setText(
            ViewIds.tv_arrive_shop_update_order_status,
            if (item.orderBusinessType == 1) {
                StringResources.delivery_order_list_btn_pick_up_meal_pf
            } else {
                StringResources.delivery_order_list_btn_pick_up_meal
            }
        )
        // The background drawable and text colour are set on each full bind, after the parent has
        // bound the row.
        helper.setBackgroundResource(ViewIds.tv_arrive_shop_update_order_status, DrawableIds.btn_order_list_ffa600_radius_2)
        helper.setTextColor(ViewIds.tv_arrive_shop_update_order_status, ContextCompat.getColor(context, ColorRes2.color_white))
    }

    override fun convertExpectedArrivalTime(helper: BaseViewHolder, item: DeliveringOrderItemBean) {
        val tv = helper.getView<TextView>(ViewIds.tv_order_expected_arrival_time)
        DeliveryStatusTextBinder.bindPickUpTip(tv, item, null)
    }

    /**
     * Swaps the parent's out-meal type tip for the out-meal time tip, and still fills the
     * expected-arrival text through the overridden method.
     */
    override fun convertTimeInfo(helper: BaseViewHolder, item: DeliveringOrderItemBean) {
        convertExpectedArrivalTime(helper, item)
        val tv = helper.getView<TextView>(ViewIds.tv_right_out_meal_time)
        DeliveryStatusTextBinder.bindOutMealTimeTip(tv, item, null)
    }
}
