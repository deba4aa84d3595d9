/*
 * Sets up the user location display on a Mapbox map view. The location component is turned on with
 * a transparent pulse and a custom bearing icon, and the icon's bearing follows the device
 * heading.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.helper

import android.content.Context
import androidx.core.content.ContextCompat
import app.res.ColorRes2
import app.res.DrawableIds
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.PuckBearingSource
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.locationcomponent.location2

/**
 * 地图-定位
 */
class MapLocationHelper {

    /**
     * 定位图标
     */
    fun configureLocation(context: Context, mapBoxView: MapBoxMapView) {
        mapBoxView.location.updateSettings {
            this.enabled = true
            this.pulsingEnabled = true
            // Pulsing is enabled but drawn in a transparent color, so no visible pulse ring
            // appears.
            this.pulsingColor = ContextCompat.getColor(context, ColorRes2.transparent)
            this.locationPuck = LocationPuck2D(
                bearingImage = ContextCompat.getDrawable(
                    context,
                    DrawableIds.ic_route_map_location
                )
            )
        }

        mapBoxView.location2.updateSettings2 {
            this.puckBearingEnabled = true
            // The bearing image rotates with the device heading.
            this.puckBearingSource = PuckBearingSource.HEADING
        }
    }
}
