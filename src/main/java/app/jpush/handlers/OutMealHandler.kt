/*
 * Push handler with notification id 3 that posts 0 to the key_shop_out_meal_push event on
 * AppEventBus for each message, ignoring the extras.
 */
package app.jpush.handlers

import app.common.AppEventBus
import app.push.notify.AbstractPushHandler
import com.jalrebex.waimai.staffnew.common.jpush.entity.JPushMessageExtrasModel

/**
 * 出餐通知 type=3
 */
class OutMealHandler : AbstractPushHandler() {

    override fun getNotificationId(): Int {
        return type
    }

    override fun handleExtras(messageExtrasBean: JPushMessageExtrasModel) {
        AppEventBus.getInstance().with("key_shop_out_meal_push", Int::class.java).postValue(0)
    }


    private var type = 3
}
