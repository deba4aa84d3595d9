/*
 * Push handler with notification id 2 for order pushes. It refreshes notification status and
 * vibrates when the shake setting is on. It then emits one analytics event per order number in the
 * comma-separated orderSnListStr.
 */
package app.jpush.handlers

import app.analytics.AnalyticsTracker
import app.analytics.SafeJsonObject
import app.notification.NotificationStatusHelper
import app.push.notify.AbstractPushHandler
import app.tracking.UserSession
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.common.jpush.entity.JPushMessageExtrasModel
import com.jalrebex.waimai.staffnew.common.manager.VibratorHelper

/**
 * type=2: 订单推送通知. payload: orderSnListStr
 */
class OrderListNotificationHandler : AbstractPushHandler() {

    override fun getNotificationId(): Int {
        return type
    }

    override fun handleExtras(messageExtrasBean: JPushMessageExtrasModel) {
        NotificationStatusHelper.refreshStatus(false, 3)
        //骑手收到推送进行震动
        if (UserSession.getSettingInfo().isShake) {
            VibratorHelper.vibrate()
        }
        // Tracking runs inside runCatching, so a failure there cannot interrupt or undo the status
        // refresh and vibration already done.
        runCatching {
            dispatchOrderNotifications(messageExtrasBean)
        }
    }

    /** 分发订单通知 */
    private fun dispatchOrderNotifications(mb: JPushMessageExtrasModel) {
        // 解析订单号列表
        if (StringUtils.hasContent(mb.orderSnListStr)) {
            // Example: "A1,B2" tracks twice, with order_ID A1 then B2 and the same package_id. A
            // trailing comma adds an extra event with an empty order_ID.
            val orderSnArray = mb.orderSnListStr?.split(",")
            orderSnArray?.forEach { orderSn ->
                // 打点
                AnalyticsTracker.getInstance().track("delivery_dispatch_order_notification_did_receive") {
                    trackOrderReceived(orderSn, mb, it)
                }
            }
        }
    }
    
    private fun trackOrderReceived(orderSn: String, messageExtrasBean: JPushMessageExtrasModel, jo: SafeJsonObject) {
        jo.put("order_ID", orderSn)
        // A null orderPackageId is reported as an empty string.
        jo.put("package_id", StringUtils.nullToEmpty(messageExtrasBean.orderPackageId))
    }
    
    
    private var type = 2

}
