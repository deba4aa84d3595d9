package com.ixrotix.panda.android.lib.map.mapbox.helper

import android.app.Activity
import callback.PermissionCallback
import app.permission.LocationPermissions
import java.lang.ref.WeakReference

/**
 * Desc: 权限帮手
 * Desc: Permission Helper
 */
internal class PermissionHelper(activity: Activity) {

    private val activityRef: WeakReference<Activity> = WeakReference(activity)

    private lateinit var permissionsManager: LocationPermissions


    /**
     * 请求权限
     *
     * @param callback 权限回调类
     * @return Unit
     */
    fun requestPermission(callback: PermissionCallback) {
        // If the activity has already been collected, this returns and the callback is never
        // invoked.
        val activity = activityRef.get() ?: return

        if (LocationPermissions.isLocationGranted(activity)) {
            callback.onResult(true)
        } else {
            // Each request builds a new manager, replacing the previous one, so results reach the
            // latest callback.
            permissionsManager = LocationPermissions(PermissionResultCallback(callback))
            permissionsManager.requestLocationPermissions(activity)
        }
    }

    /**
     * 权限结果处理
     *
     * On request permission result
     * @param requestCode Int
     * @param permissions Array<out String>
     * @param grantResults IntArray
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Valid only after requestPermission has started a request: permissionsManager is lateinit
        // and is set only on the not-granted path, so calling this earlier throws.
        permissionsManager.handlePermissionResult(requestCode, permissions, grantResults)
    }

}
