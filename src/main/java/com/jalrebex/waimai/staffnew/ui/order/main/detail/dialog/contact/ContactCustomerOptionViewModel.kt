/*
 * Records analytics events for the contact dialog's SMS and chat taps, each tagged with the page
 * source taken from the view params.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.contact

import com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.contact.entity.ContactCustomerViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel
import app.analytics.AnalyticsTracker
import app.analytics.SafeJsonObject
import app.listener.OrderStatusHelper

class ContactCustomerOptionViewModel :
    BaseFragmentViewModel<ContactCustomerViewParams>() {

    fun sendSmsClick() {

        AnalyticsTracker.getInstance().track("delivery_customer_sms_click"
        ) { params: SafeJsonObject ->
            params.put("position", viewParams.trackerPageSource)
        }
    }

    /** Tracks the online contact click together with the order status. */
    fun sendImClick() {
        // The status stays 0 unless a check matches; the first match wins, so an order waiting for
        // pickup reports 2, a delivered one reports 3, and any other state reports 0.
        var orderStatus = 0
        when {
            OrderStatusHelper.isWaitingPickup(viewParams.orderOperationCode) -> {
                orderStatus = 2
            }
            OrderStatusHelper.isDelivered(viewParams.orderOperationCode) -> {
                orderStatus = 3
            }
        }

        AnalyticsTracker.getInstance().track("delivery_online_contact_click"
        ) { params: SafeJsonObject ->
            params.put("position", viewParams.trackerPageSource)
            params.put("order_status", orderStatus)
        }
    }

}
