// Stand-in for the Mapbox Maps SDK v10 PolylineAnnotationManager (no registry here serves the SDK).
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationManagerImpl
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

class PolylineAnnotationManager internal constructor(mapView: MapView, config: AnnotationConfig?) :
    AnnotationManagerImpl<PolylineAnnotation, PolylineAnnotationOptions>(mapView, config, "polylineAnnotation", ::LineLayer) {
    /**
     * These are only stored here, whereas in Mapbox they set the manager's line layer properties.
     */
    var lineCap: LineCap? = null
    var lineDasharray: List<Double>? = null

    override fun build(id: Long, option: PolylineAnnotationOptions) = option.build(id)

    // No click listener is offered for lines.
    override fun isHit(annotation: PolylineAnnotation, x: Float, y: Float) = false

    override fun onClick(annotation: PolylineAnnotation) = false
}

fun AnnotationPlugin.createPolylineAnnotationManager(annotationConfig: AnnotationConfig? = null) =
    PolylineAnnotationManager(mapView, annotationConfig)
