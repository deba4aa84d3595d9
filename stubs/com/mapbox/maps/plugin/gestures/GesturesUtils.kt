// Stand-in for the Mapbox Maps SDK v10 gestures extensions on MapboxMap (no registry here serves the
// SDK): the map view's touches run through the served gestures library's AndroidGesturesManager.
package com.mapbox.maps.plugin.gestures

import com.mapbox.android.gestures.AndroidGesturesManager
import com.mapbox.maps.MapboxMap

fun MapboxMap.addOnMoveListener(onMoveListener: OnMoveListener) {
    mapView.moveListeners.add(onMoveListener)
}

fun MapboxMap.removeOnMoveListener(onMoveListener: OnMoveListener) {
    mapView.moveListeners.remove(onMoveListener)
}

fun MapboxMap.getGesturesManager(): AndroidGesturesManager = mapView.gesturesManager
