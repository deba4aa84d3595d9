/*
 * Routes a "contact customer" tap from either the order detail page or the delivering list to one
 * of three channels: an option dialog, an in-app chat room, or an SMS prompt. Both entry points
 * read the order number, SMS flag, first IM info entry and customer name from their bean and hand
 * them to one shared dispatcher. They differ only in bean type and in the tracker page source they
 * pass, 1 for detail and 0 for list. The canContact methods apply the same two channel checks, so
 * callers can hide the entry when neither channel works. No state is kept, and chat availability
 * is re-read from the chat SDK on every call.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.manager

import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions
import com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.contact.entity.ContactCustomerViewParams
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.NewOrderDetailBean
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.OrderImInfoBean
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveringOrderItemBean
import com.jalrebex.waimai.staffnew.ui.other.message.chat.manager.ChatRoomManager
import stack.ActivityStack

object ContactCustomerHelper {

    /**
     * 联系顾客（详情页适配）
     */
    fun openContactForDetail(orderDetail: NewOrderDetailBean) {
        val orderSn = orderDetail.orderSn
        val smsFlag = orderDetail.smsFlag
        // Only the first IM entry is used; a null or empty list gives null, which turns messaging
        // off.
        val imInfoBean = orderDetail.imInfoList?.firstOrNull()
        val customerName = orderDetail.customerName

        dispatchContactAction(
            orderSn = orderSn,
            smsFlag = smsFlag,
            imInfoBean = imInfoBean,
            customerName = customerName,
            trackerPageSource = 1,
            orderOperationCode = orderDetail.currentOptCode,
        )
    }

    /**
     * 联系顾客（列表页适配）
     */
    fun openContactForItem(orderItem: DeliveringOrderItemBean) {
        val orderSn = orderItem.orderSn
        val smsFlag = orderItem.smsFlag
        val imInfoBean = orderItem.imInfoList?.firstOrNull()
        val customerName = orderItem.customerName

        dispatchContactAction(
            orderSn = orderSn,
            smsFlag = smsFlag,
            imInfoBean = imInfoBean,
            customerName = customerName,
            trackerPageSource = 0,
            orderOperationCode = orderItem.currentOptCode,
        )
    }

    /**
     * 判断详情页是否可联系顾客
     */
    fun canContactForDetail(orderDetail: NewOrderDetailBean): Boolean {
        return hasContactAction(
            smsFlag = orderDetail.smsFlag,
            imInfoBean = orderDetail.imInfoList?.firstOrNull()
        )
    }

    /**
     * 判断列表页是否可联系顾客
     */
    fun canContactForItem(orderItem: DeliveringOrderItemBean): Boolean {
        return hasContactAction(
            smsFlag = orderItem.smsFlag,
            imInfoBean = orderItem.imInfoList?.firstOrNull()
        )
    }

    /**
     * True when at least one channel is usable; when false, dispatchContactAction matches no
     * branch and does nothing.
     */
    private fun hasContactAction(smsFlag: Int, imInfoBean: OrderImInfoBean?): Boolean {
        return isMessageEnabled(imInfoBean) || isSmsEnabled(smsFlag)
    }

    private fun dispatchContactAction(
        orderSn: String,
        smsFlag: Int,
        imInfoBean: OrderImInfoBean?,
        customerName: String,
        trackerPageSource: Int,
        orderOperationCode: Int,
    ) {
        val messageEnabled = isMessageEnabled(imInfoBean)
        val smsEnabled = isSmsEnabled(smsFlag)

        // Branch order matters because the both-enabled case is tested first. For example,
        // messageOpenStatus 1 with the SDK initialised and smsFlag 1 opens the dialog. The same
        // with smsFlag 0 opens chat directly, and with neither channel nothing happens.
        when {
            messageEnabled && smsEnabled -> {
                val dialogParams = ContactCustomerViewParams().apply {
                    this.orderSn = orderSn
                    this.customerName = customerName
                    this.imInfoBean = imInfoBean
                    this.trackerPageSource = trackerPageSource
                    this.orderOperationCode = orderOperationCode
                }
                // The dialog opens only when a current base view exists and is active; otherwise
                // the request is dropped without feedback.
                ActivityStack.getInstance().getCurrentBaseView().ifPresent { baseView ->
                    if (baseView.isActive) {
                        baseView.navi.openDialogWithParams(
                            "/app/ui/order/main/detail/dialog/contact/ContactCustomerOptionDialogFragment",
                            dialogParams
                        )
                    }
                }
            }

            messageEnabled -> {
                ActivityStack.getInstance().getCurrentBaseView().ifPresent { baseView ->
                    if (baseView.isActive) {
                        // The fallbacks to an empty group id and status 0 only cover a null bean,
                        // which messageEnabled already rules out on this path.
                        ChatRoomManager.openChatRoomWithOrder(
                            baseView,
                            imInfoBean?.groupId.orEmpty(),
                            2,
                            imInfoBean?.messageOpenStatus ?: 0
                        )
                    }
                }
            }

            smsEnabled -> {
                // Unlike the other two branches, this one does not check for an active current
                // view here.
                DeliveryOrderActions.showSendSmsToUser(
                    orderSn,
                    customerName
                )
            }
        }
    }

    private fun isMessageEnabled(imInfoBean: OrderImInfoBean?): Boolean {
        // All three conditions must hold: a non-null bean, messageOpenStatus exactly 1, and the
        // chat SDK reporting itself initialised at call time.
        return imInfoBean != null && imInfoBean.messageOpenStatus == 1 && ChatRoomManager.isSdkInited2()
    }

    private fun isSmsEnabled(smsFlag: Int): Boolean {
        // Only the value 1 enables SMS; 0 or any other value disables it.
        return smsFlag == 1
    }
}
