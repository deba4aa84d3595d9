/*
 * Declares what a map view implementation offers the rest of the app. That covers loading a style
 * with optional location display, reading the last fix and camera position, and drawing mark
 * icons, polylines and polygons. It also covers moving and zooming the camera, pause, resume and
 * cleanup, and registering camera, location and icon-click listeners. getView hands back the
 * underlying view untyped, and getViewType says which implementation it is, to be compared with
 * the constants in the companion.
 */
package app.config

import callback.Controllable
import callback.DataCallback
import callback.LocationListener
import callback.MapStyleListener
import com.ixrotix.panda.android.lib.basemap.map.entity.EdgeInsetsModel
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolyLineOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolygonOptionModel

/**
 * 地图视图的统一接口：样式、定位、相机、标记、线与围栏
 */
interface ConfigConstants {

    /**
     * 最近一次定位的经度，没有定位时为 0
     */
    val longitude: Double

    /**
     * 最近一次定位的纬度，没有定位时为 0
     */
    val latitude: Double

    fun getLngLatModel(): LngLatModel?

    fun getMarkIcons(): List<MarkIconOptionModel>?

    fun getCameraPosition(): LngLatModel

    /**
     * Returned as Any, so a caller needs getViewType to know which concrete view it holds.
     */
    fun getView(): Any

    fun getViewType(): Int

    fun loadStyleUri(enableLocation: Boolean, mapboxStyleUri: String, loadCallback: MapStyleListener)

    fun addMarkIcon(optionModel: MarkIconOptionModel)

    fun removeMarkIcon(optionModel: MarkIconOptionModel)

    fun addMarkIcons(optionModelList: List<MarkIconOptionModel>, size: Double)

    fun updateMarkIcon(markIconUniqueId: String, size: Double)

    fun removeMarkIconById(markIconUniqueId: String)

    fun addPolyLine(polylineOption: PolyLineOptionModel)

    fun addPolyLineFromGeometry(geometry: String, polyLineOption: PolyLineOptionModel, sourceId: String, layerId: String)

    fun addPolyLineFromCoordinates(coordinates: List<LngLatModel>, polyLineOption: PolyLineOptionModel, sourceId: String, layerId: String)

    fun addPolygons(polygonList: List<PolygonOptionModel>, drawType: String)

    fun fitBounds(lngLatList: List<LngLatModel>, edgeInsets: EdgeInsetsModel?)

    fun moveCamera(lng: Double, lat: Double, zoom: Double?, edgeInsets: EdgeInsetsModel?)

    fun zoomTo(zoom: Double?, edgeInsets: EdgeInsetsModel?)

    fun refreshZoom()

    fun setZoom(zoom: Double)

    fun enableLocation(enabled: Boolean)

    fun clearHelper()

    fun pause()

    fun resume()

    fun setOnCameraMoveListener(onCameraMoveListener: Controllable)

    fun setOnLocationChangeListener(listener: LocationListener)

    fun setOnMarkIconClickListener(callback: DataCallback)

    companion object {

        /**
         * Mapbox 地图
         */
        const val MAP_VIEW_TYPE_MAPBOX = 1

        // JvmStatic lets Java code call ConfigConstants.getMapBoxViewType() directly instead of
        // going through Companion.
        @JvmStatic
        fun getMapBoxViewType(): Int = MAP_VIEW_TYPE_MAPBOX
    }
}
