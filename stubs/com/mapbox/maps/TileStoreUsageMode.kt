// Stand-in for the Mapbox Maps SDK v10 TileStoreUsageMode (no registry here serves the SDK).
package com.mapbox.maps

enum class TileStoreUsageMode {
    READ_ONLY,
    READ_AND_UPDATE
}
