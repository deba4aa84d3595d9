// Stand-in for the Mapbox Maps SDK v10 scalebar plugin (no registry here serves the SDK): whether the
// scalebar would be shown.
package com.mapbox.maps.plugin.scalebar

import com.mapbox.maps.MapView

class ScaleBarPlugin internal constructor() {
    var enabled = true
}

val MapView.scalebar: ScaleBarPlugin
    get() = scaleBarPlugin
