/*
 * Requests road routes for pairs of points from a remote routing API and draws the returned lines
 * on a Mapbox map view. Each public entry point builds one request from its pairwise models and
 * sends it through requestMapRoutes. The response callbacks run on the main thread. On success,
 * each parsed route is drawn as its own polyline. On failure, every input item is handed to
 * MapBoxRouteDrawer instead. parseMapRoutes keeps one entry per response item, which lets the
 * success path match drawn lines back to input items by index.
 */
package com.jalrebex.waimai.staffnew.common.manager.mapbox

import app.res.ColorRes2
import app.remote.MapApi
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolyLineOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.SymbolLayerOptionModel
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.model.RouteDirectionLineStyleModel
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.requestparams.OrderRoutePlanRequestParams
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.requestparams.RoutePlanPoint
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.requestparams.RoutePlanPointRequestParams
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.routeplan.OrderMapRouteBean
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.routeplan.OrderMapRouteRespBean
import com.jalrebex.waimai.staffnew.ui.other.map.taskplanning.entity.RoutePointPairwiseModel
import com.valdavel.framework.net.observer.SilentObserver
import request.RequestExecutor
import scheduler.SchedulerProvider
/**
 * Holds no state; source and layer ids are derived from indices on every call.
 */
object MapBoxRouteDrawer2 {

    /**
     * Used only by drawRoutePlan. Compared with buildPlainLineOptions, it draws a wider line (10.0
     * instead of 6.0), adds a border and repeats the style's icon along the line.
     */
    private fun buildLineStyle2(style: RouteDirectionLineStyleModel) = PolyLineOptionModel.Builder(
        PolyLineOptionModel.TYPE_LINE
    ).withLineColor(
        style.lineColor
    ).withLineWidth(
        10.0
    ).withLineBorderColor(
        style.lineBorderColor
    ).withLineBorderWidth(
        2.0
    ).withSymbolLayerOption(
        SymbolLayerOptionModel.Builder(
            SymbolLayerOptionModel.SymbolPlacementLine
        ).withSymbolSpacing(
            20.0
        ).withIconImage(
            style.iconImage
        ).withIconSize(
            1.0
        ).build()
    ).build()

    // 构建线条样式，按路线类型取颜色
    private fun buildPlainLineOptions(
        routeType: Int,
        colorRouteDelivery: Int = ColorRes2.c_ffa600,
        colorRouteCollection: Int = ColorRes2.c_00CA9D
    ): PolyLineOptionModel {
        // Only routeType 1 picks the delivery colour; any other value, such as 0 or 2, falls to
        // the collection colour.
        val lineColor = if (routeType == 1) colorRouteDelivery else colorRouteCollection
        return PolyLineOptionModel.Builder(PolyLineOptionModel.TYPE_LINE).withLineColor(lineColor)
            .withLineWidth(
                6.0
            )
            .build()
    }

    // 全量数据
    private fun buildRoutePlanParams(mList: List<RoutePointPairwiseModel>): OrderRoutePlanRequestParams {
        // One params object is made per input item, so position n in the request belongs to input
        // item n.
        val routePlanPointRequestParams = ArrayList<RoutePlanPointRequestParams>(
            mList.size
        )
        mList.forEach { item ->
            val params = RoutePlanPointRequestParams()
            params.orderSn = item.orderSn
            val points = item.pointList
            // With three or more points, only points[0] and points[1] are sent. With fewer than
            // two, only orderSn is set and both endpoints keep their defaults.
            if (ListUtils.sizeOf(points) >= 2) { // 两两组成一组
                val fromPoint = points[0]
                val toPoint = points[1]
                // RoutePlanPoint is built longitude first, then latitude.
                params.fromPoint = RoutePlanPoint(
                    fromPoint.lng, fromPoint.lat
                )
                params.toPoint = RoutePlanPoint(
                    toPoint.lng, toPoint.lat
                )
            }
            // The item is added even without endpoints, so later items keep their positions.
            routePlanPointRequestParams.add(params)
        }
        val bean = OrderRoutePlanRequestParams()
        bean.point = routePlanPointRequestParams
        return bean
    }

    private fun requestMapRoutes(
        params: OrderRoutePlanRequestParams,
        successCallback: (routes: List<List<LngLatModel>>) -> Unit,
        failureCallback: () -> Unit
    ) {
        // Switching to the main thread lets both callbacks touch the map view directly.
        RequestExecutor.execute(MapApi.planRoute(params)).observeOn(SchedulerProvider.mainThread()
        ).subscribe(object : SilentObserver<OrderMapRouteRespBean>() {
            // The failure body is not inspected; any failure goes straight to the fallback
            // drawing.
            override fun onFailure(t: OrderMapRouteRespBean) {
                failureCallback()
            }

            override fun onSuccess(result: OrderMapRouteRespBean) {
                // Only mapStatus 0 with at least one drawable route counts as success; anything
                // else, including a request error or routes that all parse to nothing, goes to
                // the fallback.
                val lineRoutes = if (result.mapStatus == 0 && ListUtils.hasElements(result.mapRoutes)) parseMapRoutes(result.mapRoutes) else null
                // For example, a parsed result of [[], [a, b], []] counts as success, and only
                // index 1 is drawn. If every list is empty, the fallback draws every input item.
                if (lineRoutes != null && lineRoutes.any { it.isNotEmpty() }) {
                    successCallback(lineRoutes)
                } else {
                    failureCallback()
                }
            }
        })
    }

