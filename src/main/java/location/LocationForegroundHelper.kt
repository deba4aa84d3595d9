/*
 * Starts and stops the delivery polling service through ServiceLauncher using the application
 * context, so callers need no Context of their own.
 */
package location

import app.camera.AppHelper
import com.jalrebex.waimai.staffnew.common.service.DeliveryPollingService
import com.jalrebex.waimai.staffnew.common.tool.ServiceLauncher

/**
 * 控制前台定位服务：进入首页时启动，退出应用时停止
 */
class LocationForegroundHelper private constructor() {

    /**
     * 应用不在前台时不会启动，见 ServiceLauncher
     */
    fun startControlLocationService() {
        ServiceLauncher.startServiceCompat(AppHelper.getAppContext(), DeliveryPollingService::class.java)
    }

    fun stopControlLocationService() {
        ServiceLauncher.stopServiceCompat(AppHelper.getAppContext(), DeliveryPollingService::class.java)
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so every caller gets the same instance.
         */
        private val holder by lazy { LocationForegroundHelper() }

        @JvmStatic
        fun getInstance(): LocationForegroundHelper = holder
    }
}
