// Stand-in for the Mapbox Maps SDK v10 attribution plugin (no registry here serves the SDK): where the
// attribution button would sit.
package com.mapbox.maps.plugin.attribution

import com.mapbox.maps.MapView

class AttributionSettings(var position: Int = 0)

class AttributionPlugin internal constructor() {
    val settings = AttributionSettings()

    fun updateSettings(block: AttributionSettings.() -> Unit) {
        settings.block()
    }
}

val MapView.attribution: AttributionPlugin
    get() = attributionPlugin
