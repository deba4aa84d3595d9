/*
 * Forwards the last location of a successful result to a listener as longitude, then latitude. The
 * listener is held weakly so the callback does not keep it alive. Results without a location and
 * all failures are ignored.
 */
package engine

import app.location.CompatLocationResult
import callback.LocationListener
import callback.LocationResultCallback
import java.lang.ref.WeakReference

/**
 * 把定位引擎的结果转给地图视图；视图被回收后结果丢弃
 */
class MapLocationCallback(listener: LocationListener) : LocationResultCallback {

    private val listenerRef = WeakReference(listener)

    override fun onSuccess(result: CompatLocationResult) {
        val location = result.lastLocation ?: return
        listenerRef.get()?.onLocationChanged(location.longitude, location.latitude)
    }

    override fun onFailure(exception: Exception) {
    }
}
