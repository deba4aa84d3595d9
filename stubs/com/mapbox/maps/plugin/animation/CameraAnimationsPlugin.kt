// Stand-in for the Mapbox Maps SDK v10 camera animations plugin (no registry here serves the SDK):
// flyTo and easeTo reach the target at once, and zoom listeners hear each zoom change they make.
package com.mapbox.maps.plugin.animation

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import java.util.concurrent.CopyOnWriteArrayList

class CameraAnimationsPlugin internal constructor(private val mapboxMap: MapboxMap) {
    private val zoomListeners = CopyOnWriteArrayList<CameraAnimatorChangeListener<Double>>()

    fun flyTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null) {
        moveTo(cameraOptions)
    }

    fun easeTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null) {
        moveTo(cameraOptions)
    }

    fun addCameraZoomChangeListener(listener: CameraAnimatorChangeListener<Double>) {
        zoomListeners.add(listener)
    }

    private fun moveTo(cameraOptions: CameraOptions) {
        val zoomBefore = mapboxMap.cameraState.zoom
        mapboxMap.setCamera(cameraOptions)
        val zoom = mapboxMap.cameraState.zoom
        if (zoom != zoomBefore) {
            zoomListeners.forEach { it.onChanged(zoom) }
        }
    }
}

val MapView.camera: CameraAnimationsPlugin
    get() = cameraPlugin

fun MapboxMap.easeTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null) {
    mapView.camera.easeTo(cameraOptions, animationOptions)
}
