// Stand-in for the Mapbox Maps SDK v10 PointAnnotationManager (no registry here serves the SDK): a tap
// within 24 dp of a point reaches the click listeners.
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationManagerImpl
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.hypot

class PointAnnotationManager internal constructor(mapView: MapView, config: AnnotationConfig?) :
    AnnotationManagerImpl<PointAnnotation, PointAnnotationOptions>(mapView, config, "pointAnnotation", ::SymbolLayer) {
    private val clickListeners = CopyOnWriteArrayList<OnPointAnnotationClickListener>()

    /**
     * These are only stored here, whereas Mapbox writes them to the manager's symbol layer.
     */
    var iconAllowOverlap: Boolean? = null
    var textAllowOverlap: Boolean? = null

    fun addClickListener(listener: OnPointAnnotationClickListener) = clickListeners.add(listener)

    override fun build(id: Long, option: PointAnnotationOptions) = option.build(id)

    override fun isHit(annotation: PointAnnotation, x: Float, y: Float): Boolean {
        val pixel = mapView.mapboxMap.pixelForCoordinate(annotation.point)
        // In this stub a tap within 24 dp of the point's pixel counts as a hit, while Mapbox
        // queries the symbol layer's rendered features instead.
        return hypot(pixel.x - x, pixel.y - y) <= 24 * mapView.resources.displayMetrics.density
    }

    override fun onClick(annotation: PointAnnotation) = clickListeners.any { it.onAnnotationClick(annotation) }
}

fun interface OnPointAnnotationClickListener {
    fun onAnnotationClick(annotation: PointAnnotation): Boolean
}

fun AnnotationPlugin.createPointAnnotationManager(annotationConfig: AnnotationConfig? = null) =
    PointAnnotationManager(mapView, annotationConfig)
