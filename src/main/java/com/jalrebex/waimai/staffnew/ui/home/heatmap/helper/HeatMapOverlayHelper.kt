/*
 * Turns delivery-area data into map overlays and manages the rider's location marker. drawAreas
 * walks the areas and, for each one with points, builds a filled polygon and a closed outline.
 * When the global heat-map switch is on, it also builds a center marker rendered from an inflated
 * view. Fill, outline and marker colors follow the same inputs: the heat-map switch, whether the
 * area has rewards or activities, and rewardStatus. The class keeps no state of its own, and every
 * call reads GlobalConfigStore afresh.
 */
package com.jalrebex.waimai.staffnew.ui.home.heatmap.helper

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.tracking.UserSession
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolyLineOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolygonOptionModel
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.ui.home.heatmap.entity.DeliveryAreaBean
import com.jalrebex.waimai.staffnew.ui.order.main.detail.helper.BitmapHelper
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.HomeScheduleTimeBean
import com.jalrebex.waimai.staffnew.widget.view.LocationPuckView
import app.res.ColorRes2
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.ViewIds

/**
 * 热力图地图覆盖物（派单区域、定位图标）的绘制辅助类
 */
class HeatMapOverlayHelper {
    /**
     * 创建图标视图
     *
     * @param context 上下文
     * @param model 派单区域模型
     * @param imageResId 图片资源ID
     * @return 创建的ImageView
     */
    private fun createIconView(
        context: Context,
        model: DeliveryAreaBean,
        @DrawableRes imageResId: Int
    ): ImageView {
        // A 36dp square icon, given LinearLayout params because it goes into the marker's
        // LinearLayout icon container.
        val imageView = ImageView(context)
        imageView.layoutParams = LinearLayout.LayoutParams(
            DensityUtils.dpToPx(36f),
            DensityUtils.dpToPx(36f)
        )
        imageView.setImageResource(imageResId)
        return imageView
    }

    /**
     * 创建定位图标
     *
     * @param context 上下文
     * @param onCapturedAction 捕获后的回调
     */
    private fun createLocationPuck(context: Context, onCapturedAction: (bitmap: Bitmap?) -> Unit) {
        // The puck view loads the current user's avatar. The bitmap is captured only inside the
        // setAvatar callback, so the snapshot is taken after the avatar step reports back. The
        // result, possibly null, goes to onCapturedAction.
        val locationPuckView = LocationPuckView(context)
        val personBean = UserSession.getPersonCenterInfo()
        locationPuckView.setAvatar(personBean?.userPic.orEmpty()) {
            val bitmap = BitmapHelper.viewToBitmap(locationPuckView)
            onCapturedAction.invoke(bitmap)
        }
    }

    /**
     * 创建Marker标题Bitmap
     *
     * @param context 上下文
     * @param model 派单区域模型
     * @return Bitmap或null
     */
    private fun createMarkerBitmap(context: Context, model: DeliveryAreaBean): Bitmap? {
        // Inflated without a parent and later rendered to a bitmap. Here, title and container are
        // only ever switched to visible, never hidden.
        val markerView = LayoutInflater.from(context)
            .inflate(LayoutIds.item_marker_title, null)
        val titleTextView: TextView = markerView.findViewById(ViewIds.tv_title)
        val iconContainerLayout: LinearLayout = markerView.findViewById(ViewIds.ll_activity_icon_container)

        // 设置标题内容
        if (StringUtils.hasContent(model.content)) {
            titleTextView.text = model.content
            // rewardStatus 1 gets the in-progress background; any other value gets the not-started
            // one.
            titleTextView.setBackgroundResource(
                if (model.rewardStatus == 1)
                    DrawableIds.ic_mark_activity_ing
                else
                    DrawableIds.ic_mark_activity_not_started
            )
            ViewUtils.setVisible(titleTextView)
        }

        // 添加图标（重单奖励和待单奖励）
        if (StringUtils.hasContent(model.orderFlushFlag)) {
            val iconView = createIconView(context, model, DrawableIds.ic_chongdan_reward)
            iconContainerLayout.addView(iconView)
        }
        if (StringUtils.hasContent(model.orderRewardFlag)) {
            val iconView = createIconView(context, model, DrawableIds.ic_dandan_reward)
            iconContainerLayout.addView(iconView)
        }

        // 如果有图标则显示容器
        if (iconContainerLayout.childCount > 0) {
            ViewUtils.setVisible(iconContainerLayout)
        }

        // 根据可见性决定返回Bitmap还是null
        return if (titleTextView.visibility == View.VISIBLE || iconContainerLayout.visibility == View.VISIBLE) {
            BitmapHelper.viewToBitmap(markerView)
        } else {
            null
        }
    }

