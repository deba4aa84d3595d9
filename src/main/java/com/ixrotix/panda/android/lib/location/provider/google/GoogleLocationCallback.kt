/*
 * Forwards fused-provider callbacks to a weakly held LocationChangeListener: availability passes
 * through as a boolean, and each result forwards only its latest location, tagged with
 * LocationExtras.google().
 */
package com.ixrotix.panda.android.lib.location.provider.google

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.ixrotix.panda.android.lib.location.listener.collection.LocationChangeListener
import java.lang.ref.WeakReference
import options.LocationExtras

class GoogleLocationCallback(
    private val locationChangeListenerRef: WeakReference<LocationChangeListener>
) : LocationCallback() {

    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        val isAvailable = locationAvailability.isLocationAvailable

        locationChangeListenerRef.get()?.onAvailabilityChanged(isAvailable)
    }

    override fun onLocationResult(locationResult: LocationResult) {
        // A result may hold several locations; only the last is forwarded and the earlier ones are
        // discarded.
        val lastLocation = locationResult.lastLocation
        // A result with no location produces no callback at all.
        if (lastLocation != null) {
            lastLocation.extras = LocationExtras.google()
            locationChangeListenerRef.get()?.onLocationChanged(lastLocation)
        }
    }
}
