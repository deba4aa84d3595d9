/*
 * Binds one dispatch-order row in a list adapter. convert first clears the row's reused shop
 * container and fills in the order number, shop name and customer address. It then adds either one
 * row per stall (shop type 2) or a single shop-address row. After that it passes the holder and
 * model to four private binders: payment and labels, distances, the quick-service tag, and volume,
 * weight and remark. Each of these binders sets its views to shown or gone on every call, so a
 * reused row keeps nothing from an earlier order.
 */
package com.jalrebex.waimai.staffnew.ui.order.dispatch.adapter.provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds
import app.jalvora.DeliveryOrderTagHelper
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderDistanceUtils
import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.model.DispatchOrderItemModel
import com.jalrebex.waimai.staffnew.widget.view.OrderDistanceView
import com.jalrebex.waimai.staffnew.widget.view.QuickDeliveryTagView
import com.jalrebex.waimai.staffnew.widget.view.ShopToCustomerDistanceView

class DispatchOrderInfoProvider : QuickItemBinder<DispatchOrderItemModel>() {
    /**
     * Created on the first label bind and then shared by every row this binder draws.
     */
    private val helper: DeliveryOrderTagHelper by lazy {
        DeliveryOrderTagHelper()
    }

    override fun getLayoutId(): Int = LayoutIds.item_dispatch_order_info

    override fun convert(holder: BaseViewHolder, orderItemModel: DispatchOrderItemModel) {
        val shopInfoView = holder.getView<LinearLayout>(ViewIds.ll_dispatch_shop_info)
        // Holders are reused, so without this clear the shop rows from earlier orders would pile
        // up under this one.
        shopInfoView.removeAllViews()
        val orderInfoBean = orderItemModel.orderInfoBean
        // Shows only the first three characters of the order number, so "58213" becomes "#582"; a
        // shorter number is shown whole.
        holder.setText(ViewIds.tv_order_sn, "#${orderInfoBean.orderSn.take(3)}")

        holder.setText(ViewIds.tv_dispatch_shop_name, orderInfoBean.shopName)
        holder.setText(ViewIds.tv_user_address, orderInfoBean.customerAddress)

        // 设置商家信息
        when (orderInfoBean.shopType.toInt()) {
            // Shop type 2 adds each stall's name as its own row, and a null stall list leaves the
            // container empty; any other type shows the single shop address.
            2 -> {
                // 组合信息
                orderInfoBean.stallInfoList?.forEach {
                    shopInfoView.addView(createAddressView(shopInfoView, it.stallName))
                }
            }

            else -> {
                shopInfoView.addView(createAddressView(shopInfoView, orderInfoBean.shopAddress))
            }
        }

        bindPaymentAndLabels(holder, orderItemModel)
        bindDistance(holder, orderItemModel)
        bindQuickServiceTag(holder, orderItemModel)
        bindOrderDetails(holder, orderItemModel)
    }

    /**
     * Inflates against the parent to get layout params but does not attach, so the caller's
     * addView is the only attach step.
     */
    private fun createAddressView(parent: ViewGroup?, name: String): View {
        val shopAddressView =
            LayoutInflater.from(context)
                .inflate(LayoutIds.item_child_dispatch_order_info, parent, false)
        shopAddressView.findViewById<TextView>(ViewIds.tv_child_shop_address).text = name
        return shopAddressView
    }

    /**
     * All four distance views are looked up before the null check on the order bean. The global
     * show-distance flag and the stored shop-to-customer distance go to the first update, and the
     * second update draws the shop-to-customer view in the model's unit.
     */
    private fun bindDistance(holder: BaseViewHolder, model: DispatchOrderItemModel) {
        val orderDistanceIcon = holder.getView<ImageView>(ViewIds.iv_distance_arrow)
        val orderDistanceToShop = holder.getView<OrderDistanceView>(ViewIds.odv_shop_distance)
        val orderDistanceToUser = holder.getView<OrderDistanceView>(ViewIds.odv_user_distance)
        val orderDistance = holder.getView<ShopToCustomerDistanceView>(ViewIds.stcdv_order_distance)
        val orderInfoBean = model.orderInfoBean ?: return

        // 描画真实距离信息
        OrderDistanceUtils.updateDistanceViews(
            orderDistanceIcon,
            orderDistanceToShop,
            orderDistanceToUser,
            orderInfoBean.shopLon,
            orderInfoBean.shopLat,
            orderInfoBean.customerLon,
            orderInfoBean.customerLat,
            model.distanceUnit,
            0,
            GlobalConfigStore.instance.isShowOrderDistance,
            orderInfoBean.shopCustomerDistance,
        )
        // 画shop user 距离
        OrderDistanceUtils.updateShopToCustomerDistance(
            orderDistance,
            orderInfoBean.shopCustomerDistance,
            model.distanceUnit,
        )
    }