    /**
     * 填充多边形坐标点
     */
    private fun collectPolygonPoints(
        model: DeliveryAreaBean,
        lngLatList: ArrayList<LngLatModel>,
    ): List<LngLatModel> {
        // Returns the area's points as new LngLatModel objects and also appends each one to
        // lngLatList. A null longLatList gives an empty list and adds nothing.
        return model.longLatList?.map { point ->
            LngLatModel(point.longitude, point.latitude).also { vertex ->
                lngLatList.add(vertex)
            }
        }.orEmpty()
    }

    /**
     * 构建多边形中心点的图标
     *
     * @param model 派单区域模型
     * @param mapView 地图View
     * @return 图标配置模型或null
     */
    private fun buildMarkIcon(model: DeliveryAreaBean, mapView: MapBoxMapView): MarkIconOptionModel? {
        // 创建中心点经纬度
        val centerLngLat = LngLatModel(model.centerLongitude, model.centerLatitude)

        // 创建Marker的bitmap
        val markerBitmap = createMarkerBitmap(mapView.context, model)
        return if (markerBitmap != null) {
            // The id embeds areaId, so each area gets its own marker id. The extras tag the marker
            // as an area-activity icon and carry areaId as a string.
            MarkIconOptionModel.Builder("markIcon-polygon-center-${model.areaId}")
                .withBitmap(markerBitmap)
                .withLatLng(centerLngLat)
                .withSort(10.0)
                .withExtras(
                    mapOf(
                        "mark_icon_type" to "mark_type_area_activity", // 附加数据
                        "map_view_key_area_id" to model.areaId.toString()
                    )
                )
                .build()
        } else {
            null
        }
    }

    /**
     * 多边形填充颜色
     */
    private fun polygonFillColor(model: DeliveryAreaBean) = if (!GlobalConfigStore.instance.isShowHeatMap) {
        // Checks run in order: the switch being off comes first, then an area with neither rewards
        // nor activities, and only then rewardStatus. For example, with the switch on, one reward
        // and rewardStatus 2, the result is c_19999999; rewardStatus 1 gives c_33fc3030.
        ColorRes2.C_80FFF9E2
    } else if (ListUtils.isEmpty(model.rewardList) && ListUtils.isEmpty(model.activityList)) {
        ColorRes2.C_80FFF9E2
    } else {
        when (model.rewardStatus) {
            1 -> ColorRes2.c_33fc3030
            else -> ColorRes2.c_19999999
        }
    }

    private fun buildPolygon(
        model: DeliveryAreaBean,
        polygonLngLat: List<LngLatModel>
    ): PolygonOptionModel {
        // The polygon id is areaId alone. The polygon sits below the mark_icon_layer_id layer so
        // center markers stay above the fill.
        return PolygonOptionModel.Builder("${model.areaId}")
            .withFillColor(polygonFillColor(model))
            .withFillOutlineColor(ColorRes2.transparent)
            .withLngLatList(polygonLngLat)
            .withBelow("mark_icon_layer_id")
            .build()
    }

    private fun buildPolyLine(
        model: DeliveryAreaBean,
        polygonLngLat: List<LngLatModel>
    ): PolyLineOptionModel {
        // 多边形颜色（黄、灰、红）
        val lineColor = if (!GlobalConfigStore.instance.isShowHeatMap) {
            // Makes the same three-way choice as the fill color, so outline and fill always agree
            // on which case applies.
            ColorRes2.c_FFDB00
        } else if (ListUtils.isEmpty(model.rewardList) && ListUtils.isEmpty(model.activityList)) {
            ColorRes2.c_FFDB00
        } else {
            when (model.rewardStatus) {
                1 -> ColorRes2.c_b2ff2001
                else -> ColorRes2.c_999999
            }
        }
        // 画线
        val polyLineOptionModel =
            PolyLineOptionModel.Builder(PolyLineOptionModel.TYPE_LINE)
                .withLineWidth(1.0) // 线的宽度
                .withLineColor(lineColor)
            if (ListUtils.hasElements(polygonLngLat)) {
                // Copies the list so the caller's list is unchanged, then closes the ring by
                // repeating the first point: A, B, C becomes A, B, C, A. With no points, the
                // builder gets no coordinates.
                val polylineLngLatModels = ArrayList<LngLatModel>(polygonLngLat)
                polylineLngLatModels.add(polygonLngLat.first())
                polyLineOptionModel.withLngLatModel(polylineLngLatModels)
            }
        return polyLineOptionModel.build()
    }

