// Stand-in for the Mapbox Maps SDK v10 PolygonAnnotationManager (no registry here serves the SDK): a
// tap inside a polygon's outer ring reaches the click listeners.
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationManagerImpl
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import java.util.concurrent.CopyOnWriteArrayList

class PolygonAnnotationManager internal constructor(mapView: MapView, config: AnnotationConfig?) :
    AnnotationManagerImpl<PolygonAnnotation, PolygonAnnotationOptions>(mapView, config, "polygonAnnotation", ::FillLayer) {
    private val clickListeners = CopyOnWriteArrayList<OnPolygonAnnotationClickListener>()

    fun addClickListener(listener: OnPolygonAnnotationClickListener) = clickListeners.add(listener)

    override fun build(id: Long, option: PolygonAnnotationOptions) = option.build(id)

    /**
     * Even-odd ray casting over the outer ring in screen pixels.
     */
    override fun isHit(annotation: PolygonAnnotation, x: Float, y: Float): Boolean {
        // Only the first ring is tested, so a tap inside a hole still hits here, while Mapbox
        // tests the rendered fill, where holes stay empty.
        val ring = annotation.points.firstOrNull()?.map { mapView.mapboxMap.pixelForCoordinate(it) } ?: return false
        var inside = false
        var j = ring.size - 1
        for (i in ring.indices) {
            val a = ring[i]
            val b = ring[j]
            if ((a.y > y) != (b.y > y) && x < (b.x - a.x) * (y - a.y) / (b.y - a.y) + a.x) {
                inside = !inside
            }
            j = i
        }
        return inside
    }

    override fun onClick(annotation: PolygonAnnotation) = clickListeners.any { it.onAnnotationClick(annotation) }
}

fun interface OnPolygonAnnotationClickListener {
    fun onAnnotationClick(annotation: PolygonAnnotation): Boolean
}

fun AnnotationPlugin.createPolygonAnnotationManager(annotationConfig: AnnotationConfig? = null) =
    PolygonAnnotationManager(mapView, annotationConfig)
