/*
 * Reports connection state and a network type label. The ConnectivityManager is taken from the
 * application context. The deprecated active NetworkInfo decides whether a connection exists, and
 * the NetworkCapabilities of the active network decide whether it runs over Wi-Fi or cellular.
 * getNetworkTypeName checks Wi-Fi before cellular. Only in the cellular case does it map the
 * telephony network type to a generation label through toGeneration.
 */
package com.ixrotix.panda.android.lib.tool

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

object NetworkUtils {

@SuppressLint("MissingPermission")
private fun getActiveNetworkInfo(context: Context): NetworkInfo? {
    // Null when the manager is unavailable or no network is active; callers treat that as
    // disconnected.
    return getConnectivityManager(context)?.activeNetworkInfo
}

/**
 * 获取所有连接信息的服务
 */
@SuppressLint("MissingPermission")
@JvmStatic
fun getConnectivityManager(ctx: Context): ConnectivityManager? {
    return ContextCompat.getSystemService(ctx.applicationContext, ConnectivityManager::class.java)
}

/**
 * 获取当前网络类型
 */
@JvmStatic
fun getMobileGeneration(ctx: Context): String {
    val telephonyManager = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    // The label comes from the telephony network type, whether or not the active connection is
    // cellular.
    return toGeneration(telephonyManager.networkType)
}

/**
 * 获得网络运营商名称
 */
@JvmStatic
fun getNetworkOperatorName(ctx: Context): String {
    val telephonyManager = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    return telephonyManager.networkOperatorName ?: ""
}

@JvmStatic
fun getNetworkTypeName(ctx: Context): String {
    // Order matters: Wi-Fi is tested first, so a device that reports both transports gets "wifi".
    // A connection that is neither Wi-Fi nor cellular gives "unknown".
    return if (isWifiConnected(ctx)) {
        "wifi"
    } else if (isMobileConnected(ctx)) {
        getMobileGeneration(ctx)
    } else {
        "unknown"
    }
}

@SuppressLint("MissingPermission")
@RequiresApi(23)
private fun getNetworkCapabilities(context: Context): NetworkCapabilities? {
    // Returns null when no manager is available or the manager reports no capabilities for the
    // active network.
    getConnectivityManager(context)?.let { manager ->
        return manager.getNetworkCapabilities(manager.activeNetwork)
    }
    return null
}

/**
 * 强制转换网络状态
 */
@JvmStatic
fun toGeneration(i: Int): String {
    // Example: NETWORK_TYPE_HSPA gives "3G" and NETWORK_TYPE_LTE gives "4G"; any value without a
    // branch falls through to "unknown".
    return when (i) {
        TelephonyManager.NETWORK_TYPE_UNKNOWN -> "unknown"
        TelephonyManager.NETWORK_TYPE_GPRS -> "2G"
        TelephonyManager.NETWORK_TYPE_EDGE -> "2G"
        TelephonyManager.NETWORK_TYPE_CDMA -> "2G"
        TelephonyManager.NETWORK_TYPE_1xRTT -> "2G"
        TelephonyManager.NETWORK_TYPE_IDEN -> "2G"
        TelephonyManager.NETWORK_TYPE_EVDO_0 -> "3G"
        TelephonyManager.NETWORK_TYPE_EVDO_A -> "3G"
        TelephonyManager.NETWORK_TYPE_UMTS -> "3G"
        TelephonyManager.NETWORK_TYPE_HSDPA -> "3G"
        TelephonyManager.NETWORK_TYPE_HSUPA -> "3G"
        TelephonyManager.NETWORK_TYPE_HSPA -> "3G"
        TelephonyManager.NETWORK_TYPE_EVDO_B -> "3G"
        TelephonyManager.NETWORK_TYPE_EHRPD -> "3G"
        TelephonyManager.NETWORK_TYPE_HSPAP -> "3G"
        TelephonyManager.NETWORK_TYPE_LTE -> "4G"
        TelephonyManager.NETWORK_TYPE_IWLAN -> "4G"
        16 -> "2G"
        17 -> "3G"
        19 -> "4G"
        20 -> "5G"
        else -> "unknown"
    }
}

/**
 * net connected
 */
@JvmStatic
fun isConnected(ctx: Context): Boolean {
    return getActiveNetworkInfo(ctx)?.isConnected ?: false
}

/**
 * get mobile connected state
 */
@JvmStatic
fun isMobileConnected(ctx: Context): Boolean {
    val networkInfo = getActiveNetworkInfo(ctx)
    return if (networkInfo == null) {
        false
    } else {
        // Both tests must pass: a connected NetworkInfo and a cellular transport on the active
        // network. Null capabilities compare unequal to true, so they count as not cellular.
        networkInfo.isConnected && getNetworkCapabilities(ctx)?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
    }
}

/**
 * get wifi connect enabled
 */
@JvmStatic
fun isWifiConnected(ctx: Context): Boolean {
    val networkInfo = getActiveNetworkInfo(ctx) ?: return false
    return networkInfo.isConnected && getNetworkCapabilities(ctx)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
}
}
