/*
 * Shows the shared arrived-pick-up-overtime dialog in its auto-dismiss variant, using the order
 * number, title and content of the push. The call is deferred through PendingTaskQueue, and the
 * notification id stays -1.
 */
package app.jpush.handlers

import app.push.notify.AbstractPushHandler
import com.jalrebex.waimai.staffnew.common.jpush.entity.JPushMessageExtrasModel
import com.jalrebex.waimai.staffnew.common.manager.PendingTaskQueue
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderDialogs
import com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.pickup.entity.ArrivedPickUpOverTimeViewParams

class PickUpOverTimeDismissHandler : AbstractPushHandler() {

    /**
     * Never reassigned, so getNotificationId always returns -1.
     */
    private var notifyId = -1

    private fun notifyOverTimeDismiss(messageExtrasBean: JPushMessageExtrasModel) {
        // BIZ_TYPE_DRIVER_TOO_LATE_TO_STORE_AUTO_DISMISS selects this variant. The other arguments
        // are passed through from the extras unchanged.
        OrderDialogs.showArrivedPickUpOverTimeDialog(
            ArrivedPickUpOverTimeViewParams.BIZ_TYPE_DRIVER_TOO_LATE_TO_STORE_AUTO_DISMISS,
            messageExtrasBean.orderSn,
            messageExtrasBean.notificationTitle,
            messageExtrasBean.notificationContent
        )
    }

    override fun getNotificationId(): Int {
        return notifyId
    }

    override fun handleExtras(messageExtrasBean: JPushMessageExtrasModel) {
        // The lambda captures the extras, so a later run still shows this push's order.
        PendingTaskQueue.getInstance().runOrQueue {
            notifyOverTimeDismiss(messageExtrasBean)
        }
    }
}
