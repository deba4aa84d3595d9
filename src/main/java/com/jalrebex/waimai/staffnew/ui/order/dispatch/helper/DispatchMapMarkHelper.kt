/*
 * Turns a DispatchPackageBean into map markers, dotted route lines and list items for the dispatch
 * screen, always reading only the first DispatchSinglePackageBean in dataList. buildLocationMarker
 * keys each location marker as "orderSn&type" and stores the order number, location type and
 * coordinates in its extras. buildNavigationMarkIcon reads the same extras keys back to find that
 * location again and build an address-tip marker. drawRoutePolylines links the map's current
 * position to the first location and then each location to the next. buildDispatchItems yields one
 * head model followed by one model per order.
 */
package com.jalrebex.waimai.staffnew.ui.order.dispatch.helper

import android.content.Context
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolyLineOptionModel
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.ixrotix.panda.android.lib.tool.CoordinateConverter
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.DispatchPackageBean
import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.DispatchSinglePackageBean
import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.PackageLocationBean
import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.PackageOrderInfoBean
import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.model.BaseDispatchOrderModel
import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.model.DispatchGroupMealOrderModel
import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.model.DispatchOrderHeadModel
import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.model.DispatchOrderItemModel
import com.jalrebex.waimai.staffnew.ui.other.map.taskplanning.entity.RoutePointPairwiseModel
import com.jalrebex.waimai.staffnew.widget.mapview.helper.MarkViewHelper
import com.jalrebex.waimai.staffnew.ui.order.main.detail.helper.BitmapHelper
import app.render.ViewBitmapRenderer
import app.res.ColorRes2
import app.res.DrawableIds

class DispatchMapMarkHelper {

    /**
     * Used only by buildLocationMarker; the navigation path uses the MarkViewHelper passed in by
     * the caller.
     */
    private val markViewHelper by lazy { MarkViewHelper() }

    /**
     * 更新导航标记
     *
     * @param lastMarkViewData 展开项的原始记录
     * @param packageBean  整体数据
     */
    fun showNavigationMark(
        mapView: MapBoxMapView,
        markViewHelp: MarkViewHelper,
        lastMarkViewData: Map<String, String>,
        packageBean: DispatchPackageBean
    ) {
        // Builds the navigation-tip marker for the record and hands it to removeMarkIcon. The
        // marker key is "mark_navigation@&" plus the address.
        mapView.removeMarkIcon(
            buildNavigationMarkIcon(lastMarkViewData, packageBean, markViewHelp, mapView.context)
        )
    }

    /**
     * 构建导航信息文字标记图标
     *
     * @param targetRecord 展开项的原始记录
     * @param packageBean  整体数据
     */
    private fun buildNavigationMarkIcon(
        targetRecord: Map<String, String>,
        packageBean: DispatchPackageBean,
        markViewHelper: MarkViewHelper,
        context: Context,
    ): MarkIconOptionModel {
        // 标记点的位置信息
        val targetOrderSn = targetRecord["mark_view_key_order"] ?: ""
        // These keys match the extras written by buildLocationMarker. The type must be numeric,
        // because findPackageLocation calls toInt on it.
        val targetLocationType = targetRecord["mark_view_key_location_type"] ?: ""
        // When nothing matches, the result is null. The tip text then comes from the empty
        // fallback and the position falls back to longitude 0.0, latitude 0.0.
        val locationBean = findPackageLocation(packageBean, targetOrderSn, targetLocationType)

        val navigationTips = locationBean?.address ?: ""
        val view = markViewHelper.createNavigationTipsView(context, navigationTips)
        val bitmap = BitmapHelper.viewToBitmap(view)
        val navigationLatitude = locationBean?.latitude
        val navigationLongitude = locationBean?.longitude
        val extras = hashMapOf<String, String?>()
        // This tag marks the icon as a navigation tip, unlike location markers, which are tagged
        // "mark_view_from_to".
        extras["mark_icon_type"] = "mark_navigation@"
        extras["map_view_key_navigation_lat"] = navigationLatitude
        extras["map_view_key_navigation_lng"] = navigationLongitude
        extras["map_view_key_navigation_address"] = navigationTips
        // The icon is raised by a quarter of the bitmap height. For example, an 80 px tall bitmap
        // gives an offset of -20.0.
        val builder = MarkIconOptionModel.Builder(
            "mark_navigation@&$navigationTips"
        ).withExtras(extras)
            .withIconOffsetWithUpDown(-(bitmap.height / 4f).toDouble())
            .withBitmap(bitmap).withLatLng(
                LngLatModel(
                    navigationLongitude?.toDouble() ?: 0.0,
                    navigationLatitude?.toDouble() ?: 0.0
                )
            )
        return builder.build()
    }

