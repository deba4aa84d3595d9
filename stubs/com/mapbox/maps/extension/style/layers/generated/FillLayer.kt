// Stand-in for the Mapbox Maps SDK v10 FillLayer and its fillLayer DSL (no registry here serves the SDK).
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.layers.Layer

class FillLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId) {
    var fillColor: Int? = null
        private set

    override fun getType() = "fill"

    fun fillColor(fillColor: Int) = apply { this.fillColor = fillColor }
}

fun fillLayer(layerId: String, sourceId: String, block: FillLayer.() -> Unit): FillLayer =
    FillLayer(layerId, sourceId).apply(block)
