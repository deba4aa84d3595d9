/*
 * Push handler that shows the late-arrival automatic revoke dialog for an order. It returns 12 as
 * its notification id and reports itself cancelable. It passes the dialog to
 * PendingTaskQueue.runOrQueue instead of showing it directly.
 */
package app.jpush.handlers

import app.push.notify.AbstractPushHandler
import com.jalrebex.waimai.staffnew.common.jpush.entity.JPushMessageExtrasModel
import com.jalrebex.waimai.staffnew.common.manager.PendingTaskQueue
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderDialogs
import com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.pickup.entity.ArrivedPickUpOverTimeViewParams

/**
 * 处理 type=12: 到店迟到自动撤回. payload: orderSn
 */
class OrderAlertHandler : AbstractPushHandler() {

    private var type = 12

    override fun getNotificationId(): Int {
        return type
    }

    override fun isCancelable(): Boolean {
        return true
    }

    override fun handleExtras(messageExtrasBean: JPushMessageExtrasModel) {
        // Only a lambda is handed over, so the dialog is built from the model whenever the queue
        // runs it.
        PendingTaskQueue.getInstance().runOrQueue {
            sendOrderNotification(messageExtrasBean)
        }
    }


    /**
     * Title and content are filled from the notification only on the notification path; a custom
     * message supplies whatever its extras held.
     */
    private fun sendOrderNotification(messageExtrasBean: JPushMessageExtrasModel) {
        // 到店迟到自动撤回
        OrderDialogs.showArrivedPickUpOverTimeDialog(ArrivedPickUpOverTimeViewParams.BIZ_TYPE_DRIVER_TOO_LATE_TO_STORE_AUTO_REVOKE, messageExtrasBean.orderSn, messageExtrasBean.notificationTitle, messageExtrasBean.notificationContent)
    }

}
