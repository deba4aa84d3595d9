/*
 * Shows the arrived-pick-up-overtime dialog in its auto-revoke variant for the order named in the
 * push. handleExtras defers the dialog through PendingTaskQueue. The handler also reports
 * notification id 11 and overrides isCancelable.
 */
package app.jpush.handlers

import app.push.notify.AbstractPushHandler
import com.jalrebex.waimai.staffnew.common.jpush.entity.JPushMessageExtrasModel
import com.jalrebex.waimai.staffnew.common.manager.PendingTaskQueue
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderDialogs
import com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.pickup.entity.ArrivedPickUpOverTimeViewParams

class PickUpAutoRevokeHandler : AbstractPushHandler() {

    /**
     * Fixed at 11 and returned unchanged by getNotificationId.
     */
    private var notifyId = 11

    private fun notifyAutoRevoke(messageExtrasBean: JPushMessageExtrasModel) {
        // The BIZ_TYPE_DRIVER_TOO_LATE_TO_STORE_AUTO_REVOKE constant picks this variant of the
        // shared dialog; orderSn, title and content come straight from the push extras.
        OrderDialogs.showArrivedPickUpOverTimeDialog(
            ArrivedPickUpOverTimeViewParams.BIZ_TYPE_DRIVER_TOO_LATE_TO_STORE_AUTO_REVOKE,
            messageExtrasBean.orderSn,
            messageExtrasBean.notificationTitle,
            messageExtrasBean.notificationContent
        )
    }

    override fun getNotificationId(): Int {
        return notifyId
    }

    /**
     * Of the handlers in this package, only this one overrides isCancelable, and it always returns
     * true.
     */
    override fun isCancelable(): Boolean {
        return true
    }

    override fun handleExtras(messageExtrasBean: JPushMessageExtrasModel) {
        // The dialog is queued as a lambda that captures the extras, so it shows this push's
        // order.
        PendingTaskQueue.getInstance().runOrQueue {
            notifyAutoRevoke(messageExtrasBean)
        }
    }
}
