/*
 * Draws hexagonal heat-map cells on a Mapbox map view and keeps a model of each drawn cell for
 * later lookups. drawPolygons converts each cell's coordinates and colours the cell by its
 * order-per-driver ratio against the largest ratio in the response. It caches the model under a
 * prefixed h3 index and adds all polygons in one batch. findPolygon returns cached cells so
 * callers can draw a closed white border or a centroid marker showing the distance from the user.
 * clearAll empties both the map and the cache, and removeHoneycombIcons removes markers whose icon
 * image contains the prefix.
 */
package com.jalrebex.waimai.staffnew.ui.home.heatmap.helper

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolyLineOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolygonOptionModel
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.CoordinateConverter
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.common.business.DistanceHelper
import com.jalrebex.waimai.staffnew.common.tool.MapNavigationUtils
import com.jalrebex.waimai.staffnew.ui.home.heatmap.entity.HoneycombDataBean
import com.jalrebex.waimai.staffnew.ui.home.heatmap.entity.HoneycombDataRespBean
import com.jalrebex.waimai.staffnew.ui.home.heatmap.entity.HoneycombPolygonModel
import com.jalrebex.waimai.staffnew.ui.order.main.detail.helper.BitmapHelper
import com.mapbox.geojson.Point
import kotlin.math.max
import app.tracking.UserSession

class HoneycombPolygonRenderer {

    companion object {
        private const val POLYGON_ID_PREFIX = "honeycomb_polygon"
    }

    /**
     * The map is created on first use and keeps insertion order. A repeated h3 index replaces the
     * earlier entry, and only clearAll empties it, so drawing again without clearing keeps older
     * cells cached.
     */
    private val polygonMap = lazy { LinkedHashMap<String, HoneycombPolygonModel>() }

    fun drawPolygons(mapView: MapBoxMapView, data: HoneycombDataRespBean?) {
        // A null response or a null cell list draws nothing and leaves the map and cache
        // untouched.
        if (data == null) return
        val helper = data.h3LatLngResp ?: return
        val lngLatList = mutableListOf<LngLatModel>()
        val polygons = mutableListOf<PolygonOptionModel>()
        // The maximum is taken over every cell, including cells skipped below for having no
        // coordinates.
        val maxRatio = maxOrderRatio(helper)
        for (dataBean in helper) {
            if (!ListUtils.hasElements(dataBean.latLngList)) continue
            val points = collectLngLats(dataBean, lngLatList)
            val polygon = buildPolygonModel(maxRatio, data.metricUnit, dataBean, points)
            // This key uses the same prefix scheme that findPolygon callers must use and that
            // serves as the polygon's layer id.
            val key = buildPolygonId(dataBean.h3Index)
            getPolygonMap()[key] = polygon
            polygons.add(polygon.polygonOption)
        }
        // Every polygon goes in one call under the "polygon" tag, even when the list is empty.
        mapView.addPolygons(polygons, "polygon")
    }

    fun clearAll(mapView: MapBoxMapView) {
        mapView.clearHelper()
        mapView.resume()
        mapView.pause()
        // The cache is emptied after the map, so findPolygon returns null for every id until the
        // next draw.
        getPolygonMap().clear()
    }

    fun showBorderLine(mapView: MapBoxMapView, target: HoneycombPolygonModel?) {
        mapView.resume()
        // A null target or a null point list adds no line, although resume has still been called.
        val points = target?.polygonOption?.lngLatList
        if (points != null) {
            mapView.addPolyLine(buildBorderLine(points))
        }
    }

    fun showCenterMark(mapView: MapBoxMapView, honeycombPolygon: HoneycombPolygonModel) {
        val centerMarkIcon = buildCenterMarkIcon(mapView, honeycombPolygon)
        centerMarkIcon?.let {
            mapView.addMarkIcon(it)
        }
    }

    private fun maxOrderRatio(dataBeans: List<HoneycombDataBean>): Double {
        // For example, 6 orders with 3 drivers gives 2.0, and 4 orders with 0 drivers gives 4.0.
        // An empty list gives 0.0.
        return dataBeans.fold(0.0) { currentMax, bean ->
            val ratio = if (bean.driverNumber != 0) {
                bean.orderNumber.toDouble() / bean.driverNumber
            } else {
                bean.orderNumber.toDouble()
            }
            max(currentMax, ratio)
        }
    }

    private fun collectLngLats(
        dataBean: HoneycombDataBean,
        accumulator: MutableList<LngLatModel>
    ): List<LngLatModel> {
        // A null coordinate list yields an empty list and adds nothing to the accumulator.
        val list = dataBean.latLngList
            ?.mapTo(ArrayList(dataBean.latLngList.size)) { lngLat ->
                LngLatModel(CoordinateConverter.toDouble(lngLat.lng), CoordinateConverter.toDouble(lngLat.lat))
            }
            .orEmpty()
        accumulator.addAll(list)
        return list
    }

    private fun buildPolygonModel(
        maxOrderRatio: Double,
        metricUnit: Int,
        dataBean: HoneycombDataBean,
        points: List<LngLatModel>
    ): HoneycombPolygonModel {
        val polygonId = buildPolygonId(dataBean.h3Index.orEmpty())
        // Fill and outline use the same colour. The polygon is placed below the mark icon layer so
        // markers draw on top of it.
        val polygonOption = PolygonOptionModel.Builder(polygonId)
            .withFillColor(getFillColor(maxOrderRatio, dataBean))
            .withFillOutlineColor(getFillColor(maxOrderRatio, dataBean))
            .withLngLatList(points)
            .withBelow("mark_icon_layer_id")
            .build()
        return HoneycombPolygonModel(polygonOption, dataBean, metricUnit)
    }

