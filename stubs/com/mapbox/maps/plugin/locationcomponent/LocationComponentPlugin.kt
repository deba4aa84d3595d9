// Stand-in for the Mapbox Maps SDK v10 location component plugin (no registry here serves the SDK):
// it keeps the settings of the location puck, which no renderer draws.
package com.mapbox.maps.plugin.locationcomponent

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.LocationPuck
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.PuckBearingSource

class LocationComponentSettings(
    var enabled: Boolean = false,
    var pulsingEnabled: Boolean = false,
    var pulsingColor: Int = 0,
    var layerBelow: String? = null,
    var locationPuck: LocationPuck = LocationPuck2D()
)

class LocationComponentSettings2(
    var puckBearingEnabled: Boolean = false,
    var puckBearingSource: PuckBearingSource = PuckBearingSource.HEADING
)

class LocationComponentPlugin internal constructor() {
    val settings = LocationComponentSettings()
    val settings2 = LocationComponentSettings2()

    var layerBelow: String?
        get() = settings.layerBelow
        set(value) {
            settings.layerBelow = value
        }

    fun updateSettings(block: LocationComponentSettings.() -> Unit) {
        settings.block()
    }

    fun updateSettings2(block: LocationComponentSettings2.() -> Unit) {
        settings2.block()
    }
}

val MapView.location: LocationComponentPlugin
    get() = locationPlugin

val MapView.location2: LocationComponentPlugin
    get() = locationPlugin
