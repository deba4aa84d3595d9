// Stand-in for the Mapbox Maps SDK v10 LineJoin property values (no registry here serves the SDK).
package com.mapbox.maps.extension.style.layers.properties.generated

enum class LineJoin(val value: String) {
    ROUND("round")
}
