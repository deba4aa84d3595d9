/*
 * Stops order completion when the rider's current position is farther from the delivery target
 * than the configured limit, and offers a way to report inaccurate positioning. intercept first
 * skips the check when config turns it off or for two excluded order types, then measures the
 * distance. When the distance is too great, it opens a result dialog and logs a tracking event
 * instead of handing the chain on. A dialog result of 1009 opens the positioning page and, once
 * that activity has started, gives it this same chain.
 */
package com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.interceptor.impl

import android.app.Activity
import android.content.Intent
import app.tracking.UserSession
import com.ixrotix.panda.android.lib.tec.log.TLog
import com.ixrotix.panda.android.lib.tool.CoordinateConverter
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.common.tool.MapNavigationUtils
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.interceptor.InterceptorChain
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.interceptor.OrderCheckInterceptor
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.distanceexceed.entity.DeliveringDistanceExceedViewParams
import com.jalrebex.waimai.staffnew.ui.order.main.question.positioning.InaccuratePositioningActivity
import com.jalrebex.waimai.staffnew.ui.order.main.question.positioning.entity.InaccuratePositioningViewParams
import stack.ActivityStack
/**
 * 骑手位置(实时)与目的地距离的拦截器
 */
class DistanceCheckInterceptor : OrderCheckInterceptor {

    private fun calculateDistance(targetLongitude: String, targetLatitude: String): Int {
        // A missing location does not skip the check; the distance is then measured from
        // coordinate 0.0, 0.0.
        val location = UserSession.getState()
        // The result is truncated by toInt, e.g. 500.9 becomes 500.
        return MapNavigationUtils.calculateDistance(
            location?.longitude ?: 0.0,
            location?.latitude ?: 0.0,
            CoordinateConverter.toDouble(targetLongitude),
            CoordinateConverter.toDouble(targetLatitude)
        ).toInt()
    }

    override fun canHandle(chain: InterceptorChain): Boolean = chain.getStepRecord().isCheckedArriveDistance

    override fun intercept(chain: InterceptorChain) {

        // Any value other than 1 turns the distance check off entirely.
        if (GlobalConfigStore.instance.deliveryDistanceLimit != 1) {
            chain.intercept(chain)
            return
        }

        // 这两类订单不做距离校验
        if (chain.getOrderDeliveredModel().orderBusinessType == 1 || chain.getOrderDeliveredModel().deliveryOrderType == 4) {
            chain.intercept(chain)
            return
        }

        val distance = calculateDistance(chain.getOrderDeliveredModel().targetLongitude,
            chain.getOrderDeliveredModel().targetLatitude)
        val distanceToDelivery = GlobalConfigStore.instance.distanceToDelivery
        // A limit of 0 turns the comparison off. The test is strictly greater: with a limit of
        // 500, a distance of 500 passes and 501 opens the dialog.
        if (distanceToDelivery != 0 && distance > distanceToDelivery) {
            // This branch never calls chain.intercept, so the flow stays here unless the dialog
            // result leads elsewhere.
            showDistanceExceedDialog(chain, distance)
            trackDistanceTooFar(chain.getFirstOrderSn(), chain.getOrderDeliveredModel().targetLongitude,
                chain.getOrderDeliveredModel().targetLatitude)
        } else {
            chain.intercept(chain)
        }
    }

    private fun trackDistanceTooFar(orderSn: String, targetLongitude: String, targetLatitude: String) {
        val params = mapOf("orderSn" to orderSn, "customerLongitude" to targetLongitude,
            "customerLatitude" to targetLatitude);

        TLog.getInstance().logWithParams("pd_complete_order_distance_too_far", "骑手送达订单距离校验过远") {
            it.putAll(params)
        }
    }

    private fun showDistanceExceedDialog(chain: InterceptorChain, distance: Int) {
        chain.getActivity().getNavi().showDialogForResult(
            "/app/ui/order/main/list/delivering/dialog/distanceexceed/DeliveringDistanceExceedDialogFragment",
            DeliveringDistanceExceedViewParams(distance),
            { requestCode, resultCode, data ->
                onDistanceDialogResult(this, chain, requestCode, resultCode,
                    data)
            })
    }

    private fun onDistanceDialogResult(
        interceptor: DistanceCheckInterceptor,
        chain: InterceptorChain,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only result code 1009 does anything; any other result leaves the chain where it stopped.
        if (resultCode == 1009) {
            interceptor.openPositioningPage(chain)
        }
    }

    private fun openPositioningPage(chain: InterceptorChain) {
        val navi = chain.getActivity().getNavi()

        val viewParams = InaccuratePositioningViewParams()
        // Only the first order number of the list goes to the page.
        viewParams.orderSn = DeliveryOrderActions.getFirstOrderSn(chain.getOrderDeliveredModel()?.orderSnList)
        navi.navigateWithParams("/app/ui/order/main/question/positioning/InaccuratePositioningActivity", viewParams)

        // 上面的动作完成后，下面的代码才有点意义
        checkInterceptorChainIfNeed(chain)
    }

    /**
     * 有些东西，在Activity初始加载了之后才知道的，
     * 需要取这些东西的帮助类再去工作的
     */
    private fun checkInterceptorChainIfNeed(chain: InterceptorChain) {

        // The page opened just before is not yet on the activity stack, so the lookup waits until
        // the page starts, however long its creation takes.
        ActivityStack.getInstance().whenStarted(InaccuratePositioningActivity::class.java) {
            // If no such activity is found, ifPresent does nothing and the page never receives the
            // chain.
            ActivityStack.getInstance()
                .findActivity(this::isInaccuratePositioningActivity)
                .ifPresent {
                    val activity = it as? InaccuratePositioningActivity
                    activity?.setOrderCheckInterceptorChain(chain)
                }
        }
    }

    /**
     * Predicate for findActivity; it matches any InaccuratePositioningActivity on the stack, so
     * with several instances findActivity decides which one gets the chain.
     */
    private fun isInaccuratePositioningActivity(activity: Activity): Boolean {
        return (activity is InaccuratePositioningActivity)
    }
}
