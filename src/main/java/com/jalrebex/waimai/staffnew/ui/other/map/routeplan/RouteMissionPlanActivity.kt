/*
 * The route plan screen. When the map style finishes loading, or fails to load, the view model
 * loads the plan. The result comes back through planLiveData into showPlan, which fills the paged
 * current-order cards and the waiting-order list, updates the page indicator and redraws marks and
 * route lines. Call, message and status actions on the cards go to the view model or to other
 * pages. A status result starts a fresh plan load that runs the same path again. Errors show the
 * no-network layout, whose retry button reloads. The embedded map view gets its lifecycle from
 * onStart, onStop and onPreDestroy.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.routeplan

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.camera.StatusBarUtils
import app.res.ViewIds
import app.tracking.UserConfigPrefs
import callback.MapStyleListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.basemap.map.entity.EdgeInsetsModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolyLineOptionModel
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderOperations
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.OrderCallRecordStore
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.NewOrderDetailViewParams
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveringOrderItemBean
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.UpdateOrderStatusResultModel
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.adapter.currentorder.CurrentRouteOrderAdapter
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.adapter.otherorder.OtherRouteOrderAdapter
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.dialog.RoutePlanFeedbackDialogFragment
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.RouteMissionPlanRespBean
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.RouteMissionPlanViewParams
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.RoutePlanFeedbackViewParams
import com.jalrebex.waimai.staffnew.ui.other.map.taskplanning.helper.RouteMissionMarkHelper
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity

/**
 * 路线规划页：地图上按顺序展示当前订单与后续待办的点位和路线，下方为当前订单卡片与后续任务列表
 */
@Route(path = "/app/ui/other/map/routeplan/RouteMissionPlanActivity")
class RouteMissionPlanActivity : BaseAnalyticsActivity<RouteMissionPlanViewParams, RouteMissionPlanViewModel>() {

    /**
     * Each adapter is created once and reused for every plan, so a reload replaces its data with
     * setList instead of building a new adapter.
     */
    private val currentOrderAdapter by lazy { CurrentRouteOrderAdapter() }
    private val otherOrderAdapter by lazy { OtherRouteOrderAdapter() }
    /**
     * In the shown code, only drawRoute uses this helper, to place the plan's marks on the map.
     */
    private val markHelper by lazy { RouteMissionMarkHelper() }

    override fun createContentView(): CoordinatorLayout {
        return binding.root
    }

    override fun getViewModelClass() = RouteMissionPlanViewModel::class.java

    override fun getScreenName() = "路线规划页"

    override fun getViewCode() = 20079

    override fun showTitleBar(argsBundle: Bundle) {
        // This override does only status bar styling. A transparent bar with light mode lets the
        // map show beneath it.
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setLightMode(window, true)
    }

    override fun initView(argsBundle: Bundle) {
        // Opened from the route map because of too many orders, the page offers no way back to
        // self planning.
        ViewUtils.setVisibleOrGone(viewParams.isShowUseSelfPlanning, binding.tvUseSelfPlanning, binding.vSelfPlanningLine)
    }

    override fun initAdapter(argsBundle: Bundle) {
        // The current orders page sideways in a ViewPager2, while the waiting orders stack in a
        // vertical RecyclerView.
        binding.vpOrderContainer.adapter = currentOrderAdapter
        binding.rvOrder.layoutManager = LinearLayoutManager(this)
        binding.rvOrder.adapter = otherOrderAdapter
    }

