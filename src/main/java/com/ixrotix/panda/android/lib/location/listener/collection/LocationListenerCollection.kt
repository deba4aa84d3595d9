/*
 * Receives every fix from the providers, keeps the best one seen so far via isBetterLocation, and
 * hands it to the registered listener. Single and current results are either delivered at once or,
 * when the options ask for posting, queued on a main-looper handler to run at the deadline.
 * Whichever queued message runs first delivers its location, and cancel() then discards the rest.
 * Each request also schedules a timeout message after options.timeoutMillis, which reports null
 * and an error. cancel() drops all queued messages and listeners.
 */
package com.ixrotix.panda.android.lib.location.listener.collection

import android.location.Location
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import com.ixrotix.panda.android.lib.location.provider.google.isBetterLocation
import options.RequestOptions

internal class LocationListenerCollection(
    private val options: RequestOptions
) : CombinedLocationListener {

    /**
     * Uptime in milliseconds at which queued single results are released; only
     * requestCurrentLocation sets it.
     */
    private var deadline: Long = 0
    private var changeListener: LocationChangeListener? = null
    private var currentLocationListener: SingleLocationListener? = null
    private var currentLocationCallback: CurrentLocationListener? = null
    private var markerListener: MarkerListener? = null

    /**
     * Best fix seen so far; cancel() does not clear it, so it is compared against and reused
     * across requests.
     */
    private var lastLocation: Location? = null

    private val handlerLazy = lazy { LocationMessageHandler(this) }

    override fun onSingleLocation(location: Location?) {
        var validLocation: Location? = null
        if (location != null) {
            // A fix that is not better falls back to the stored one, so even a worse reading
            // completes the request with the best known location; a null input delivers nothing.
            validLocation = if (isBetterLocation(location, lastLocation)) {
                lastLocation = location
                location
            } else {
                lastLocation
            }
        }

        if (validLocation != null) {
            // Immediate path when posting is off or the handler has already delivered once;
            // delivery then runs on the caller's thread, and cancel() also removes the pending
            // timeout. Otherwise each fix queues its own message at the same deadline.
            if (!options.shouldPostToHandler() || requireHandler().isDelivering) {
                currentLocationListener?.onSingleLocation(validLocation)
                cancel()
            } else {
                requireHandler().sendMessageAtTime(requireHandler().obtainMessage(LocationMessageHandler.locationMsg).apply {
                    data.putParcelable(LocationMessageHandler.locationKey, validLocation)
                }, deadline)
            }
        }
    }

    override fun onCurrentLocation(location: Location?) {
        var validLocation: Location? = null
        // Unlike onSingleLocation, a null input still reaches this check, so the stored fix may be
        // delivered in its place.
        if (isBetterLocation(location, lastLocation)) {
            lastLocation = location
            validLocation = location
        } else {
            validLocation = lastLocation
        }
        if (validLocation != null) {
            if (!options.shouldPostToHandler() || requireHandler().isDelivering) {
                currentLocationCallback?.onCurrentLocation(validLocation)
                cancel()
            } else {
                requireHandler().sendMessageAtTime(requireHandler().obtainMessage(LocationMessageHandler.locationMsg).apply {
                    data.putParcelable(LocationMessageHandler.locationKey, validLocation)
                }, deadline)
            }
        }
    }

    /**
     * Provider errors end in the interface's empty default, so they are not forwarded to
     * listeners; only the timeout reports errors.
     */
    override fun onError(e: Exception) = super<CombinedLocationListener>.onError(e)

    override fun onAvailabilityChanged(available: Boolean) {
        changeListener?.onAvailabilityChanged(available)
    }

    override fun onLocationChanged(location: Location) {
        var validLocation: Location? = null
        // Fixes that are not better are dropped rather than replaced by the stored one, so update
        // listeners only see improvements.
        if (isBetterLocation(location, lastLocation)) {
            lastLocation = location
            validLocation = location
        }
        if (validLocation != null) {
            changeListener?.onLocationChanged(validLocation)
        }
    }

    fun cancel() {
        // Removes both the queued location messages and the timeout; this creates the handler if
        // it does not exist yet.
        requireHandler().removeCallbacksAndMessages(null)
        clearListeners()
        changeListener = null
    }

    fun requestCurrentLocation(listener: SingleLocationListener) {
        cancel()
        currentLocationListener = listener

        // Example: a request at uptime 10000 ms sets a deadline of 13000 ms, so with posting
        // enabled a fix arriving at 11000 ms is held until 13000 ms.
        deadline = SystemClock.uptimeMillis() + 3000L
        // The timeout is measured from now and is independent of the fixed 3000 ms deadline.
        requireHandler().sendMessageDelayed(requireHandler().obtainMessage(LocationMessageHandler.timeoutMsg),
            options.timeoutMillis)
    }

    fun requestLocationUpdates(listener: LocationChangeListener) {
        cancel()
        changeListener = listener

        // The deadline is left unchanged here because update fixes are never queued through it.
        requireHandler().sendMessageDelayed(requireHandler().obtainMessage(LocationMessageHandler.timeoutMsg),
            options.timeoutMillis)
    }

    /**
     * changeListener is not cleared here, so the timeout path keeps an update listener registered.
     */
    private fun clearListeners() {
        currentLocationListener = null
        currentLocationCallback = null
        markerListener = null
    }

    private fun requireHandler() = handlerLazy.value

    private class LocationMessageHandler(
        private val collection: LocationListenerCollection
    ) : Handler(Looper.getMainLooper()) {

        /**
         * Only ever set to true in this class, so after the first handled location message every
         * later result is delivered immediately.
         */
        var isDelivering = false
            private set

        companion object MessageCodes {
            const val locationMsg = 1
            const val timeoutMsg = 2
            const val locationKey = "key_bundle_location"
        }

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MessageCodes.locationMsg -> {
                    isDelivering = true
                    // A message without a location does nothing; otherwise both listeners are
                    // told, and cancel() removes the timeout and any other queued fixes.
                    msg.data.getParcelable<Location>(MessageCodes.locationKey)
                        ?.let { location ->
                            collection.currentLocationListener?.onSingleLocation(location)
                            collection.currentLocationCallback?.onCurrentLocation(location)
                            collection.cancel()
                        }
                }

                MessageCodes.timeoutMsg -> {
                    // The timeout first reports a null result and then the error to each listener
                    // still registered.
                    val exception = Exception("timeout")
                    collection.run {
                        currentLocationListener?.onSingleLocation(null)
                        currentLocationCallback?.onCurrentLocation(null)

                        currentLocationListener?.onError(exception)
                        currentLocationCallback?.onError(exception)
                        changeListener?.onError(exception)
                        // Uses clearListeners rather than cancel, so queued location messages stay
                        // in the queue and changeListener keeps receiving updates.
                        clearListeners()
                    }
                }
            }
        }
    }
}
