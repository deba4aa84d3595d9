/*
 * Push handler with notification id 3 that shows a tip dialog built from the message's
 * notification title and content. It hands the dialog to PendingTaskQueue.runOrQueue rather than
 * showing it at once.
 */
package app.jpush.handlers

import app.push.notify.AbstractPushHandler
import com.jalrebex.waimai.staffnew.common.jpush.entity.JPushMessageExtrasModel
import com.jalrebex.waimai.staffnew.common.manager.PendingTaskQueue
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderDialogs

/**
 * 显示通知
 */
class ShowNotificationHandler : AbstractPushHandler() {

    private var type = 3


    override fun getNotificationId(): Int {
        return type
    }


    override fun handleExtras(messageExtrasBean: JPushMessageExtrasModel) {
        PendingTaskQueue.getInstance().runOrQueue {
            showNotification(messageExtrasBean)
        }
    }


    /**
     * Title and content are set by the dispatcher only on the notification path, so a custom
     * message shows whatever its extras held.
     */
    private fun showNotification(messageExtrasBean: JPushMessageExtrasModel) {
        OrderDialogs.showTipDialog(messageExtrasBean.notificationTitle, messageExtrasBean.notificationContent)
    }

}
