// Stand-in for the Mapbox Maps SDK v10 style Source (no registry here serves the SDK).
package com.mapbox.maps.extension.style.sources

abstract class Source(val sourceId: String) {
    abstract fun getType(): String
}
