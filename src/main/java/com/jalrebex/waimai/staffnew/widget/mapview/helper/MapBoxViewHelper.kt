/*
 * Draws markers and one route line on a Mapbox map and routes marker taps to a caller. The
 * constructor builds a SymbolManager and LineManager over the given view, map and style, then sets
 * up the route source and layer and hides map widgets. Every marker made by addMarkIconImage is
 * kept in symbolList, keyed by its icon image id (type plus tag). That id drives duplicate checks,
 * removal of navigation markers, and keeping the location marker through clearMarksAndLines. Route
 * points go into the single GeoJsonSource named GEO_SOURCE_ID, which the line layer reads.
 */
package com.jalrebex.waimai.staffnew.widget.mapview.helper

import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.order.main.detail.util.OrderDetailIconBitmaps
import com.jalrebex.waimai.staffnew.widget.mapview.MapBoxMapView
import com.jalrebex.waimai.staffnew.widget.mapview.entity.LatLngModel
import com.jalrebex.waimai.staffnew.widget.mapview.entity.MarkViewDataModel
import com.jalrebex.waimai.staffnew.widget.mapview.entity.MarkViewOptionModel
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.annotation.LineManager
import com.mapbox.mapboxsdk.plugins.annotation.OnSymbolClickListener
import com.mapbox.mapboxsdk.plugins.annotation.Symbol
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.valdavel.framework.common.location.manager.LocationHelper
import java.util.function.Consumer

