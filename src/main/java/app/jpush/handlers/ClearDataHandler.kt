/*
 * Push handler that clears RouteGuideHelper data whenever a message arrives, ignoring the extras;
 * its notification id is -1.
 */
package app.jpush.handlers

import app.push.notify.AbstractPushHandler
import app.route.guide.RouteGuideHelper
import com.jalrebex.waimai.staffnew.common.jpush.entity.JPushMessageExtrasModel

/**
 * 清除数据
 */
class ClearDataHandler : AbstractPushHandler() {

    override fun getNotificationId(): Int {
        return type
    }


    override fun handleExtras(messageExtrasBean: JPushMessageExtrasModel) {
        RouteGuideHelper.clearData()
    }


    private var type = -1

}
