/*
 * Reads location through the fused provider of Google Play services for a
 * CombinedLocationListener. requestLocation asks for one high-accuracy fix and passes it, possibly
 * null, straight to the collection. start registers one lazily built GoogleLocationCallback with a
 * request built from RequestOptions, and stop removes that same callback instance.
 */
package com.ixrotix.panda.android.lib.location.provider.google

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.os.Looper
import androidx.annotation.RequiresPermission
import app.location2.BaseLocationClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.ixrotix.panda.android.lib.location.listener.collection.CombinedLocationListener
import java.lang.ref.WeakReference
import options.LocationExtras
import options.RequestOptions

internal class GoogleLocationProvider(
    private val context: Context,
    private val requestOptions: RequestOptions,
    private val locationCollection: CombinedLocationListener
) : BaseLocationClient(context, requestOptions, locationCollection) {

    private val fusedClient by lazy { LocationServices.getFusedLocationProviderClient(context) }
    /**
     * Lazy, so start and stop refer to the same callback; removal only matches the registered
     * object.
     */
    private val callback by lazy { GoogleLocationCallback(WeakReference(locationCollection)) }

    @RequiresPermission(anyOf = [ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION])
    override fun requestLocation() {
        // Always high accuracy, whatever requestOptions says; with no cancellation token the
        // request cannot be cancelled from here, and failures are only printed.
        fusedClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null)
            .addOnSuccessListener {
                it?.extras = LocationExtras.google()
                locationCollection.onSingleLocation(it)
            }
            .addOnFailureListener { it.printStackTrace() }
    }

    @RequiresPermission(anyOf = [ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION])
    override fun start() {
        fusedClient.requestLocationUpdates(createRequest(requestOptions), callback, Looper.getMainLooper())
    }

    @RequiresPermission(anyOf = [ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION])
    override fun stop() {
        fusedClient.removeLocationUpdates(callback)
    }

    private fun createRequest(options: RequestOptions): LocationRequest {
        val request = LocationRequest.create().apply {
            interval = options.intervalMillis()
            fastestInterval = options.minUpdateIntervalMillis()
            smallestDisplacement = options.minUpdateDistanceMeters()
            maxWaitTime = options.maxWaitTimeMillis()
            // Int.MAX_VALUE leaves the number of updates effectively unlimited until stop is
            // called.
            numUpdates = Int.MAX_VALUE
            priority = toPriority(options.quality())
            isWaitForAccurateLocation = options.waitForAccurateLocation()
        }
        return request
    }

    /**
     * Exactly 100 gives high accuracy and 102 balanced power; any other value falls back to low
     * power.
     */
    private fun toPriority(accuracy: Int): Int {
        return when (accuracy) {
            100 -> LocationRequest.PRIORITY_HIGH_ACCURACY
            102 -> LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            else -> LocationRequest.PRIORITY_LOW_POWER
        }
    }
}