internal class MapBoxViewHelper(
    private val mapView: MapBoxMapView,
    private val mapBoxMap: MapboxMap,
    private val mapBoxStyle: Style
) {
    private val symbolManager: SymbolManager
    private val lineManager: LineManager
    /**
     * Holds each Symbol this helper created. Its iconImage equals the markViewId, so the location
     * checks (startsWith) and navigation checks (contains) depend on where the prefix sits in type
     * plus tag.
     */
    private val symbolList = ArrayList<Symbol>()

    /**
     * 默认值
     */
    private val MARKVIEW_ZOOM_DEFAULT_SIZE = 1.0f
    private val MARKVIEW_ZOOM_SIZE = 1.2f

    /**
     * Both managers must exist before initStyleSetting, which uses symbolManager when it sets up
     * the layer.
     */
    init {
        symbolManager =
            SymbolManager(mapView, mapBoxMap, mapBoxStyle)
        lineManager = LineManager(mapView, mapBoxMap, mapBoxStyle)

        initStyleSetting()
        hideMapViewIconWidget()
    }

    /**
     * 确定初始化的一些属性
     */
    private fun initStyleSetting() {
        val color = ContextCompat.getColor(mapView.context, R.color.c_299AF6)

        // The layer reads from GEO_SOURCE_ID, so geometry pushed into that source by addPolyLines
        // is drawn through this layer.
        val layer: Layer = LineLayer(
            GEO_LAYER_ID,
            GEO_SOURCE_ID
        ).b(
            PropertyFactory.a(4f),
            PropertyFactory.a(false),
            PropertyFactory.a(color)
        )
        symbolManager.a(true)

        mapBoxStyle.apply {
            // The source and layer are set up only when the style passes this f() check;
            // addPolyLines and removeAllPolyLine make the same check before touching them.
            if (f()){
                a(GeoJsonSource(GEO_SOURCE_ID))
                a(layer, symbolManager.a())
            }
        }
    }

    /**
     * 添加地图GeoLocation对应的MarkView
     */
    fun addMyLocationMarkView(localLatLng: LatLng) {
        // The tag "mark_location@" is what removeAllMarkView spares and refreshLocationMarkView
        // looks up; a second call is dropped by the duplicate check.
        addMarkIconImage(
            MarkViewOptionModel(
                "mark_location@"
            ).also {
                it.markViewTag = "mark_location@"
                it.latLng = localLatLng
                it.bitmap = OrderDetailIconBitmaps.drawableToBitmap(mapView.context, R.drawable.ic_address_myself)
            }
        )
    }

    /**
     * 添加多个点的线段设置
     */
    fun addPointLines(latLngList: List<LatLngModel>) {

    }

    /**
     * 添加多个点的线段设置
     */
    fun addPolyLines(coordinatesList: ArrayList<Point>) {
        if (mapBoxStyle.f()){
            // Points are joined in list order and handed to whatever source is registered under
            // GEO_SOURCE_ID; if no source is found, nothing happens.
            LineString.fromLngLats(coordinatesList).let { lineString ->
                mapBoxStyle.a(GEO_SOURCE_ID)?.let {
                    it as GeoJsonSource
                }?.apply {
                    a(lineString)
                }
            }
        }
    }

    /**
     * 在指定的位置添加一个ImageIcon
     */
    fun addMarkIconImage(options : MarkViewOptionModel) {
        // For example, type "mark_view_from_to" and tag "12" give "mark_view_from_to12"; the same
        // id names both the bitmap and the symbol's icon.
        val markViewId = "${options.markViewType}${options.markViewTag}"

        // A repeat type and tag returns early, so this cannot move an existing marker; moving one
        // goes through refreshLocationMarkView.
        if (symbolList.any { markViewId == it.iconImage }) {
            return
        }
        // Any exception while building options or adding the symbol is printed and swallowed, and
        // the marker is then not tracked.
        try {
            val option = getSymbolOption(options, markViewId)
            if (mapBoxStyle.f()) {
                mapBoxStyle.a(markViewId, options.bitmap)
                symbolList.add(
                    symbolManager.a(option)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取symbolOptions对象
     */
    private fun getSymbolOption(
        model: MarkViewOptionModel,
        markViewTag: String
    ): SymbolOptions {

        // Offsets are ordered horizontal first, then vertical.
        val topOffset = arrayOf(
            model.iconOffsetWithLeftRight,
            model.iconOffsetWithUpDown
        )

        // markViewType is written into the caller's data object before it is serialized.
        // processMarkViewClick parses that JSON back into MarkViewDataModel and chooses its action
        // by this type.
        val element = model.data?.let {
            it.markViewType = model.markViewType
            JsonParser.parseString(Gson().toJson(it))
        }

        return SymbolOptions()
            .a(model.latLng)
            .a(element)
            .a(MARKVIEW_ZOOM_DEFAULT_SIZE)
            .a(topOffset)
            .withIconImage(markViewTag)
    }

    /**
     * 隐藏地图控件。
     */
    private fun hideMapViewIconWidget() {
        mapBoxMap.m().apply {
            c(false)
            d(false)
            a(false)
        }
    }

    /**
     * 配置地图的MarkView的点击事件
     */
    fun setOnMarkViewClickListener(consumer: Consumer<MarkViewDataModel>) {
        // The listener returns true for every symbol tap, even when processMarkViewClick matches
        // no type.
        symbolManager.a(object : OnSymbolClickListener {
            override fun onAnnotationClick(symbol: Symbol): Boolean {
                symbol.e()?.let {
                    processMarkViewClick(consumer, symbol)
                }
                return true
            }
        })

        // Any camera move drops all navigation markers.
        mapBoxMap.a(object : MapboxMap.OnCameraMoveListener {
            override fun onCameraMove() {
               deleteNavigationMarkView()
            }
        })
    }

    /**
     * 点击地图图标进行处理
     */
    private fun processMarkViewClick(
        consumer: Consumer<MarkViewDataModel>,
        symbol: Symbol
    ) {
        // Navigation markers are cleared first. A "mark_navigation@" tap is passed to the consumer
        // and then its symbol is deleted. A "mark_view_from_to" tap keeps its marker, and any
        // other type is ignored.
        deleteNavigationMarkView()
        val jsonData = Gson().fromJson(symbol.e(), MarkViewDataModel::class.java)
        jsonData?.let {
            when (it.markViewType) {
                "mark_navigation@" -> {
                    consumer.accept(it)
                    deleteSymbol(symbol)
                }
                "mark_view_from_to" -> {
                    consumer.accept(it)
                }
            }
        }
    }

    /**
     * 删除导航相关的Marker
     */
    private fun deleteNavigationMarkView() {
        try {
            // filter gives a separate list, so deleteSymbol can remove items from symbolList while
            // this loop runs.
            val deleteList = symbolList.filter { it.iconImage.contains("mark_navigation@") }
            deleteList.forEach {
                deleteSymbol(it)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * 清除地图所有数据
     */
    fun clearMarksAndLines() {
        // Markers are cleared before the route, and both steps keep the location marker and a
        // fresh route source.
        removeAllMarkView()
        removeAllPolyLine()
    }

    /**
     * 移除地图所有的polyline
     */
    private fun removeAllPolyLine() {
        // After the layer with GEO_LAYER_ID and the source are dropped, initStyleSetting sets them
        // up again with the same ids, so later addPolyLines calls still find GEO_SOURCE_ID.
        if (mapBoxStyle.f()) {
            mapBoxStyle.layers.apply {
                if (ListUtils.isNotEmpty(this)) {
                    forEach {
                        if (it.b() == GEO_LAYER_ID) {
                            mapBoxStyle.b(it)
                        }
                    }
                }
            }
            mapBoxStyle.b(GEO_SOURCE_ID)
            initStyleSetting()
        }
    }

    /**
     * 移除地图上除定位Marker外的所有Marker
     */
    private fun removeAllMarkView() {
        // Symbols are taken off the manager and then out of the list, using the same startsWith
        // predicate, so both stay in step.
        symbolList.forEach {
            if (!it.iconImage.startsWith("mark_location@")){
                symbolManager.a(it)
            }
        }

        if (ListUtils.isValidIndex(symbolList, 0)) {
            symbolList.removeAll { !it.iconImage.startsWith("mark_location@") }
        }
    }

    /**
     * 删除symbol
     */
    private fun deleteSymbol(symbol : Symbol){
        symbolManager.a(symbol)
        symbolList.remove(symbol)
    }

    /**
     * 更新symbol
     */
    private fun updateSymbol(symbol : Symbol){
        symbolManager.b(symbol)
    }

    /**
     * 更新定位Marker
     */
    fun refreshLocationMarkView() {
        // With no last location, or no location marker added yet, nothing changes; only the first
        // matching location marker is moved.
        val latLng = LocationHelper.getLastLocation()
        latLng?.let {
            val locationMarks = symbolList.filter { mark -> mark.iconImage.startsWith("mark_location@") }
            if (ListUtils.isValidIndex(locationMarks, 0)) {
                locationMarks[0].apply {
                    a(LatLng(it.latitude, it.longitude))
                    updateSymbol(this)
                }
            }
        }
    }

    companion object {
        /**
         * These ids are shared by setup, route updates and removal, so changing one changes all
         * three.
         */
        const val GEO_LAYER_ID = "geo_route_layer_id"
        const val GEO_SOURCE_ID = "geo_route_source_id"
    }
}
