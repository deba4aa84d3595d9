/*
 * Wraps the Mapbox MapView as the map surface behind the shared map interfaces. Markers, polylines
 * and polygons go to a MapboxMarkHelper, and camera moves go straight to the Mapbox map. Loading a
 * style is the entry point. When the style is ready, the last known location is requested and
 * stored if present; only then is the helper built, the location display switched and the caller
 * told the style loaded. Until then every marker, polyline and polygon call does nothing, because
 * the helper is still null. Camera-move gestures are forwarded to a Controllable that is attached
 * and detached with onStart and onStop.
 */
package com.ixrotix.panda.android.lib.map.mapbox

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.FloatRange
import callback.Controllable
import callback.DataCallback
import callback.LocationListener
import callback.MapStyleListener
import com.ixrotix.panda.android.lib.basemap.map.entity.EdgeInsetsModel
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolyLineOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolygonOptionModel
import com.ixrotix.panda.android.lib.map.mapbox.helper.MapboxMarkHelper
import com.ixrotix.panda.android.lib.map.mapbox.manager.MapLocationManager
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.common.Cancelable
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.extension.observable.eventdata.MapLoadingErrorEventData
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationManager
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.addOnMoveListener
import com.mapbox.maps.plugin.gestures.removeOnMoveListener
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.logo.logo
import com.mapbox.maps.plugin.scalebar.scalebar
import app.config.ConfigConstants
import engine.MapLocationCallback
import app.permission.LocationPermissions
import java.lang.ref.WeakReference
import java.util.ArrayList

class MapBoxMapView : MapView, ConfigConstants, LocationListener {

    private var locationEnabled = false

    /**
     * Stays 0.0 until a position arrives. getLngLatModel treats the pair (0.0, 0.0) as having no
     * position.
     */
    override var longitude: Double = 0.0
        private set

    override var latitude: Double = 0.0
        private set

    private val locationHelper by lazy { MapLocationManager() }
    /**
     * enableLocation reads the context through this weak reference, so a cleared reference counts
     * as no location permission.
     */
    private val weakReferenceContext by lazy { WeakReference(context) }
    private val locationEngineCallback by lazy { MapLocationCallback(this) }

    private var markIconHelper: MapboxMarkHelper? = null
    private var onCameraMoveListener: Controllable? = null
    private var onLocationChangeListener: LocationListener? = null
    /**
     * Handle returned by the last-location request; onDestroy cancels it.
     */
    private var locationCancelable: Cancelable? = null

