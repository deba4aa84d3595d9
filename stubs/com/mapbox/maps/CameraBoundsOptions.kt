// Stand-in for the Mapbox Maps SDK v10 CameraBoundsOptions (no registry here serves the SDK).
package com.mapbox.maps

class CameraBoundsOptions private constructor(val minZoom: Double?, val maxZoom: Double?) {
    class Builder {
        private var minZoom: Double? = null
        private var maxZoom: Double? = null

        fun minZoom(minZoom: Double?) = apply { this.minZoom = minZoom }

        fun maxZoom(maxZoom: Double?) = apply { this.maxZoom = maxZoom }

        fun build() = CameraBoundsOptions(minZoom, maxZoom)
    }
}
