/*
 * Push handler with notification id 9 that first refreshes all order lists. It vibrates when the
 * shake setting is on, then asks RouteGuideHelper to fetch route guidance for the message's
 * orderPackageId.
 */
package app.jpush.handlers

import app.push.notify.AbstractPushHandler
import app.route.guide.RouteGuideHelper
import com.jalrebex.waimai.staffnew.common.jpush.entity.JPushMessageExtrasModel
import com.jalrebex.waimai.staffnew.common.manager.VibratorHelper
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions
import app.tracking.UserSession

class PackageUpdateHandler : AbstractPushHandler() {

    private var type = 9

    override fun getNotificationId(): Int {
        return type
    }

    override fun handleExtras(messageExtrasBean: JPushMessageExtrasModel) {
        DeliveryOrderActions.refreshAllOrderLists()
        if (UserSession.getSettingInfo().isShake) {
            VibratorHelper.vibrate()
        }
        RouteGuideHelper.fetchRouteGuideByOrder(messageExtrasBean.orderPackageId)
    }


}