    /**
     * Created once and reused, so the same instance can be added and removed across start and
     * stop. onMove returns the controllable's isRunning result, or false when none is set; in
     * Mapbox a true return marks the move as handled. onMoveBegin and onMoveEnd bracket each drag
     * with start and stop.
     */
    private val onMoveListener by lazy {
        object : OnMoveListener {
            override fun onMove(detector: MoveGestureDetector): Boolean {
                return onCameraMoveListener?.isRunning() ?: false
            }

            override fun onMoveBegin(detector: MoveGestureDetector) {
                onCameraMoveListener?.start()
            }

            override fun onMoveEnd(detector: MoveGestureDetector) {
                onCameraMoveListener?.stop()
            }
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyle: Int
    ) : super(context, attributeSet, defStyle)

    /**
     * Hides the scale bar and compass, keeps the logo, and pins the attribution to the bottom-end
     * corner.
     */
    init {
        // ScaleBar settings
        scalebar.enabled = false
        logo.enabled = true
        attribution.updateSettings {
            this.position = Gravity.BOTTOM or Gravity.END
        }
        compass.enabled = false
    }

    override fun getLngLatModel(): LngLatModel? {
        val currentLng = longitude
        val currentLat = latitude
        // A view that never received a position still holds 0.0/0.0 and returns null. A real
        // position at exactly (0, 0) is also reported as null.
        return if (currentLng == 0.0 && currentLat == 0.0) {
            null
        } else {
            LngLatModel(lng = currentLng, lat = currentLat)
        }
    }

    /**
     * Get the current mark icons
     */
    override fun getMarkIcons(): List<MarkIconOptionModel>? {
        return markIconHelper?.getMarkOptionModels()
    }

    /**
     * Get all PointAnnotation instances
     */
    fun getPointAnnotationList(): ArrayList<PointAnnotation>? {
        return markIconHelper?.pointAnnotations
    }

    /**
     * Get the Polygon annotation management class
     */
    fun getPolygonManager(): PolygonAnnotationManager? {
        return markIconHelper?.getPolygonAnnotationManager()
    }

    /**
     * Get current camera location
     */
    override fun getCameraPosition(): LngLatModel {
        // Reads the live camera state, so the result follows gestures and earlier setCamera calls,
        // not the stored device position.
        val cameraState = getMapboxMap().cameraState
        val center = cameraState.center
        return LngLatModel(center.longitude(), center.latitude())
    }

    /**
     * Get MapView
     */
    override fun getView(): MapBoxMapView { return this }

    /**
     * Get map type
     */
    override fun getViewType(): Int {
        return ConfigConstants.getMapBoxViewType()
    }

    /**
     * Stores the last known position, if any, before running [callback]
     */
    @SuppressLint("MissingPermission")
    private fun requestLocation(callback: () -> Unit) {
        val context = context

        // The callback runs whether or not a location came back. Only a non-null location
        // overwrites the stored coordinates, so an earlier position survives a null result.
        locationCancelable = locationHelper.requestLastLocation(
            context,
            locationEngineCallback,
            lastLocationCallback = { location ->
                if (location != null) {
                    longitude = location.longitude
                    latitude = location.latitude
                }
                callback()
            }
        )
    }

    override fun loadStyleUri(
        enableLocation: Boolean,
        mapboxStyleUri: String,
        loadCallback: MapStyleListener
    ) {
        loadMapBoxStyleUri(mapboxStyleUri, enableLocation, loadCallback)
    }

    fun loadMapBoxStyleUri(
        mapboxStyleUri: String,
        enableLocation: Boolean,
        loadCallback: MapStyleListener
    ) {
        locationHelper.setLocationEnabled(true)
        // On success, control passes to the companion's onStyleLoaded. On error only onStyleError
        // is called, and no helper is created, so marker calls stay no-ops.
        getMapboxMap().loadStyleUri(mapboxStyleUri, onStyleLoaded = { style ->
            onStyleLoaded(this, enableLocation, loadCallback, style)
        }, onMapLoadErrorListener = { eventData: MapLoadingErrorEventData ->
            loadCallback.onStyleError()
        })
    }

    /**
     * 添加 marker
     */
    override fun addMarkIcon(
        optionModel: MarkIconOptionModel
    ) {
        markIconHelper?.updateMark(optionModel)
    }

    override fun removeMarkIcon(
        optionModel: MarkIconOptionModel
    ) {
        markIconHelper?.addMark(optionModel)
    }

    /**
     * 添加 markers
     */
    override fun addMarkIcons(
        optionModelList: List<MarkIconOptionModel>,
        size: Double
    ) {
        markIconHelper?.addMarks(
            optionModelList,
            size
        )
    }

    /**
     * 替换 markers
     */
    fun replaceMarkIcons(
        optionModelList: List<MarkIconOptionModel>,
        size: Double
    ) {
        markIconHelper?.addMarksWithOffset(
            optionModelList,
            size
        )
    }

    override fun updateMarkIcon(markIconUniqueId: String, size: Double) {
        markIconHelper?.updateMarkIconSize(
            markIconUniqueId,
            size
        )
    }

    /**
     * 添加轨迹
     */
    override fun addPolyLine(
        polylineOption: PolyLineOptionModel
    ) {
        markIconHelper?.addPolylineFromOptions(
            polylineOption,
        )
    }

    /**
     * 添加围栏
     */
    override fun addPolygons(polygonList: List<PolygonOptionModel>, drawType: String) {
        markIconHelper?.addPolygons(polygonList, drawType)
    }

    override fun fitBounds(lngLatList: List<LngLatModel>, edgeInsets: EdgeInsetsModel?) {
        val pointList = ArrayList<Point>()
        // Each side missing from a null inset model defaults to 0.0. The Mapbox EdgeInsets order
        // is top, left, bottom, right.
        val defaultEdge = EdgeInsets(
            edgeInsets?.top ?: 0.0,
            edgeInsets?.left ?: 0.0,
            edgeInsets?.bottom ?: 0.0,
            edgeInsets?.right ?: 0.0
        )
        lngLatList.forEach {
            pointList.add(Point.fromLngLat(it.lng, it.lat))
        }
        val mapboxMap = getMapboxMap()
        // setCamera applies the fitted camera at once, with no animation.
        mapboxMap.setCamera(mapboxMap.cameraForCoordinates(pointList, defaultEdge))
    }

    /**
     * 移动到一个点
     */
    override fun moveCamera(lng: Double, lat: Double, zoom: Double?, edgeInsets: EdgeInsetsModel?) {
        // Zoom and padding fall back to the current camera state when not given, and bearing and
        // pitch are always kept. For example, moveCamera(10.0, 20.0, null, null) at zoom 12
        // centers on (10, 20) at zoom 12 with the same padding, bearing and pitch.
        val zoomLevel = zoom ?: getMapboxMap().cameraState.zoom
        val padding = edgeInsets?.let {
            EdgeInsets(
                it.top,
                it.left,
                it.bottom,
                it.right
            )
        } ?: getMapboxMap().cameraState.padding
        val bearing = getMapboxMap().cameraState.bearing
        val pitch = getMapboxMap().cameraState.pitch

        getMapboxMap().setCamera(
            CameraOptions.Builder()
                .center(Point.fromLngLat(lng, lat))
                .zoom(zoomLevel)
                .padding(padding)
                .bearing(bearing)
                .pitch(pitch)
                .build()
        )
    }

    /**
     * Centers on the stored device position, not the camera center. With no position (0.0/0.0),
     * nothing moves and the zoom is dropped.
     */
    override fun zoomTo(
        @FloatRange(from = 1.0, to = 25.0) zoom: Double?,
        edgeInsets: EdgeInsetsModel?
    ) {
        val zoomLevel = zoom ?: getMapboxMap().cameraState.zoom
        getLngLatModel()?.let { lngLatModel ->
            moveCamera(lngLatModel.lng, lngLatModel.lat, zoomLevel, edgeInsets)
        }
    }

    override fun refreshZoom() {
        // Re-applies the current zoom through setZoom and zoomTo, which also recenters the camera
        // on the stored position.
        setZoom(getMapboxMap().cameraState.zoom)
    }

    /**
     * 缩放
     */
    override fun setZoom(@FloatRange(from = 1.0, to = 25.0) zoom: Double) {
        zoomTo(zoom, null)
    }

    /**
     * 启用地图定位
     */
    override fun enableLocation(enabled: Boolean) {
        locationEnabled = enabled
        // No context or no granted permission both give false.
        val hasPermission = weakReferenceContext.get()?.run {
            LocationPermissions.isLocationGranted(this)
        } ?: false
        // Without permission the location component settings stay as they were, although
        // locationEnabled has already been stored.
        if (hasPermission) {
            location.apply {
                updateSettings {
                    this.enabled = enabled
                    pulsingEnabled = enabled
                    locationPuck
                }
            }
        }
    }

    /**
     * 清空 map marker
     */
    override fun clearHelper() {
        markIconHelper?.clearMarks()
    }

    override fun pause() {
        markIconHelper?.clearPolygons()
    }

    override fun resume() {
        markIconHelper?.removeAllPolylines()
    }

    override fun addPolyLineFromGeometry(
        geometry: String,
        polyLineOption: PolyLineOptionModel,
        sourceId: String,
        layerId: String,
    ) {
        markIconHelper?.addPolylineFromGeometry(
            geometry,
            polyLineOption,
            sourceId,
            layerId
        )
    }

    override fun addPolyLineFromCoordinates(
        coordinates: List<LngLatModel>,
        polyLineOption: PolyLineOptionModel,
        sourceId: String,
        layerId: String,
    ) {
        markIconHelper?.addPolylineFromCoordinates(
            coordinates,
            polyLineOption,
            sourceId,
            layerId
        )
    }

    /**
     * Each call adds the same listener instance to the map again.
     */
    override fun setOnCameraMoveListener(onCameraMoveListener: Controllable) {
        this.onCameraMoveListener = onCameraMoveListener
        getMapboxMap().addOnMoveListener(onMoveListener)
    }

    override fun setOnLocationChangeListener(listener: LocationListener) {
        this.onLocationChangeListener = listener
    }

    /**
     * Stores the coordinates before forwarding, so a listener that calls getLngLatModel sees the
     * new position.
     */
    override fun onLocationChanged(lng: Double, lat: Double) {
        longitude = lng
        latitude = lat
        this.onLocationChangeListener?.onLocationChanged(lng, lat)
    }

    override fun setOnMarkIconClickListener(callback: DataCallback) {
        markIconHelper?.setClickListener(callback)
    }

    override fun removeMarkIconById(markIconUniqueId: String) {
        markIconHelper?.removeMark(markIconUniqueId)
    }

    @SuppressLint("Lifecycle")
    override fun onDestroy() {
        super.onDestroy()
        onCameraMoveListener = null
        onLocationChangeListener = null
        markIconHelper?.clearAll()
        locationHelper.stopLocationUpdates(locationEngineCallback)
        locationCancelable?.cancel()
    }

    override fun onLowMemory() {
        super.onLowMemory()
    }

    /**
     * Start location management
     */
    @SuppressLint("Lifecycle")
    override fun onStart() {
        super.onStart()
        // The move listener is re-added only if a controllable was set earlier, matching the
        // removal in onStop.
        locationHelper.setLocationEnabled(true)
        onCameraMoveListener?.let {
            getMapboxMap().addOnMoveListener(onMoveListener)
        }
    }

    /**
     * Suspend location management
     */
    @SuppressLint("Lifecycle")
    override fun onStop() {
        super.onStop()
        // Location is paused while stopped; onStart turns it back on.
        locationHelper.setLocationEnabled(false)
        onCameraMoveListener?.let {
            getMapboxMap().removeOnMoveListener(onMoveListener)
        }
    }

    companion object {
        /**
         * Takes the view as a parameter rather than capturing it. The helper is built inside the
         * location callback, so it exists only after the last-location result, whether empty or
         * not. Each style load replaces any earlier helper with one bound to the new style, and
         * loadCallback hears of success only after the helper and location settings are in place.
         */
        private fun onStyleLoaded(
            mapboxMapView: MapBoxMapView,
            enableLocation: Boolean,
            loadCallback: MapStyleListener,
            style: Style
        ) {
            mapboxMapView.requestLocation {
                mapboxMapView.markIconHelper = MapboxMarkHelper(
                    mapView = mapboxMapView,
                    mapBoxStyle = style
                )
                mapboxMapView.enableLocation(enableLocation)
                loadCallback.onStyleLoaded()
            }
        }
    }

}
