/*
 * Fetches route-guide data from the server and, depending on flags in the reply, opens the route
 * mission plan screen or a dialog on the top activity. Each fetch goes through RequestExecutor,
 * switches to the main thread and hands the result to a private observer, so UI work in onSuccess
 * runs on the main thread. clearData resets the related guide-shown flags in UserConfigPrefs.
 */
package app.route.guide

import android.content.Intent
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.RouteGuideInfoBean
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.RouteMissionPlanViewParams
import com.valdavel.framework.base.entity.params.DefaultViewParams
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.SilentObserver
import app.api.delivery2.DeliveryApi
import app.camera.AppHelper
import app.res.StringResources
import app.tracking.UserConfigPrefs
import stack.ActivityStack
import request.RequestExecutor
import routeguide.RouteGuideApi
import scheduler.SchedulerProvider

class RouteGuideHelper {
    companion object {
        /**
         * 显示路线指引，进入路线规划页面
         */
        @JvmStatic
        fun showRouteGuide(bean: RouteGuideInfoBean?) {
            // Only a bean with guideFlag 1 leads anywhere. A null bean or any other flag shows
            // neither the screen nor the message.
            if (bean == null || bean.guideFlag != 1) {
                return
            }

            ActivityStack.getInstance().topMvvmActivity?.let { activity ->
                val params = RouteMissionPlanViewParams().apply {
                    this.navigationGuideInfo = bean
                }
                activity.navi.navigateWithCallback(
                    "/app/ui/other/map/routeplan/RouteMissionPlanActivity",
                    params
                ) {
                    // SINGLE_TOP with CLEAR_TOP reuses an existing plan screen in the task and
                    // finishes the activities above it, instead of stacking a second copy.
                    it.withFlags(
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                }
            }
            // The message is queued even when there is no top activity, with a delay argument of
            // 300.
            AppBusinessHelper.showMessageDelayed(
                AppHelper.getAppContext().getString(StringResources.have_new_order_and_the_route_has_been_planned_for_you),
                300
            )
        }

        /**
         * 获取带路线指引PM
         */
        fun fetchRouteGuideInfo() {
            RequestExecutor.execute(RouteGuideApi.fetchGuideInfo())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(RouteGuideTipObserver())
        }

        /**
         * 查询订单是否生成路线规划
         */
        fun fetchRouteGuideByOrder(orderId: String?) {
            // A null orderId is sent as an empty string. The reply goes through RouteGuideObserver
            // into showRouteGuide.
            RequestExecutor.execute(RouteGuideApi.fetchGuideInfo(orderId.orEmpty()))
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(RouteGuideObserver())
        }

        /**
         * 清除路线指引数据：路线相关的引导与提示重新按未展示处理
         */
        @JvmStatic
        fun clearData() {
            // All four prefs go back to false, so each related guide or tip is treated as not yet
            // shown.
            UserConfigPrefs.getInstance().apply {
                setCompletedRouteGuideShown(false)
                setRecommendRouteTipShown(false)
                setMissionPlanGuideShown(false)
                setRouteFeedbackGuideShown(false)
            }
        }

        @JvmStatic
        fun checkRouteStatus(status: Int) {
            RequestExecutor.execute(DeliveryApi.saveRouteVersion(status))
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(RouteCheckObserver())
        }

        private class RouteGuideTipObserver : SilentObserver<RouteGuideInfoBean>() {
            override fun onSuccess(routeGuideInfoBean: RouteGuideInfoBean) {
                // The disable-auto-open dialog appears only when tipFlag is 1 and the top activity
                // reports itself active.
                if (routeGuideInfoBean.tipFlag != 1) {
                    return
                }

                ActivityStack.getInstance().topMvvmActivity?.let {
                    if (it.isActive) {
                        it.navi.showDialogWithParams(
                            "/app/ui/other/map/routeplan/dialog/disableauto/DisableAutoOpenRouteDialogFragment",
                            DefaultViewParams()
                        )
                    }
                }
            }
        }

        private class RouteGuideObserver : SilentObserver<RouteGuideInfoBean>() {
            override fun onSuccess(routeGuideInfoBean: RouteGuideInfoBean) {
                showRouteGuide(routeGuideInfoBean)
            }
        }

        private class RouteCheckObserver : SilentObserver<DefaultDataBean>() {
            /**
             * The save reply is ignored, so a successful checkRouteStatus has no visible outcome.
             */
            override fun onSuccess(t: DefaultDataBean) {

            }
        }
    }
}
