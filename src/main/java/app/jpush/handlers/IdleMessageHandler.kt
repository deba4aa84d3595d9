/*
 * Push handler with notification id -1 whose handleExtras does nothing: nothing is posted,
 * refreshed or shown.
 */
package app.jpush.handlers

import app.push.notify.AbstractPushHandler
import com.jalrebex.waimai.staffnew.common.jpush.entity.JPushMessageExtrasModel

class IdleMessageHandler : AbstractPushHandler() {

    override fun getNotificationId(): Int {
        return type
    }

    /**
     * 不处理
     */
    override fun handleExtras(messageExtrasBean: JPushMessageExtrasModel) {

    }


    private var type = -1
}