    /**
     * 查找对应的标记点信息
     *
     * @param packageBean    整体数据
     * @param targetOrderSn  展开项的订单编号
     * @param locationType   展开项的标记类型
     */
    private fun findPackageLocation(
        packageBean: DispatchPackageBean, targetOrderSn: String, locationType: String
    ): PackageLocationBean? {
        var resultBean: PackageLocationBean? = null
        // Only the first package's locations are searched.
        if (ListUtils.isValidIndex(packageBean.dataList, 0)) {
            val orderBeanAll = packageBean.dataList[0].locations
            val orderBeans = ArrayList<PackageLocationBean>()
            orderBeanAll.forEach {
                if (it.orderSn == targetOrderSn && it.type == locationType.toInt()) {
                    orderBeans.add(it)
                }
            }
            if (ListUtils.isValidIndex(orderBeans, 0)) {
                resultBean = orderBeans[0]
            }
        }
        return resultBean
    }

    /**
     * 添加位置标记
     */
    fun addLocationMarkers(mapView: MapBoxMapView, packBean: DispatchPackageBean) {
        // An empty dataList returns without touching the map, so any existing markers stay.
        val singleBean: DispatchSinglePackageBean = packBean.dataList.firstOrNull() ?: return
        val markers: MutableList<MarkIconOptionModel> = ArrayList()
        // The number drawn on each marker is the index plus one. For example, the third location
        // shows 3.
        singleBean.locations?.withIndex()?.forEach { (sort, locationBean) ->
            val iconModel: MarkIconOptionModel? = buildLocationMarker(
                mapView, locationBean,
                singleBean.orderInfoList, sort + 1
            )
            if (iconModel != null) {
                markers.add(iconModel)
            }
        }
        // Markers are replaced only when at least one was built, so if every render fails the old
        // markers stay.
        if (ListUtils.hasElements(markers)) {
            mapView.replaceMarkIcons(markers, 20.0)
        }

    }

    fun buildLocationMarker(
        mapView: MapBoxMapView,
        locationBean: PackageLocationBean?,
        orderInfoList: List<PackageOrderInfoBean>,
        sort: Int
    ): MarkIconOptionModel? {
        if (locationBean == null)
            return null
        // For example, orderSn "A1" with type 2 gives the key "A1&2".
        val markKey = "${locationBean.orderSn}&${locationBean.type}"
        // buildNavigationMarkIcon later reads these extras back to find the same location.
        val extras: MutableMap<String, String> = HashMap()
        extras["mark_icon_type"] = "mark_view_from_to"
        extras["mark_view_key_order"] = locationBean.orderSn
        extras["mark_view_key_location_type"] = locationBean.type.toString()
        extras["map_view_key_navigation_lat"] = locationBean.latitude
        extras["map_view_key_navigation_lng"] = locationBean.longitude

        //构建 view 对象
        val view = markViewHelper.createMarkViewWithSort(
            mapView.context,
            getPlanMarkIconRes(
                locationBean.type, containsOrder(locationBean.orderSn, orderInfoList)
            ), sort
        )

        //构建 bitmap
        val bitmap = ViewBitmapRenderer.render(view)
        // Rendering can return null. In that case no marker is built, and addLocationMarkers skips
        // this location.
        return if (bitmap != null) {
            val builder = MarkIconOptionModel.Builder(markKey).withBitmap(bitmap).withLatLng(
                LngLatModel(
                    CoordinateConverter.toDouble(locationBean.longitude),
                    CoordinateConverter.toDouble(locationBean.latitude)
                )
            ).withExtras(extras)
                .withIconSize(1.0)
                .withSort(1.0)
                .withIconOffsetWithUpDown(-20.0)
            builder.build()
        } else {
            null
        }
    }

