/*
 * Push handler that posts the message's orderSn to the dispatcher-status event on AppEventBus, or
 * an empty string when orderSn is null. It then refreshes every order list through
 * DeliveryOrderActions; its notification id is -1.
 */
package app.jpush.handlers

import app.common.AppEventBus
import app.push.notify.AbstractPushHandler
import com.jalrebex.waimai.staffnew.common.jpush.entity.JPushMessageExtrasModel
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions

/**
 * 更新派单状态
 */
class DispatcherStatusHandler : AbstractPushHandler() {

    override fun getNotificationId(): Int {
        return type
    }

    override fun handleExtras(messageExtrasBean: JPushMessageExtrasModel) {
        AppEventBus.getInstance().with("key_order_refresh_dispatcher_process_status", String::class.java).postValue(messageExtrasBean.orderSn ?: "")

        DeliveryOrderActions.refreshAllOrderLists()
    }


    private var type = -1

}
