/*
 * Loads the courier's delivering plan from DeliveryApi and publishes it in planLiveData. Every map
 * helper (marks, route points, pairwise routes, current route, mark lookup, order counts) rebuilds
 * its result from that live value on each call. Before a load succeeds, these helpers return empty
 * or null results. Marks are ordered with the first current order first (missionSort 1), then the
 * waiting items in list order. The two mark methods send a status update through
 * DeliveryOrderActions, which reports back via updateStatusLiveData, and then raise the dispatched
 * flag.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.routeplan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api.delivery2.DeliveryApi
import app.listener.OrderStatusHelper
import app.tracking.UserSession
import app.common.AppEventBus
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.tool.CoordinateConverter
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderDeliveryHelper
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveringOrderItemBean
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.UpdateOrderStatusResultModel
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.RouteMissionPlanRespBean
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.RouteMissionPlanViewParams
import com.jalrebex.waimai.staffnew.ui.other.map.taskplanning.entity.RouteMissionMarkModel
import com.jalrebex.waimai.staffnew.ui.other.map.taskplanning.entity.RouteMissionPlanningBean
import com.jalrebex.waimai.staffnew.ui.other.map.taskplanning.entity.RoutePointPairwiseModel
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.observer.LoadingObserver
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet

class RouteMissionPlanViewModel(savedStateHandle: SavedStateHandle) : BaseActivityViewModel<RouteMissionPlanViewParams>(savedStateHandle) {

    /**
     * Holds the last plan that was published; errorLiveData receives true when the request itself
     * fails.
     */
    val planLiveData by lazy { MutableLiveData<RouteMissionPlanRespBean>() }
    val errorLiveData by lazy { MutableLiveData<Boolean>() }

    val updateStatusLiveData by lazy { MutableLiveData<UpdateOrderStatusResultModel>() }
    /**
     * Set by either mark method and never cleared here, so once it is true it stays true for the
     * life of this ViewModel.
     */
    private var dispatched = false

    fun isDispatched(): Boolean = dispatched

    /**
     * When backToHomeWhenNoData is true and both lists are empty, the plan is not published.
     * Instead the order lists are refreshed, order tab 1 and home tab 0 are selected, and the home
     * screen is opened. When the flag is false, an empty plan is still published.
     */
    fun loadRoutePlan(backToHomeWhenNoData: Boolean = false) {
        sendRequest(DeliveryApi.fetchDeliveringPlan()).subscribe(object : LoadingObserver<RouteMissionPlanRespBean>(this) {
            override fun onSuccess(routeMissionPlanRespBean: RouteMissionPlanRespBean) {
                if (
                    backToHomeWhenNoData &&
                    ListUtils.isEmpty(routeMissionPlanRespBean.currentList) &&
                    ListUtils.isEmpty(routeMissionPlanRespBean.waitingList)
                ) {
                    callView {
                        DeliveryOrderActions.refreshAllOrderLists()
                        DeliveryOrderActions.postSelectOrderListTab(1)
                        AppEventBus.getInstance().with("key_select_home_navigation_tab", Int::class.java).postValue(0)
                        it.navi.navigate("/app/ui/home/main/HomeActivity")
                    }
                } else {
                    planLiveData.value = routeMissionPlanRespBean
                }
            }

            override fun onFailure(t: RouteMissionPlanRespBean) {
                // For any business failure except result code 299999 the screen navigates back;
                // with that code it stays where it is.
                if (t.superResultCode != 299999) {
                    callView { it.navi.back() }
                }
            }

            override fun onErrors(t: Throwable?) {
                // postValue lets this error callback run on any thread.
                errorLiveData.postValue(true)
            }
        })
    }

    fun markOrderDelivered(orderItem: DeliveringOrderItemBean) {
        val delivered = OrderDeliveryHelper.createModelFromItem(orderItem)
        callView {
            DeliveryOrderActions.dispatchOrderStatusUpdate(it, delivered,updateStatusLiveData)
        }
        // The flag is set as soon as the update is handed off, not when its result comes back.
        dispatched = true
    }

    /**
     * Works exactly like markOrderDelivered: it builds the same model from the item and sends it
     * through the same dispatch call.
     */
    fun markOrderReceived(orderItem: DeliveringOrderItemBean) {
        val delivered = OrderDeliveryHelper.createModelFromItem(orderItem)
        callView {
            DeliveryOrderActions.dispatchOrderStatusUpdate(it, delivered,updateStatusLiveData)
        }
        dispatched = true
    }

    /**
     * Starts with the courier's location from UserSession when it exists, then adds one point per
     * mark. For example, one current order and two waiting items give 4 points.
     */
    fun getRoutePoints(): ArrayList<LngLatModel> {
        val pointList = ArrayList<LngLatModel>()

        UserSession.getState()?.run {
            pointList.add(LngLatModel(longitude, latitude))
        }

        buildMarks().forEach {
            pointList.add(
                LngLatModel(CoordinateConverter.toDouble(it.longitude), CoordinateConverter.toDouble(it.latitude))
            )
        }

        return pointList
    }

    /**
     * A null location gives an empty list. Otherwise each consecutive pair of marks becomes one
     * route, tagged with the end mark's orderSn and type. Marks [M0, M1, M2] give M0→M1 (tagged
     * M1) and M1→M2 (tagged M2), so n marks give n−1 routes, and zero or one mark gives none.
     */
    fun buildPairwiseRoutes(mLocation: LngLatModel?): ArrayList<RoutePointPairwiseModel> {
        val routes = arrayListOf<RoutePointPairwiseModel>()
        mLocation ?: return routes

        val markPoints = buildMarks()
        markPoints.forEachIndexed { index, startPoint ->
            if (ListUtils.isValidIndex(markPoints, index.inc())) {
                val pairs = arrayListOf<LngLatModel>()
                val endPoint = markPoints[index.inc()]
                pairs.add(LngLatModel(CoordinateConverter.toDouble(startPoint.longitude), CoordinateConverter.toDouble(startPoint.latitude)))
                pairs.add(LngLatModel(CoordinateConverter.toDouble(endPoint.longitude), CoordinateConverter.toDouble(endPoint.latitude)))
                routes.add(RoutePointPairwiseModel(endPoint.orderSn, endPoint.type, pairs))
            }
        }

        return routes
    }

    /**
     * Returns null when there is no plan or no location. If currentList is empty, the route holds
     * only the start point, with orderSn "" and type 1.
     */
    fun buildCurrentRoute(mLocation: LngLatModel?): RoutePointPairwiseModel? {
        val planBean = planLiveData.value ?: return null
        val pairs = arrayListOf<LngLatModel>()
        mLocation ?: return null

        pairs.add(LngLatModel(mLocation.lng, mLocation.lat))
        val endPoint = planBean.currentList?.firstOrNull()?.let {
            buildCurrentMark(it).apply {
                pairs.add(LngLatModel(CoordinateConverter.toDouble(longitude), CoordinateConverter.toDouble(latitude)))
            }
        }

        return RoutePointPairwiseModel(endPoint?.orderSn ?: "", endPoint?.type ?: 1, pairs)
    }

    /**
     * Only the first entry of currentList becomes a mark; any further current orders are left out
     * of the map.
     */
    fun buildMarks(): List<RouteMissionMarkModel> {
        val planBean = planLiveData.value ?: return arrayListOf()
        val marks = arrayListOf<RouteMissionMarkModel>()

        planBean.currentList?.firstOrNull()?.let {
            marks.add(buildCurrentMark(it))
        }

        planBean.waitingList?.forEachIndexed { index, item ->
            marks.add(buildWaitingMark(index, item))
        }

        return marks
    }

    /**
     * Matches on both orderSn and the type compared as text, so type 2 matches "2". A missing key
     * is compared as "", so a waiting mark with an empty orderSn can match a map that has no order
     * key.
     */
    fun findMark(markViewExtraMap: HashMap<String, String>): RouteMissionMarkModel? = buildMarks().find { it.orderSn == (markViewExtraMap["mark_view_key_order"] ?: "") && it.type.toString() == (markViewExtraMap["mark_view_key_location_type"] ?: "") }
    /**
     * Counts distinct order numbers from all of currentList and from every waiting item's
     * orderSnList. For example, current A plus waiting lists [A, B] and [B] gives 2.
     */
    fun getOrderCount(): Int {
        val list = planLiveData.value ?: return 0
        val set = LinkedHashSet<String>()

        list.currentList?.forEach {
            set.add(it.orderSn)
        }
        list.waitingList?.forEach {
            it.orderSnList?.forEach { order ->
                set.add(order.orderSn)
            }
        }
        return set.size
    }
    /**
     * Uses the same de-duplicated set as getOrderCount, kept in first-seen order, so the example
     * there yields "A,B"; without a plan the result is "".
     */
    fun getOrderSnJoined(): String {
        val list = planLiveData.value ?: return ""
        val set = LinkedHashSet<String>()

        list.currentList?.forEach {
            set.add(it.orderSn)
        }
        list.waitingList?.forEach {
            it.orderSnList?.forEach { order ->
                set.add(order.orderSn)
            }
        }
        return set.joinToString(",")
    }

    fun getTipsContent(): String = planLiveData.value?.tipsContent ?: ""

    /**
     * A delivered-stage order points at the customer with type 2; any other order points at the
     * shop with type 1.
     */
    private fun buildCurrentMark(item: DeliveringOrderItemBean): RouteMissionMarkModel {
        return RouteMissionMarkModel().apply {
            orderSn = item.orderSn
            latitude = if (item.isCustomerStage()) item.customerLat else item.shopLat
            longitude = if (item.isCustomerStage()) item.customerLon else item.shopLon
            address = if (item.isCustomerStage()) item.customerAddress else item.shopAddress
            type = if (item.isCustomerStage()) 2 else 1
            missionSort = 1
        }
    }

    private fun buildWaitingMark(index: Int, item: RouteMissionPlanningBean): RouteMissionMarkModel {
        return RouteMissionMarkModel().apply {
            // Takes the first order number of the item, or "" when orderSnList is empty.
            orderSn = if (ListUtils.hasElements(item.orderSnList)) item.orderSnList[0].orderSn else ""
            // Type 2 uses the consignee's location and address; any other type uses the shop's.
            latitude = if (item.type == 2) item.consigneeLatitude else item.shopLatitude
            longitude = if (item.type == 2) item.consigneeLongitude else item.shopLongitude
            address = if (item.type == 2) item.consigneeAddress else item.shopAddress
            type = item.type
            // Offset by 2 so the first waiting item follows the current mark's 1. The offset
            // applies even when there is no current mark.
            missionSort = index + 2
        }
    }

    private fun DeliveringOrderItemBean.isCustomerStage(): Boolean {
        return OrderStatusHelper.isDelivered(currentOptCode)
    }
}
