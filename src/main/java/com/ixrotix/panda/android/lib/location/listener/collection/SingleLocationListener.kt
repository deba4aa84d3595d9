package com.ixrotix.panda.android.lib.location.listener.collection

import android.location.Location

/**
 * A one-shot result. The location is null when the request times out.
 */
interface SingleLocationListener : LocationErrorListener {
    fun onSingleLocation(location: Location?)
}
