/*
 * Push handler with notification id -1 whose handleExtras leaves the message untouched.
 */
package app.jpush.handlers

import app.push.notify.AbstractPushHandler
import com.jalrebex.waimai.staffnew.common.jpush.entity.JPushMessageExtrasModel

/**
 *  空消息
 */
class EmptyMessageHandler : AbstractPushHandler() {

    override fun getNotificationId(): Int {
        return type
    }

    override fun handleExtras(messageExtrasBean: JPushMessageExtrasModel) {

    }


    private var type = -1
}