    /**
     * Type 2 picks a customer icon and every other type picks a shop icon. The red variant is used
     * when the location's order number is in orderInfoList.
     */
    private fun getPlanMarkIconRes(type: Int, red: Boolean) = if (type == 2) {
        if (red) DrawableIds.ic_map_mark_mission_plan_customer_red else
            DrawableIds.ic_map_mark_mission_plan_customer
    } else {
        if (red) DrawableIds.ic_map_mark_mission_plan_shop_red else
            DrawableIds.ic_map_mark_mission_plan_shop
    }

    /*
    * 是否包含订单
    * */
    private fun containsOrder(orderSn: String, orderInfoList: List<PackageOrderInfoBean>): Boolean {
        // Returns true at the first matching order number. An empty list gives false.
        if (orderInfoList.isNotEmpty()) {
            orderInfoList.forEach { orderInfo ->
                if (orderSn == orderInfo.orderSn) {
                    return true
                }
            }
        }
        return false
    }
    /**
     * 获取订单相关的标记
    */
    fun getOrderLocations(singlePackageBean: DispatchSinglePackageBean):List<LngLatModel>{
        // A location is added once for each orderInfo with the same orderSn, so duplicate order
        // numbers give duplicate points. The output keeps the order of locations.
        val orderLocations = mutableListOf<PackageLocationBean>()
        singlePackageBean.locations.forEach { location ->
            singlePackageBean.orderInfoList.forEach { orderInfo ->
                if (orderInfo.orderSn == location.orderSn)
                    orderLocations.add(location)
            }
        }
        return orderLocations.map {
            LngLatModel(it.longitude.toDouble(), it.latitude.toDouble())
        }.toList()
    }

    /**
     * 任务规划的标记点间画路线
     */
    fun drawRoutePolylines(mapboxView: MapBoxMapView, packBean: DispatchPackageBean) {
        val pairList = ArrayList<RoutePointPairwiseModel>()
        // Without a current map position, nothing is drawn.
        val currentLatLng = mapboxView.getLngLatModel() ?: return
        if (ListUtils.isValidIndex(packBean.dataList, 0)) {
            val locations = packBean.dataList[0].locations
            // For n locations this gives n segments. For example, with 3 locations: current
            // position to L0, L0 to L1, and L1 to L2.
            locations?.let { locationIt ->
                locationIt.forEachIndexed { i, locationBean ->
                    if (i == 0) {
                        // 我的位置-第一个点的连线
                        val pointPairList1 = ArrayList<LngLatModel>()
                        pointPairList1.add(currentLatLng)
                        pointPairList1.add(
                            LngLatModel(
                                locationBean.longitude.toDouble(),
                                locationBean.latitude.toDouble()
                            )
                        )
                        // The first segment is labelled with the first location's order number and
                        // type.
                        pairList.add(
                            RoutePointPairwiseModel(
                                locationBean.orderSn,
                                locationBean.type,
                                pointPairList1
                            )
                        )
                    }
                    if (ListUtils.isValidIndex(locationIt, i + 1)) {
                        // 规划连线
                        val pointPairList = ArrayList<LngLatModel>()
                        val nextPosition = locationIt[i + 1]
                        pointPairList.add(
                            LngLatModel(
                                locationBean.longitude.toDouble(),
                                locationBean.latitude.toDouble()
                            )
                        )
                        pointPairList.add(
                            LngLatModel(
                                nextPosition.longitude.toDouble(),
                                nextPosition.latitude.toDouble()
                            )
                        )
                        // Each segment is labelled with the point it leads to, not the point it
                        // starts from.
                        pairList.add(
                            RoutePointPairwiseModel(
                                //需要画到的位置的 sn 和类型
                                nextPosition.orderSn, nextPosition.type, pointPairList
                            )
                        )
                    }
                }
            }
        }
        if (ListUtils.hasElements(pairList)) {
            pairList.forEach {
                val positionList = it.pointList
                if (ListUtils.sizeOf(positionList) < 2) return
                // A route type of 1 gets c_ffa800, and any other type gets c_00CA9D.
                val lineColor =
                    if (it.routeType == 1) ColorRes2.c_ffa800 else ColorRes2.c_00CA9D
                val option =
                    PolyLineOptionModel.Builder(PolyLineOptionModel.TYPE_DOTTED_LINE)
                        .withLineColor(lineColor)
                        .withLineWidth(5.0)
                        .withLineDashArray(
                            ArrayList(listOf<Double>(0.0, 1.6))
                        ).withLineCap(
                            PolyLineOptionModel.LINE_CAP_ROUND
                        ).withLngLatModel(
                            positionList
                        ).build()

                // Lines are added without removing earlier ones, so repeated calls stack polylines
                // on the map.
                mapboxView.addPolyLine(option)
            }
        }
    }

