/*
 * Push handler that posts the key_notify_refresh_equipment_review_status event on AppEventBus,
 * with no payload, for each message. It ignores the extras and its notification id is -1.
 */
package app.jpush.handlers

import app.common.AppEventBus
import app.push.notify.AbstractPushHandler
import com.jalrebex.waimai.staffnew.common.jpush.entity.JPushMessageExtrasModel

/**
 * 通知刷新装备审核状态
 */
class EquipmentReviewHandler : AbstractPushHandler() {    
    
    override fun getNotificationId(): Int {
        return type
    }
    
    override fun handleExtras(messageExtrasBean: JPushMessageExtrasModel) {
        AppEventBus.getInstance().post("key_notify_refresh_equipment_review_status")
    }
    
    private var type = -1
}