    /**
     * The advance-payment amount is formatted into a string resource, and an empty amount hides
     * that view instead. Labels are rebuilt from scratch on every bind, and the tag row is hidden
     * when nothing was added, for example when the label list is null or empty.
     */
    private fun bindPaymentAndLabels(holder: BaseViewHolder, model: DispatchOrderItemModel) {
        if (StringUtils.isNotEmpty(model.orderInfoBean.insteadOrderAmount)) {
            holder.setText(
                ViewIds.tv_advance_payment,
                context.getString(
                    StringResources.order_advance_payment_amount_tag_label,
                    model.orderInfoBean.insteadOrderAmount,
                ),
            )
            holder.setVisible(ViewIds.tv_advance_payment, true)
        } else {
            holder.setGone(ViewIds.tv_advance_payment, true)
        }
        if (StringUtils.isNotEmpty(model.orderInfoBean.insteadShopLabelStr)) {
            holder.setText(ViewIds.tv_tip_for_driver, model.orderInfoBean.insteadShopLabelStr)
            holder.setVisible(ViewIds.tv_tip_for_driver, true)
        } else {
            holder.setGone(ViewIds.tv_tip_for_driver, true)
        }

        val fl_tag = holder.getView<FlexboxLayout>(ViewIds.fl_tag)
        fl_tag.removeAllViews()
        model.orderInfoBean?.labelInfoList
            ?.forEach { labelInfoBean -> fl_tag.addView(helper.createLabelView(context, labelInfoBean)) }

        ViewUtils.setVisibleOrGone(fl_tag.childCount > 0, fl_tag)
    }

    private fun bindQuickServiceTag(holder: BaseViewHolder, model: DispatchOrderItemModel) {
        val quickDeliveryTagView =
            holder.getView<QuickDeliveryTagView>(ViewIds.qdtv_quick_service_tag)
        // The tag shows whenever additionalBusiness is 1, even if businessAmountDTO is null or its
        // orderTag is empty. The description is cleared first and set only for a non-empty orderTag.
        if (model.orderInfoBean.additionalBusiness == 1) {
            quickDeliveryTagView.setTagDesc("")
            model.orderInfoBean.businessAmountDTO?.apply {
                if (StringUtils.isNotEmpty(orderTag)) {
                    quickDeliveryTagView.setTagDesc(orderTag)
                }
            }
            ViewUtils.setVisible(quickDeliveryTagView)
        } else {
            ViewUtils.setGone(quickDeliveryTagView)
        }
    }

    /**
     * Text is written only for non-empty values, but visibility is set every time, so an empty
     * volume, weight or remark hides its view even if that view still holds text from an order
     * bound earlier.
     */
    private fun bindOrderDetails(holder: BaseViewHolder, model: DispatchOrderItemModel) {
        val orderInfoBean = model.orderInfoBean
        if (StringUtils.isNotEmpty(orderInfoBean.orderVolume)) {
            holder.setText(ViewIds.tv_order_volume, orderInfoBean.orderVolume)
        }
        holder.setGone(ViewIds.tv_order_volume, StringUtils.isEmpty(orderInfoBean.orderVolume))

        if (StringUtils.isNotEmpty(orderInfoBean.orderWeight)) {
            holder.setText(ViewIds.tv_order_weight, orderInfoBean.orderWeight)
        }
        holder.setGone(ViewIds.tv_order_weight, StringUtils.isEmpty(orderInfoBean.orderWeight))

        // 订单备注
        if (StringUtils.isNotEmpty(orderInfoBean.shopRemark)) {
            holder.setText(ViewIds.tv_order_shop_remark, orderInfoBean.shopRemark)
        }
        holder.setGone(ViewIds.tv_order_shop_remark, StringUtils.isEmpty(orderInfoBean.shopRemark))
    }
}
