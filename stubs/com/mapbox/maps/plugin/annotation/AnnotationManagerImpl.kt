// Stand-in for the Mapbox Maps SDK v10 annotation manager base (no registry here serves the SDK). A
// manager adds its own source and layer to the loaded style (below config.belowLayerId when that
// layer exists), keeps its annotations, and takes them away with its layer and source on onDestroy.
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

abstract class AnnotationManagerImpl<A : Annotation, O> internal constructor(
    protected val mapView: MapView,
    config: AnnotationConfig?,
    type: String,
    createLayer: (layerId: String, sourceId: String) -> Layer
) {
    val layerId: String = config?.layerId ?: "mapbox-android-$type-layer-${nextId}"
    val sourceId: String = config?.sourceId ?: "mapbox-android-$type-source-${nextId++}"
    private val annotationList = ArrayList<A>()

    val annotations: List<A>
        get() = ArrayList(annotationList)

    init {
        mapView.mapboxMap.style?.let { style ->
            style.addSource(GeoJsonSource(sourceId))
            createLayer(layerId, sourceId).bindTo(style, LayerPosition(null, config?.belowLayerId, null))
        }
        mapView.annotationPlugin.managers.add(this)
    }

    protected abstract fun build(id: Long, option: O): A

    fun create(option: O): A = build(nextId++, option).also { annotationList.add(it) }

    fun create(options: List<O>): List<A> = options.map { create(it) }

    fun update(annotation: A) {
        val index = annotationList.indexOfFirst { it.id == annotation.id }
        if (index >= 0) {
            annotationList[index] = annotation
        }
    }

    fun delete(annotation: A) {
        annotationList.removeAll { it.id == annotation.id }
    }

    fun deleteAll() {
        annotationList.clear()
    }

    fun onDestroy() {
        annotationList.clear()
        mapView.mapboxMap.style?.let { style ->
            style.removeStyleLayer(layerId)
            style.removeStyleSource(sourceId)
        }
        mapView.annotationPlugin.managers.remove(this)
    }

    /**
     * The topmost annotation under the tap, if the manager listens for clicks.
     */
    internal fun onTap(x: Float, y: Float): Boolean {
        val hit = annotationList.lastOrNull { isHit(it, x, y) } ?: return false
        return onClick(hit)
    }

    internal abstract fun isHit(annotation: A, x: Float, y: Float): Boolean

    internal abstract fun onClick(annotation: A): Boolean

    private companion object {
        var nextId = 0L
    }
}
