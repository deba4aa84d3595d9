// Stand-in for the Mapbox Maps SDK v10 logo plugin (no registry here serves the SDK): whether the
// logo would be shown.
package com.mapbox.maps.plugin.logo

import com.mapbox.maps.MapView

class LogoPlugin internal constructor() {
    var enabled = true
}

val MapView.logo: LogoPlugin
    get() = logoPlugin
