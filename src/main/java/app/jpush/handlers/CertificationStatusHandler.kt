/*
 * Push handler that posts 0 to the key_certification_status_change event on AppEventBus for every
 * message. It ignores the extras and its notification id is -1.
 */
package app.jpush.handlers

import app.common.AppEventBus
import app.push.notify.AbstractPushHandler
import com.jalrebex.waimai.staffnew.common.jpush.entity.JPushMessageExtrasModel

/**
 * 更新认证状态
 */
class CertificationStatusHandler : AbstractPushHandler() {

    override fun getNotificationId(): Int {
        return type
    }

    override fun handleExtras(messageExtrasBean: JPushMessageExtrasModel) {
        AppEventBus.getInstance().with("key_certification_status_change", Int::class.java).postValue(0)
    }


    private var type = -1
}
