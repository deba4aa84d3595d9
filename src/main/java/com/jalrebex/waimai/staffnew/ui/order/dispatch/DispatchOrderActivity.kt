/*
 * Shows a dispatched delivery package as an order list in a bottom sheet over a map, where the
 * rider accepts by sliding a bar or refuses through a reason dialog. The package comes from
 * viewParams.dispatchPackageBean, and refreshPackage draws both the list and the map from it. The
 * first draw waits for the map style to load, and a new intent can swap in another bean and
 * redraw. Accept and reject go through the view model, whose statusLiveData results come back to
 * processChangeOrderStatusResult. A countdown reaching zero leaves the page, and back presses are
 * ignored.
 */
package com.jalrebex.waimai.staffnew.ui.order.dispatch

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.camera.AppHelper
import callback.Controllable
import callback.MapStyleListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ixrotix.panda.android.lib.basemap.map.entity.EdgeInsetsModel
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.ixrotix.panda.android.lib.map.mapbox.manager.MapboxManager
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.common.manager.DispatchPromptManager
import com.jalrebex.waimai.staffnew.common.tool.NavigationAppChooser
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions
import com.jalrebex.waimai.staffnew.ui.order.common.business.OrderDialogs
import com.jalrebex.waimai.staffnew.ui.order.dispatch.adapter.provider.DispatchOrderHeadProvider
import com.jalrebex.waimai.staffnew.ui.order.dispatch.adapter.provider.DispatchOrderInfoProvider
import com.jalrebex.waimai.staffnew.ui.order.dispatch.adapter.provider.GroupMealOrderProvider
import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.DispatchOrderViewParams
import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.DispatchPackageBean
import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.model.DispatchGroupMealOrderModel
import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.model.DispatchOrderHeadModel
import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.model.DispatchOrderItemModel
import com.jalrebex.waimai.staffnew.ui.order.dispatch.helper.DispatchMapMarkHelper
import com.jalrebex.waimai.staffnew.ui.order.main.detail.BottomSheetSlideCallback
import com.jalrebex.waimai.staffnew.ui.order.main.detail.helper.MapLocationHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalrebex.waimai.staffnew.widget.mapview.helper.MarkViewHelper
import com.jalrebex.waimai.staffnew.widget.view.CountDownCircleProgressView
import com.jalrebex.waimai.staffnew.widget.view.OrderSlideView
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.entity.params.DefaultViewParams

/**
 * 派单出发页--主页
 */
