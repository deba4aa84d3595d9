/*
 * Posts true on the app event bus key that the grab-order list uses, then records a refresh event.
 */
package app.notification

import app.common.AppEventBus
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions

/**
 * 新订单推送到达后刷新抢单列表状态
 */
object NotificationStatusHelper {

    /**
     * 通知抢单列表刷新（列表为空或在顶部时直接刷新，否则显示刷新提示），并记录刷新打点
     *
     * @param isManual 是否手动刷新，推送为自动刷新
     * @param orderTabType 打点的订单页签类型
     */
    @JvmStatic
    fun refreshStatus(isManual: Boolean, orderTabType: Int) {
        AppEventBus.getInstance().with("key_refresh_grab_order_or_show_refresh_view", Boolean::class.java).postValue(true)
        // The tracking code is 0 for a manual refresh and 1 for an automatic one.
        DeliveryOrderActions.trackRefreshOrder(if (isManual) 0 else 1, orderTabType)
    }
}
