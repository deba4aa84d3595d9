/*
 * Gives empty default bodies for the three OnMapReadyCallback methods, so a subclass overrides
 * only the Google Maps, Mapbox or style-loaded event it needs.
 */
package com.jalrebex.waimai.staffnew.widget.mapview.callback

import com.google.android.gms.maps.GoogleMap
import com.jalrebex.waimai.staffnew.widget.mapview.interfaces.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.MapboxMap

abstract class BaseMapReadyCallback: OnMapReadyCallback {
    override fun onGoogleMapReady(googleMap: GoogleMap) {
    }

    override fun onMapBoxReady(mapboxMap: MapboxMap) {
    }

    override fun onStyleLoaded() {
    }
}
