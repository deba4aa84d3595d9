/*
 * Handles a push by reloading order data instead of showing anything: it asks DeliveryOrderActions
 * to refresh every order list, then posts true on the "key_refresh_order_detail" channel of
 * AppEventBus for whatever observes that key.
 */
package app.jpush.handlers

import app.push.notify.AbstractPushHandler
import com.jalrebex.waimai.staffnew.common.jpush.entity.JPushMessageExtrasModel
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions
import app.common.AppEventBus
class OrderDetailRefreshHandler2 : AbstractPushHandler() {

    /**
     * Never reassigned, so getNotificationId always reports -1 for this handler.
     */
    private var notifyId = -1

    override fun getNotificationId(): Int {
        return notifyId
    }

    override fun handleExtras(messageExtrasBean: JPushMessageExtrasModel) {
        DeliveryOrderActions.refreshAllOrderLists()
        AppEventBus.getInstance().with("key_refresh_order_detail", Boolean::class.java).value = true
    }
}
