/*
 * Shows a Mapbox map on the home screen with one of two layers: delivery areas drawn as polygons,
 * or a honeycomb grid heat map. A bottom card is rearranged with ConstraintSets between a normal
 * layout (pageMode 1) and a detail layout (pageMode 2). initView sets heatMapEnabled and loads the
 * map style; once the style is loaded, reloadData asks the view model for data. The LiveData
 * observers in bindData then draw the layer, fill in the driver greeting and show today's
 * schedule. Tapping a polygon or map mark opens an area or grid detail in the detail layout, and
 * the back button returns to the normal layout; heatMapEnabled and pageMode are the shared state
 * that decide which layer and layout each later refresh reapplies.
 */
package com.jalrebex.waimai.staffnew.ui.home.heatmap

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import app.common.AppEventBus
import callback.DataCallback
import callback.LocationListener
import callback.MapStyleListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.ixrotix.panda.android.lib.basemap.map.entity.EdgeInsetsModel
import com.ixrotix.panda.android.lib.map.mapbox.manager.MapboxManager
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.UrlParamUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.common.config.SwitchConfig
import com.jalrebex.waimai.staffnew.common.tool.NavigationAppChooser
import com.jalrebex.waimai.staffnew.ui.home.heatmap.adapter.RegionRewardAdapter
import com.jalrebex.waimai.staffnew.ui.home.heatmap.entity.DeliveryAreaListRespBean
import com.jalrebex.waimai.staffnew.ui.home.heatmap.entity.HoneycombDataRespBean
import com.jalrebex.waimai.staffnew.ui.home.heatmap.entity.MixAreaRewardModel
import com.jalrebex.waimai.staffnew.ui.home.heatmap.entity.OrderHeatMapViewParams
import com.jalrebex.waimai.staffnew.ui.home.heatmap.helper.HeatMapConstants
import com.jalrebex.waimai.staffnew.ui.home.heatmap.helper.HeatMapOverlayHelper
import com.jalrebex.waimai.staffnew.ui.home.heatmap.helper.HoneycombPolygonRenderer
import com.jalrebex.waimai.staffnew.ui.home.heatmap.helper.HomeCardLayoutHelper
import com.jalrebex.waimai.staffnew.ui.home.main.helper.HighlightGuideHelper
import com.jalrebex.waimai.staffnew.ui.order.main.list.main.DeliveryOrderContainerFragment
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.HomeScheduleSummaryBean
import com.mapbox.geojson.Point
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.annotation.generated.OnPolygonAnnotationClickListener
import com.valdavel.framework.base.fragment.base.BaseAnalyticsFragment
import com.valdavel.framework.common.entity.AreaVOBean
import com.valdavel.framework.common.webview.entity.WebViewViewParams
import app.camera.AppHelper
import app.image.DefaultManagerProvider
import com.jalrebex.waimai.staffnew.R
import app.tracking.UserConfigPrefs
import app.tracking.UserSession
import app.camera.StatusBarUtils
import app.thread.MainThreadExecutor

/**
 * Registers the fragment under this route path so the router can open it by that string; page-type
 * branching below reads OrderHeatMapViewParams.pageType from the view params.
 */
@Route(path = "/app/ui/home/heatmap/OrderHeatMapFragment")
class OrderHeatMapFragment : BaseAnalyticsFragment<OrderHeatMapViewParams, OrderHeatMapFragmentViewModel>() {

    /**
     * Guards the style fallback: the first style error loads the fallback style and sets this
     * true, so a later error (including one from the fallback) triggers no further retry.
     */
    private var mapStyleLoaded = false

    /**
     * Epoch milliseconds of the last accepted refresh click; starting at 0 lets the first click
     * through, because the elapsed time is then far above the 1000 ms window.
     */
    private var lastRefreshTime = 0L

    /** 当前热力图页是否处于热力图/蜂窝模式。 */
    private var heatMapEnabled = false

    /**
     * Helpers are created lazily on first use and only reached through the requireXxx accessors
     * below, so each one is a single instance for the fragment's lifetime.
     */
    private val layoutHelper by lazy { HomeCardLayoutHelper() }
    private val honeycombHelper by lazy { HoneycombPolygonRenderer() }
    private val heatMapHelper by lazy { HeatMapConstants() }
    private val deliveryAreaHelper by lazy { HeatMapOverlayHelper() }
    /**
     * Holds the reward rows of the tapped delivery area; code below casts every item to
     * MixAreaRewardModel when opening its url.
     */
    private val rewardAdapter by lazy { RegionRewardAdapter() }

    /** 1：常规布局；2：区域/网格详情布局 */
    private var pageMode = 1

