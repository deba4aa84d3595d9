/*
 * Push handler with notification id 5 that adds one to the floating window's message count. It
 * does so only while GlobalConfigStore reports isUdOpen; otherwise the message has no effect.
 */
package app.jpush.handlers

import app.push.notify.AbstractPushHandler
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.common.jpush.entity.JPushMessageExtrasModel
import floatview.FloatPopupHelper

/**
 * 配置开启时更新悬浮窗消息数
 */
class VoiceAlertHandler : AbstractPushHandler() {

    override fun getNotificationId(): Int {
        return type
    }

    override fun handleExtras(messageExtrasBean: JPushMessageExtrasModel) {
        if (GlobalConfigStore.instance.isUdOpen) {
            FloatPopupHelper.updateMessageCount(1)
        }
    }


    private var type = 5

}
