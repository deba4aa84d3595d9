/*
 * Push handler with notification id 10 that refreshes all order lists and sets
 * key_refresh_order_detail to true. Unlike OrderDetailRefreshHandler, it posts nothing to the
 * dispatcher-status key.
 */
package app.jpush.handlers

import app.common.AppEventBus
import app.push.notify.AbstractPushHandler
import com.jalrebex.waimai.staffnew.common.jpush.entity.JPushMessageExtrasModel
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions

/**
 * 更新订单详情推送
 */
class OrderDetailUpdateHandler : AbstractPushHandler() {

    private var type = 10

    override fun getNotificationId(): Int {
        return type
    }

    override fun handleExtras(messageExtrasBean: JPushMessageExtrasModel) {
        DeliveryOrderActions.refreshAllOrderLists()
        AppEventBus.getInstance().with("key_refresh_order_detail", Boolean::class.java).value = true
    }
}