    /**
     * 地图标记点击监听
     */
    private val markIconListener = DataCallback { markIconUniqueId, extras ->
        when (extras["mark_icon_type"] as String?) {
            "mark_type_area_activity" -> {
                // 点击订单区域活动区域图标
                getViewModel().trackHeatMapAreaClick()
                // A missing area id becomes an empty string, and showDeliveryAreaDetail then
                // returns without changing the view when no area's id string matches it.
                showDeliveryAreaDetail(extras["map_view_key_area_id"] as String? ?: "")
            }

            "mark_type_honeycomb_polygon_center" -> {
                // A tap on a grid cell's center mark passes that cell's coordinates to the
                // navigation app chooser; the cast requires the host activity to be an
                // AppCompatActivity.
                getViewModel().trackHoneycombNavigationClick()
                val lng = extras["map_view_key_navigation_lng"] as String?
                val lat = extras["map_view_key_navigation_lat"] as String?
                NavigationAppChooser.navigate(
                    activity as AppCompatActivity,
                    lat.toString(),
                    lng.toString(),
                    ""
                )
            }
        }
    }

    /**
     * 刷新当前首页地图数据
     */
    private fun reloadData() {
        // The schedule summary is refreshed on every reload, whichever layer is active.
        getViewModel().requestScheduleSummary()
        // 热力图
        if (isHeatMapEnabled() && GlobalConfigStore.instance.isShowHeatMap) {
            // In heat map mode the area list is fetched only when none has arrived yet, because
            // only the honeycomb layer is redrawn here; the area list still supplies the greeting
            // and the explain page URL.
            if (getViewModel().areaListLiveData.value == null) {
                getViewModel().requestAreaList()
            }
            getViewModel().requestHoneycombData()
        } else {
            getViewModel().requestAreaListWithFallback()
        }
    }

    /**
     * 独立地图页：为状态栏留出顶部间距，并显示返回按钮。
     */
    private fun applyStatusBarPadding() {
        // The top padding is the status bar height less 8dp; for example, a 72px status bar at
        // density 3 gives 72 − 24 = 48px.
        val statusH = StatusBarUtils.getStatusBarHeight(activityCtx)
        binding.mlOfflineBottom.setPadding(0, statusH - DensityUtils.dpToPx(8f), 0, 0)
        ViewUtils.setVisible(binding.flSingleHeatActivityBack)
    }

    /**
     * 奖励面板布局完成后展示引导，点击时打开首个奖励链接。
     */
    private fun showRewardPanelWhenReady() {
        // Nothing happens for an empty reward list. post() defers the guide until clRewardContent
        // has been laid out, so the guide can highlight its real bounds.
        if (ListUtils.isEmpty(requireRewardAdapter().data)) return
        binding.clRewardContent.post {
            HighlightGuideHelper.showRewardListGuide(activity, binding.clRewardContent) {
                // The list is checked again when the guide is tapped, because the adapter's data
                // may have been replaced since the guide was posted; the page opens only while the
                // fragment is still active.
                if (ListUtils.hasElements(requireRewardAdapter().data)) {
                    val item = requireRewardAdapter().data[0] as MixAreaRewardModel
                    if (isActive()) {
                        AppBusinessHelper.openWebPageUrl(this, item.url)
                    }
                }
            }
        }
    }

    /**
     * 展示配送区域及覆盖范围
     */
    private fun showDeliveryArea(data: DeliveryAreaListRespBean?) {
        // The honeycomb layer is cleared first so the two layers never overlap on the map.
        clearHoneycombLayer()
        startLocationTracking()
        ViewUtils.setVisible(binding.mlOfflineBottom)
        processDriverInfo(data)
        // The areas are drawn from the argument, but fitDeliveryAreas reads the view model's area
        // list, so the camera fit follows whatever list the view model currently holds.
        requireDeliveryAreaHelper().drawAreas(binding.mapView, data?.dataList)
        fitDeliveryAreas()
        // The guide is updated only when the view model's heat map switch is on; otherwise its
        // visibility is left as it was.
        runWhenDataReady {
            val hintTxt = getString(R.string.switch_honeycomb_heatmap_look_data)
            showHeatMapGuide(
                hintTxt = hintTxt,
                visible = SwitchConfig.getInstance().secondEnabled && GlobalConfigStore.instance.isShowHeatMap
            )
        }
        // Polygon taps are handled only when the heat map feature is enabled globally.
        if (GlobalConfigStore.instance.isShowHeatMap) {
            bindPolygonClickListener()
        }
    }

    /**
     * 渲染订单热力图
     */
    private fun showHoneycombData(data: HoneycombDataRespBean) {
        // Same order as showDeliveryArea: clear, show the location puck and reveal the card before
        // drawing the cells and moving the camera to them.
        clearHoneycombLayer()
        startLocationTracking()
        ViewUtils.setVisible(binding.mlOfflineBottom)
        requireHoneycombHelper().drawPolygons(binding.mapView, data)
        fitCameraToHoneycomb(data)
        val hintTxt = getString(R.string.switch_multiplicity_map_look_data)
        showHeatMapGuide(
            hintTxt = hintTxt,
            visible = SwitchConfig.getInstance().thirdEnabled && GlobalConfigStore.instance.isShowHeatMap
        )
        // The explain panel stays shown until the user closes it; that close sets firstEnabled to
        // false, which this line reads.
        val isShowHeatMapExplain = SwitchConfig.getInstance().firstEnabled
        ViewUtils.setVisibleOrGone(isShowHeatMapExplain, binding.clHeatMapExplain)
        // The legend appears only when the response has at least one grid cell.
        ViewUtils.setVisibleOrGone(ListUtils.hasElements(data.h3LatLngResp), binding.clHoneycombHeatMapIndicator)
    }

