// Stand-in for the Mapbox Maps SDK v10 SymbolPlacement property values (no registry here serves the SDK).
package com.mapbox.maps.extension.style.layers.properties.generated

enum class SymbolPlacement(val value: String) {
    POINT("point"),
    LINE("line"),
    LINE_CENTER("line-center")
}
