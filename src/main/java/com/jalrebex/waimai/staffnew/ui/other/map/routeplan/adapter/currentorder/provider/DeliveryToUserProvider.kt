/*
 * Draws a route-order row for view type 6, where the order is on its way to the customer. The full
 * bind fills the time text, the order number, the customer address and remarks, the tags, the
 * message button and the bottom button label, and each step writes only its own views. When the
 * adapter sends the countdown payload, only the expected-arrival text is redrawn, from the item
 * the tag helper returns after it refreshes the time difference. The tag helper is made once per
 * provider and shared by every row it binds.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.routeplan.adapter.currentorder.provider

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.common.tool.NavigationAppChooser
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliverableUtils
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryStatusTextBinder
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderDeliveryHelper
import com.jalrebex.waimai.staffnew.ui.order.main.detail.manager.ContactCustomerHelper
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveringOrderItemBean
import com.valdavel.framework.base.activity.base.BaseMvvmActivity
import stack.ActivityStack
import app.res.LayoutIds
import app.res.ViewIds
import app.jalvora.DeliveryOrderTagHelper

/**
 * View-type 6 – deliver-to-user
 *
 * Differences from [PickUpMealProvider] / [GoShopProvider]:
 *  - Bottom button text comes from [OrderDeliveryHelper].
 *  - Does not show the shop address list; shows a single customer address.
 */
class DeliveryToUserProvider : BaseItemProvider<DeliveringOrderItemBean>() {

    /**
     * Must stay 6 to match the value CurrentRouteOrderAdapter.getItemType returns for delivered
     * codes, because the adapter finds this provider by this number.
     */
    private val viewType = 6
    override val itemViewType: Int
        get() = viewType
    override val layoutId: Int
        get() = LayoutIds.item_recycler_current_route_order_delivery_to_user

    /**
     * Built on first use through flexTagHelper, then reused for all rows this provider binds, in
     * both the full bind and the payload bind.
     */
    private val flexTagHelperLazy = lazy { DeliveryOrderTagHelper() }
    private val flexTagHelper get() = flexTagHelperLazy.value

    // ─── Convert ───────────────────────────────────────────────────
    override fun convert(helper: BaseViewHolder, item: DeliveringOrderItemBean) {
        convertTimeInfo(helper, item)
        helper.setText(ViewIds.tv_order_sn, item.orderSnAbbreviation)
        bindCustomerInfo(helper, item)
        bindFlexTag(helper, item)
        bindSendMsg(helper, item)
        bindBottomOperation(helper, item)
    }

    override fun convert(helper: BaseViewHolder, item: DeliveringOrderItemBean, payloads: List<Any>) {
        // An empty payload list means a plain rebind, so the full convert runs.
        if (payloads.isEmpty()) {
            convert(helper, item)
            return
        }
        val flag = payloads[0]
        // Only the first payload is checked, and only the countdown flag string leads to any work.
        // Any other payload leaves the row unchanged.
        if (flag is String && flag == "FLAG_ORDER_COUNT_DOWN_PAYLOAD") {
            // Refreshes the delivery time difference through the tag helper and draws the
            // expected-arrival text from the item it returns. The other views stay as they were.
            val entity: DeliveringOrderItemBean = flexTagHelper.refreshDeliveryTimeDiff(item)
            convertExpectedArrivalTime(helper, entity)
        }
    }

    // ─── Time info ─────────────────────────────────────────────────
    private fun convertTimeInfo(helper: BaseViewHolder, item: DeliveringOrderItemBean) {
        convertExpectedArrivalTime(helper, item)
    }

    private fun convertExpectedArrivalTime(helper: BaseViewHolder, item: DeliveringOrderItemBean) {
        val tv = helper.getView<TextView>(ViewIds.tv_order_expected_arrival_time)
        DeliveryStatusTextBinder.bindOutMealTip(tv, item, null)
    }