    /**
     * Only the first entry of each item's routes is read; any further alternatives are ignored.
     */
    private fun parseMapRoutes(routes: List<OrderMapRouteBean>): List<List<LngLatModel>> {
        val lineRoutePointList = ArrayList<MutableList<LngLatModel>>()
        routes.forEach { item ->
            if (ListUtils.hasElements(item.routes)) {
                val lineRouteInfo = item.routes[0]
                val coordinatesList = lineRouteInfo?.geometry?.coordinates?.let { coordinates ->
                    val filteredList = ArrayList<MutableList<Double>>()
                    coordinates.forEach { coords ->
                        val topLevel = coords as MutableList<Double>
                        // Each coordinate needs at least two values. Its first value becomes the
                        // longitude and its second the latitude. So [x, y, z] becomes
                        // LngLatModel(x, y), and [x] alone is dropped.
                        if (ListUtils.sizeOf(topLevel) >= 2) {
                            filteredList.add(topLevel)
                        }
                    } // 过滤掉不足两个值的坐标
                    ArrayList<LngLatModel>(
                        filteredList.size
                    ).apply {
                        filteredList.forEach { item ->
                            add(LngLatModel(item[0], item[1]))
                        }
                    }
                }
                // Routes that end up with no usable coordinates are kept as empty lists, so
                // positions in the result stay in the request order.
                lineRoutePointList.add(coordinatesList ?: ArrayList())
            } else {
                // A response item with no routes still takes its slot, as an empty list.
                lineRoutePointList.add(ArrayList())
            }
        }
        return lineRoutePointList
    }

    // 绘制订单目的地最优路线
    fun drawOrderRoutes(mapboxView: MapBoxMapView, routePointPairwiseModelList: List<RoutePointPairwiseModel>) {
        // Result indices follow the request order; empty routes are skipped. An index outside the input list
        // gets route type 1, the delivery colour. Each line gets its own source and layer id from
        // that index.
        requestMapRoutes(
            buildRoutePlanParams(routePointPairwiseModelList),
            successCallback = { lineRouteCoordinates ->
                lineRouteCoordinates.forEachIndexed { index, coordinate ->
                    if (coordinate.isEmpty()) return@forEachIndexed
                    // The response may hold more entries than the input list, so the index is
                    // checked before routeType is read.
                    val routeType = if (ListUtils.isValidIndex(
                            routePointPairwiseModelList, index
                        )
                    ) routePointPairwiseModelList[index].routeType else 1
                    // For index 2 the ids are custom_source_2 and custom_layer_2. These ids repeat
                    // on every call to drawOrderRoutes with the same number of routes.
                    mapboxView.addPolyLineFromCoordinates(
                        coordinate,
                        buildPlainLineOptions(
                            routeType
                        ),
                        "custom_source_$index",
                        "custom_layer_$index"
                    )
                }
            },
            failureCallback = {
                routePointPairwiseModelList.forEachIndexed { index, item ->
                    MapBoxRouteDrawer.drawRoute(
                        "订单详情页",
                        mapboxView,
                        item.routeType,
                        item.pointList,
                        index
                    )
                }
            })
    }

    // 绘制订单目的地最优路线
    fun drawRoutePlan(
        mapboxView: MapBoxMapView,
        routePointPairwiseModelList: List<RoutePointPairwiseModel>,
        pickTaskGroupIndex: Int,
        drawLineStyle: RouteDirectionLineStyleModel
    ) {
        // Each line here gets its own source and layer id built from pickTaskGroupIndex and
        // the route's position.
        requestMapRoutes(
            buildRoutePlanParams(routePointPairwiseModelList),
            successCallback = { lineRouteCoordinates ->
                lineRouteCoordinates.forEachIndexed { index, coordinate ->
                    if (coordinate.isEmpty()) return@forEachIndexed
                    // The group index keeps ids from different groups apart. For example, group 3,
                    // route 0 gives custom_source_3_0, while group 4 gives custom_source_4_0.
                    // Every line in this call shares one style, and route type is not used.
                    mapboxView.addPolyLineFromCoordinates(
                        coordinate,
                        buildLineStyle2(
                            drawLineStyle
                        ),
                        "custom_source_${pickTaskGroupIndex}_$index",
                        "custom_layer_${pickTaskGroupIndex}_$index"
                    )
                }
            },

            failureCallback = {
                routePointPairwiseModelList.forEachIndexed { index, item ->
                    MapBoxRouteDrawer.drawStyledRoute(
                        "路径规划页",
                        mapboxView,
                        item.pointList,
                        index,
                        drawLineStyle
                    )
                }
            })
    }
}
