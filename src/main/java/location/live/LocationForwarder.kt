/*
 * Bridges three location-library listener interfaces to one MutableLiveData. Single, current and
 * changed locations are all posted to it, so observers see the latest value whichever callback
 * delivered it.
 */
package location.live

import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.ixrotix.panda.android.lib.location.listener.collection.CurrentLocationListener
import com.ixrotix.panda.android.lib.location.listener.collection.LocationChangeListener
import com.ixrotix.panda.android.lib.location.listener.collection.SingleLocationListener

/**
 * Forwards location updates from the location library to a LiveData instance.
 */
class LocationForwarder(private val locationLive: MutableLiveData<Location>) : LocationChangeListener,
    SingleLocationListener, CurrentLocationListener {
    override fun onSingleLocation(location: Location?) {
        // postValue can be called from any thread and delivers later on the main thread. A null
        // location is posted as is.
        locationLive.postValue(location)
    }

    override fun onCurrentLocation(location: Location?) {
        locationLive.postValue(location)
    }

    /**
     * Errors and availability changes are ignored, so observers get no signal for them.
     */
    override fun onError(e: Exception) {

    }

    override fun onAvailabilityChanged(available: Boolean) {

    }

    override fun onLocationChanged(location: Location) {
        locationLive.postValue(location)
    }
}
