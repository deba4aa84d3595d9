// Stand-in for the Mapbox Maps SDK v10 SymbolLayer and its symbolLayer DSL (no registry here serves the SDK).
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.SymbolPlacement

/**
 * Properties stay in these fields here, but the SDK's setters and getters go through the style the
 * layer is bound to.
 */
class SymbolLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId) {
    var symbolPlacement: SymbolPlacement? = null
        private set
    var symbolSpacing: Double? = null
        private set
    var iconImage: String? = null
        private set
    var iconSize: Double? = null
        private set
    var iconRotate: Double? = null
        private set
    var iconAllowOverlap: Boolean? = null
        private set

    override fun getType() = "symbol"

    fun symbolPlacement(symbolPlacement: SymbolPlacement) = apply { this.symbolPlacement = symbolPlacement }

    fun symbolSpacing(symbolSpacing: Double) = apply { this.symbolSpacing = symbolSpacing }

    fun iconImage(iconImage: String) = apply { this.iconImage = iconImage }

    fun iconSize(iconSize: Double) = apply { this.iconSize = iconSize }

    fun iconRotate(iconRotate: Double) = apply { this.iconRotate = iconRotate }

    fun iconAllowOverlap(iconAllowOverlap: Boolean) = apply { this.iconAllowOverlap = iconAllowOverlap }
}

fun symbolLayer(layerId: String, sourceId: String, block: SymbolLayer.() -> Unit): SymbolLayer =
    SymbolLayer(layerId, sourceId).apply(block)
