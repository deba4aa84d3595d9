/*
 * Tracks the device location for a map through one shared periodic location client and separate
 * one-shot requests. requestLastLocation checks permission first, creates the periodic client
 * lazily on first use, starts its updates, and forwards each fix to the engine callback as a
 * CompatLocationResult. The same call then asks a new one-shot client for the current location and
 * hands that result to the last-location callback. stopLocationUpdates stops and discards the
 * periodic client, so the next requestLastLocation builds a fresh one.
 */
package com.ixrotix.panda.android.lib.map.mapbox.manager

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import callback.LocationResultCallback
import com.ixrotix.panda.android.lib.location.LocationClient
import com.ixrotix.panda.android.lib.location.listener.collection.LocationChangeListener
import com.ixrotix.panda.android.lib.location.listener.collection.SingleLocationListener
import app.location.CompatLocationResult
import options.RequestOptions
import app.permission.LocationPermissions
import com.mapbox.common.Cancelable

internal class MapLocationManager {
    private var locationEnabled = false
    private var locationEngine: LocationClient? = null

    fun stopLocationUpdates(callback: LocationResultCallback) {
        locationEngine?.stopUpdates()
        // Clearing the reference is what makes the next requestLastLocation create a new client
        // with the options below.
        locationEngine = null
        locationEnabled = false
    }

    @SuppressLint("MissingPermission")
    fun requestLastLocation(context: Context,
                            locationEngineCallback: LocationResultCallback,
                            lastLocationCallback: (Location?) -> Unit): Cancelable? {
        // Without permission, the last-location callback gets null at once, no client is created
        // or started, and the caller gets null instead of a cancel handle.
        if (!LocationPermissions.isLocationGranted(context)) {
            lastLocationCallback(null)
            return null
        }
        // The existing client is reused across calls, so these options only apply when no client
        // is held.
        if (this.locationEngine == null) {
            val engineRequest = RequestOptions().apply {
                setDisplacement(0.0f)
                setInterval(5000L)
                setFastestInterval(5000L)
            }
            this.locationEngine = LocationClient(context, engineRequest)
        }

        locationEngine?.startLocationUpdates(object : LocationChangeListener {
            override fun onLocationChanged(location: Location) {
                locationEngineCallback.onSuccess(CompatLocationResult.from(location))
            }
        })

        // A separate one-shot client, independent of the periodic engine; the location passed on
        // may be null. Cancelling it drops its pending answer.
        val singleClient = LocationClient(context)
        singleClient.requestCurrentLocation(object : SingleLocationListener {
            override fun onSingleLocation(location: Location?) {
                lastLocationCallback(location)
            }
        })
        // The handle stops only the one-shot client; the periodic updates keep running until
        // stopLocationUpdates is called.
        return Cancelable { singleClient.stopUpdates() }
    }

    fun setLocationEnabled(enabled: Boolean) {
        this.locationEnabled = enabled
    }
}