    override fun initListener(argsBundle: Bundle) {
        setClickListenersById(
            ViewIds.iv_back,
            ViewIds.iv_feedback,
            ViewIds.iv_location,
            ViewIds.iv_route_map_tips,
            ViewIds.tv_hide_order,
            ViewIds.tv_re_plan_route,
            ViewIds.tv_use_self_planning,
            ViewIds.btn_loading_fail_again
        )
        // position indexes the adapter's data as it is at click time, so the item always comes
        // from the latest plan.
        currentOrderAdapter.setOnItemChildClickListener { _, view, position ->
            onCurrentOrderChildClick(view, currentOrderAdapter.data[position])
        }
        // Keeps the page indicator in step with swipes. showPlan also sets the indicator itself
        // after replacing the data.
        binding.vpOrderContainer.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateIndicator(position)
            }
        })
    }

    override fun bindData(argsBundle: Bundle) {
        // Each observer is bound to this activity's lifecycle, so LiveData stops delivering once
        // the activity is destroyed.
        viewModel.planLiveData.observe(this, Observer { showPlan(it) })
        // Only the error layout is shown. The cards and list keep whatever plan was on screen, and
        // showPlan hides the layout again on the next success.
        viewModel.errorLiveData.observe(this, Observer { ViewUtils.setVisible(binding.layoutNoNetwork.root) })
        viewModel.updateStatusLiveData.observe(this, Observer { onOrderStatusUpdated(it) })
        // initMap runs last. The first plan load starts from its style callback, not from here.
        initMap()
    }

    private fun initMap() {
        binding.mapviewRoute.loadStyleUri(true, "mapbox://styles/mapbox/streets-v11", object : MapStyleListener {
            override fun onStyleLoaded() {
                // The plan is loaded once the map can draw it.
                viewModel.loadRoutePlan()
            }

            // A style failure still loads the plan, so the cards and list appear even if the map
            // cannot draw.
            override fun onStyleError() {
                viewModel.loadRoutePlan()
            }
        })
    }

    private fun showPlan(bean: RouteMissionPlanRespBean) {
        ViewUtils.setGone(binding.layoutNoNetwork.root)
        currentOrderAdapter.setList(bean.currentList)
        otherOrderAdapter.setList(bean.waitingList)
        // Example: an empty currentList and three waiting orders give noOrder false. The card
        // container stays visible, the no-order text is hidden, and the indicator text becomes
        // empty because the count is 0.
        val noOrder = ListUtils.isEmpty(bean.currentList) && ListUtils.isEmpty(bean.waitingList)
        ViewUtils.setVisibleOrGone(noOrder, binding.tvNoOrder)
        ViewUtils.setVisibleOrGone(!noOrder, binding.clViewpagerOrder)
        // Called directly because replacing the pager data need not fire onPageSelected, yet the
        // count may have changed.
        updateIndicator(binding.vpOrderContainer.currentItem)
        // Drawn after the lists are set. drawRoute reads the plan from the view model, not from
        // bean.
        drawRoute()
    }

    private fun updateIndicator(position: Int) {
        val count = currentOrderAdapter.data.size
        // The index is 0-based, so page 0 of 2 reads "1/2"; with no current order the text is empty.
        binding.tvCurrentRouteIndicator.text = if (count == 0) "" else "${position + 1}/$count"
    }

    /**
     * The leg to the current order is solid, the later legs between the planned stops dotted.
     */
    private fun drawRoute() {
        val mapView = binding.mapviewRoute
        // Runs before any mark or line is added, so each redraw starts from an emptied map helper.
        mapView.clearHelper()
        markHelper.buildMarkIcons(mapView, viewModel.buildMarks())

        // The location is read once and handed to both route builders, so the solid and dotted
        // legs start from the same fix.
        val location = mapView.getLngLatModel()
        // buildCurrentRoute may return null, and then no solid leg is drawn.
        viewModel.buildCurrentRoute(location)?.let { route ->
            mapView.addPolyLine(
                PolyLineOptionModel.Builder(PolyLineOptionModel.TYPE_LINE)
                    .withLineColor(R.color.c_299AF6)
                    .withLineWidth(4.0)
                    .withLngLatModel(route.pointList)
                    .build()
            )
        }
        // One dash pattern, 1.6 on and 0.8 off, is shared by every dotted leg.
        val dashLineArr = arrayListOf(1.6, 0.8)
        viewModel.buildPairwiseRoutes(location).forEach { route ->
            mapView.addPolyLine(
                PolyLineOptionModel.Builder(PolyLineOptionModel.TYPE_DOTTED_LINE)
                    .withLineColor(R.color.c_299AF6)
                    .withLineWidth(2.0)
                    .withLineDashArray(dashLineArr)
                    .withLngLatModel(route.pointList)
                    .build()
            )
        }
        val points = viewModel.getRoutePoints()
        // When there are no points, the camera stays where it was.
        if (ListUtils.hasElements(points)) {
            // The third inset, 300, is far larger than the others, so the fitted route keeps clear
            // of that side of the map.
            mapView.fitBounds(points, EdgeInsetsModel(100.0, 60.0, 300.0, 60.0))
        }
    }

    private fun onCurrentOrderChildClick(view: View, item: DeliveringOrderItemBean) {
        when (view.id) {
            // After the dial action, the callback records the order number in
            // OrderCallRecordStore.
            ViewIds.iv_order_bottom_operation_call_phone -> OrderOperations.dialCustomerPhone(item.orderSn, 0, item.orderInfo) {
                OrderCallRecordStore.instance.recordOrderSn(item.orderSn)
            }
            // The message action opens this order's detail page.
            ViewIds.cl_order_bottom_operation_send_msg -> navi.navigateWithParams(
                "/app/ui/order/main/detail/NewOrderDetailActivity",
                NewOrderDetailViewParams(item.orderSn)
            )
            // Both status actions only ask the view model. The page changes when
            // updateStatusLiveData reports back.
            ViewIds.tv_order_bottom_operation_update -> viewModel.markOrderDelivered(item)
            ViewIds.tv_arrive_shop_update_order_status -> viewModel.markOrderReceived(item)
        }
    }

    /**
     * After a status change the plan is fetched again; with nothing left to deliver the page goes
     * home.
     */
    private fun onOrderStatusUpdated(model: UpdateOrderStatusResultModel) {
        // The result model is not inspected. Any reported update triggers a reload, and this is
        // the one caller that passes true.
        viewModel.loadRoutePlan(true)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.iv_back -> navigateBack()
            ViewIds.iv_feedback -> navi.showDialogWithParams(
                RoutePlanFeedbackDialogFragment.URL,
                RoutePlanFeedbackViewParams(viewModel.getOrderSnJoined())
            )
            // Nothing happens when the map has no current location yet.
            ViewIds.iv_location -> binding.mapviewRoute.getLngLatModel()?.let {
                binding.mapviewRoute.moveCamera(it.lng, it.lat, null, null)
            }
            ViewIds.iv_route_map_tips -> navi.openDialog("/app/ui/other/map/route/dialog/RouteMapTipsDialogFragment")
            ViewIds.tv_hide_order -> {
                // Anything other than VISIBLE counts as hidden, so the first tap on a hidden panel
                // shows it and the next hides it.
                val show = binding.nsvOrderContainer.visibility != View.VISIBLE
                ViewUtils.setVisibleOrGone(show, binding.nsvOrderContainer)
            }
            // Re-planning and the error retry share the same plain reload.
            ViewIds.tv_re_plan_route, ViewIds.btn_loading_fail_again -> viewModel.loadRoutePlan()
            ViewIds.tv_use_self_planning -> {
                // Self planning shows the courier's own route map instead of this plan.
                UserConfigPrefs.getInstance().setSelfPlanningFlag(true)
                // finish removes this page, so going back from the route map does not return to
                // the plan.
                navi.navigate("/app/ui/other/map/route/DeliveryRouteMapActivity")
                navi.finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The map view needs the host's lifecycle forwarded. onDestroy is forwarded from the base
        // class's onPreDestroy.
        binding.mapviewRoute.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapviewRoute.onStop()
    }

    override fun onPreDestroy() {
        super.onPreDestroy()
        binding.mapviewRoute.onDestroy()
    }
}
