// Stand-in for the Mapbox Maps SDK v10 compass plugin (no registry here serves the SDK): whether the
// compass would be shown.
package com.mapbox.maps.plugin.compass

import com.mapbox.maps.MapView

class CompassPlugin internal constructor() {
    var enabled = true
}

val MapView.compass: CompassPlugin
    get() = compassPlugin
