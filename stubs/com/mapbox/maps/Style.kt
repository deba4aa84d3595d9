// Stand-in for the Mapbox Maps SDK v10 Style (no registry here serves the SDK): it keeps the layers
// in drawing order (bottom first), the sources and the images added to it.
package com.mapbox.maps

import android.graphics.Bitmap
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.Source

class Style internal constructor(val styleURI: String) {
    internal val layers = ArrayList<Layer>()
    internal val sources = LinkedHashMap<String, Source>()
    internal val images = HashMap<String, Bitmap?>()

    val isStyleLoaded: Boolean
        get() = true

    val styleLayers: List<StyleObjectInfo>
        get() = layers.map { StyleObjectInfo(it.layerId, it.getType()) }

    val styleSources: List<StyleObjectInfo>
        get() = sources.values.map { StyleObjectInfo(it.sourceId, it.getType()) }

    fun styleLayerExists(layerId: String) = layers.any { it.layerId == layerId }

    fun removeStyleLayer(layerId: String) {
        layers.removeAll { it.layerId == layerId }
    }

    fun removeStyleSource(sourceId: String) {
        sources.remove(sourceId)
    }

    fun addImage(imageId: String, bitmap: Bitmap?) {
        images[imageId] = bitmap
    }

    /**
     * Puts a layer above or below a named layer, at an index, or on top.
     */
    internal fun addLayer(layer: Layer, position: LayerPosition?) {
        removeStyleLayer(layer.layerId)
        val above = layers.indexOfFirst { it.layerId == position?.above }
        val below = layers.indexOfFirst { it.layerId == position?.below }
        val at = position?.at
        when {
            above >= 0 -> layers.add(above + 1, layer)
            below >= 0 -> layers.add(below, layer)
            at != null && at in 0..layers.size -> layers.add(at, layer)
            else -> layers.add(layer)
        }
    }

    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }
}
