/*
 * Listener for continuous fixes; handling availability changes is optional and defaults to a
 * no-op.
 */
package com.ixrotix.panda.android.lib.location.listener.collection

import android.location.Location

interface LocationChangeListener : LocationErrorListener {
    fun onLocationChanged(location: Location)
    fun onAvailabilityChanged(available: Boolean) {}
}
