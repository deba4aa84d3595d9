// Stand-in for the Mapbox Maps SDK v10 LineLayer and its lineLayer DSL (no registry here serves the SDK).
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap

class LineLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId) {
    var lineColor: Int? = null
        private set
    var lineWidth: Double? = null
        private set
    var lineCap: LineCap? = null
        private set

    override fun getType() = "line"

    fun lineColor(lineColor: Int) = apply { this.lineColor = lineColor }

    fun lineWidth(lineWidth: Double) = apply { this.lineWidth = lineWidth }

    fun lineCap(lineCap: LineCap) = apply { this.lineCap = lineCap }
}

fun lineLayer(layerId: String, sourceId: String, block: LineLayer.() -> Unit): LineLayer =
    LineLayer(layerId, sourceId).apply(block)
