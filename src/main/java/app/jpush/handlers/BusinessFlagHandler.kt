/*
 * Push handler that marks a push as pending in PushMessageHandler from its onBeforeNotify hook. It
 * returns 1 as its notification id and ignores the extras.
 */
package app.jpush.handlers

import app.push.notify.AbstractPushHandler
import com.jalrebex.waimai.staffnew.common.business.PushMessageHandler
import com.jalrebex.waimai.staffnew.common.jpush.entity.JPushMessageExtrasModel

/** 业务标志 */
class BusinessFlagHandler : AbstractPushHandler() {

    override fun onBeforeNotify() {
        PushMessageHandler.setPushPending(true)
    }


    override fun getNotificationId(): Int {
        return type
    }


    override fun handleExtras(messageExtrasBean: JPushMessageExtrasModel) {}

    private var type = 1

}
