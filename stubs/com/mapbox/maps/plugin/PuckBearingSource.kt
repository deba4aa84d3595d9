// Stand-in for the Mapbox Maps SDK v10 PuckBearingSource (no registry here serves the SDK).
package com.mapbox.maps.plugin

enum class PuckBearingSource {
    HEADING,
    COURSE
}
