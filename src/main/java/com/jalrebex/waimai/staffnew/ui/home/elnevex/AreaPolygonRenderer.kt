/*
 * Draws delivery areas on a MapBoxMapView and then moves the camera to show them. Each AreaVOBean
 * becomes a polygon coloured by its busyStatus, plus a centre marker bitmap made from an inflated
 * layout. drawAreas drives the flow. buildAreaLngLatList converts each area's points and also
 * appends them to a shared list that drawAreas later passes to fitBounds, so every area has to be
 * converted before the camera is fitted. Busy status 1 and 2 each pick their own colours, text and
 * badge background. Any other value uses the default colours and hides the badge. The class has no
 * fields, so no state is carried between calls.
 */
package com.jalrebex.waimai.staffnew.ui.home.elnevex

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.ixrotix.panda.android.lib.basemap.map.entity.EdgeInsetsModel
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolygonOptionModel
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.order.main.detail.helper.BitmapHelper
import com.valdavel.framework.common.entity.AreaVOBean
import map.directions.PolygonHitTest
import app.res.ColorRes2
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds

@SuppressLint("InflateParams")
class AreaPolygonRenderer {

    /**
     * 绘制区域多边形轮廓
     */
    private fun buildAreaPolygonOption(
        area: AreaVOBean,
        latLngList: List<LngLatModel>
    ): PolygonOptionModel {
        // The polygon id is the area id as a string, so areas that share an id also share a
        // polygon id. Fill and outline colours both follow busyStatus, and the line width is fixed
        // at 2.0.
        return PolygonOptionModel.Builder(area.areaId.toString())
            .withFillColor(getBusyFillColor(area.busyStatus))
            .withFillOutlineColor(getBusyOutlineColor(area.busyStatus))
            .withLineWidth(2.0)
            .withLngLatList(latLngList)
            .build()
    }

    /**
     * 转换区域坐标，并同时收集到全部坐标列表中
     */
    private fun buildAreaLngLatList(
        area: AreaVOBean,
        allAreaLatLngList: MutableList<LngLatModel>
    ): List<LngLatModel> {
        // Each converted point is also appended to the caller's list, so after N areas that list
        // holds every vertex of all of them in order, repeats included. Longitude is passed before
        // latitude.
        return area.longLatList.map { point ->
            val lngLat = LngLatModel(point.longitude, point.latitude)
            allAreaLatLngList.add(lngLat)
            lngLat
        }
    }

    /**
     * 构建区域中心标记
     */
    private fun buildAreaCenterMarker(
        area: AreaVOBean,
        mapView: MapBoxMapView
    ): MarkIconOptionModel? {
        // When the bitmap is null, the let below is skipped and the method returns null instead of
        // a marker.
        val areaMarkBitmap = buildAreaBusyMarkBitmap(mapView.context, area.areaName, area.busyStatus)
        // The centre is computed from a fresh conversion of the area's points, so this step adds
        // nothing to the shared vertex list.
        val polygonCenterPoint = PolygonHitTest.getPolygonCenterPoint(
            area.longLatList.map { point ->
                LngLatModel(point.longitude, point.latitude)
            }
        )
        return areaMarkBitmap?.let {
            // The marker id embeds the area id, so each area id gets its own marker id.
            MarkIconOptionModel.Builder("markIcon-polygon-center-${area.areaId}")
                .withBitmap(it)
                .withLatLng(polygonCenterPoint)
                .withSort(10.0)
                .build()
        }
    }

    /**
     * 构建区域繁忙状态标识位图
     */
    private fun buildAreaBusyMarkBitmap(
        context: Context?,
        areaName: String,
        busyStatus: Int
    ): Bitmap? {
        // The view is inflated with a null parent, which is why the class suppresses
        // InflateParams. Here it is only read back as a bitmap by BitmapHelper.viewToBitmap.
        val markView =
            LayoutInflater.from(context).inflate(LayoutIds.layout_area_busy_mark, null)
        markView.findViewById<TextView>(ViewIds.tv_area_name).text = areaName
        val busyStatusTextView = markView.findViewById<TextView>(ViewIds.tv_busy_status)
        val locationImageView = markView.findViewById<ImageView>(ViewIds.iv_location)
        // The status badge and the location icon are visible only for status 1 or 2. For example,
        // status 0 leaves only the area name on the bitmap.
        ViewUtils.setVisibleOrGone(
            (busyStatus == 1 || busyStatus == 2),
            busyStatusTextView,
            locationImageView
        )
        if (busyStatus == 1 || busyStatus == 2) {
            // If context is null the safe call yields null, so the badge text is set to null.
            busyStatusTextView.text =
                context?.getString(if (busyStatus == 1) StringResources.certification_module_area_busy else StringResources.certification_module_area_very_busy)
            busyStatusTextView.setBackgroundResource(if (busyStatus == 1) DrawableIds.bg_area_busy_mark else DrawableIds.bg_area_very_busy_mark)
        }
        return BitmapHelper.viewToBitmap(markView)
    }

    /**
     * For example, busyStatus 2 selects fill c_4dfc3030 and, in the outline function below,
     * c_fc3030. Status 0 or any unlisted value falls back to c_331a8cff and c_ffd000.
     */
    private fun getBusyFillColor(busyStatus: Int): Int {
        return when (busyStatus) {
            1 -> ColorRes2.c_33fdb403
            2 -> ColorRes2.c_4dfc3030
            else -> ColorRes2.c_331a8cff
        }
    }

    private fun getBusyOutlineColor(busyStatus: Int): Int {
        return when (busyStatus) {
            1 -> ColorRes2.c_fdb403
            2 -> ColorRes2.c_fc3030
            else -> ColorRes2.c_ffd000
        }
    }

    /**
     * 绘制所有区域多边形轮廓
     */
    fun drawAreas(
        mapView: MapBoxMapView,
        areaList: List<AreaVOBean>
    ) {
        // Gathers every vertex of every area, so the final fitBounds covers all areas together.
        val allAreaLatLngList = mutableListOf<LngLatModel>()
        val centerMarkerList = mutableListOf<MarkIconOptionModel?>()
        // With an empty list nothing is drawn, nothing is removed and the camera does not move.
        // Anything already on the map is left alone.
        if (ListUtils.isNotEmpty(areaList)) {
            // 画多边形轮廓
            val polygonList = mutableListOf<PolygonOptionModel>()
            // 收集坐标用于定位
            areaList.forEach { area ->
                polygonList += buildAreaPolygonOption(area, buildAreaLngLatList(area, allAreaLatLngList))
                centerMarkerList.add(buildAreaCenterMarker(area, mapView))
            }
            // All polygons are added in one call, under the string "line".
            mapView.addPolygons(polygonList, "line")

            centerMarkerList.forEach {
                if (it != null) {
                    mapView.removeMarkIcon(it)
                }
            }
            // 定位
            mapView.fitBounds(
                allAreaLatLngList,
                EdgeInsetsModel(
                    DensityUtils.dpToPx(10f),
                    DensityUtils.dpToPx(10f),
                    DensityUtils.dpToPx(260f),
                    DensityUtils.dpToPx(10f)
                )
            )
        }
    }
}
