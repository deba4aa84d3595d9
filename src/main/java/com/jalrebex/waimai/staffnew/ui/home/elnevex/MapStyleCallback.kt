/*
 * Handles map style events for ElneVexFragment: a style error swaps in a fallback style, and a
 * loaded style sets up location, zoom 14 and area fetching.
 */
package com.jalrebex.waimai.staffnew.ui.home.elnevex

import callback.MapStyleListener

internal class MapStyleCallback(private val fragment: ElneVexFragment) : MapStyleListener {
    override fun onStyleError() {
        // The fallback is requested only on the first error, because the flag is set to true after
        // it.
        if (!fragment.isMapStyleLoaded()) {
            fragment.loadMapStyle("mapbox://styles/mapbox/streets-v11")
        }
        fragment.setMapStyleLoaded(true)
    }

    override fun onStyleLoaded() {
        fragment.orderDetailHelperOf().configureLocation(
            fragment.activityCtx,
            fragment.mapViewOf(),
        )
        fragment.mapViewOf().setZoom(14.0)
        fragment.viewModelOf().fetchRegisterAreas()
    }
}
