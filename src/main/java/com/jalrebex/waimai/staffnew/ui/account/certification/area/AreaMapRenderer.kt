/*
 * Draws a list of areas onto a MapBoxMapView. Each area's coordinates become a filled, outlined
 * polygon keyed by its areaId, and a bitmap of its name is built for a marker at its center. The
 * camera is then fitted to every vertex of every area. render is the only public entry point, and
 * the private helpers each turn one AreaVOBean into a map model. toPolygonPoints also appends to a
 * list owned by render, and fitBounds reads that list at the end.
 */
package com.jalrebex.waimai.staffnew.ui.account.certification.area

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ixrotix.panda.android.lib.basemap.map.entity.EdgeInsetsModel
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolygonOptionModel
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.jalrebex.waimai.staffnew.ui.order.main.detail.helper.BitmapHelper
import com.valdavel.framework.common.entity.AreaVOBean
import map.directions.PolygonHitTest
import app.res.ColorRes2
import app.res.LayoutIds
import app.res.ViewIds

class AreaMapRenderer {

    /**
     * 区域名称标记
     */
    private fun createLabelBitmap(context: Context, label: String): Bitmap? {
        // The layout is inflated with no parent so it can be turned into a bitmap off screen. If
        // BitmapHelper.viewToBitmap returns null, createCenterMarker returns null for that area.
        val layout: View = LayoutInflater.from(context).inflate(LayoutIds.layout_select_area_mark, null)
        layout.findViewById<TextView>(ViewIds.tv_area_name).text = label
        return BitmapHelper.viewToBitmap(layout)
    }

    /**
     * 面
     */
    private fun AreaVOBean.toPolygonPoints(polygonPoints: ArrayList<LngLatModel>): List<LngLatModel> {
        // Each point is returned for this one polygon and is also appended to the shared
        // polygonPoints list. After two areas of 4 and 3 points, that list holds 7.
        return longLatList.map {
            LngLatModel(it.longitude, it.latitude).apply {
                polygonPoints.add(this)
            }
        }
    }

    /**
     * 创建中心点位置的Marker
     */
    private fun AreaVOBean.createCenterMarker(mapView: MapBoxMapView): MarkIconOptionModel? {
        val bitmap = createLabelBitmap(
            mapView.context,
            areaName
        )
        val center = longLatList.map {
            LngLatModel(it.longitude, it.latitude)
        }.let {
            PolygonHitTest.getPolygonCenterPoint(it)
        }
        return if (bitmap != null) {
            // The id embeds areaId, so area 42 gives markIcon-polygon-center-42. No marker is
            // built when the label bitmap is null.
            MarkIconOptionModel.Builder("markIcon-polygon-center-${areaId}")
                .withBitmap(bitmap)
                .withLatLng(center)
                .withSort(10.0)
                .build()
        } else {
            null
        }
    }

    /**
     * 每一个面的配置
     */
    private fun AreaVOBean.getPolygonOptionModel(points: List<LngLatModel>): PolygonOptionModel {
        // The polygon id is the areaId as text, so 42 becomes "42".
        return PolygonOptionModel.Builder(areaId.toString())
            .withFillColor(ColorRes2.c_331a8cff)
            .withFillOutlineColor(ColorRes2.c_ffd000)
            .withLineWidth(2.0)
            .withLngLatList(points)
            .build()
    }

    /**
     * 主渲染方法
     */
    fun render(mapView: MapBoxMapView, areaList: List<AreaVOBean>) {
        val polygonPoints = ArrayList<LngLatModel>()
        val polygonCenterOptions = ArrayList<MarkIconOptionModel?>().apply {

            // For an empty list nothing is added and fitBounds is not called, so the camera keeps
            // its position.
            if (ListUtils.isNotEmpty(areaList)) {
                val polygonList = ArrayList<PolygonOptionModel>()
                areaList.forEach {
                    polygonList.add(
                        it.getPolygonOptionModel(it.toPolygonPoints(polygonPoints))
                    )

                    add(it.createCenterMarker(mapView))
                }
                mapView.addPolygons(polygonList, "line")

                forEach {
                    if (it != null) {
                        mapView.removeMarkIcon(it)
                    }
                }
                // Fits the camera to the vertices of all areas together. The third inset is 40 dp
                // and the others are 10 dp, each converted to pixels.
                mapView.fitBounds(polygonPoints, EdgeInsetsModel(
                    DensityUtils.dpToPx(10F),
                    DensityUtils.dpToPx(10F),
                    DensityUtils.dpToPx(40F),
                    DensityUtils.dpToPx(10F),
                ))
            }
        }
    }


}
