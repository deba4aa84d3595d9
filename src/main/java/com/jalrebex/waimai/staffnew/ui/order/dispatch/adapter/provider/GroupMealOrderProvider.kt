/*
 * Fills a group meal order row in the dispatch list with the shop name, batch order number, shop
 * and customer addresses, and distance views. convert sets the texts from orderInfoBean.
 * bindDistance passes the shop and customer coordinates, model.distanceUnit and the
 * shop-to-customer distance to OrderDistanceUtils.
 */
package com.jalrebex.waimai.staffnew.ui.order.dispatch.adapter.provider

import android.widget.ImageView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderDistanceUtils
import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.model.DispatchGroupMealOrderModel
import com.jalrebex.waimai.staffnew.widget.view.OrderDistanceView
import com.jalrebex.waimai.staffnew.widget.view.ShopToCustomerDistanceView
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds

class GroupMealOrderProvider : QuickItemBinder<DispatchGroupMealOrderModel>() {

    override fun getLayoutId(): Int = LayoutIds.item_dispatch_group_meal_order

    override fun convert(holder: BaseViewHolder, data: DispatchGroupMealOrderModel) {
        holder.setText(ViewIds.tv_dispatch_shop_name, data.orderInfoBean.shopName)
        // The batch order number is formatted into the group_meal_order_num string.
        holder.setText(ViewIds.tv_order_sn, context.getString(StringResources.group_meal_order_num, data.orderInfoBean.batchOrderNum))
        holder.setText(ViewIds.tv_dispatch_shop_address, data.orderInfoBean.shopAddress)
        holder.setText(ViewIds.tv_user_address, data.orderInfoBean.customerAddress)
        bindDistance(holder, data)
    }

    /**
     * Nothing is updated when orderInfoBean is null, so a reused holder's distance views keep
     * whatever they showed before.
     */
    private fun bindDistance(holder: BaseViewHolder, model: DispatchGroupMealOrderModel) {
        val distanceArrow = holder.getView<ImageView>(ViewIds.iv_distance_arrow)
        val shopDistance = holder.getView<OrderDistanceView>(ViewIds.odv_shop_distance)
        val userDistance = holder.getView<OrderDistanceView>(ViewIds.odv_user_distance)
        val shopCustomerDistance = holder.getView<ShopToCustomerDistanceView>(ViewIds.stcdv_order_distance)
        val orderInfoBean = model.orderInfoBean
        if (orderInfoBean != null) {
            // Sets the arrow and both distance views from the coordinates, passing along 0, the
            // global isShowOrderDistance setting and the shop-to-customer distance.
            OrderDistanceUtils.updateDistanceViews(
                distanceArrow,
                shopDistance,
                userDistance,
                orderInfoBean.shopLon,
                orderInfoBean.shopLat,
                orderInfoBean.customerLon,
                orderInfoBean.customerLat,
                model.distanceUnit,
                0,
                GlobalConfigStore.instance.isShowOrderDistance,
                orderInfoBean.shopCustomerDistance
            )
            // The same shop-to-customer distance and unit also fill the separate shop-to-customer
            // distance view.
            OrderDistanceUtils.updateShopToCustomerDistance(
                shopCustomerDistance,
                orderInfoBean.shopCustomerDistance,
                model.distanceUnit
            )
        }
    }
}
