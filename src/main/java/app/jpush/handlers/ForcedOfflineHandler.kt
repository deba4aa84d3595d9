/*
 * Push handler that forwards the message's notificationContent to the key_notify_forced_offline
 * event. On the notification path the dispatcher fills that field from the notification; otherwise
 * it holds whatever the parsed extras gave.
 */
package app.jpush.handlers

import app.common.AppEventBus
import app.push.notify.AbstractPushHandler
import com.jalrebex.waimai.staffnew.common.jpush.entity.JPushMessageExtrasModel

/**
 * 强制下线处理
 */
class ForcedOfflineHandler : AbstractPushHandler() {

    override fun getNotificationId(): Int {
        return type
    }

    override fun handleExtras(messageExtrasBean: JPushMessageExtrasModel) {
        AppEventBus.getInstance()
            .with("key_notify_forced_offline", String::class.java)
            .postValue(messageExtrasBean.notificationContent)
    }


    private var type = -1
}
