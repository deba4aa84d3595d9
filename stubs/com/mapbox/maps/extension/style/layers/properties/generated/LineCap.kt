// Stand-in for the Mapbox Maps SDK v10 LineCap property values (no registry here serves the SDK).
package com.mapbox.maps.extension.style.layers.properties.generated

enum class LineCap(val value: String) {
    BUTT("butt"),
    ROUND("round"),
    SQUARE("square")
}