    /**
     * 打开父页面的排班页。
     */
    private fun openParentSchedule() {
        // This does nothing unless the fragment is hosted inside DeliveryOrderContainerFragment.
        if (parentFragment is DeliveryOrderContainerFragment) {
            val frag = parentFragment as DeliveryOrderContainerFragment
            frag.switchToOrderTab()
        }
    }

    /**
     * 执行上线加载动画，2 秒后切换为待接单信息卡片。
     */
    fun showOnlineTransition() {
        // The isAdded guard is needed because binding and activityCtx are used right after it.
        if (!isAdded) {
            return
        }
        // The final online constraints are built now, from the current layout and the current
        // schedule text, and applied after the delay.
        val onlineSet = requireLayoutHelper().createStatusSet(
            binding.mlOfflineBottom,
            true,
            StringUtils.hasContent(binding.tvTodayPlan.text.toString())
        )
        // The loading set starts as a clone of the card's current constraints, then load() takes
        // the constraints from the fragment_online_loading layout.
        val onlineLoadingSet = ConstraintSet().apply {
            clone(binding.mlOfflineBottom)
            load(activityCtx, R.layout.fragment_online_loading)
        }
        // During loading the greeting is white, larger and centred; applyHeaderStyle(false)
        // reverts this after the delay.
        applyHeaderStyle(isOnlineMode = true)
        onlineLoadingSet.applyTo(binding.mlOfflineBottom)
        TransitionManager.beginDelayedTransition(binding.mlOfflineBottom, Fade(Fade.IN).setDuration(500))
        binding.lavOnlineAvatarRipple.playAnimation()

        // After 2000 ms the ripple stops and the card switches to the info layout. isAdded is
        // checked again because the fragment can be removed during the wait.
        MainThreadExecutor.getInstance().postDelayed(2000L) {
            if (!isAdded) {
                return@postDelayed
            }
            binding.lavOnlineAvatarRipple.cancelAnimation()
            applyHeaderStyle(isOnlineMode = false)
            // load() fills the saved set with constraints from the wait-order info card layout
            // before it is applied.
            onlineSet.load(activityCtx, R.layout.fragment_wait_order_normal_info_card)
            onlineSet.applyTo(binding.mlOfflineBottom)
            TransitionManager.beginDelayedTransition(
                binding.mlOfflineBottom, ChangeBounds().setDuration(350)
            )
            (binding.vMapInfoCardBg.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin =
                DensityUtils.dpToPx(-12f)
        }
        // pageMode becomes 1 at once, not when the delayed switch runs, so a schedule update
        // inside the 2 s window re-applies the normal layout.
        pageMode = 1
    }

    /**
     * 切换热力图/配送区域图层。
     */
    private fun setOnlineState(online: Boolean) {
        // true switches to the honeycomb layer and false to the delivery-area layer; the tracked
        // layer type is 1 for honeycomb and 2 for areas.
        if (online) {
            getViewModel().requestHoneycombData()
            heatMapEnabled = true
            getViewModel().trackLayerTypeSwitch(1)
        } else {
            heatMapEnabled = false
            hideHeatMapIndicators()
            // A cached area list is drawn directly; a request is made only when none is cached.
            if (getViewModel().getAreaList() == null) getViewModel().requestAreaListWithFallback()
            else showDeliveryArea(getViewModel().getAreaList())
            getViewModel().trackLayerTypeSwitch(2)
        }
    }

    /**
     * The text is set even when the guide ends up hidden.
     */
    private fun showHeatMapGuide(hintTxt: String, visible: Boolean) {
        binding.tvToggleHeatMapGuide.text = hintTxt
        ViewUtils.setVisibleOrGone(visible, binding.flToggleHeatMapGuide)
    }

    /**
     * 开始跟踪当前定位。
     */
    fun startLocationTracking() {
        // The puck is drawn at once from the map's last known position, if it has one, and then
        // redrawn on each location change.
        binding.mapView.getLngLatModel()?.let { loc ->
            requireDeliveryAreaHelper().showLocationPuck(
                activityCtx, binding.mapView, loc.lng, loc.lat
            )
        }
        // 监听定位变更
        binding.mapView.setOnLocationChangeListener(object : LocationListener {
            override fun onLocationChanged(lng: Double, lat: Double) {
                // runCatching swallows any exception from the redraw, and the isActive check skips
                // it once the fragment is no longer active.
                runCatching {
                    if (isActive()) requireDeliveryAreaHelper().showLocationPuck(
                        activityCtx, binding.mapView, lng, lat
                    )
                }
            }
        })
    }

    /**
     * 切换布局展示
     */
    fun applyPageLayout(pageType: Int, showTodaySchedule: Boolean) {
        // Builds the normal layout (pageMode 1). The ripple animation is reset and reloaded before
        // the constraint change and played after it.
        if (!isAdded) return
        binding.lavGoOnline.cancelAnimation()
        binding.lavGoOnline.setAnimation("lottie/go_online_ripple.json")
        // The waiting-order page gets the status layout, which depends on showTodaySchedule and on
        // whether tvTodayPlan has text. The separate page gets the map-only layout. Any other type
        // returns here, with the ripple already cancelled and the layout unchanged.
        val set = when (pageType) {
            OrderHeatMapViewParams.PAGE_TYPE_WAITING_ORDER -> requireLayoutHelper().createStatusSet(
                binding.mlOfflineBottom,
                showTodaySchedule,
                StringUtils.hasContent(binding.tvTodayPlan.text.toString())
            )

            OrderHeatMapViewParams.PAGE_TYPE_SEPARATE -> requireLayoutHelper().createMapOnlySet(binding.mlOfflineBottom)
            else -> null
        } ?: return
        set.applyTo(binding.mlOfflineBottom)
        // tvTodayPlan is left out of the bounds animation, so its text does not slide with the
        // other views.
        TransitionManager.beginDelayedTransition(
            binding.mlOfflineBottom, ChangeBounds().excludeTarget(binding.tvTodayPlan, true)
        )
        binding.lavGoOnline.playAnimation()
        (binding.vMapInfoCardBg.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin =
            DensityUtils.dpToPx(-12f)
        // Marks the normal layout so processTodayPlanningData keeps re-applying it when the
        // schedule changes.
        pageMode = 1
    }

    /**
     * 切换为区域/网格详情布局
     */
    fun applyOnlineLayout(pageType: Int, showTodaySchedule: Boolean) {
        // Builds the area or grid detail layout (pageMode 2). The waiting-order page uses the
        // online set and the separate page uses the default set; other types leave the layout
        // unchanged.
        if (!isAdded) return
        binding.lavGoOnline.cancelAnimation()
        binding.lavGoOnline.setAnimation("lottie/go_online_ripple.json")
        val set = when (pageType) {
            OrderHeatMapViewParams.PAGE_TYPE_WAITING_ORDER -> requireLayoutHelper().createOnlineSet(
                binding.mlOfflineBottom, showTodaySchedule,
            )

            OrderHeatMapViewParams.PAGE_TYPE_SEPARATE -> requireLayoutHelper().createDefaultSet(binding.mlOfflineBottom)
            else -> null
        } ?: return
        set.applyTo(binding.mlOfflineBottom)
        TransitionManager.beginDelayedTransition(
            binding.mlOfflineBottom, ChangeBounds()
        )
        binding.lavGoOnline.playAnimation()
        (binding.vMapInfoCardBg.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin =
            DensityUtils.dpToPx(0f)
        // Marks the detail layout so schedule refreshes do not collapse it back to the normal
        // card.
        pageMode = 2
        // The reward guide is attempted only after the detail layout has been applied, so the
        // guide measures the panel in its final place.
        showRewardPanelWhenReady()
    }

    /**
     * 多边形点击事件监听
     */
    private fun bindPolygonClickListener() {
        // No listener is added when the map view has no polygon manager.
        binding.mapView.getPolygonManager()?.apply {
            addClickListener(OnPolygonAnnotationClickListener { annotation ->
                val ring = annotation.points.takeIf { ListUtils.hasElements(it) }?.get(0)
                // Only the first ring of the tapped polygon is used as its outline.
                ring?.run {
                    // The id comes from the annotation's JSON data; a blank id still consumes the
                    // tap (returns true) but does nothing.
                    val polygonUniqueId = annotation.getData()?.asJsonObject?.get("polygon_uniqueId")?.asString ?: ""
                    if (StringUtils.isBlank(polygonUniqueId)) {
                        return@OnPolygonAnnotationClickListener true
                    }
                    // Ids containing "honeycomb_polygon" are grid cells; any other id is treated
                    // as a delivery area id.
                    if (polygonUniqueId.contains("honeycomb_polygon")) {
                        showHoneycombPolygon(ring, polygonUniqueId)
                    } else {
                        showDeliveryAreaDetail(polygonUniqueId)
                    }
                    return@OnPolygonAnnotationClickListener true
                }
                // Returns false when the polygon has no ring, so the tap is not consumed.
                false
            })
        }
    }

    /**
     * 绑定用户名称与头像。
     */
    private fun bindDriverNameAndAvatar(driverName: String?, driverPic: String?) {
        // A blank name falls back to the session's personName, then to an empty string. A blank
        // picture falls back to the session's userPic, drawn circle-cropped with a default
        // placeholder.
        val userInfo = UserSession.getPersonCenterInfo()
        val nickName = if (StringUtils.isBlank(driverName)) userInfo?.personName ?: "" else driverName
        binding.tvNickName.text = getString(R.string.main_hello, nickName)
        DefaultManagerProvider.getInstance().forFragmentActivity(requireActivity())
            .load(if (StringUtils.isBlank(driverPic)) userInfo?.userPic else driverPic)
            .placeholder(R.drawable.icon_home_circle_default_logo)
            .transform(CircleCrop())
            .into(binding.ivAvatar)
    }

    /**
     * 切换顶部昵称与文案样式（上线加载中为白色居中）。
     */
    private fun applyHeaderStyle(isOnlineMode: Boolean) {
        // true is the loading style (white, 22sp, centred); false restores the normal card style
        // (16sp, start-aligned).
        if (isOnlineMode) {
            binding.tvNickName.setTextColor(ContextCompat.getColor(activityCtx, R.color.color_white))
            binding.tvSoulSoup.setTextColor(ContextCompat.getColor(activityCtx, R.color.color_white))
            binding.tvSoulSoup.textSize = 22F
            binding.tvSoulSoup.gravity = Gravity.CENTER
        } else {
            binding.tvNickName.setTextColor(ContextCompat.getColor(activityCtx, R.color.c_3B3B4B))
            binding.tvSoulSoup.setTextColor(ContextCompat.getColor(activityCtx, R.color.c_202030))
            binding.tvSoulSoup.textSize = 16F
            binding.tvSoulSoup.gravity = Gravity.START
        }
    }

    /**
     * 清空当前蜂窝图层。
     */
    private fun clearHoneycombLayer(showLocationPuck: Boolean = false) {
        // Every caller here uses the default, so the puck is never redrawn from this path.
        requireHoneycombHelper().clearAll(binding.mapView)
        if (showLocationPuck) startLocationTracking()
    }

    /**
     * 仅在热力图开关开启时执行回调。
     */
    private fun runWhenDataReady(block: () -> Unit) {
        // Runs the block only when isDataReady(), that is, when the view model reports the heat
        // map switch as on.
        if (isDataReady()) block()
    }

    /**
     * 将蜂窝网格图形居中展示在当前地图范围内。
     */
    private fun fitCameraToHoneycomb(data: HoneycombDataRespBean?) {
        // Null data leaves the camera unchanged. The grid gets wider side padding (100dp) and top
        // padding (60dp) than the defaults.
        data?.let {
            fitCameraToPoints(
                map = binding.mapView.getMapboxMap(),
                points = requireHoneycombHelper().toPoints(it.h3LatLngResp),
                paddingTop = 60f,
                paddingLeft = 100f,
                paddingBottom = 200f,
                paddingRight = 100f
            )
        }
    }

    /**
     * 通用相机聚焦。
     */
    private fun fitCameraToPoints(
        map: MapboxMap?,
        points: List<Point>,
        paddingTop: Float = 20f,
        paddingLeft: Float = 20f,
        paddingBottom: Float = 200f,
        paddingRight: Float = 20f
    ) {
        // An empty point list returns early, so the camera keeps its position.
        if (ListUtils.isEmpty(points)) return
        // The dp paddings are converted to pixels in top, left, bottom, right order; for example,
        // 60dp at density 3 becomes 180px.
        val overview = points.run {
            val padding = EdgeInsets(
                DensityUtils.dpToPx(paddingTop).toDouble(),
                DensityUtils.dpToPx(paddingLeft).toDouble(),
                DensityUtils.dpToPx(paddingBottom).toDouble(),
                DensityUtils.dpToPx(paddingRight).toDouble()
            )
            // The camera is computed on this fragment's own map view; the map argument only
            // receives easeTo.
            this@OrderHeatMapFragment.binding.mapView.getMapboxMap().cameraForCoordinates(this, padding)
        }
        // A null map skips the camera move.
        map?.let {
            it.easeTo(overview)
        }
    }

    /**
     * 热力图开关是否开启。
     */
    private fun isDataReady() = getViewModel().isHeatmapEnabled()

    /**
     * 重新显示时刷新今日排班。
     */
    override fun onHiddenChanged(hidden: Boolean) {
        // Fires when a fragment transaction shows or hides this fragment; the schedule is
        // refreshed each time it becomes visible.
        super.onHiddenChanged(hidden)
        if (!hidden) {
            getViewModel().requestScheduleSummary()
        }
    }

    override fun getScreenName(): String {
        return "订单热力图页"
    }

    override fun getViewModelClass() = OrderHeatMapFragmentViewModel::class.java

    override fun getViewCode() = 20040

    /**
     * Page views are tracked only for the waiting-order page type.
     */
    override fun isNeedTrackView(): Boolean {
        return getViewParams().pageType == OrderHeatMapViewParams.PAGE_TYPE_WAITING_ORDER
    }

    override fun onCreateFirstCall(savedInstanceState: Bundle?) {
        super.onCreateFirstCall(savedInstanceState)
        // Sets up the Mapbox tile store with the app's token on the first create.
        MapboxManager.setupTileStore(activityCtx, AppHelper.getAppComponent().getMapBoxToken())
    }

    override fun createContentView(): ConstraintLayout = binding.root

    /**
     * heatMapEnabled starts true, so the first reloadData after the style loads takes the
     * honeycomb branch whenever the global heat map config is on.
     */
    override fun initView(argsBundle: Bundle) {
        heatMapEnabled = true
        setupMapStyle("mapbox://styles/sample-account/YOUR_STYLE_ID")
        val isShowHeatMap = GlobalConfigStore.instance.isShowHeatMap
        // The toggle, help and refresh buttons are hidden entirely when the heat map feature is
        // off globally.
        ViewUtils.setVisibleOrGone(isShowHeatMap, binding.ivToggleHeatMap, binding.ivQuestions, binding.ivRefreshMap)
        applyPageMode()
    }

    private fun setupMapStyle(mapStyle: String) {
        // The error and loaded callbacks decide the retry and the first data load.
        binding.mapView.loadStyleUri(false, mapStyle, object : MapStyleListener {
            override fun onStyleError() {
                if (!mapStyleLoaded) {
                    // On the first failure the fallback style is loaded.
                    setupMapStyle("mapbox://styles/mapbox/streets-v11")
                }
                mapStyleLoaded = true
            }

            override fun onStyleLoaded() {
                // The zoom, the mark listener and the data load wait for the style, so drawing
                // always happens on a loaded style.
                binding.mapView.zoomTo(PHILIPPINES_ZOOM, EdgeInsetsModel(250.0, 0.0, 0.0, 0.0))
                binding.mapView.setOnMarkIconClickListener(markIconListener)
                reloadData()
            }

        })
    }

    /**
     * Forwards the low-memory call to the map view.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        // The map view is stopped before super.onStop(), mirroring onStart, where it starts after
        // super.
        binding.mapView.onStop()
        super.onStop()
    }

    /**
     * 销毁地图。
     */
    override fun onDestroyView() {
        // The map is destroyed before super.onDestroyView() while binding is still usable.
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun bindData(argsBundle: Bundle) {
        // The cached area list drives the full area layer, including drawing, camera and guide.
        getViewModel().cachedAreaListLiveData.observe(this) {
            showDeliveryArea(it)
        }
        getViewModel().scheduleSummaryLiveData.observe(this) {
            processTodayPlanningData(it)
        }
        getViewModel().honeycombLiveData.observe(this) {
            processHoneycombMapData(it)
        }
        // The plain area list only updates the greeting and slogan, so heat map mode can show
        // driver info without drawing areas.
        getViewModel().areaListLiveData.observe(this) {
            processDriverInfo(it)
        }
    }

    override fun initAdapter(argsBundle: Bundle) {
        // A reward row tap is tracked and then opens that row's url.
        binding.rvReward.adapter = requireRewardAdapter()
        requireRewardAdapter().setOnItemClickListener { _, _, position ->
            val item = requireRewardAdapter().data[position] as MixAreaRewardModel
            getViewModel().trackAreaRewardListClick()
            AppBusinessHelper.openWebPageUrl(this, item.url)
        }
    }

    override fun initListener(argsBundle: Bundle) {
        // These ids are routed to onViewClick.
        setOnClickListener(R.id.tv_go_online, R.id.tv_confirm, R.id.fl_back_general_map, R.id.iv_questions, R.id.iv_toggle_heat_map, R.id.iv_refresh_map, R.id.iv_close_heat_map_explain, R.id.fl_toggle_heat_map_guide, R.id.iv_refresh_location, R.id.iv_home_activity_enter, R.id.ncwv_newcomer_welfare, R.id.iv_reward_list_close, R.id.fl_single_heat_activity_back)
        // 待接单页面显示活动入口
        if (getViewParams().pageType == OrderHeatMapViewParams.PAGE_TYPE_WAITING_ORDER) {
            // The activity and newcomer icons listen to the event bus only on the waiting-order
            // page.
            observeActivityEnterIcon()
            observeNewcomerWelfareIcon()
        }
    }

    override fun onViewClick(v: View) {
        val viewId = v.id
        when (viewId) {
            R.id.tv_go_online -> goOnlineFromParent()
            // Returns to the normal layout. In heat map mode the selected cell's mark and border
            // are removed and the camera refits the whole grid; otherwise it refits all delivery
            // areas.
            R.id.fl_back_general_map -> {
                applyPageLayout(getViewParams().pageType, UserConfigPrefs.getInstance().isModeOne())
                if (isHeatMapEnabled()) {
                    requireHoneycombHelper().removeHoneycombIcons(binding.mapView)
                    binding.mapView.resume()
                    fitCameraToHoneycomb(getViewModel().getHoneycombData())
                } else {
                    fitDeliveryAreas()
                }
            }

            R.id.iv_questions -> {
                openHeatMapExplain()
            }

            R.id.iv_toggle_heat_map -> {
                // The selected state flips the toggle icon, the normal layout is restored, and the
                // layer switches to the opposite of the current heatMapEnabled.
                binding.ivToggleHeatMap.isSelected = !binding.ivToggleHeatMap.isSelected
                applyPageLayout(getViewParams().pageType, UserConfigPrefs.getInstance().isModeOne())
                setOnlineState(!heatMapEnabled)
            }

            R.id.iv_refresh_map -> {
                onRefreshMapClick()
            }

            R.id.iv_close_heat_map_explain -> {
                // The dismissal is kept in SwitchConfig, so showHoneycombData will not show the
                // panel again.
                SwitchConfig.getInstance().firstEnabled = false
                ViewUtils.setGone(binding.clHeatMapExplain)
            }

            R.id.fl_toggle_heat_map_guide -> {
                // Dismisses only the current layer's guide: thirdEnabled for honeycomb and
                // secondEnabled for areas, the same flags showHoneycombData and showDeliveryArea
                // read.
                if (heatMapEnabled) SwitchConfig.getInstance().thirdEnabled = false else SwitchConfig.getInstance().secondEnabled = false
                ViewUtils.setGone(binding.flToggleHeatMapGuide)
            }

            R.id.iv_refresh_location -> {
                binding.mapView.refreshZoom()
            }

            R.id.iv_home_activity_enter -> {
                openWebPage(GlobalConfigStore.instance.activityUrl)
            }

            R.id.ncwv_newcomer_welfare -> {
                openWebPage(GlobalConfigStore.instance.noviceActivityUrl)
            }

            R.id.iv_reward_list_close -> {
                // Closing the card also refits the camera to all delivery areas.
                ViewUtils.setGone(binding.clMapCard)
                fitDeliveryAreas()
            }

            R.id.fl_single_heat_activity_back -> {
                getNavi().back()
            }
        }
    }

    /**
     * 刷新地图数据（1 秒内不重复刷新）。
     */
    private fun onRefreshMapClick() {
        // Taps within 1000 ms of the last accepted one are ignored; with lastRefreshTime at 10
        // 000, a tap at 10 600 is dropped and one at 11 200 is accepted.
        if (System.currentTimeMillis() - lastRefreshTime < 1000L) return
        lastRefreshTime = System.currentTimeMillis()
        // The layout is reset before reloading, which also drops any open detail view.
        applyPageMode()
        getViewModel().trackRefreshHeatmap()
        reloadData()
    }

    /**
     * 监听活动入口图标显示。
     */
    private fun observeActivityEnterIcon() {
        AppEventBus.getInstance()
            .with("key_show_home_activity_enter_icon", Boolean::class.java)
            .observe(this) {
                // false uses INVISIBLE, so the icon keeps its space in the layout.
                ViewUtils.setVisibility(
                    if (it) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    },
                    binding.ivHomeActivityEnter
                )
            }
    }

    /**
     * 监听新人福利入口图标显示。
     */
    private fun observeNewcomerWelfareIcon() {
        AppEventBus.getInstance()
            .with("key_show_home_newcomer_welfare_icon", Boolean::class.java)
            .observe(this) {
                ViewUtils.setVisibility(
                    if (it) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    },
                    binding.ncwvNewcomerWelfare
                )
            }
    }

    private fun openHeatMapExplain() {
        // Needs a loaded area list for the illustrate URL. The title depends on whether the heat
        // map switch is on, and the last argument is a fixed Chinese label string.
        val areaList = getViewModel().getAreaList() ?: return
        AppBusinessHelper.openWebPage(this, areaList.illustrateUrl, if (isDataReady()) getString(R.string.heat_map_explain) else getString(R.string.order_data_heat_map_explain), "单量热力图说明页")
    }

    private fun openWebPage(url: String?) {
        // Empty URLs are ignored. A "title" query parameter, when present, becomes the web page
        // title.
        if (StringUtils.isEmpty(url)) {
            return
        }
        val webViewParams = WebViewViewParams(url!!)
        val title = UrlParamUtils.getQueryParam(url, "title")
        if (StringUtils.isNotEmpty(title)) webViewParams.setTitle(title)
        getNavi().open("/app/ui/other/webview/WebViewActivity", webViewParams)
    }

    private fun goOnlineFromParent() {
        // Acts only when hosted in DeliveryOrderContainerFragment; otherwise the tap is a no-op.
        if (parentFragment is DeliveryOrderContainerFragment) {
            val frag = parentFragment as DeliveryOrderContainerFragment
            frag.navigateParentHome()
        }
    }

    private fun showDeliveryAreaDetail(areaId: String) {
        // 点击配送区域图标
        getViewModel().trackHeatMapAreaClick()
        // Area ids are compared as strings; a missing list or no match returns before the view
        // changes.
        val deliveryAreaList = getViewModel().getAreaList() ?: return
        val area = deliveryAreaList.dataList?.firstOrNull { it.areaId.toString() == areaId } ?: return
        // The grid card is hidden and the adapter is refilled with the rewards built from this
        // area.
        ViewUtils.setGone(binding.clHoneycombCard)
        requireRewardAdapter().setNewInstance(getViewModel().buildRewardModels(area).toMutableList())
        val hasRegionReward = ListUtils.hasElements(requireRewardAdapter().data)
        // The reward panel is shown only when the area has rewards, and the list is scrolled back
        // to its first row.
        ViewUtils.setVisibleOrGone(hasRegionReward, binding.clRewardContent)
        binding.rvReward.scrollToPosition(0)
        applyOnlineLayout(getViewParams().pageType, UserConfigPrefs.getInstance().isModeOne())
        // The camera fits the area's outline with the default padding; an area without coordinates
        // keeps the camera where it is.
        area.longLatList?.let { coordList ->
            val points = coordList.map { Point.fromLngLat(it.longitude, it.latitude) }
            fitCameraToPoints(binding.mapView.getMapboxMap(), points)
        }
    }

    private fun processDriverInfo(areaList: DeliveryAreaListRespBean?) {
        // A null list falls back to the session's name and avatar and clears the slogan.
        bindDriverNameAndAvatar(areaList?.driverName, areaList?.driverPic)
        binding.tvSoulSoup.text = areaList?.content ?: ""
    }

    private fun fitDeliveryAreas() {
        val deliveryAreaList = getViewModel().getAreaList() ?: return
        // Every area's vertices go into one list, so the camera frames all areas at once.
        val coordinates = buildList<AreaVOBean.LongLatListBean> {
            deliveryAreaList.dataList.forEach { area ->
                addAll(area.longLatList)
            }
        }.map { coord ->
            Point.fromLngLat(coord.longitude, coord.latitude)
        }
        fitCameraToPoints(binding.mapView.getMapboxMap(), coordinates)
    }

    private fun processHoneycombMapData(data: HoneycombDataRespBean) {
        // Responses that fail isLogicOk are ignored, leaving the current layer as it is.
        if (data.isLogicOk()) {
            showHoneycombData(data)
        }
    }

    /**
     * These accessors return the lazily created helpers and adapter above.
     */
    private fun requireRewardAdapter() = rewardAdapter

    private fun requireHoneycombHelper() = honeycombHelper

    private fun requireDeliveryAreaHelper() = deliveryAreaHelper

    private fun requireLayoutHelper() = layoutHelper


    /**
     * 点击蜂窝网格：聚焦并高亮该网格，展示网格卡片。
     */
    private fun showHoneycombPolygon(points: List<Point>, polygonUniqueId: String) {
        // 点击网格
        getViewModel().trackHoneycombAreaClick()
        // The camera moves before the cell lookup, so it still focuses the tapped outline when the
        // cell is not found.
        fitCameraToPoints(binding.mapView.getMapboxMap(), points, 80F, 120F, 200F, 120F)
        val targetPolygon = requireHoneycombHelper().findPolygon(polygonUniqueId) ?: return
        // Earlier cell marks are removed first, so only the tapped cell carries a center mark and
        // border.
        requireHoneycombHelper().removeHoneycombIcons(binding.mapView)
        requireHoneycombHelper().showCenterMark(binding.mapView, targetPolygon)
        requireHoneycombHelper().showBorderLine(binding.mapView, targetPolygon)
        ViewUtils.setGone(binding.clRewardContent)
        ViewUtils.setVisible(binding.clHoneycombCard)
        // The reward panel is hidden and the grid card shown before the detail layout is applied.
        applyOnlineLayout(getViewParams().pageType, UserConfigPrefs.getInstance().isModeOne())
    }

    /**
     * 处理今日排班：切换上线按钮文案与点击行为，展示今日班次。
     */
    private fun processTodayPlanningData(data: HomeScheduleSummaryBean?) {
        // 控制立即在线按钮文字
        if (data != null && data.onlineFlag == HomeScheduleSummaryBean.CAN_NOT_ONLINE) {
            // When the driver cannot go online, the button opens the schedule instead of going
            // online.
            binding.tvGoOnline.text = getString(R.string.check_schedule_label)
            binding.tvGoOnline.setOnClickListener {
                openParentSchedule()
            }
        } else {
            binding.tvGoOnline.text = getString(R.string.go_online_immediately)
            binding.tvGoOnline.setOnClickListener {
                // In the other case, going online happens only if the click interceptor allows it.
                if (getClickerInterceptor().beforeClick(this, binding.tvGoOnline)) {
                    goOnlineFromParent()
                }
            }
        }
        // An empty formatted schedule clears tvTodayPlan; otherwise a "today's shift" label is put
        // on its own line above the times.
        val scheduleText = requireDeliveryAreaHelper().formatScheduleTimes(data?.timeList)
        scheduleText.takeIf { StringUtils.hasContent(it) }?.let {
            binding.tvTodayPlan.text = "${getString(R.string.string_today_shift)}\n${scheduleText}"
        } ?: kotlin.run {
            binding.tvTodayPlan.text = ""
        }
        // This runs after tvTodayPlan is set, because the normal layout reads whether it has text.
        // It runs only in mode 1, so an open detail view stays open.
        if (pageMode == 1) applyPageLayout(getViewParams().pageType, UserConfigPrefs.getInstance().isModeOne())
    }

    private fun isHeatMapEnabled(): Boolean {
        return heatMapEnabled
    }

    /**
     * 隐藏热力图说明与蜂窝图例。
     */
    private fun hideHeatMapIndicators() {
        ViewUtils.setGone(binding.clHeatMapExplain, binding.clHoneycombHeatMapIndicator)
    }

    /**
     * 按页面类型调整顶部间距与布局。
     */
    private fun applyPageMode() {
        val pageType = getViewParams().pageType
        // The condition is true only for the separate page type.
        if (pageType != OrderHeatMapViewParams.PAGE_TYPE_WAITING_ORDER && pageType == OrderHeatMapViewParams.PAGE_TYPE_SEPARATE) {
            applyStatusBarPadding()
        }
        // The normal layout is always applied, whatever the page type.
        applyPageLayout(getViewParams().pageType, UserConfigPrefs.getInstance().isModeOne())
    }

    companion object {
        /**
         * Zoom level applied when the style finishes loading.
         */
        private const val PHILIPPINES_ZOOM = 12.0
    }
}
