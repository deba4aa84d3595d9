/*
 * Adapts the app's location interface onto the Mapbox compat LocationEngine, converting requests
 * and callbacks through the extension functions. Each app callback is wrapped in an engine
 * callback, and the wrapper is kept in a map. This lets removeUpdates pass the engine the same
 * wrapper instance it was registered with.
 */
package app.location

import android.annotation.SuppressLint
import android.os.Looper
import com.mapbox.common.location.compat.LocationEngine
import com.mapbox.common.location.compat.LocationEngineCallback
import com.mapbox.common.location.compat.LocationEngineResult

/**
 * 基于 [LocationEngine] 的兼容实现。
 */
@SuppressLint("MissingPermission")
internal class CompatLocationEngine(
    private val compatEngine: LocationEngine
) : LocationEngineCompat {

    /**
     * Keyed by the caller's callback, so lookups rely on that callback's equals and hashCode.
     */
    private val callbacks =
        hashMapOf<LocationUpdateCallback<CompatLocationResult>, LocationEngineCallback<LocationEngineResult>>()

    override fun requestUpdates(
        request: LocationRequestConfig,
        callback: LocationUpdateCallback<CompatLocationResult>,
        looper: Looper?
    ) {
        // Reusing the stored wrapper means a second request with the same callback hands the
        // engine the same wrapper instead of a new one.
        val callbackProxy = callbacks.getOrPut(callback) { callback.toEngineCallback() }
        compatEngine.requestLocationUpdates(request.toEngineRequest(), callbackProxy, looper)
    }

    override fun removeUpdates(callback: LocationUpdateCallback<CompatLocationResult>) {
        // Removing a callback that was never registered does nothing. The engine is only given
        // wrappers this instance created.
        callbacks.remove(callback)?.also {
            compatEngine.removeLocationUpdates(it)
        }
    }

    override fun getLastLocation(callback: LocationUpdateCallback<CompatLocationResult>) {
        // Builds a fresh wrapper that is not stored, since a last-location query is one-shot and
        // nothing needs removing later.
        compatEngine.getLastLocation(callback.toEngineCallback())
    }

    /**
     * Equality and hashCode include the current callback map, so their results change as callbacks
     * are registered and removed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CompatLocationEngine

        if (compatEngine != other.compatEngine) return false
        if (callbacks != other.callbacks) return false

        return true
    }

    override fun hashCode(): Int {
        var result = compatEngine.hashCode()
        result = 31 * result + callbacks.hashCode()
        return result
    }

    override fun toString(): String {
        return "LocationEngineCommonCompat(compatEngine=$compatEngine, callbacks=$callbacks)"
    }
}