    /**
     * 显示骑手当前位置图标
     *
     * @param context 上下文
     * @param mapView MapboxMapView
     * @param longitude 经度
     * @param latitude 纬度
     */
    fun showLocationPuck(context: Context, mapView: MapBoxMapView, longitude: Double, latitude: Double) {
        // 如果当前地图上已存在定位点，则更新位置
        if (mapView.getMarkIcons()?.any {
                // A fixed id ties every puck call to the same marker.
                it.markIconUniqueId == "location_punk_mark_unique_id"
            } == true) {
            // When a puck already exists, only position and sort are sent, with no bitmap, so the
            // avatar view is not rebuilt on each location update.
            val punkLngLatModel = MarkIconOptionModel.Builder("location_punk_mark_unique_id")
                .withSort(50.0)
                .withLatLng(LngLatModel(longitude, latitude))
                .build()
            mapView.addMarkIcon(punkLngLatModel)
        } else {
            // 删除旧的图标
            mapView.removeMarkIconById("location_punk_mark_unique_id")
            // The new bitmap comes through the avatar callback; a null capture is ignored.
            createLocationPuck(context) {
                it?.let { bitmap ->
                    val punkLngLatModel = MarkIconOptionModel.Builder("location_punk_mark_unique_id")
                        .withBitmap(bitmap)
                        .withLatLng(LngLatModel(longitude, latitude))
                        .withSort(50.0)
                        .build()
                    mapView.removeMarkIcon(punkLngLatModel)
                }
            }
        }
    }

    /**
     * 将日期/时间段集合格式化为字符串
     *
     * @param dataList 数据列表
     * @return 格式化后的字符串
     */
    fun formatScheduleTimes(dataList: List<HomeScheduleTimeBean>?): String {
        return StringBuilder().apply {
            // Joins each start-end pair with the separator, and null or empty input gives an empty
            // string. Slots 08:00/10:00 and 14:00/16:00 give 08:00-10:00、14:00-16:00.
            dataList?.forEachIndexed { index, scheduleModel ->
                if (index > 0) {
                    append("、")
                }
                append("${scheduleModel.startTime}-${scheduleModel.endTime}")
            }
        }.toString()
    }

    /**
     * 绘制派单区域（多边形）
     */
    fun drawAreas(mapView: MapBoxMapView, arrayList: List<DeliveryAreaBean?>?) {
        // A null list draws nothing. Null areas and areas without coordinates are skipped without
        // stopping the loop.
        if (arrayList == null) return
        val polygonLngLat = ArrayList<LngLatModel>()
        val markIcons = ArrayList<MarkIconOptionModel?>()
        if (ListUtils.hasElements(arrayList)) {
            val polygons = ArrayList<PolygonOptionModel>()
            for (area in arrayList) {
                if (area != null && ListUtils.hasElements(area.longLatList)) {
                    val areaLngLat = collectPolygonPoints(area, polygonLngLat)
                    polygons.add(buildPolygon(area, areaLngLat))
                    // Outlines go onto the map one by one inside the loop, while polygons are
                    // collected and added in a single call afterwards.
                    mapView.addPolyLine(buildPolyLine(area, areaLngLat))
                    // 如果没开启热力图，那么额外添加的Mark Icon不显示
                    if (GlobalConfigStore.instance.isShowHeatMap) {
                        // buildMarkIcon returns null when the marker would be empty. Those nulls
                        // stay in the list and are filtered out only in the loop after the
                        // polygons are added.
                        markIcons.add(buildMarkIcon(area, mapView))
                    }
                }
            }
            mapView.addPolygons(polygons, "polygon")
            markIcons.forEach { item ->
                item?.let {
                    mapView.removeMarkIcon(it)
                }
            }
        }
    }

    companion object
}
