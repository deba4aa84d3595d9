// Stand-in for the Mapbox Maps SDK v10 style layer extensions (no registry here serves the SDK).
package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.LayerPosition
import com.mapbox.maps.Style

fun Style.addLayer(layer: Layer) {
    layer.bindTo(this)
}

fun Style.addLayerBelow(layer: Layer, below: String?) {
    layer.bindTo(this, LayerPosition(null, below, null))
}

fun Style.getLayer(layerId: String): Layer? = layers.firstOrNull { it.layerId == layerId }

inline fun <reified T : Layer> Style.getLayerAs(layerId: String): T? = getLayer(layerId) as? T
