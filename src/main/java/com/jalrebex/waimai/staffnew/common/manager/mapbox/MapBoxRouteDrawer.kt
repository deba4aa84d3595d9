/*
 * Requests a driving-with-traffic route from the Mapbox Directions client for a list of
 * coordinates and draws the first returned geometry as a polyline on a MapBoxMapView. drawRoute
 * colours the line by route type, while drawStyledRoute applies a caller-supplied colour, border
 * and repeating icon. Both skip the request for fewer than two points, name the map source and
 * layer after finalIndex, and log each call with its source tag.
 */
package com.jalrebex.waimai.staffnew.common.manager.mapbox

import app.analytics.AnalyticsTracker
import app.camera.AppHelper
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolyLineOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.SymbolLayerOptionModel
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.ixrotix.panda.android.lib.tec.log.TLog
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.model.RouteDirectionLineStyleModel
import map.directions.MapboxDirectionsClient
import app.res.ColorRes2

object MapBoxRouteDrawer {

    /**
     * 构建自定义线条样式具体实现
     */
    private fun buildStyledLineOption(options: RouteDirectionLineStyleModel): PolyLineOptionModel {
        // Widths are fixed at 10 for the line and 2 for its border, and the symbol layer repeats
        // the style's icon along the line every 20 units at size 1.
        return PolyLineOptionModel.Builder(PolyLineOptionModel.TYPE_LINE)
            .withLineColor(options.lineColor)
            .withLineWidth(10.0)
            .withLineBorderColor(options.lineBorderColor)
            .withLineBorderWidth(2.0)
            .withSymbolLayerOption(
                SymbolLayerOptionModel.Builder(SymbolLayerOptionModel.SymbolPlacementLine)
                    .withSymbolSpacing(20.0)
                    .withIconImage(options.iconImage)
                    .withIconSize(1.0)
                    .build()
            )
            .build()
    }

    /**
     * 根据路线类型构建线条样式 toShopColor 当前去往商户颜色 toCustomerColor 当前去往顾客颜色
     */
    private fun buildLineOption(routeType: Int,toShopColor: Int,toCustomerColor: Int): PolyLineOptionModel {
        return PolyLineOptionModel.Builder(PolyLineOptionModel.TYPE_LINE)
            .withLineColor(
                when (routeType) {
                    // Only type 1 gets the shop colour; any other value, such as 0 or 2, falls
                    // through to the customer colour, and both are drawn 6 wide.
                    1 -> toShopColor
                    else -> toCustomerColor
                }
            ).withLineWidth(6.0)
            .build()
    }

    fun drawRoute(
        source: String,
        mapboxView: MapBoxMapView,
        routeType: Int,
        routeCoordinatesList : ArrayList<LngLatModel>, //经纬度坐标点集合
        finalIndex: Int,  //最终的序列位置
        toShopColor :Int = ColorRes2.c_ffa600, //默认当前去往商户颜色
        toCustomerColor:Int = ColorRes2.c_00CA9D, //默认当前去往顾客颜色
    ) {
        // A route needs at least an origin and a destination, so lists with zero or one point
        // return before any request or logging happens.
        if(ListUtils.sizeOf(routeCoordinatesList)<2){
            return
        }
        val mapBoxAccessToken=AppHelper.getAppComponent().getMapBoxToken()
        // get route data
        MapboxDirectionsClient.requestRoutes(
            mapBoxAccessToken,
            "driving-traffic",
            routeCoordinatesList,
            { directionsRouteModels ->
                // draw route line
                if (ListUtils.isValidIndex(directionsRouteModels, 0)) {
                    // Ids derive from finalIndex, e.g. 3 gives custom_source_3 and custom_layer_3,
                    // so calls with the same index pass the same ids to the map view.
                    val sourceId = "custom_source_$finalIndex"
                    val layerId = "custom_layer_$finalIndex"
                    // Only the first route in the response is drawn; an empty response draws
                    // nothing.
                    mapboxView.addPolyLineFromGeometry(
                        directionsRouteModels[0].geometry,
                        buildLineOption(routeType, toShopColor, toCustomerColor),
                        sourceId,
                        layerId
                    )
                }
            },
            {
                // route request failed
            })
        // Runs once the request has been issued, outside both callbacks, so it does not depend on
        // whether the route comes back or fails.
        registerAnalytics(source)
    }

    /**
     * 配送中自定义绘制指定坐标点的集合线条骑手->商家-玩家
     */
    fun drawStyledRoute(
        source: String,
        mapboxView: MapBoxMapView,
        routeCoordinatesList : MutableList<LngLatModel>,  //经纬度坐标点集合
        finalIndex: Int,//最终的序列位置
        routeDirectionLineStyleModel: RouteDirectionLineStyleModel  //当前自定义地图线条样式模型
    ) {
        // The guard matches drawRoute's; the two methods differ only in the line style they build.
        if(ListUtils.sizeOf(routeCoordinatesList)<2){
            return
        }
        val mapBoxAccessToken=AppHelper.getAppComponent().getMapBoxToken()
        // get route data
        MapboxDirectionsClient.requestRoutes(
            mapBoxAccessToken,
            "driving-traffic",
            routeCoordinatesList,
            { directionsRouteModels ->
                // draw route line
                if (ListUtils.isValidIndex(directionsRouteModels, 0)) {
                    val sourceId = "custom_source_$finalIndex"
                    val layerId = "custom_layer_$finalIndex"
                    mapboxView.addPolyLineFromGeometry(
                        directionsRouteModels[0].geometry,
                        buildStyledLineOption(routeDirectionLineStyleModel),
                        sourceId,
                        layerId
                    )
                }
            },
            {
                // route request failed
            })
        registerAnalytics(source)
    }


    /**
     * Sends the same source value to TLog under the key source and to the analytics tracker under
     * page_source.
     */
    private fun registerAnalytics(source: String) {
        TLog.getInstance().logWithParams("pd_mapbox_directions", "骑手调用Mapbox计算路线", { map -> map.putAll(mapOf("source" to source)) })
        AnalyticsTracker.getInstance().track("delivery_pd_mapbox_directions", { params -> params.put("page_source", source) })
    }
}
