// Stand-in for the Mapbox Maps SDK v10 CameraState (no registry here serves the SDK).
package com.mapbox.maps

import com.mapbox.geojson.Point

class CameraState(
    val center: Point,
    val padding: EdgeInsets,
    val zoom: Double,
    val bearing: Double,
    val pitch: Double
)
