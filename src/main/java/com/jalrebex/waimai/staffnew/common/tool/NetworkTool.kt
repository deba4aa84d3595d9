/*
 * Reports the device's current connection as one NetworkType, read from the active network info of
 * the app context's connectivity manager, with mobile links further split by generation;
 * @JvmStatic lets Java call it without the object instance.
 */
package com.jalrebex.waimai.staffnew.common.tool

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import app.camera.AppHelper
import com.ixrotix.panda.android.lib.tool.NetworkUtils

/**
 * 当前网络类型
 */
object NetworkTool {

    enum class NetworkType {
        NETWORK_WIFI, NETWORK_ETHERNET, NETWORK_5G, NETWORK_4G, NETWORK_3G, NETWORK_2G, NETWORK_UNKNOWN, NETWORK_NO
    }

    /**
     * 无连接为 NETWORK_NO；移动网络按代际区分，无法识别时为 NETWORK_UNKNOWN
     */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun returnNetType(): NetworkType {
        val ctx = AppHelper.getAppContext()
        // A missing connectivity manager yields null info here, which the next check turns into
        // NETWORK_NO.
        val info = NetworkUtils.getConnectivityManager(ctx)?.activeNetworkInfo
        if (info == null || !info.isConnected) {
            return NetworkType.NETWORK_NO
        }
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI -> NetworkType.NETWORK_WIFI
            ConnectivityManager.TYPE_ETHERNET -> NetworkType.NETWORK_ETHERNET
            // Only the exact strings 2G to 5G map to a generation; any other toGeneration result
            // gives NETWORK_UNKNOWN, as does any transport other than Wi-Fi, Ethernet and mobile.
            ConnectivityManager.TYPE_MOBILE -> when (NetworkUtils.toGeneration(info.subtype)) {
                "2G" -> NetworkType.NETWORK_2G
                "3G" -> NetworkType.NETWORK_3G
                "4G" -> NetworkType.NETWORK_4G
                "5G" -> NetworkType.NETWORK_5G
                else -> NetworkType.NETWORK_UNKNOWN
            }
            else -> NetworkType.NETWORK_UNKNOWN
        }
    }
}