    /**
     * The head model is always at index 0, followed by the order models. The list is typed Any so
     * it can hold both kinds of model.
     */
    fun buildDispatchItems(packageBean: DispatchPackageBean): ArrayList<Any> {
        val items = ArrayList<Any>()
        // 头信息
        items.add(buildOrderHeadModel(packageBean))
        items.addAll(buildOrderModels(packageBean))
        return items
    }

    private fun buildOrderHeadModel(bean: DispatchPackageBean): DispatchOrderHeadModel {
        val model = DispatchOrderHeadModel()
        // With an empty dataList, the head model keeps its defaults.
        if (ListUtils.isValidIndex(bean.dataList, 0)) {
            val data = bean.dataList[0]
            model.price = data.incomeTotal ?: ""
            // A package that cannot be rejected counts as a focus dispatch.
            model.isFocusDispatch = !data.isRejectable
            model.deliveryTime = data.deliveryTime
            model.addIncome = data.addIncome
            model.orderCount = data.orderCount
            model.countTime = data.durationTime.toInt()
            model.isAddIncomeFlag = data.isAddIncomeFlag
            // Only the exact string "1" turns the tips on; any other value, null included, turns
            // them off.
            model.isTipsShow = data.tipsShow == "1"
            model.feeInfoText = data.feeInfoText
            // 代取信息
            model.insteadOrder = data.insteadOrder
            model.insteadOrderAmount = data.insteadOrderAmount
            // 订单标签信息
            model.totalLabelInfoList = data.totalLabelInfoList
            model.orderPackageLabelList = data.orderPackageLabelList
            model.additionalBusiness = getAdditionalBusinessFlag(data)
            
            model.seattleMinimumWageDesc = data.seattleMinimumWageDesc
            model.seattleTimeDistanceDesc = data.seattleTimeDistanceDesc
            
            model.orderPackageActInfo = data.orderPackageActInfo
        }
        return model
    }

    /**
     * Returns 1 at the first order whose businessAmountDTO has a non-empty orderTag; otherwise
     * returns 0.
     */
    private fun getAdditionalBusinessFlag(bean: DispatchSinglePackageBean): Int {
        bean.orderInfoList.forEach { order ->
            if (order.businessAmountDTO != null && StringUtils.hasContent(order.businessAmountDTO?.orderTag)) {
                return 1 // 有额外业务
            }
        }
        return 0 // 无额外业务标识
    }

    private fun buildOrderModels(bean: DispatchPackageBean): Collection<BaseDispatchOrderModel> {
        val models = ArrayList<BaseDispatchOrderModel>()
        if (ListUtils.isValidIndex(bean.dataList, 0)) {
            val orderInfoList = bean.dataList[0].orderInfoList
            // 订单信息
            orderInfoList?.forEach { orderInfo ->
                // 判断是否为集合单订单，集合单订单使用新的实体模型
                val model = if (orderInfo.deliveryOrderType == 4) {
                    // Both model types take distanceUnit from the outer package bean, not from the
                    // single package.
                    DispatchGroupMealOrderModel(orderInfo, bean.distanceUnit)
                } else {
                    // 普通订单实体模型
                    DispatchOrderItemModel(orderInfo, bean.distanceUnit)
                }
                models.add(model)
            }
        }
        return models
    }
}