    // ─── Customer info ─────────────────────────────────────────────
    private fun bindCustomerInfo(helper: BaseViewHolder, item: DeliveringOrderItemBean) {
        // The listener is set again on each bind so that it captures the item now in this row. A
        // tap opens navigation to the customer's coordinates and address.
        helper.getView<View>(ViewIds.iv_navigate).setOnClickListener {
            val activity: BaseMvvmActivity<*, *>? = ActivityStack.getInstance().getTopMvvmActivity()
            // With no MVVM activity on top of the activity stack, the tap does nothing.
            if (activity != null) {
                NavigationAppChooser.navigate(
                    activity,
                    item.customerLat,
                    item.customerLon,
                    item.customerAddress,
                )
            }
        }
        helper.setText(ViewIds.tv_order_customer_address, item.customerAddress)
        helper.setText(ViewIds.tv_order_customer_name, item.customerName)
        helper.setText(ViewIds.tv_order_customer_house_number, item.customerPostcode)
        // The postcode goes into the house-number view, which is hidden when the postcode is
        // blank.
        helper.setGone(ViewIds.tv_order_customer_house_number, StringUtils.isBlank(item.customerPostcode))

        // Both texts are set here, and bindRemarkRow then decides which of these views are shown.
        helper.setText(ViewIds.tv_order_delivery_method, DeliverableUtils.childDeliverableTypeStr(item.deliverableInfo))
        helper.setText(ViewIds.tv_order_remark, DeliverableUtils.childDeliverableRemark(item.deliverableInfo))
        bindRemarkRow(helper, item)
    }

    // ─── Flex tag ──────────────────────────────────────────────────
    private fun bindFlexTag(helper: BaseViewHolder, item: DeliveringOrderItemBean) {
        // Passes the tag container, the item, the adapter and the row's current binding position
        // to the tag helper.
        flexTagHelper.bindTags(
            helper.getView<FlexboxLayout>(ViewIds.fl_tag),
            item,
            getAdapter(),
            helper.bindingAdapterPosition
        )
    }

    // ─── Bottom operation ──────────────────────────────────────────
    private fun bindBottomOperation(helper: BaseViewHolder, item: DeliveringOrderItemBean) {
        // The label is looked up by deliverable type, which deliverableTypeOrDefault takes from
        // deliverableInfo.
        val text = OrderDeliveryHelper.getArrivedButtonText(
            DeliverableUtils.deliverableTypeOrDefault(item.deliverableInfo)
        )
        helper.setText(ViewIds.tv_order_bottom_operation_update, text)
    }

    private fun bindSendMsg(helper: BaseViewHolder, item: DeliveringOrderItemBean) {
        // The send-message view is shown only when ContactCustomerHelper allows contact for this
        // item. Otherwise it is gone and takes no space.
        ViewUtils.setVisibleOrGone(
            ContactCustomerHelper.canContactForItem(item),
            helper.getView<View>(ViewIds.cl_order_bottom_operation_send_msg)
        )
    }

    /**
     * Recomputes the same two strings as bindCustomerInfo, and shows the remark icon whenever
     * either string has content.
     */
    private fun bindRemarkRow(helper: BaseViewHolder, item: DeliveringOrderItemBean) {
        val childDeliveryMethodText = DeliverableUtils.childDeliverableTypeStr(item.deliverableInfo)
        val childRemarkText = DeliverableUtils.childDeliverableRemark(item.deliverableInfo)

        val remark = helper.getView<View>(ViewIds.iv_order_remark_icon)
        val customerRemark = helper.getView<View>(ViewIds.tv_order_remark)
        val deliverWithMethod = helper.getView<View>(ViewIds.tv_order_delivery_method)

        // For example, a delivery-method text with an empty remark hits the second branch: the
        // icon and method are shown and the remark view is gone. When both are empty, all three
        // views are hidden.
        when {
            StringUtils.hasContent(childDeliveryMethodText) && StringUtils.hasContent(childRemarkText) -> {
                ViewUtils.setVisible(remark, customerRemark, deliverWithMethod)
            }
            StringUtils.hasContent(childDeliveryMethodText) -> {
                ViewUtils.setVisible(remark, deliverWithMethod)
                ViewUtils.setGone(customerRemark)
            }
            StringUtils.hasContent(childRemarkText) -> {
                ViewUtils.setVisible(remark, customerRemark)
                ViewUtils.setGone(deliverWithMethod)
            }
            else -> ViewUtils.setGone(remark, customerRemark, deliverWithMethod)
        }
    }
}