    fun buildPolygonId(honeycombIndexId: String): String {
        return POLYGON_ID_PREFIX + honeycombIndexId
    }

    private fun buildBorderLine(points: List<LngLatModel>): PolyLineOptionModel {
        val builder = PolyLineOptionModel.Builder(PolyLineOptionModel.TYPE_LINE)
            .withLineWidth(2.0)
            .withLineColor(R.color.color_white)
        if (ListUtils.hasElements(points)) {
            // 首尾相连，闭合边框
            val copy = ArrayList(points).apply {
                add(points.first())
            }
            builder.withLngLatModel(copy)
        }
        return builder.build()
    }

    private fun buildCenterMarkIcon(
        mapView: MapBoxMapView,
        model: HoneycombPolygonModel
    ): MarkIconOptionModel? {
        val center = MapNavigationUtils.polygonCentroid(model.polygonOption.lngLatList)
        // If no bitmap is produced, no icon is built and showCenterMark adds nothing.
        val bitmap = createMarkBitmap(mapView.context, center, model.distanceUnit) ?: return null
        // The icon id carries the polygon prefix, the same text that removeHoneycombIcons filters
        // on.
        val iconId = buildPolygonId(model.honeycombDataBean?.h3Index.orEmpty())
        return MarkIconOptionModel.Builder(iconId)
            .withBitmap(bitmap)
            .withLatLng(center)
            .withSort(51.0)
            .withIconOffsetWithUpDown(-85.0)
            .withExtras(
                mapOf(
                    "mark_icon_type" to "mark_type_honeycomb_polygon_center",
                    "map_view_key_navigation_lng" to center.lng.toString(),
                    "map_view_key_navigation_lat" to center.lat.toString()
                )
            )
            .build()
    }

    private fun createMarkBitmap(
        context: Context,
        target: LngLatModel,
        metricUnit: Int
    ): Bitmap? {
        // The view is inflated without a parent, filled with the distance text, and rendered to a
        // bitmap.
        val view = View.inflate(context, R.layout.layout_honeycomb_address_mark, null)
        view.findViewById<TextView>(R.id.tv_distance).text = getDistanceText(target, metricUnit)
        return BitmapHelper.viewToBitmap(view)
    }

    private fun getDistanceText(target: LngLatModel, metricUnit: Int): String {
        // Without a session state, the marker shows "0" with no unit.
        val current = UserSession.getState() ?: return "0"
        val distanceM = MapNavigationUtils.calculateDistance(
            current.longitude,
            current.latitude,
            target.lng,
            target.lat
        )
        return DistanceHelper.Companion.formatDistance(distanceM, metricUnit)
    }

    private fun getFillColor(maxOrderRatio: Double, dataBean: HoneycombDataBean): Int {
        val orderRatio = if (dataBean.driverNumber != 0) {
            dataBean.orderNumber.toDouble() / dataBean.driverNumber
        } else {
            dataBean.orderNumber.toDouble()
        }
        // With a maximum of 3.0 the thresholds are 1.0 and 2.0. A ratio of 0.5 gets the lightest
        // colour, 1.5 the middle and 2.5 the darkest. A ratio of exactly 1.0 matches the first
        // band, because the branches are checked in order. A maximum of 0.0 puts every zero ratio
        // in the first band.
        val lowThreshold = 1 * maxOrderRatio / 3.0
        val midThreshold = 2 * maxOrderRatio / 3.0
        return when {
            orderRatio in 0.0..lowThreshold -> R.color.c_4dff3434
            orderRatio in lowThreshold..midThreshold -> R.color.c_99ff3434
            orderRatio in midThreshold..maxOrderRatio -> R.color.c_ccff3434
            else -> R.color.c_4dff3434
        }
    }

    fun removeHoneycombIcons(mapView: MapBoxMapView) {
        // Annotations with a null icon image are excluded by the filter.
        mapView.getPointAnnotationList()?.filter { pointAnnotation ->
            pointAnnotation.iconImage?.contains("honeycomb_polygon") ?: false
        }?.forEach { pointAnnotation ->
            if (StringUtils.hasContent(pointAnnotation.iconImage)) {
                mapView.removeMarkIconById(pointAnnotation.iconImage!!)
            }
        }
    }

    fun toPoints(honeycombLngLatListRespBeans: List<HoneycombDataBean>?): MutableList<Point> {
        val points = mutableListOf<Point>()
        // All cells' coordinates are flattened into one list in input order, without reading or
        // changing the cache. A null input gives an empty list.
        honeycombLngLatListRespBeans?.forEach { bean ->
            bean?.latLngList?.forEach { lngLat ->
                val point = Point.fromLngLat(
                    CoordinateConverter.toDouble(lngLat.lng),
                    CoordinateConverter.toDouble(lngLat.lat)
                )
                points.add(point)
            }
        }
        return points
    }

    fun findPolygon(honeycombPolygonUniqueId: String): HoneycombPolygonModel? {
        // The id must be built with buildPolygonId, because a raw h3 index alone does not match
        // any key.
        return getPolygonMap()[honeycombPolygonUniqueId]
    }

    private fun getPolygonMap(): MutableMap<String, HoneycombPolygonModel> {
        return polygonMap.value
    }
}
