/*
 * Takes one current-location result from a background executor, tags it with
 * LocationExtras.android() and hands it to a weakly held SingleLocationListener on the main
 * thread.
 */
package com.ixrotix.panda.android.lib.location.provider.android

import android.location.Location
import android.os.Handler
import android.os.Looper
import androidx.core.util.Consumer
import com.ixrotix.panda.android.lib.location.listener.collection.SingleLocationListener
import java.lang.ref.WeakReference
import options.LocationExtras

class CurrentLocationConsumer(private val currentLocationListenerRef: WeakReference<SingleLocationListener>) :
    Consumer<Location> {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    override fun accept(location: Location?) {
        location?.extras = LocationExtras.android()

        // A null location is still forwarded; if the listener is collected before the post runs,
        // the result is dropped.
        mainHandler.post { currentLocationListenerRef.get()?.onSingleLocation(location) }
    }
}
