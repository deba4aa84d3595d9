// Stand-in for the Mapbox Maps SDK v10 OnMapLoadErrorListener (no registry here serves the SDK).
package com.mapbox.maps.plugin.delegates.listeners

import com.mapbox.maps.extension.observable.eventdata.MapLoadingErrorEventData

fun interface OnMapLoadErrorListener {
    fun onMapLoadError(eventData: MapLoadingErrorEventData)
}
