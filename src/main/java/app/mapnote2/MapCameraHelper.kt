/*
 * Drives the Mapbox camera of a MapBoxMapView. It can fly to a coordinate with optional padding
 * and animation, re-center on the view's own location, limit zoom to the range 10 to 16, and step
 * the zoom by a delta.
 */
package app.mapnote2

import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.camera

class MapCameraHelper {

    fun flyToLocation(view: MapBoxMapView?, lngLatModel: LngLatModel, insets: EdgeInsets? = null, animationOptions: MapAnimationOptions? = null) {
        // A null view or a missing camera plugin turns the call into a silent no-op.
        view ?: return
        val mapboxMap = view.camera ?: return
        val cameraOptions = CameraOptions.Builder()
            .center(Point.fromLngLat(lngLatModel.lng, lngLatModel.lat))
            .padding(insets)
            .build()
        mapboxMap.flyTo(cameraOptions, animationOptions)
    }

    fun centerOnViewLocation(view: MapBoxMapView?) {
        // Does nothing when the view is null or reports no location.
        view?.getLngLatModel()?.let { flyToLocation(view, it) }
    }

    fun setZoomBounds(mapView: MapBoxMapView) {
        val map = mapView.mapboxMap
        val cameraBounds = CameraBoundsOptions.Builder().maxZoom(16.0).minZoom(10.0).build()
        map.setBounds(cameraBounds)
    }

    fun zoomBy(mapView: MapBoxMapView, delta: Double) {
        // The delta is added to the current zoom, so a zoom of 12 with a delta of 1.5 flies to
        // 13.5; once setZoomBounds has run, the map's bounds keep the result within 10 to 16.
        val zoom = mapView.mapboxMap.cameraState.zoom + delta
        mapView.camera.flyTo(CameraOptions.Builder().zoom(zoom).build())
    }
}
