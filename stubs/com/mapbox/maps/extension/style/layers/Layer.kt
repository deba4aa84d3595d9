// Stand-in for the Mapbox Maps SDK v10 style Layer (no registry here serves the SDK): a layer drawing
// one source, holding the properties set on it.
package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.LayerPosition
import com.mapbox.maps.Style

abstract class Layer(val layerId: String, val sourceId: String) {
    abstract fun getType(): String

    fun bindTo(style: Style, position: LayerPosition? = null) {
        style.addLayer(this, position)
    }
}
