/*
 * Listener for a current-location result, which may be null.
 */
package com.ixrotix.panda.android.lib.location.listener.collection

import android.location.Location

internal interface CurrentLocationListener : LocationErrorListener {
    fun onCurrentLocation(location: Location?)
}
