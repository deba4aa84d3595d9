/*
 * Turns route-planning mission points into map marks. Each RouteMissionMarkModel is drawn as a
 * view, rendered to a bitmap and wrapped in a MarkIconOptionModel that carries its coordinates and
 * an extras map. buildMarkIcons then hands the non-null results to the map view's
 * replaceMarkIcons. The view helper is created lazily on first use and reused for every mark this
 * instance builds. buildNavigationMark builds a navigation tips mark with its own key scheme,
 * offset and sort value.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.taskplanning.helper

import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.ixrotix.panda.android.lib.tool.CoordinateConverter
import com.jalrebex.waimai.staffnew.ui.other.map.taskplanning.entity.RouteMissionMarkModel
import com.jalrebex.waimai.staffnew.widget.mapview.helper.MarkViewHelper
import app.res.DrawableIds
import app.render.ViewBitmapRenderer

/*
 * 路线规划结果的标记
 */
class RouteMissionMarkHelper {
    //标记的视图（商户和客户）
    private val markViewHelper by lazy {
        MarkViewHelper()
    }

    /*
     * 构建并添加标记
     */
    fun buildMarkIcons(
        mapView: MapBoxMapView,
        routeMissionMarkModelList: List<RouteMissionMarkModel>
    ) {
        // Marks whose bitmap fails to render come back null and are dropped by mapNotNull, so the
        // list passed on can be shorter than the input list.
        mapView.replaceMarkIcons(routeMissionMarkModelList.mapNotNull {
            buildMarkIcon(mapView = mapView, routeMissionMarkModel = it)
        }, 20.0)
    }

    /*
     * 构建一个标记
     */
    fun buildMarkIcon(
        mapView: MapBoxMapView,
        routeMissionMarkModel: RouteMissionMarkModel
    ): MarkIconOptionModel? {
        // Key example: orderSn "A1" with type 2 gives "A1&2". The shop and customer marks of one
        // order get distinct keys, while two models with the same orderSn and type share a key.
        val key =
            routeMissionMarkModel.orderSn + "&" + routeMissionMarkModel.type
        // The latitude and longitude go into the extras as the raw strings from the model, while
        // the mark position below uses their converted double values.
        val markViewParamsMap = HashMap<String, String>().apply {
            this["mark_icon_type"] = "mark_view_from_to"
            this["mark_view_key_order"] = routeMissionMarkModel.orderSn
            this["mark_view_key_location_type"] = routeMissionMarkModel.type.toString()
            this["map_view_key_navigation_lat"] = routeMissionMarkModel.latitude
            this["map_view_key_navigation_lng"] = routeMissionMarkModel.longitude
        }

        // The view shows the type's icon together with the mission sort number, and the whole
        // method returns null when rendering yields no bitmap.
        val bitmap = ViewBitmapRenderer.render(
            markViewHelper.createMarkViewWithSort(
                context = mapView.context,
                iconRes = getIconRes(routeMissionMarkModel.type),
                sort = routeMissionMarkModel.missionSort
            )
        )

        return bitmap?.let {
            // Mission marks all use icon size 1.0, sort 1.0 and an up/down offset of -20.0,
            // whatever their type.
            MarkIconOptionModel.Builder(key)
                .withBitmap(it)
                .withLatLng(
                    LngLatModel(
                        lng = CoordinateConverter.toDouble(routeMissionMarkModel.longitude),
                        lat = CoordinateConverter.toDouble(routeMissionMarkModel.latitude)
                    )
                )
                .withExtras(markViewParamsMap)
                .withIconSize(1.0)
                .withSort(1.0)
                .withIconOffsetWithUpDown(-20.0)
                .build()
        }
    }

    /**
     * Only type 2 gets the customer icon; any other value, including unknown ones, falls back to
     * the shop icon.
     */
    private fun getIconRes(type: Int) =
        if (type == 2) {
            DrawableIds.ic_map_mark_mission_plan_customer
        } else {
            DrawableIds.ic_map_mark_mission_plan_shop
        }

    /*
     * 构建并添加导航的标记
     */
    fun buildNavigationMark(
        mapView: MapBoxMapView,
        routeMissionMarkModel: RouteMissionMarkModel
    ) {

        // The tips view is built from the model's address rather than from its sort number.
        val view =
            markViewHelper.createNavigationTipsView(mapView.getContext(), routeMissionMarkModel.address)
        val launchParams = HashMap<String, String>()
        launchParams["mark_icon_type"] = "mark_navigation@"
        launchParams["map_view_key_navigation_lat"] = routeMissionMarkModel.latitude
        launchParams["map_view_key_navigation_lng"] = routeMissionMarkModel.longitude
        launchParams["map_view_key_navigation_address"] = routeMissionMarkModel.address
        // Key example: address "X" with type 1 gives "mark_navigation@&X&1". The prefix keeps
        // these keys apart from the orderSn-based keys of mission marks.
        val key =
            "mark_navigation@" + "&" + routeMissionMarkModel.address + "&" + routeMissionMarkModel.type
        val latLngModel = LngLatModel(
            lng = CoordinateConverter.toDouble(routeMissionMarkModel.longitude),
            lat = CoordinateConverter.toDouble(routeMissionMarkModel.latitude)
        )
        // Offset example: a bitmap 120 px high gives -(120) / 6.0 - 30 = -50.0, so taller tips
        // views get a larger offset. The sort value 11.0 differs from the 1.0 used for mission
        // marks.
        ViewBitmapRenderer.render(view)?.let {
            val buildIconModel = MarkIconOptionModel.Builder(key)
                .withLatLng(latLngModel)
                .withBitmap(it)
                .withExtras(launchParams)
                .withIconOffsetWithUpDown(-(it.height) / 6.0 - 30)//偏移量
                .withSort(11.0)
                .build()
            mapView.removeMarkIcon(buildIconModel)
        }
    }
}
