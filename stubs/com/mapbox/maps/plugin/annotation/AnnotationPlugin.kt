// Stand-in for the Mapbox Maps SDK v10 annotation plugin (no registry here serves the SDK): it keeps
// the managers made on a map view and hands taps to them, the latest first.
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView

class AnnotationPlugin internal constructor(internal val mapView: MapView) {
    internal val managers = ArrayList<AnnotationManagerImpl<*, *>>()

    internal fun onTap(x: Float, y: Float): Boolean = managers.toList().asReversed().any { it.onTap(x, y) }
}

val MapView.annotations: AnnotationPlugin
    get() = annotationPlugin
