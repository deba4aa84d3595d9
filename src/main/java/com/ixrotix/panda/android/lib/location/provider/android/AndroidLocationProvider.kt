/*
 * Reads location through the platform LocationManager for a CombinedLocationListener, for both
 * one-shot and continuous use. requestLocation asks for a current fix; each result goes through a
 * CurrentLocationConsumer on the shared single-thread executor. start registers one lazily built
 * AndroidLocationListener for repeated updates on the main looper, and stop unregisters that same
 * instance. Both paths reach the listener collection only through weak references.
 */
package com.ixrotix.panda.android.lib.location.provider.android

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.location.LocationManager
import android.os.Binder
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import android.os.Looper
import androidx.annotation.RequiresPermission
import androidx.core.location.LocationManagerCompat
import androidx.core.location.LocationRequestCompat
import app.location2.BaseLocationClient
import com.ixrotix.panda.android.lib.location.listener.collection.CombinedLocationListener
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import options.RequestOptions

internal class AndroidLocationProvider(
    val context: Context, private val requestOptions: RequestOptions, private val locationCollection: CombinedLocationListener
) : BaseLocationClient(context, requestOptions, locationCollection) {

    private val locationManager by lazy { context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager }
    /**
     * Lazy, so start and stop share one instance; removeUpdates only cancels a registration made
     * with that same object.
     */
    private val locationListener by lazy { AndroidLocationListener(WeakReference(locationCollection)) }

    @RequiresPermission(anyOf = [ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION])
    override fun requestLocation() {
        try {
            // The cleared caller identity is restored only after every request in either branch
            // has been issued.
            val originalId = Binder.clearCallingIdentity()
            // From Android 12 one fused-provider request is made; earlier versions ask GPS and
            // network separately, so the collection can receive two single results, in whichever
            // order they finish, and either may be null.
            if (SDK_INT >= VERSION_CODES.S) {
                LocationManagerCompat.getCurrentLocation(
                    locationManager,
                    LocationManager.FUSED_PROVIDER,
                    null,
                    currentLocationExecutor,
                    CurrentLocationConsumer(WeakReference(locationCollection))
                )
            } else {
                LocationManagerCompat.getCurrentLocation(
                    locationManager,
                    LocationManager.GPS_PROVIDER,
                    null,
                    currentLocationExecutor,
                    CurrentLocationConsumer(WeakReference(locationCollection))
                )
                LocationManagerCompat.getCurrentLocation(
                    locationManager,
                    LocationManager.NETWORK_PROVIDER,
                    null,
                    currentLocationExecutor,
                    CurrentLocationConsumer(WeakReference(locationCollection))
                )
            }
            Binder.restoreCallingIdentity(originalId)
        } catch (e: Exception) {
            // Any failure, including a missing permission, is only printed, so the collection gets
            // no single location and no error callback.
            e.printStackTrace()
        }
    }

    @RequiresPermission(anyOf = [ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION])
    override fun start() {
        // Only interval, quality, minimum interval and minimum distance are taken from
        // requestOptions here.
        val request = LocationRequestCompat.Builder(requestOptions.intervalMillis())
            .setQuality(requestOptions.quality())
            .setMinUpdateIntervalMillis(requestOptions.minUpdateIntervalMillis())
            .setMinUpdateDistanceMeters(requestOptions.minUpdateDistanceMeters())
            .build()

        // Before Android 12 only GPS is registered, unlike requestLocation, which also queries the
        // network provider.
        LocationManagerCompat.requestLocationUpdates(
            locationManager,
            if (SDK_INT >= VERSION_CODES.S) LocationManager.FUSED_PROVIDER else LocationManager.GPS_PROVIDER,
            request,
            locationListener,
            Looper.getMainLooper()
        )
    }

    @RequiresPermission(anyOf = [ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION])
    override fun stop() {
        LocationManagerCompat.removeUpdates(locationManager, locationListener)
    }

    private companion object {
        /**
         * One executor for all instances, created on first use, that delivers every single location
         * request; a client made for one request then leaves no thread behind.
         */
        val currentLocationExecutor by lazy { Executors.newSingleThreadExecutor() }
    }
}
