/*
 * Turns an order push into a tip dialog built from the push's notification title and content. The
 * dialog call is not made directly but handed to PendingTaskQueue, so its timing is decided by
 * that queue.
 */
package app.jpush.handlers

import app.push.notify.AbstractPushHandler
import com.jalrebex.waimai.staffnew.common.jpush.entity.JPushMessageExtrasModel
import com.jalrebex.waimai.staffnew.common.manager.PendingTaskQueue
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderDialogs

class OrderNotificationHandler : AbstractPushHandler() {

    /**
     * Fixed at 13; nothing in this class changes it.
     */
    private var notifyId = 13

    private fun notifyOrderNotice(messageExtrasBean: JPushMessageExtrasModel) {
        OrderDialogs.showTipDialog(
            messageExtrasBean.notificationTitle,
            messageExtrasBean.notificationContent
        )
    }

    override fun getNotificationId(): Int {
        return notifyId
    }

    override fun handleExtras(messageExtrasBean: JPushMessageExtrasModel) {
        // The lambda captures messageExtrasBean, so the dialog uses this push's title and content
        // whenever runOrQueue executes it.
        PendingTaskQueue.getInstance().runOrQueue {
            notifyOrderNotice(messageExtrasBean)
        }
    }
}
