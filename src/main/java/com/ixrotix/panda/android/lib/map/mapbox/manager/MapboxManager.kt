/*
 * Process-wide holder for the permission helper of the current activity, plus setup for the map
 * tile store. startMapHelper must run before results are forwarded through
 * onRequestPermissionsResult, because results arriving with no helper are dropped.
 */
package com.ixrotix.panda.android.lib.map.mapbox.manager

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import callback.PermissionCallback
import com.ixrotix.panda.android.lib.map.mapbox.helper.PermissionHelper
import com.mapbox.maps.ResourceOptionsManager
import com.mapbox.maps.TileStoreUsageMode

object MapboxManager {
    @SuppressLint("StaticFieldLeak")
    private var mapHelper: PermissionHelper? = null

    /**
     * 创建权限辅助类并请求权限
     */
    fun startMapHelper(activity: Activity, callback: PermissionCallback) {
        // Each call replaces the previous helper, so later permission results reach only the
        // helper of the most recent activity.
        this.mapHelper = PermissionHelper(activity)
        this.mapHelper?.requestPermission(callback)
    }

    /**
     * 设置缓存管理器的缓存模式为只读模式
     */
    fun setupTileStore(context: Context, token: String) {
        ResourceOptionsManager.getDefault(context, token)
                .update { tileStoreUsageMode(TileStoreUsageMode.READ_ONLY) }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        this.mapHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
