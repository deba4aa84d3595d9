/*
 * Push handler with notification id 4 that refreshes all order lists and sets the
 * key_refresh_order_detail flag to true. It also posts an empty string on the dispatcher-status
 * key, which DispatcherStatusHandler fills with an order number.
 */
package app.jpush.handlers

import app.common.AppEventBus
import app.push.notify.AbstractPushHandler
import com.jalrebex.waimai.staffnew.common.jpush.entity.JPushMessageExtrasModel
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions

/**
 * 刷新订单信息
 */
class OrderDetailRefreshHandler : AbstractPushHandler() {

    override fun getNotificationId(): Int {
        return type
    }

    override fun handleExtras(messageExtrasBean: JPushMessageExtrasModel) {
        DeliveryOrderActions.refreshAllOrderLists()
        AppEventBus.getInstance().with("key_refresh_order_detail", Boolean::class.java).value = true
        // 更新派单状态
        AppEventBus.getInstance()
            .with("key_order_refresh_dispatcher_process_status", String::class.java)
            .postValue("")
    }


    private var type = 4
}
