/*
 * Starts location updates and stores each fix in UserSession state, where GpsSyncTask and
 * HomeIndexTask read it. The task polls every 5 s only while permission is missing. Once a check
 * succeeds, execute() starts the updates and isRepeatable() returns false, which ends the polling
 * loop. release() stops the updates.
 */
package com.jalrebex.waimai.staffnew.common.manager.pollingtask.task

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import app.camera.AppHelper
import com.ixrotix.panda.android.lib.location.LocationClient
import com.ixrotix.panda.android.lib.location.listener.collection.LocationChangeListener
import com.valdavel.framework.location.model.LocationInfo
import options.RequestOptions
import app.tracking.UserSession

/**
 * 定位信息接收
 */
class LocationTask : PollingTask {
    override fun getWhat() = 1004
    override fun getDelayMillis() = 5 * 1000L
    /**
     * Stays false until a permission check passes. isRepeatable() reads it.
     */
    private var permissionGranted = false
    private var locationClient: LocationClient? = null

    init {
        // The client is created at construction, with both the normal and the fastest interval set
        // to 5000 ms.
        locationClient = LocationClient(
            AppHelper.getAppContext(),
            RequestOptions().apply {
                setInterval(getDelayMillis())
                setFastestInterval(getDelayMillis())
            })
    }

    @RequiresPermission(anyOf = ["android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"])
    private fun requestLocation() {
        locationClient?.startLocationUpdates(object : LocationChangeListener {
            override fun onLocationChanged(location: Location) {
                // The arguments are passed as longitude first, then latitude.
                UserSession.setState(LocationInfo(location.longitude, location.latitude))
            }
        })
    }

    /**
     * The lint warning is suppressed because the only caller path checks hasLocationPermission()
     * first.
     */
    @SuppressLint("MissingPermission")
    private fun tryRequestLocation() {
        if (hasLocationPermission()) {
            permissionGranted = true
            requestLocation()
        } else {
            permissionGranted = false
        }
    }

    /**
     * Both fine and coarse permission are required. If only coarse location is granted, this
     * returns false and the task keeps retrying every 5000 ms.
     */
    private fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(AppHelper.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(AppHelper.getAppContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * The handler reads this right after execute(), so the first successful check is also the last
     * run.
     */
    override fun isRepeatable(): Boolean {
        return !permissionGranted
    }

    /**
     * Called from releaseAll(). It stops the updates even if they were never started.
     */
    override fun release() {
        locationClient?.stopUpdates()
    }

    override fun execute() {
        tryRequestLocation()
    }
}
