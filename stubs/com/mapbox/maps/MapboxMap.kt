// Stand-in for the Mapbox Maps SDK v10 MapboxMap (no registry here serves the SDK). It keeps the
// camera and the loaded style; positions are worked out on the Web Mercator plane of 512-pixel tiles,
// with the camera center in the middle of the padded view.
package com.mapbox.maps

import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.observable.eventdata.MapLoadingErrorEventData
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadErrorListener
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sinh

class MapboxMap internal constructor(internal val mapView: MapView) {
    private val handler = Handler(Looper.getMainLooper())

    private var center: Point = Point.fromLngLat(0.0, 0.0)
    private var zoom = 0.0
    private var bearing = 0.0
    private var pitch = 0.0
    private var padding = EdgeInsets(0.0, 0.0, 0.0, 0.0)
    private var minZoom = 0.0
    private var maxZoom = 22.0

    var style: Style? = null
        private set

    val cameraState: CameraState
        get() = CameraState(center, padding, zoom, bearing, pitch)

    /**
     * A destroyed map reports no more style loads, as the SDK's does.
     */
    internal fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * The style loads on the main thread after this returns. A URI without a scheme fails to load.
     */
    fun loadStyleUri(
        styleUri: String,
        onStyleLoaded: Style.OnStyleLoaded? = null,
        onMapLoadErrorListener: OnMapLoadErrorListener? = null
    ) {
        handler.post {
            if (!styleUri.contains("://")) {
                onMapLoadErrorListener?.onMapLoadError(
                    MapLoadingErrorEventData("style", "Failed to load style: $styleUri")
                )
            } else {
                val loaded = Style(styleUri)
                style = loaded
                onStyleLoaded?.onStyleLoaded(loaded)
            }
        }
    }

    fun setCamera(cameraOptions: CameraOptions) {
        cameraOptions.center?.let { center = it }
        cameraOptions.padding?.let { padding = it }
        cameraOptions.zoom?.let { zoom = it.coerceIn(minZoom, maxZoom) }
        cameraOptions.bearing?.let { bearing = it }
        cameraOptions.pitch?.let { pitch = it }
    }

    fun setBounds(options: CameraBoundsOptions) {
        options.minZoom?.let { minZoom = it }
        options.maxZoom?.let { maxZoom = it }
        zoom = zoom.coerceIn(minZoom, maxZoom)
    }

    /**
     * The camera that shows every coordinate inside the view less the padding. A view not laid out
     * yet keeps the current zoom.
     */
    fun cameraForCoordinates(coordinates: List<Point>, padding: EdgeInsets): CameraOptions {
        if (coordinates.isEmpty()) {
            return CameraOptions.Builder().build()
        }
        val xs = coordinates.map { worldX(it.longitude(), 0.0) }
        val ys = coordinates.map { worldY(it.latitude(), 0.0) }
        val width = mapView.width - padding.left - padding.right
        val height = mapView.height - padding.top - padding.bottom
        val spanX = xs.max() - xs.min()
        val spanY = ys.max() - ys.min()
        val fitZoom = when {
            width <= 0 || height <= 0 -> zoom
            spanX == 0.0 && spanY == 0.0 -> maxZoom
            else -> min(log2(width / spanX), log2(height / spanY))
        }
        val centerX = (xs.max() + xs.min()) / 2
        val centerY = (ys.max() + ys.min()) / 2
        return CameraOptions.Builder()
            .center(Point.fromLngLat(longitude(centerX, 0.0), latitude(centerY, 0.0)))
            .zoom(fitZoom.coerceIn(minZoom, maxZoom))
            .padding(padding)
            .bearing(0.0)
            .pitch(0.0)
            .build()
    }

    /**
     * Shifts the camera center by a distance in screen pixels.
     */
    internal fun moveBy(distanceX: Double, distanceY: Double) {
        center = Point.fromLngLat(
            longitude(worldX(center.longitude(), zoom) + distanceX, zoom),
            latitude(worldY(center.latitude(), zoom) + distanceY, zoom)
        )
    }

    internal fun pixelForCoordinate(point: Point): PointF {
        val centerScreenX = padding.left + (mapView.width - padding.left - padding.right) / 2
        val centerScreenY = padding.top + (mapView.height - padding.top - padding.bottom) / 2
        return PointF(
            (worldX(point.longitude(), zoom) - worldX(center.longitude(), zoom) + centerScreenX).toFloat(),
            (worldY(point.latitude(), zoom) - worldY(center.latitude(), zoom) + centerScreenY).toFloat()
        )
    }

    private fun worldSize(zoom: Double) = 512 * 2.0.pow(zoom)

    private fun worldX(longitude: Double, zoom: Double) = (longitude + 180) / 360 * worldSize(zoom)

    private fun worldY(latitude: Double, zoom: Double): Double {
        val sin = sin(Math.toRadians(latitude))
        return (0.5 - ln((1 + sin) / (1 - sin)) / (4 * PI)) * worldSize(zoom)
    }

    private fun longitude(worldX: Double, zoom: Double) = worldX / worldSize(zoom) * 360 - 180

    private fun latitude(worldY: Double, zoom: Double) =
        Math.toDegrees(atan(sinh(PI - 2 * PI * worldY / worldSize(zoom))))

}
