/*
 * Keeps order completion waiting until a call is on record for the order, in the cases that need
 * one. It shows a message instead of passing the chain on. A meal-code prefix on the order decides
 * first. Otherwise the deliverable type picks one of two call checks, and any other type passes
 * straight through. Every call check looks up only the first order number of the list in
 * OrderCallRecordStore.
 */
package com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.interceptor.impl

import com.ixrotix.panda.android.lib.tool.StringUtils
import app.res.StringResources
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliverableUtils
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.OrderCallRecordStore
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.interceptor.InterceptorChain
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.interceptor.OrderCheckInterceptor

/**
 * 检测是否有【送达前打电话】的拦截器（这里应称为 deliverable ：交付物）
 */
class DeliverableCheckInterceptor : OrderCheckInterceptor {

    override fun intercept(chain: InterceptorChain) {

        // A non-empty mealCodePrefix wins over the deliverable type: such an order always takes
        // the call check, even when its type is 5 or 6.
        if (StringUtils.hasContent(chain.getOrderDeliveredModel().mealCodePrefix)) {
            checkCustomerContact(chain)
        } else {
            if (DeliverableUtils.deliverableTypeOrDefault(chain.getOrderDeliveredModel().deliverableInfo) == 5) { // 面对面交付
                checkFaceToFaceDelivery(chain)
            } else if (DeliverableUtils.deliverableTypeOrDefault(chain.getOrderDeliveredModel().deliverableInfo) == 6) { // 送达前打电话
                checkCallBeforeArrival(chain)
            } else {
                // Types other than 5 and 6 need no call and hand the chain on at once.
                chain.intercept(chain)
            }
        }
    }

    private fun checkCustomerContact(chain: InterceptorChain) {
        val isCalled = OrderCallRecordStore.instance.hasOrderSn(
            DeliveryOrderActions.getFirstOrderSn(chain.getOrderDeliveredModel().orderSnList))
        // Showing the message does not call chain.intercept, so completion does not go on until a
        // call is recorded and the check runs again.
        if (!isCalled) {
            chain.getActivity().msgBox.showMsg(StringResources.call_phone_to_make_sure_arrived_to_customer_safe)
        } else {
            chain.intercept(chain)
        }
    }

    private fun checkFaceToFaceDelivery(chain: InterceptorChain) {
        val isNoCallRequired = DeliverableUtils.isNoCallRequired(chain.getOrderDeliveredModel().deliverableInfo)
        // When isNoCallRequired is false, face-to-face orders pass without a call. A recorded call
        // for the first order number is needed only when it is true.
        if (isNoCallRequired) {
            val isCalled = OrderCallRecordStore.instance.hasOrderSn(
                DeliveryOrderActions.getFirstOrderSn(chain.getOrderDeliveredModel().orderSnList))
            if (!isCalled) { // 本地生活不需要打电话给客户。但是面对面交付需要先打电话
                chain.getActivity().msgBox.showMsg(StringResources.arrive_order_face_to_face_please_call_customer_first)
            } else {
                chain.intercept(chain)
            }
        } else {
            chain.intercept(chain)
        }
    }

    private fun checkCallBeforeArrival(chain: InterceptorChain) {
        val isCalled = OrderCallRecordStore.instance.hasOrderSn(
            DeliveryOrderActions.getFirstOrderSn(chain.getOrderDeliveredModel().orderSnList))
        if (!isCalled) {
            // Same message as checkCustomerContact; the two checks differ only in which branch of
            // intercept reaches them.
            chain.getActivity().msgBox.showMsg(StringResources.call_phone_to_make_sure_arrived_to_customer_safe)
        } else {
            chain.intercept(chain)
        }
    }
}
