// Stand-in for the Mapbox Maps SDK v10 MapboxLogger (no registry here serves the SDK).
package com.mapbox.maps

import android.util.Log

object MapboxLogger {
    @JvmStatic
    fun logE(tag: String, message: String) {
        Log.e(tag, message)
    }
}