@Route(path = "/app/ui/order/dispatch/DispatchOrderActivity")
class DispatchOrderActivity : BaseAnalyticsActivity<DispatchOrderViewParams, DispatchOrderViewModel>(),
    BottomSheetSlideCallback.SlideListener, CountDownCircleProgressView.CountDownCallBack, OnItemChildClickListener {

    /**
     * Slide callback currently registered on the sheet, kept so setupBottomSheet and onPreDestroy
     * can remove it before replacing it or on teardown.
     */
    private var bottomSheetCallback: BottomSheetSlideCallback? = null
    /**
     * Taken from the order list's CoordinatorLayout params in setupBottomSheet; null until the
     * first package is shown.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * One adapter serves three row kinds, each chosen by the model class of the item as registered
     * in initAdapter.
     */
    private val adapter: BaseBinderAdapter by lazy { BaseBinderAdapter() }
    private val markViewHelper: MarkViewHelper by lazy { MarkViewHelper() }
    /**
     * Builds the list rows, location markers and route lines from a package.
     */
    private val dispatchMapHelper: DispatchMapMarkHelper by lazy { DispatchMapMarkHelper() }
    private val detailHelper: MapLocationHelper by lazy { MapLocationHelper() }

    private lateinit var rvOrderList: RecyclerView
    private lateinit var mapView: MapBoxMapView
    private lateinit var flBottomView: FrameLayout
    private lateinit var tvRefuse: TextView
    private lateinit var slideView: OrderSlideView
    private lateinit var vMask: View
    /**
     * Set after the first style error, so a later error does not start another fallback load.
     */
    private var styleLoaded = false

    override fun getContentViewResId(): Int {
        return R.layout.activity_dispatch_order
    }

    override fun getScreenName(): String {
        return "派单页"
    }

    override fun getViewCode(): Int {
        return 20019
    }

    /**
     * 初始化控件
     */
    private fun bindViews() {
        mapView = findView(R.id.mapView_dispatch)
        flBottomView = findViewById(R.id.fl_bottom_view)
        rvOrderList = findViewById(R.id.rv_order_list)
        tvRefuse = findViewById(R.id.tv_dispatch_order_refuse)
        vMask = findViewById(R.id.v_mask)
        slideView = findViewById(R.id.slide_view)

        // mutate gives this view its own drawable state, so changing alpha here and in
        // dispatchSlide does not affect other users of the same resource; the mask starts fully
        // transparent.
        vMask.background?.mutate()?.alpha = 0
    }

    override fun initAdapter(argsBundle: Bundle) {
        // The head provider receives the lifecycle and this activity, which also implements
        // CountDownCallBack, whose onCountDownTimeUpdate ends the page at zero.
        val headProvider = DispatchOrderHeadProvider(lifecycle, this)
        val itemProvider = DispatchOrderInfoProvider()

        adapter.addItemBinder(DispatchOrderHeadModel::class.java, headProvider)
        adapter.addItemBinder(DispatchOrderItemModel::class.java, itemProvider)

        adapter.addItemBinder(DispatchGroupMealOrderModel::class.java, GroupMealOrderProvider(), null)

        // Spacing between rows is added only if the drawable resource resolves; otherwise the list
        // has no decoration.
        val createDividerDecoration = createDividerDecoration()
        if (createDividerDecoration != null) {
            rvOrderList.addItemDecoration(createDividerDecoration)
        }

        rvOrderList.adapter = adapter
        // Child ids must be registered to report clicks; only the advance-payment view reaches
        // onItemChildClick.
        adapter.addChildClickViewIds(R.id.tv_advance_payment)
        adapter.setOnItemChildClickListener(this)
    }

    private fun createDividerDecoration(): DividerItemDecoration? {
        val drawable = ContextCompat.getDrawable(this, R.drawable.div_itemdecoration_transparent_12dp)
        val divider = drawable?.let {
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
                setDrawable(it)
            }
        }
        return divider
    }

    override fun initListener(argsBundle: Bundle) {
        setClickListeners(tvRefuse, flBottomView)
        // Sliding fully to the right is the accept action; its outcome arrives later through
        // statusLiveData.
        slideView.addOnSlideToRightListener {
            viewModel.acceptOrder()
        }
        // The start of any camera move removes the navigation mark added after tapping a from/to
        // mark; stop and isRunning do nothing here.
        mapView.setOnCameraMoveListener(object : Controllable {
            override fun start() {
                selectNavigationMark()
            }

            override fun stop() {}

            override fun isRunning(): Boolean {
                return false
            }
        })
    }

    private fun loadMapStyle(style: String) {
        // Drawing the package waits for onStyleLoaded, so the first markers are added only to a
        // loaded style.
        mapView.loadStyleUri(true, style, object : MapStyleListener {
            override fun onStyleError() {
                if (!styleLoaded) {
                    // Trace: first error with styleLoaded false loads the public streets style and
                    // sets the flag; if that load fails too, the check is false and loading stops.
                    loadMapStyle("mapbox://styles/mapbox/streets-v11")
                }
                styleLoaded = true
            }

            override fun onStyleLoaded() {
                // Location is configured before drawing; fitMapToRoute adds the current position
                // only when the map reports one.
                detailHelper.configureLocation(activityCtx, mapView)
                refreshPackage()
            }
        })
    }

    override fun initView(argsBundle: Bundle) {
        bindViews()
        // Starts the style load; the package is drawn from its onStyleLoaded callback rather than
        // here.
        loadMapStyle("mapbox://styles/example-user/clxtsmd4j00tq01qm2i4kdlld")
        // Hides the toolbar's left view, in line with the back press being ignored.
        toolbarExt?.leftView?.visibility = View.GONE
    }

    override fun onCreateFirstCall(savedInstanceState: Bundle?) {
        // Prepares the map tile store with the app's Mapbox token on the first create call.
        MapboxManager.setupTileStore(activityCtx, AppHelper.getAppComponent().mapBoxToken)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleNewViewParams(intent)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        MapboxManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onStart() {
        super.onStart()
        // The map view follows the activity's start and stop; its destroy is forwarded in
        // onPreDestroy.
        mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    /**
     * super is not called, so a back press never finishes this activity.
     */
    override fun onBackPressed() {
        //back press not allowed
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.tv_dispatch_order_refuse -> {
                // Only result code 1008 with a non-null result sends the reject; a missing reason
                // extra is sent as an empty string.
                navi.showDialogForResult("/app/ui/order/dispatch/dialog/reason/RejectDispatchOrderReasonDialogFragment", DefaultViewParams()) { requestCode, resultCode, result ->
                    when (resultCode) {
                        1008 -> {
                            if (result != null) {
                                val reason = result.getStringExtra("key_reject_order_reason") ?: ""
                                viewModel.rejectOrder(reason)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.tv_advance_payment -> {
                // Tapping the advance-payment view of a row only shows a prompt dialog.
                OrderDialogs.showAdvancePaymentPrompt(this)
            }
        }
    }

    override fun getViewModelClass(): Class<DispatchOrderViewModel> {
        return DispatchOrderViewModel::class.java
    }

    private fun processChangeOrderStatusResult(result: String) {
        // "1" refreshes all order lists and shows the accept message, "2" shows the cancel
        // message, and any other value only resets the slider.
        val canAcceptOrder = result == "1"
        if (canAcceptOrder) {
            //接单成功
            DeliveryOrderActions.refreshAllOrderLists()
            getMsgBox().showMsg(R.string.string_accept_order_successful)
        } else if (result == "2") {
            getMsgBox().showMsg(R.string.string_cancel_order_successful)
        } else {
            slideView.reset()
        }
        // Runs for every result, so a failed accept also returns the bar to its start and is still
        // tracked.
        slideView.reset()
        viewModel.trackDispatchEvent()
    }

    private fun refreshPackage() {
        // Does nothing without a bean; the list and the map are always built from the same bean.
        viewParams.dispatchPackageBean?.let {
            showOrderList(it)
            showPackageOnMap(it)
        }
    }

    override fun onPreDestroy() {
        // Destroys the map, removes the current slide callback, then flushes any prompt the
        // dispatch prompt manager deferred.
        mapView.onDestroy()
        bottomSheetCallback?.let {
            bottomSheetBehavior?.removeBottomSheetCallback(it)
        }
        DispatchPromptManager.flushDeferredPrompt()
    }

    /**
     * Setup callback for mark interaction
     *
     */
    private fun bindMarkClickListener(oldPackageBean: DispatchPackageBean) {
        // Replaced on each draw, so from/to taps use the latest bean; navigation marks hand their
        // coordinates and address, defaulting to empty strings, to NavigationAppChooser.
        mapView.setOnMarkIconClickListener { _, propertyMap ->
            when (propertyMap["mark_icon_type"] as String?) {
                "mark_navigation@" -> {
                    val lat = propertyMap["map_view_key_navigation_lat"] as String? ?: ""
                    val lng = propertyMap["map_view_key_navigation_lng"] as String? ?: ""
                    val address = propertyMap["map_view_key_navigation_address"] as String? ?: ""
                    NavigationAppChooser.navigate(this, lat, lng, address)
                }

                "mark_view_from_to" -> {
                    // The navigation mark added here is removed by selectNavigationMark on the
                    // next camera move.
                    dispatchMapHelper.showNavigationMark(mapView, markViewHelper, propertyMap, oldPackageBean)
                }

                else -> {}
            }
        }
    }

    private fun handleNewViewParams(intent: Intent?) {
        // The current package stays on screen unless the new intent carries both params and a
        // bean; this redraw does not wait for the style callback.
        val params: DispatchOrderViewParams? = intent?.extras?.getParcelable("key_view_params")
        if (params != null) {
            val newPackageBean = params.dispatchPackageBean
            if (newPackageBean != null) {
                viewParams.dispatchPackageBean = newPackageBean
                refreshPackage()
            }
        }
    }

    private fun selectNavigationMark() {
        val markIcons = mapView.getMarkIcons()
        // isValidIndex on index 0 skips a null or empty list; only the first mark whose id has the
        // navigation prefix is removed.
        if (ListUtils.isValidIndex(markIcons, 0)) {
            val naviMark = markIcons?.firstOrNull {
                it.markIconUniqueId.startsWith("mark_navigation@")
            }
            if (naviMark != null) {
                mapView.removeMarkIconById(naviMark.markIconUniqueId)
            }
        }
    }

    private fun trackPackageOpen() {
        // Any tracking failure is swallowed by runCatching; one event is sent per order, so
        // packages with 3 and 1 orders send 4 events.
        runCatching {
            viewParams.dispatchPackageBean?.dataList?.forEach { bean ->
                bean.orderInfoList?.forEach { order ->
                    AnalyticsTracker.getInstance().track("delivery_dispatch_order_page_did_open_event") { put ->
                        put.put("dispatch_page_source_id", viewParams.openSourceType)
                        put.put("order_ID", order.orderSn)
                        put.put("package_id", bean.packageId)
                    }
                }
            }
        }
    }

    private fun fitMapToRoute(newPackageBean: DispatchPackageBean) {
        // Precondition: dataList must hold at least one package, and only the first one's
        // locations frame the map.
        val firstPackage = newPackageBean.dataList.first()
        val mapPoints = dispatchMapHelper.getOrderLocations(firstPackage).toMutableList()
        // Padding values are converted from dp to pixels as doubles for EdgeInsetsModel.
        val paddingBottom = DensityUtils.dpToPx(50f).toDouble()
        val paddingLeft = DensityUtils.dpToPx(100f).toDouble()
        val paddingRight = DensityUtils.dpToPx(50f).toDouble()
        val paddingTop = DensityUtils.dpToPx(500f).toDouble()

        // 添加当前定位坐标
        val currentLocation = mapView.getLngLatModel()
        if (currentLocation != null) {
            // Inserting at index 0 makes the framed bounds include the rider's position as well as
            // the order points.
            mapPoints.add(0, LngLatModel(currentLocation.lng, currentLocation.lat))
        }

        mapView.fitBounds(mapPoints, EdgeInsetsModel(paddingLeft, paddingBottom, paddingTop, paddingRight))
    }

    private fun showPackageOnMap(newPackageBean: DispatchPackageBean) {
        // Clearing first keeps marks from the previous bean from stacking under the new ones.
        mapView.clearHelper()
        mapView.resume()

        // Markers use the bean in viewParams while routes use the argument; through refreshPackage
        // both are the same object.
        dispatchMapHelper.addLocationMarkers(mapView, viewParams.dispatchPackageBean)
        dispatchMapHelper.drawRoutePolylines(mapView, newPackageBean)
        bindMarkClickListener(newPackageBean)
        fitMapToRoute(newPackageBean)
    }

    private fun showOrderList(newPackageBean: DispatchPackageBean) {
        val list = dispatchMapHelper.buildDispatchItems(newPackageBean)
        // Replaces the whole list rather than appending to it.
        adapter.setNewInstance(list)
        setupBottomSheet()
        updateRefuseButton(newPackageBean)
        rvOrderList.visibility = View.VISIBLE
    }

    /**
     * The list's CoordinatorLayout behavior must be this BottomSheetBehavior. Each call replaces the
     * previous slide callback, and the current one is kept for removal in onPreDestroy.
     */
    private fun setupBottomSheet() {
        // The list's layout params must be CoordinatorLayout params whose behavior is a
        // BottomSheetBehavior.
        val params = rvOrderList.layoutParams as? CoordinatorLayout.LayoutParams
        val slideCallback = BottomSheetSlideCallback(this)
        // 获取bottomSheetBehavior
        bottomSheetBehavior = params?.behavior as BottomSheetBehavior<*>
        // Removing the old callback first keeps repeated refreshes from leaving several callbacks
        // all driving dispatchSlide.
        bottomSheetCallback?.let { bottomSheetBehavior?.removeBottomSheetCallback(it) }
        bottomSheetCallback = slideCallback
        bottomSheetBehavior?.addBottomSheetCallback(slideCallback)
        // Sets the list's top margin to the toolbar height, or 0 when there is no toolbar.
        params.topMargin = toolbarExt?.height ?: 0
        rvOrderList.layoutParams = params
    }

    private fun updateRefuseButton(newPackageBean: DispatchPackageBean) {
        newPackageBean.dataList.apply {
            // The refuse button shows only when the first package is rejectable, and is gone
            // otherwise.
            ViewUtils.setVisibleOrGone(first().isRejectable, tvRefuse)
        }
    }

    override fun dispatchSlide(slideOffset: Int, percentage: Float) {
        // Maps the slide percentage onto alpha, for example 0.5 gives 127 for the mask while the
        // toolbar alpha is set to 0.5.
        val alpha = (percentage * 255).toInt()
        toolbarExt?.alpha = percentage
        vMask.background?.mutate()?.alpha = alpha
    }

    override fun bindData(argsBundle: Bundle) {
        // Each status string from the view model, whether from accept or reject, is handled by
        // processChangeOrderStatusResult.
        viewModel.statusLiveData.observe(this) { s: String ->
            processChangeOrderStatusResult(s)
        }
        // Tracking runs once per bindData for the bean held at that time; beans from later intents
        // are not tracked here.
        trackPackageOpen()
        getMsgBox().showMsg(R.string.red_mark_represents_current_order_point)
    }

    override fun onCountDownTimeUpdate(time: Int) {
        // Only the value 0 shows the timeout message and leaves the page; other ticks are ignored.
        if (time == 0) {
            getMsgBox().showMsg(R.string.dispatch_order_over_time)
            navigateBack()
        }
    }
}
