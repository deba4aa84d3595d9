/*
 * Adapts the location permission library's callback to PermissionCallback: a request for an
 * explanation is reported as false, like a denial, and a permission result passes its granted flag
 * through unchanged.
 */
package com.ixrotix.panda.android.lib.map.mapbox.helper

import callback.PermissionCallback
import app.permission.PermissionsCallback

/**
 * Desc: 位置权限回调接口实现类
 */
internal class PermissionResultCallback(
    private val callback: PermissionCallback
) : PermissionsCallback {

    override fun onExplanationNeeded(permissionsToExplain: List<String>) {
        callback.onResult(false)
    }

    override fun onPermissionResult(isGrantedPermission: Boolean) {
        callback.onResult(isGrantedPermission)
    }

}
