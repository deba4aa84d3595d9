/*
 * Shared helpers for the order delivery screens: they build an OrderDeliveredModel from either an
 * order detail or a list item, choose button and chat texts from the order status, return to
 * whichever order page is open, and post status messages to the order's chat groups.
 * sendImMessages relies on getArriveCustomerMessage for its default text, and observeOrderRefresh
 * relies on navigateToActiveOrderPage. Members without @JvmStatic are reached from Java only
 * through the companion instance named OrderActionHelper.
 */
package com.jalrebex.waimai.staffnew.ui.order.common.business

import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.valdavel.framework.base.BaseView
import app.chat.AutoSendErrorCallback
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.ui.order.main.detail.NewOrderDetailActivity
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.NewOrderDetailBean
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.OrderImInfoBean
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveringOrderItemBean
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.OrderDeliveredModel
import com.jalrebex.waimai.staffnew.ui.other.map.route.DeliveryRouteMapActivity
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.RouteMissionPlanActivity
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import stack.ActivityStack
import app.common.AppEventBus
import app.listener.OrderStatusHelper
import app.res.StringResources
import app.thread.MainThreadExecutor

class OrderDeliveryHelper {
    companion object OrderActionHelper {
        /**
         * Checks the activity stack in a fixed order: detail page first, then route plan, then
         * route map. It opens the first one found with request code 1014, and if none is in the
         * stack it opens the home page without expecting a result.
         */
        fun navigateToActiveOrderPage(baseView: BaseView<*>) {
            // 判断在详情页，直接返回详情页
            if (ActivityStack.getInstance().hasActivity(NewOrderDetailActivity::class.java)) {
                baseView.navi.navigateForResult("/app/ui/order/main/detail/NewOrderDetailActivity", 1014)
            } else if (ActivityStack.getInstance().hasActivity(RouteMissionPlanActivity::class.java)) {
                baseView.navi.navigateForResult("/app/ui/other/map/routeplan/RouteMissionPlanActivity", 1014)
            } else if (ActivityStack.getInstance().hasActivity(DeliveryRouteMapActivity::class.java)) {
                baseView.navi.navigateForResult("/app/ui/other/map/route/DeliveryRouteMapActivity", 1014)
            } else {
                baseView.navi.navigate("/app/ui/home/main/HomeActivity")
            }
        }
        /**
         * Copies the detail's fields one to one, except that customerPhone takes orderInfo and
         * mealCodePrefix takes foodDeliveryCode. createModelFromItem repeats this mapping for list
         * items, so a new field has to be added to both.
         */
        @JvmStatic
        fun createModelFromDetail(orderDetail: NewOrderDetailBean): OrderDeliveredModel {
            val model = OrderDeliveredModel()
            model.orderSnList = DeliveryOrderActions.collectOrderSnsOfDetail(orderDetail)
            model.orderSnAbbreviation = orderDetail.orderSnAbbreviation
            model.cancellationFlag = orderDetail.cancellationFlag
            model.orderBusinessType = orderDetail.orderBusinessType
            model.deliverableInfo = orderDetail.deliverableInfo
            model.customerPhone = orderDetail.orderInfo
            model.orderMarkType = orderDetail.orderMarkType
            model.shopName = orderDetail.shopName
            model.isOnlinePay = orderDetail.isOnlinePay
            model.customerAddressRemark = orderDetail.customerAddressRemark
            model.imInfoList = orderDetail.imInfoList
            model.mealCodePrefix = orderDetail.foodDeliveryCode
            model.tobaccoAlcoholInfoDTO = orderDetail.tobaccoAlcoholInfoDTO
            model.deliveryOrderType = orderDetail.deliveryOrderType
            // Only the first matching status branch runs. Waiting for pickup sets just status code
            // 3, and a status that matches no branch leaves the coordinates and
            // orderUpdateStatusCode at the model's defaults.
            when {
                // 取货中，目标坐标是商家坐标
                OrderStatusHelper.isPickedUp(orderDetail.currentOptCode) -> {
                    model.targetLatitude = orderDetail.shopLat
                    model.targetLongitude = orderDetail.shopLon
                    model.orderUpdateStatusCode = 2
                }
                // 待开始取货，只有订单更新状态
                OrderStatusHelper.isWaitingPickup(orderDetail.currentOptCode) -> {
                    model.orderUpdateStatusCode = 3
                }
                // 配送中，目标坐标是客户坐标
                OrderStatusHelper.isDelivered(orderDetail.currentOptCode) -> {
                    model.targetLatitude = orderDetail.customerLat
                    model.targetLongitude = orderDetail.customerLon
                    model.orderUpdateStatusCode = 6
                }
            }
            return model
        }

        /**
         *  创建单列表类型订单更新模型
         */
        @JvmStatic
        fun createModelFromItem(orderItem: DeliveringOrderItemBean): OrderDeliveredModel {
            val model = OrderDeliveredModel()
            model.orderSnList = DeliveryOrderActions.collectOrderSnsOfItem(orderItem)
            model.orderSnAbbreviation = orderItem.orderSnAbbreviation
            model.cancellationFlag = orderItem.cancellationFlag
            model.orderBusinessType = orderItem.orderBusinessType
            model.deliverableInfo = orderItem.deliverableInfo
            model.customerPhone = orderItem.orderInfo
            model.orderMarkType = orderItem.orderMarkType
            model.shopName = orderItem.shopName
            model.isOnlinePay = orderItem.isOnlinePay
            model.customerAddressRemark = orderItem.customerAddressRemark
            model.imInfoList = orderItem.imInfoList
            model.mealCodePrefix = orderItem.foodDeliveryCode
            model.tobaccoAlcoholInfoDTO = orderItem.tobaccoAlcoholInfoDTO
            model.deliveryOrderType = orderItem.deliveryOrderType
            // Same branch order and codes as in createModelFromDetail: picked up gives shop
            // coordinates and 2, waiting gives 3 alone, and delivered gives customer coordinates
            // and 6.
            when {
                // 取货中，目标坐标是商家坐标
                OrderStatusHelper.isPickedUp(orderItem.currentOptCode) -> {
                    model.targetLatitude = orderItem.shopLat
                    model.targetLongitude = orderItem.shopLon
                    model.orderUpdateStatusCode = 2
                }
                // 待开始取货，只有订单更新状态
                OrderStatusHelper.isWaitingPickup(orderItem.currentOptCode) -> {
                    model.orderUpdateStatusCode = 3
                }
                // 配送中，目标坐标是客户坐标
                OrderStatusHelper.isDelivered(orderItem.currentOptCode) -> {
                    model.targetLatitude = orderItem.customerLat
                    model.targetLongitude = orderItem.customerLon
                    model.orderUpdateStatusCode = 6
                }
            }
            return model
        }

        /**
         * 获取到达按钮文字（拍照到达/送达）
         */
        @JvmStatic
        fun getArrivedButtonText(status: Int): String {
            // With the special switch on, every status gets the take-photo-arrived text. Otherwise
            // statuses 4 and 6 get it, and any other status, for example 5, gets the delivered
            // text.
            return if (GlobalConfigStore.instance.isMeetDeliverSpecialSwitch) {
                // 当面交付时一律返回到达 否则需要根据状态判断
                AppBusinessHelper.getString(StringResources.take_photo_arrived)
            } else {
                when (status) {
                    4, 6 -> {
                        AppBusinessHelper.getString(StringResources.take_photo_arrived)
                    }

                    else -> {
                        AppBusinessHelper.getString(StringResources.delivery_order_list_btn_delivered)
                    }
                }
            }
        }

        /**
         * 获取IM消息配送状态变更文本
         */
        fun getArriveCustomerMessage(isContactCustomer: Boolean, status: Int): String {
            // An uncontacted customer gets the cannot-contact text for any status. A contacted one
            // gets the take-photo text for 4 or 6, the face-to-face text for 5, and an empty
            // string for anything else.
            return if (!isContactCustomer) {
                AppBusinessHelper.getString(StringResources.im_message_cannot_contact_customer_arrive_customer)
            } else {
                when (status) {
                    4, 6 -> {
                        AppBusinessHelper.getString(StringResources.im_message_take_photo_arrive_customer)
                    }

                    5 -> {
                        AppBusinessHelper.getString(StringResources.im_message_face_to_face_arrive_customer)
                    }

                    else -> {
                        ""
                    }

                }
            }
        }

        /**
         * 订单刷新通知
         */
        fun observeOrderRefresh(baseView: BaseView<*>, owner: LifecycleOwner, currentOrderSn: String?) {
            // Each event on this key whose order number equals currentOrderSn calls
            // navigateToActiveOrderPage, so repeated events navigate repeatedly. Events for other
            // orders are ignored, and a null currentOrderSn matches only a null payload.
            AppEventBus.getInstance().with("key_order_refresh_dispatcher_process_status", String::class.java).observe(owner) { orderSn ->
                if (currentOrderSn == orderSn) {
                    navigateToActiveOrderPage(baseView)
                }
            }
        }


        /**
         * If the client or its chat manager is null, the message is dropped without notice.
         */
        private fun sendMessageNow(message: EMMessage) {
            EMClient.getInstance()?.chatManager()?.sendMessage(message)
        }

        /**
         *  发送IM消息（文本和图片）
         *  @param orderSn 订单号
         *  @param imList im群列表
         *  @param imageUri 发送的图片地址
         *  @param isContactCustomer 是否联系成功客户
         *  @param status 订单状态
         *  @param deliveryMsg 发送的文本
         */
        @JvmStatic
        fun sendImMessages(orderSn: String?, imList: List<OrderImInfoBean?>?, imageUri: Uri? = null, isContactCustomer: Boolean, status: Int, deliveryMsg: String? = "") {
            // runCatching swallows any exception and discards the result, so a failure on one
            // group also skips every group after it, and the caller sees no error.
            runCatching {
                // Null groups and groups whose messageOpenStatus is not 1 receive nothing.
                imList?.forEach { group ->
                    if (null == group || group.messageOpenStatus != 1) return@forEach

                    // deliveryMsg is sent when StringUtils.hasContent accepts it. Otherwise the
                    // status text from getArriveCustomerMessage is used, and that text itself is
                    // empty for a contacted customer with a status other than 4, 5 or 6.
                    val textMsg =
                            EMMessage.createTextSendMessage(
                                    if (!StringUtils.hasContent(deliveryMsg)) {
                                        getArriveCustomerMessage(isContactCustomer, status)
                                    } else {
                                        deliveryMsg
                                    }, group.groupId
                            )
                    // The text goes out at once on the calling thread, marked as a group chat that
                    // needs group acknowledgement, with an error callback tagged with orderSn and
                    // a text label.
                    textMsg?.let { msg ->
                        msg.chatType = EMMessage.ChatType.GroupChat
                        msg.setIsNeedGroupAck(true)
                        msg.setMessageStatusCallback(AutoSendErrorCallback(orderSn, "文本"))
                        EMClient.getInstance()?.chatManager()?.sendMessage(msg)
                    }

                    // 在文本消息之后发送图片消息，时间间隔为500ms
                    if (imageUri != null) {
                        //发图片
                        val imgMsg = EMMessage.createImageSendMessage(imageUri, false, group.groupId)
                        imgMsg?.let { imageMsg ->
                            imageMsg.chatType = EMMessage.ChatType.GroupChat
                            imageMsg.setIsNeedGroupAck(true)
                            imageMsg.setMessageStatusCallback(AutoSendErrorCallback(orderSn, "图片"))
                            // The image is queued on the main thread 500 ms later so that it
                            // follows the text in the same group. Every group's image is delayed
                            // from about the same moment, not staggered one after another.
                            MainThreadExecutor.getInstance().postDelayed(
                                    500L
                            ) {
                                sendMessageNow(imageMsg)
                            }
                        }
                    }
                }
            }
        }
    }
}
