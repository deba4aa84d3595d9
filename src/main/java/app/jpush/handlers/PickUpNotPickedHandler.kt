/*
 * Shows the shared arrived-pick-up-overtime dialog in its arrived-but-not-picked-up variant. The
 * order number and text come from the push extras, and the dialog is deferred through
 * PendingTaskQueue. The reported notification id stays -1.
 */
package app.jpush.handlers

import app.push.notify.AbstractPushHandler
import com.jalrebex.waimai.staffnew.common.jpush.entity.JPushMessageExtrasModel
import com.jalrebex.waimai.staffnew.common.manager.PendingTaskQueue
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderDialogs
import com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.pickup.entity.ArrivedPickUpOverTimeViewParams

class PickUpNotPickedHandler : AbstractPushHandler() {

    /**
     * Never reassigned, so getNotificationId always returns -1.
     */
    private var notifyId = -1

    private fun notifyNotPickedUp(messageExtrasBean: JPushMessageExtrasModel) {
        // BIZ_TYPE_DRIVER_ARRIVE_STORE_BUT_NOT_PICKUP is the only thing that sets this variant
        // apart from the other pick-up handlers, which pass other types to the same dialog.
        OrderDialogs.showArrivedPickUpOverTimeDialog(
            ArrivedPickUpOverTimeViewParams.BIZ_TYPE_DRIVER_ARRIVE_STORE_BUT_NOT_PICKUP,
            messageExtrasBean.orderSn,
            messageExtrasBean.notificationTitle,
            messageExtrasBean.notificationContent
        )
    }

    override fun getNotificationId(): Int {
        return notifyId
    }

    override fun handleExtras(messageExtrasBean: JPushMessageExtrasModel) {
        // runOrQueue decides when the lambda runs; the extras are captured now.
        PendingTaskQueue.getInstance().runOrQueue {
            notifyNotPickedUp(messageExtrasBean)
        }
    }
}
