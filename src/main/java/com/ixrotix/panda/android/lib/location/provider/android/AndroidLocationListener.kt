/*
 * Forwards platform location callbacks to a weakly held LocationChangeListener, so events are
 * dropped once that listener is collected; each fix is tagged with LocationExtras.android(), and
 * provider enable or disable becomes an availability flag.
 */
package com.ixrotix.panda.android.lib.location.provider.android

import android.location.Location
import androidx.core.location.LocationListenerCompat
import com.ixrotix.panda.android.lib.location.listener.collection.LocationChangeListener
import java.lang.ref.WeakReference
import options.LocationExtras

class AndroidLocationListener(
    private val locationChangeListenerRef: WeakReference<LocationChangeListener>
) : LocationListenerCompat {

    override fun onLocationChanged(location: Location) {
        // Assigning extras replaces whatever the platform attached to this Location.
        location.extras = LocationExtras.android()
        locationChangeListenerRef.get()?.onLocationChanged(location)
    }

    override fun onProviderDisabled(provider: String) {
        locationChangeListenerRef.get()?.onAvailabilityChanged(false)
    }

    override fun onProviderEnabled(provider: String) {
        locationChangeListenerRef.get()?.onAvailabilityChanged(true)
    }
}
