/*
 * Listens for connectivity changes and reports each one to analytics as a status (1 connected, 2
 * disconnected) with a type label, then triggers an MQTT reconnect when the status moves from 2 to
 * 1. onAvailable always reports status 1, while onLost waits one second and re-reads the current
 * type, so a type that is still present is reported as connected rather than lost. The last
 * reported status is kept in a field so that transitions can be detected.
 */
package com.jalrebex.waimai.staffnew.common.receiver.net

import android.net.ConnectivityManager
import android.net.Network
import app.analytics.AnalyticsTracker
import app.analytics.SafeJsonObject
import app.thread.MainThreadExecutor
import com.jalrebex.waimai.staffnew.common.tool.NetworkTool
import com.jalrebex.waimai.staffnew.common.tool.NetworkTool.NetworkType

class NetworkStatusCallback : ConnectivityManager.NetworkCallback() {
    /**
     * Last reported status; it is 0 before any report, so the first callback never counts as a
     * transition.
     */
    private var lastNetworkType = 0

    /**
     * Runs onReconnect only on a change from 2 to 1 and onLose only on a change from 1 to 2; a
     * repeated status or the first status does nothing.
     */
    private fun handleTypeTransition(
        status: Int,
        onReconnect: (() -> Unit)? = null,
        onLose: (() -> Unit)? = null
    ) {
        when (status) {
            1 -> {
                if (lastNetworkType == 2) {
                    onReconnect?.invoke()
                }
            }
            2 -> {
                if (lastNetworkType == 1) {
                    onLose?.invoke()
                }
            }
        }
    }

    private fun refreshNetworkStatus() {
        when (NetworkTool.returnNetType()) {
            NetworkType.NETWORK_2G -> {
                updateNetworkStatus(1, "2G")
            }
            NetworkType.NETWORK_3G -> {
                updateNetworkStatus(1, "3G")
            }
            NetworkType.NETWORK_4G -> {
                updateNetworkStatus(1, "4G")
            }
            NetworkType.NETWORK_5G -> {
                updateNetworkStatus(1, "5G")
            }
            NetworkType.NETWORK_WIFI -> {
                updateNetworkStatus(1, "wifi")
            }

            NetworkType.NETWORK_ETHERNET -> {
                updateNetworkStatus(1, "ETHERNET")
            }

            else -> {
                // When no recognised type remains after a loss, it is reported as disconnected
                // with an empty label.
                updateNetworkStatus(2, "")
            }
        }
    }

    private fun reportNetworkStatus(status: Int) {
        handleTypeTransition(status, NetworkRefreshAction)
    }

    private fun updateNetworkStatus(status: Int, networkType: String) {
        AnalyticsTracker.getInstance().track("delivery_network_status") {
            putNetworkParams(status, networkType, it)
        }
        // This must run before lastNetworkType is updated, or the transition check would compare
        // the new status with itself. Example: previous 2, now 1, so NetworkRefreshAction runs.
        reportNetworkStatus(status)
        lastNetworkType = status
    }

    private fun putNetworkParams(
        status: Int, networkType: String, paramsJson: SafeJsonObject
    ) {
       paramsJson.put("net_work_status", status)
           .put("net_work_type", networkType)
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        when (NetworkTool.returnNetType()) {
            NetworkType.NETWORK_2G -> {
                updateNetworkStatus(1, "2G")
            }
            NetworkType.NETWORK_3G -> {
                updateNetworkStatus(1, "3G")
            }
            NetworkType.NETWORK_4G -> {
                updateNetworkStatus(1, "4G")
            }
            NetworkType.NETWORK_5G -> {
                updateNetworkStatus(1, "5G")
            }
            NetworkType.NETWORK_WIFI -> {
                updateNetworkStatus(1, "wifi")
            }
            NetworkType.NETWORK_ETHERNET -> {
                updateNetworkStatus(1, "ETHERNET")
            }
            else -> {
                // Unlike refreshNetworkStatus, an unrecognised type here still counts as connected
                // and is labelled UNKNOWN.
                updateNetworkStatus(1, "UNKNOWN")
            }
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        // The type is re-read after a 1000 ms delay rather than straight away.
        MainThreadExecutor.getInstance().postDelayed(1000L) {
            refreshNetworkStatus()
        }
    }
}
