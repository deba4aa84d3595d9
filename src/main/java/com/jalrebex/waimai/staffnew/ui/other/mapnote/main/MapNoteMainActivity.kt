/*
 * Drives a map screen for map notes with three tabs (mine, collected, public): it draws note marks
 * on a Mapbox view and switches between plain map mode, a paged list overlay and a bottom detail
 * panel. Once the map style loads, bindData sets up location, zoom bounds, mark clicks and gesture
 * listeners, then selects tab 0. Each tab switch goes through showNoteTab, which fetches marks
 * from MapNoteMainViewModel and hands them to the render methods through small callback classes.
 * The shared state is currentTab and panelState: panelState is 1 for the plain map, 2 while the
 * list overlay shows and 3 while a note detail is open. Results from other screens and delete or
 * rating actions read both values to decide what to reload. In the public tab the zoom decides the
 * content: area summaries at zoom 12 or below, and the marks of the area under the camera above
 * it.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.main

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.map.mapbox.manager.MapboxManager
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.CoordinateConverter
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.order.main.detail.helper.MapLocationHelper
import com.jalrebex.waimai.staffnew.ui.other.mapnote.detail.adapter.MapNoteDetailMultiAdapter
import com.jalrebex.waimai.staffnew.ui.other.mapnote.detail.entity.MapNoteDetailBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.detail.entity.MapNoteDetailItemBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.detail.entity.MapNoteDetailViewParams
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.EditMapNoteViewParams
import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.adapter.NoteListMultiAdapter
import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.MapNoteMarkItemBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.MapNoteMarkListRespBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.MyNoteListRespBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.NoteAreaSummaryBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.NoteAreaSummaryRespBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.PublicNoteListRespBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.requestparams.EvaluateNoteRequestParams
import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.requestparams.MapNoteMarkRequestParams
import com.jalrebex.waimai.staffnew.widget.decoration.LinearLayoutMarginDecoration
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.mapbox.geojson.Point
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.plugin.animation.CameraAnimatorChangeListener
import com.mapbox.maps.plugin.animation.camera
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.addOnMoveListener
import com.mapbox.maps.plugin.gestures.getGesturesManager
import com.mapbox.maps.plugin.gestures.removeOnMoveListener
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import app.analytics.AnalyticsTracker
import app.analytics.SafeJsonObject
import app.camera.AppHelper
import app.camera.StatusBarUtils
import app.mapnote2.MapCameraHelper
import app.mapnote2.MapNoteMarkers
import app.mapnote2.NoteAreaLookup
import callback.MapStyleListener
import config.MapNoteConfig
import notes.MapNoteRepository
import app.tracking.UserSession

@Route(path = "/app/ui/other/mapnote/main/MapNoteMainActivity")
class MapNoteMainActivity : BaseAnalyticsActivity<BaseViewParams, MapNoteMainViewModel>() {
    /**
     * Sets up the device location layer once the style is loaded; it is never used before
     * onStyleLoaded.
     */
    private val markHelper by lazy { MapLocationHelper() }
    /**
     * Owns zoom limits, step zooming, re-centring on the user and the padded fly-to used when a
     * mark is focused.
     */
    private val mapController by lazy { MapCameraHelper() }
    /**
     * Turns mark and area-summary beans into map icons, either directly on the map view or
     * asynchronously through a LiveData.
     */
    private val markerManager by lazy { MapNoteMarkers() }
    private val mapHelper by lazy { NoteAreaLookup() }
    private val noteListAdapter by lazy { NoteListMultiAdapter() }
    private val noteDetailAdapter by lazy { MapNoteDetailMultiAdapter() }

    /**
     * Starts at -1 so the first selectTab(0) from onStyleLoaded is not skipped by the same-tab
     * check. Valid tabs are 0 (mine), 1 (collected) and 2 (public).
     */
    private var currentTab = -1
    /**
     * 1 means map only, 2 means the list overlay is open (set by enterListMode), 3 means the
     * detail panel is open (set by showMarkDetailUi). resetPanels puts it back to 1.
     */
    private var panelState = 1

    override fun onCreateFirstCall(savedInstanceState: Bundle?) {
        super.onCreateFirstCall(savedInstanceState)
        // The tile store is given the Mapbox token here, before the map style is loaded in
        // bindData.
        MapboxManager.setupTileStore(activityCtx, AppHelper.getAppComponent().getMapBoxToken())
    }

    override fun initView(argsBundle: Bundle) {
        // Pull-to-refresh stays off; the refresh layout is used only for load-more paging of the
        // public list.
        binding.srlMineNote.setEnableRefresh(false)
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun showTitleBar(argsBundle: Bundle) {
        (binding.clTabLayout.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            StatusBarUtils.getStatusBarHeight(this) + DensityUtils.dpToPx(12f)
    }

    override fun bindData(argsBundle: Bundle) {
        // Both observers are registered before the style loads, so detail and count results that
        // arrive early are not missed.
        viewModel.detailLiveData.observe(this, Observer(MarkDetailCallback(this)))
        viewModel.noteCountLiveData.observe(this, Observer(MarkCountCallback(this)))
        // The areas the public list and nearby marks find their area id in.
        viewModel.refreshAreaSummary()

        binding.mapview.run {
            // All map-dependent setup waits for this callback. If the style fails, onStyleError
            // does nothing, so no tab is selected and currentTab stays -1.
            loadStyleUri(true, "mapbox://styles/amywang123/clxtsmd4j00tq01qm2i4kdlld", object : MapStyleListener {
                override fun onStyleLoaded() {
                    markHelper.configureLocation(activityCtx, binding.mapview)
                    mapController.setZoomBounds(binding.mapview)
                    // Zoom 13 is above the 12 threshold the public tab uses, so the map starts in
                    // mark mode rather than area-summary mode.
                    binding.mapview.setZoom(13.0)

                    setupMarkIconClick()
                    // Gestures are set up before selectTab so that zoomListener already sees the
                    // first tab's flyTo animation.
                    setupGestures()

                    viewModel.requestLocation()
                    selectTab(0)
                }

                override fun onStyleError() {
                }
            })
        }
    }

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvMineNote.run {
            layoutManager = LinearLayoutManager(context)
            // The list gets side margins only; the detail list below gets bottom spacing only.
            addItemDecoration(LinearLayoutMarginDecoration(12, 12, 0, 0, true))
            adapter = noteListAdapter
            noteListAdapter.setOnItemClickListener(listItemClickReceiver)
        }

        binding.rvNoteDetail.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(LinearLayoutMarginDecoration(0, 0, 0, 12, true))
            adapter = noteDetailAdapter
            // Detail rows react to clicks on their child views (rate, collect, edit, delete), not
            // on the whole row.
            noteDetailAdapter.setOnItemChildClickListener(detailItemClickReceiver)
        }
    }

    override fun getViewModelClass(): Class<MapNoteMainViewModel> {
        return MapNoteMainViewModel::class.java
    }

    override fun getViewCode(): Int {
        return 20061
    }

    override fun onStart() {
        super.onStart()
        binding.mapview.onStart()
    }

    override fun initListener(argsBundle: Bundle) {
        setClickListenersById(
            R.id.iv_back,
            R.id.cl_mine_note,
            R.id.cl_collect_note,
            R.id.cl_public_note,
            R.id.iv_map_blow_up,
            R.id.iv_map_lessen,
            R.id.iv_my_location,
            R.id.iv_switch_list,
            R.id.tv_look_map,
            R.id.fl_add_note,
            R.id.iv_note_detail_close,
            R.id.tv_view_mark_in_area,
            R.id.tv_sort_distance,
            R.id.tv_sort_create_time
        )

        // 上拉加载下一页公共笔记
        binding.srlMineNote.setOnLoadMoreListener { _ ->
            loadPublicNotes(2, viewModel.pageNo + 1)
        }
    }

    override fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> navigateBack()
            R.id.cl_mine_note -> selectTab(0)
            R.id.cl_collect_note -> selectTab(1)
            R.id.cl_public_note -> selectTab(2)
            // Tapping the in-area button closes every panel; in the public tab it also reloads
            // marks for the area now under the camera.
            R.id.tv_view_mark_in_area -> {
                ViewUtils.setGone(binding.tvViewMarkInArea)
                resetPanels()
                if (currentTab == 2) {
                    loadNearbyNotes()
                }
            }
            R.id.iv_map_blow_up -> mapController.zoomBy(binding.mapview, 1.0)
            R.id.iv_map_lessen -> mapController.zoomBy(binding.mapview, -1.0)
            // If no location is known yet, a new request starts, but the map still re-centres
            // right away on whatever location the view has.
            R.id.iv_my_location -> {
                if (viewModel.locationLiveData.value == null) {
                    viewModel.requestLocation()
                }
                mapController.centerOnViewLocation(binding.mapview)
            }
            // The list always opens for the current tab with the default sort and page 1.
            R.id.iv_switch_list -> {
                resetPanels()
                enterListMode(currentTab, true)
            }
            R.id.tv_look_map -> {
                // Returns to map mode for the same tab, which re-fetches that tab's marks.
                switchNoteTab(currentTab)
            }
            R.id.fl_add_note -> {
                navi.navigate("/app/ui/other/mapnote/edit/EditMapNoteActivity", EditMapNoteViewParams())
                AnalyticsTracker.getInstance().track("delivery_click_add_map_note") {
                }
            }
            R.id.iv_note_detail_close -> {
                resetPanels()
                resetMarkIcons()
            }
            // Both sort buttons restart at page 1 before toggling the sort, so the list is
            // replaced rather than appended.
            R.id.tv_sort_distance -> {
                viewModel.pageNo = 1
                reloadNoteList(currentTab, false, 1)
            }
            R.id.tv_sort_create_time -> {
                viewModel.pageNo = 1
                reloadNoteList(currentTab, false, 2)
            }
        }
    }

    override fun onResultReceived(resultModel: ActivityResultModel) {
        super.onResultReceived(resultModel)
        // Handles three result codes returned from other screens. Each reads the note id from
        // "key_map_note_id"; the id is null only when there is no result intent, and 0 when the
        // extra is missing.
        val action = resultModel.resultCode
        when (action) {
            1023 -> {
                val noteId = resultModel.resultIntent?.getLongExtra("key_map_note_id", 0L)
                handleMapNoteResult(noteId)
            }
            1024 -> {
                val noteId = resultModel.resultIntent?.getLongExtra("key_map_note_id", 0L)
                // In the public tab the whole tab is redrawn from map mode, whatever panel was
                // open.
                if (currentTab == 2) {
                    resetPanels()
                    showNoteTab(currentTab)
                } else {
                    handleMapNoteResult(noteId)
                }
            }
            1025 -> {
                // With the detail panel open, the tab is redrawn instead of the detail, and
                // showNoteTab's resetPanels closes the panel.
                if (panelState == 3) {
                    showNoteTab(currentTab)
                } else {
                    val noteId = resultModel.resultIntent?.getLongExtra("key_map_note_id", 0L)
                    handleMapNoteResult(noteId)
                }
            }
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapview.onLowMemory()
    }

    override fun onStop() {
        // The map view is stopped before the activity's own onStop runs, the reverse of the order
        // used in onStart.
        binding.mapview.onStop()
        super.onStop()
    }

    override fun onPreDestroy() {
        super.onPreDestroy()
        binding.mapview.onDestroy()
    }

    private fun setupGestures() {
        // Sets the move threshold to 10 on the gesture detector so small drags do not count as a
        // move.
        val gestures = binding.mapview.getMapboxMap().getGesturesManager()
        gestures?.getMoveGestureDetector()?.setMoveThreshold(10F)
        // Removing before adding keeps the move listener from being registered twice if this setup
        // runs again.
        binding.mapview.getMapboxMap().removeOnMoveListener(moveListener)
        binding.mapview.getMapboxMap().addOnMoveListener(moveListener)

        val cameraAnimationsPlugin = binding.mapview.camera
        // The zoom listener follows the camera's zoom animator, so flyTo animations report zoom
        // changes here as well as user gestures.
        cameraAnimationsPlugin.addCameraZoomChangeListener(zoomListener)
    }

    /**
     * A pan never reloads marks by itself. In the public tab, a pan ending above zoom 12 only
     * reveals the button to view marks in the area, and the user decides whether to reload.
     */
    private val moveListener = object : OnMoveListener {
        override fun onMoveBegin(detector: MoveGestureDetector) {
        }

        override fun onMove(detector: MoveGestureDetector): Boolean {
            return false
        }

        override fun onMoveEnd(detector: MoveGestureDetector) {
            if (currentTab == 2) {
                // If the camera state is unavailable, 13.0 is assumed, which still shows the
                // button.
                val zoom = binding.mapview?.getMapboxMap()?.cameraState?.zoom ?: 13.0
                if (zoom > 12.0) {
                    ViewUtils.setVisible(binding.tvViewMarkInArea)
                }
            }
        }
    }

    private val zoomListener = object : CameraAnimatorChangeListener<Double> {
        // 0.0 means no zoom has been seen yet; the first change only records its value.
        private var lastZoom = 0.0

        override fun onChanged(value: Double) {
            onZoomChanged(value)
        }

        /** 缩放越过 12 级时在区域汇总与区域标点之间切换 */
        private fun onZoomChanged(value: Double) {
            // Only a strict crossing counts. From 12.4 to 11.8 the area summary loads; from 11.5
            // to 12.6 the nearby marks load; from 12.5 to exactly 12.0 nothing happens because
            // 12.0 is not below 12.
            when {
                lastZoom == 0.0 -> {}
                lastZoom > 12.0 && value < 12.0 -> {
                    if (currentTab == 2) {
                        // Going down to summary level closes panels first, so a detail for a mark
                        // that is about to disappear does not stay open.
                        resetPanels()
                        loadAreaSummary()
                    }
                }
                lastZoom < 12.0 && value > 12.0 -> {
                    if (currentTab == 2) {
                        loadNearbyNotes()
                    }
                }
                else -> {}
            }
            // Updated on every change, including ignored ones, so the next comparison always uses
            // the latest zoom.
            lastZoom = value
        }
    }

    private val listItemClickReceiver: (BaseQuickAdapter<*, *>, View, Int) -> Unit = { _, _, position ->
        val noteDetailItemBean = noteListAdapter.data[position]
        navi.navigate("/app/ui/other/mapnote/detail/MapNoteDetailActivity", MapNoteDetailViewParams(noteDetailItemBean.noteId))
    }

    private val detailItemClickReceiver: (BaseQuickAdapter<*, *>, View, Int) -> Unit = { _, view, position ->
        val noteDetailItemBean = noteDetailAdapter.data[position]
        when (view.id) {
            R.id.ll_bad_review -> {  // 踩
                // The current highlight state is turned into a keep-type flag by the view model.
                // When the call finishes, the callback re-fetches this note's detail so the panel
                // shows the new counts.
                MapNoteRepository.operateNote(noteDetailItemBean.noteId, EvaluateNoteRequestParams.TYPE_USELESS, viewModel.toKeepTypeFlag(noteDetailItemBean.dislike?.highlight)).observe(this, Observer(DislikeResultCallback(this, noteDetailItemBean)))
                MapNoteRepository.trackNoteOperate(noteDetailItemBean.noteId, 1)
            }
            R.id.ll_praise -> {  // 点赞
                MapNoteRepository.operateNote(noteDetailItemBean.noteId, EvaluateNoteRequestParams.TYPE_USEFUL, viewModel.toKeepTypeFlag(noteDetailItemBean.like?.highlight)).observe(this, Observer(LikeResultCallback(this, noteDetailItemBean)))
                MapNoteRepository.trackNoteOperate(noteDetailItemBean.noteId, 2)
            }
            R.id.ll_collect -> {  // 收藏
                MapNoteRepository.operateNote(noteDetailItemBean.noteId, EvaluateNoteRequestParams.TYPE_COLLECT, viewModel.toKeepTypeFlag(noteDetailItemBean.favorite?.highlight)).observe(this, Observer(CollectResultCallback(this, noteDetailItemBean)))
                MapNoteRepository.trackNoteOperate(noteDetailItemBean.noteId, 3)
            }
            R.id.ll_edit -> { // 编辑
                // Opens the edit screen with the note id set; the edit screen without an id is the
                // add flow used by fl_add_note.
                navi.navigate("/app/ui/other/mapnote/edit/EditMapNoteActivity", EditMapNoteViewParams().also { params -> params.noteId = noteDetailItemBean.noteId })
                MapNoteRepository.trackNoteOperate(noteDetailItemBean.noteId, 4)
            }
            R.id.ll_delete -> { // 删除
                showDeleteDialog(noteDetailItemBean)
                MapNoteRepository.trackNoteOperate(noteDetailItemBean.noteId, 5)
            }
        }
    }

    private fun setupMarkIconClick() {
        // The clicked icon's id and its string parameters (note id, icon type, coordinates) arrive
        // as a map, and CoordinateConverter parses them. The icon is focused before the branch on
        // its type.
        binding.mapview.setOnMarkIconClickListener { markIconUniqueId, params ->
            val noteId = params["mark_note_id"]
            // Type 1 only moves the camera. Types 2, 3 and 4 open the note detail and send the
            // same analytics event, filled with the tab value 0, 1 or 2.
            val type = params["mark_icon_type"]
            val lng = params["mark_icon_lng"]
            val lat = params["mark_icon_lat"]
            focusMarkIcon(markIconUniqueId, lng, lat)
            when (CoordinateConverter.toInt(type)) {
                1 -> {
                    // Zoom 12.5 is above the public tab's threshold. If the camera starts below
                    // 12, zoomListener sees the crossing and loads the nearby marks for that area.
                    binding.mapview.camera.flyTo(
                        CameraOptions.Builder()
                            .center(Point.fromLngLat(CoordinateConverter.toDouble(lng), CoordinateConverter.toDouble(lat)))
                            .zoom(12.5)
                            .build()
                    )
                }
                2 -> {
                    // 请求笔记详情
                    requestNoteDetail(CoordinateConverter.toLong(noteId))
                    AnalyticsTracker.getInstance().track("delivery_view_map_note_detail") {
                        putMineTabEvent(noteId, it)
                    }
                }
                3 -> {
                    // 请求笔记详情
                    requestNoteDetail(CoordinateConverter.toLong(noteId))
                    AnalyticsTracker.getInstance().track("delivery_view_map_note_detail") {
                        putCollectTabEvent(noteId, it)
                    }
                }
                4 -> {
                    // 请求笔记详情
                    requestNoteDetail(CoordinateConverter.toLong(noteId))
                    AnalyticsTracker.getInstance().track("delivery_view_map_note_detail") {
                        putPublicTabEvent(noteId, it)
                    }
                }
            }
        }
    }

    // ==================== 主要业务方法（Main 数据源） ====================

    /** tab 切换入口 */
    private fun selectTab(tab: Int) {
        // Tapping the tab that is already selected does nothing, so marks are not re-fetched.
        if (currentTab == tab) return
        currentTab = tab

        // 重置所有 tab 样式
        setTabInactive(binding.tvMineNote, binding.vMineNoteLine)
        setTabInactive(binding.tvCollectNote, binding.vCollectNoteLine)
        setTabInactive(binding.tvPublicNote, binding.vPublicNoteLine)

        // 查看此区域笔记 浮窗
        ViewUtils.setGone(binding.tvViewMarkInArea)

        showNoteTab(tab)
    }

    /** 显示对应 tab 数据 */
    private fun showNoteTab(tab: Int) {
        // Closes the list and detail panels first, so panelState is 1 for every tab shown.
        resetPanels()
        when (tab) {
            0 -> {
                setTabActive(binding.tvMineNote, binding.vMineNoteLine)
                // Mine and collected both fly to zoom 13 around the map view's location and load
                // their marks directly.
                flyToZoom(13.0)
                loadMineNotes()
                updateBottomButton(true)
            }
            1 -> {
                setTabActive(binding.tvCollectNote, binding.vCollectNoteLine)
                flyToZoom(13.0)
                loadCollectedNotes()
                updateBottomButton(false)
            }
            2 -> {
                setTabActive(binding.tvPublicNote, binding.vPublicNoteLine)
                // Reads the zoom before the flight. At 12 or below the summary loads now. From
                // above 12, the flight to 11 crosses 12 and zoomListener loads it, because
                // currentTab is already 2.
                if (binding.mapview.getMapboxMap().cameraState.zoom <= 12.0) {
                    loadAreaSummary()
                }
                flyToZoom(11.0)
                updateBottomButton(false)
            }
        }
    }

    /** 返回地图视图 */
    private fun switchNoteTab(tab: Int) {
        resetPanels()
        showNoteTab(tab)
    }

    /** 进入列表视图 */
    private fun enterListMode(tab: Int, isNaturalSwitch: Boolean) {
        // The old rows are cleared before the list is shown, so the previous tab's data does not
        // flash while the first page loads.
        noteListAdapter.data.clear()
        noteListAdapter.notifyDataSetChanged()
        setMaskVisible(true)
        panelState = 2
        viewModel.pageNo = 1
        // Analytics only fire for the user-triggered switch; refreshing the list after a result
        // from another screen passes false.
        if (isNaturalSwitch) {
            AnalyticsTracker.getInstance().track("delivery_click_map_note_list_mode") {
                // 笔记类型
                putNoteTabType(tab, it)
            }
        }
        reloadNoteList(tab, true, 1)
    }

    /** 刷新列表数据 */
    private fun reloadNoteList(tab: Int, isLoadOne: Boolean, selectSort: Int) {
        // Opening the list resets the sort. A sort button instead toggles the sort it names: 1 for
        // distance, 2 for creation time.
        if (isLoadOne) {
            viewModel.resetSort()
        } else {
            viewModel.toggleSort(selectSort)
        }
        // Sort icons are redrawn from the view model's sort state after it changes, so they always
        // match the request that follows.
        updateSortIndicators(viewModel.sortType, viewModel.sortDesc)
        when (tab) {
            0 -> {
                loadMyNoteList()
            }
            1 -> {
                loadCollectNoteList()
            }
            2 -> {
                // Only the public list pages, starting from the view model's pageNo, which callers
                // set to 1 before this call.
                loadPublicNoteList(viewModel.pageNo)
            }
        }
    }

    private fun updateBottomButton(show: Boolean) {
        // The add-note button shows only in the mine tab and only when MapNoteConfig allows adding
        // notes.
        val canCreate = MapNoteConfig.getInstance().canAddNote() && show
        ViewUtils.setVisibleOrGone(canCreate, binding.flBottomBtn)
    }

    /** 响应隐藏/展示底部弹窗 */
    private fun setDetailPanelVisible(visible: Boolean) {
        // The detail panel and the map sidebar are never visible together.
        ViewUtils.setVisibleOrGone(visible, binding.clNoteDetail)
        ViewUtils.setVisibleOrGone(!visible, binding.layoutMapSidebar.root)
    }

    /** 响应隐藏/展示隐藏层 */
    private fun setMaskVisible(visible: Boolean) {
        // The mask and the list container always share one visibility.
        ViewUtils.setVisibleOrGone(visible, binding.vMask, binding.clListContainer)
    }

    /** 重置响应弹窗数据、隐藏底部弹窗 */
    private fun resetPanels() {
        // Returns the screen to plain map mode; it is called at the start of most state changes so
        // panels never stack.
        setMaskVisible(false)
        setDetailPanelVisible(false)
        ViewUtils.setGone(binding.tvViewMarkInArea)
        panelState = 1
    }

    /** 地图重置选中标点 */
    private fun resetMarkIcons() {
        // Passes 1.0 for each icon on the map, the same value focusMarkIcon gives an unfocused
        // icon, so no mark stays enlarged.
        binding.mapview.getMarkIcons()?.forEach { markIconOption ->
            binding.mapview.updateMarkIcon(markIconOption.getMarkIconUniqueId(), 1.0)
        }
    }

    /** 展示笔记详情 */
    private fun showMarkDetailUi(detailBean: MapNoteDetailBean) {
        // An empty or null item list closes the panels instead of showing an empty detail.
        if (ListUtils.isEmpty(detailBean.items)) {
            resetPanels()
            return
        }
        // The header shows the anchor address of the first item only; it is empty when that
        // address is null.
        binding.tvAddressName.text = detailBean.items?.firstOrNull()?.anchorPointAddress ?: ""
        noteDetailAdapter.setList(detailBean.items)
        setDetailPanelVisible(true)
        // Marks detail mode, which handleMapNoteResult and result code 1025 check.
        panelState = 3
    }

    private fun showMyNoteCount(count: Int) {
        // Zero or negative counts hide the badge. Counts above 99 are capped, so 150 shows "99+"
        // and 42 shows "42".
        if (count <= 0) {
            binding.tvMineNoteNum.text = ""
            ViewUtils.setGone(binding.tvMineNoteNum)
        } else {
            binding.tvMineNoteNum.text = if (count > 99) "99+" else count.toString()
            ViewUtils.setVisible(binding.tvMineNoteNum)
        }
    }

    /** 加载我的笔记列表数据 */
    private fun loadMyNoteList() {
        // Load-more is turned off because this list is not paged; the public list turns it back
        // on.
        binding.srlMineNote.setEnableLoadMore(false)
        noteListAdapter.setEmptyView(createEmptyView(getString(R.string.empty_no_note_my_note)))
        viewModel.fetchMyNotes().observe(this, Observer(MarkListCallback(this)))
    }

    /** 加载下一页公共笔记列表数据 */
    private fun loadPublicNotes(tab: Int, pageNo: Int) {
        // Only the public tab pages. The area id comes from the user's last known position in
        // UserSession, not from the camera, so the same area is paged however far the map has been
        // moved.
        if (tab == 2) {
            val user = UserSession.getState()
            binding.srlMineNote.setEnableLoadMore(true)

            val areaId = viewModel.findAreaId(CoordinateConverter.toDouble(user?.longitude), CoordinateConverter.toDouble(user?.latitude))
            // The true flag makes AreaNoteCallback append the page instead of replacing the list.
            viewModel.fetchPublicNotes(areaId, pageNo).observe(this, Observer(AreaNoteCallback(this, true)))
        }
    }

    /** 加载收藏的笔记列表数据 */
    private fun loadCollectNoteList() {
        binding.srlMineNote.setEnableLoadMore(false)
        noteListAdapter.setEmptyView(createEmptyView(getString(R.string.empty_no_note_collect_note)))
        viewModel.fetchKeptNotes().observe(this, Observer(MarkListCallback(this)))
    }

    /** 区域下笔记列表数据 */
    private fun loadPublicNoteList(pageNo: Int) {
        // Loads a page that replaces the list, using the same area lookup from the user's position
        // as load-more.
        val user = UserSession.getState()
        binding.srlMineNote.setEnableLoadMore(true)

        noteListAdapter.setEmptyView(createEmptyView(getString(R.string.empty_no_note_public_note)))
        val areaId = viewModel.findAreaId(CoordinateConverter.toDouble(user?.longitude), CoordinateConverter.toDouble(user?.latitude))
        viewModel.fetchPublicNotes(areaId, pageNo).observe(this, Observer(AreaNoteCallback(this, false)))
    }

    /** 删除弹窗逻辑 */
    private fun showDeleteDialog(note: MapNoteDetailItemBean) {
        // The delete request is sent only when the dialog returns the positive response;
        // cancelling or dismissing does nothing.
        navi.showDialogForResult(
            "/app/widget/dialog/NormalPromptDialogFragment",
            NormalPromptDialogViewParams().apply {
                title = getString(R.string.confirm_delete_this_note)
                positiveBtnText = getString(R.string.delete_label)
                negativeBtnText = getString(R.string.cancel)
            }
        ) { _, result, _ ->
            if (result == NormalPromptDialogFragment.RESPONSE_POSITIVE) {
                // After a successful delete, the current tab is redrawn from map mode so the
                // deleted mark disappears.
                MapNoteRepository.deleteNote(note.noteId).observe(this, Observer(DeleteResultCallback(this)))
            }
        }
    }

    /** 加载区域笔记汇总 */
    private fun loadAreaSummary() {
        // Marks are cleared before the request, so the old marks are gone while the summary loads.
        clearMapMarks()
        viewModel.fetchAreaSummary().observe(this, Observer(AreaSummaryCallback(this)))
    }

    /** 加载收藏笔记标点 */
    private fun loadCollectedNotes() {
        clearMapMarks()
        // noteKeepType selects the mark set: 0 for mine, 1 for collected, 2 for the nearby area
        // with an areaId.
        viewModel.fetchNoteMarks(MapNoteMarkRequestParams().also { params -> params.noteKeepType = 1 }).observe(this, Observer(MarkItemsCallback(this)))
    }

    /** 加载我的笔记标点 */
    private fun loadMineNotes() {
        clearMapMarks()
        viewModel.fetchNoteMarks(MapNoteMarkRequestParams().also { params -> params.noteKeepType = 0 }).observe(this, Observer(MineNoteCallback(this)))
    }

    /** 加载当前区域笔记标点 */
    private fun loadNearbyNotes() {
        // The area id comes from the camera centre. If the camera position is null, the marks are
        // still cleared but nothing is requested.
        clearMapMarks()
        val position = binding.mapview.getCameraPosition()
        if (position != null) {
            viewModel.fetchNoteMarks(
                MapNoteMarkRequestParams().also { params -> params.noteKeepType = 2
                    params.areaId = viewModel.findAreaId(position.lng, position.lat)
                }
            ).observe(this, Observer(NearbyNoteCallback(this)))
        }
    }

    /** 请求笔记详情 */
    private fun requestNoteDetail(noteId: Long) {
        // Nothing is observed here; the detail reaches the panel only through the detailLiveData
        // observer set in bindData, which calls showMarkDetailUi.
        viewModel.fetchNoteDetail(noteId)
    }

    /** 选中点击的标点 */
    private fun focusMarkIcon(noteId: String, lng: String?, lat: String?) {
        // viewModel.keyword holds the id of the previously focused icon, so this re-adds that icon
        // at size 1.0 and sort 1.0 before the new one is enlarged.
        binding.mapview.addMarkIcon(
            MarkIconOptionModel.Builder(viewModel.keyword)
                .withIconSize(1.0)
                .withSort(1.0).build()
        )
        // 150 dp of bottom padding places the clicked point higher in the visible map, for example
        // 450 px on a 3x screen.
        mapController.flyToLocation(
            binding.mapview,
            LngLatModel(CoordinateConverter.toDouble(lng), CoordinateConverter.toDouble(lat)),
            EdgeInsets(0.0, 0.0, DensityUtils.dpToPx(150f).toDouble(), 0.0)
        )
        // The clicked icon gets size 1.3 and sort 10, and the id is stored so the next focus can
        // shrink it again.
        binding.mapview.addMarkIcon(
            MarkIconOptionModel.Builder(noteId)
                .withIconSize(1.3)
                .withSort(10.0)
                .build()
        )
        viewModel.keyword = noteId
    }

    // ==================== 地图渲染 (Map Render) ====================

    /** 清除地图标记 */
    private fun clearMapMarks() {
        binding.mapview?.clearHelper()
    }

    /** 渲染区域汇总标点 */
    private fun renderAreaSummaries(summaries: List<NoteAreaSummaryBean>?) {
        // Each render method clears first, so marks from two tabs or modes are never mixed on the
        // map.
        clearMapMarks()
        if (ListUtils.hasElements(summaries)) {
            markerManager.addAreaMarks(binding.mapview, summaries)
        }
    }

    /** 渲染标点数据 */
    private fun renderMarkItems(items: List<MapNoteMarkItemBean>?) {
        // Marks are built asynchronously. When the list is empty, the loading indicator is hidden
        // here; otherwise MarkIconCallback hides it once the icons are ready.
        clearMapMarks()
        if (ListUtils.hasElements(items)) {
            markerManager.loadNoteMarksAsync(this, items).observe(this, Observer(MarkIconCallback(this)))
        } else {
            msgBox.hideLoading()
        }
    }

    /** 渲染我的笔记数据 */
    private fun renderMineMarks(items: List<MapNoteMarkItemBean>?) {
        clearMapMarks()
        if (ListUtils.hasElements(items)) {
            markerManager.addMyNoteMarks(binding.mapview, items)
        }
    }

    /** 渲染收藏笔记数据 */
    private fun renderMarkOverlay(items: List<MapNoteMarkItemBean>?) {
        clearMapMarks()
        if (ListUtils.hasElements(items)) {
            markerManager.addSecondaryNoteMarks(binding.mapview, items)
        }
    }

    /** 展示标点 */
    private fun dispatchMarkItems(icons: List<MarkIconOptionModel>) {
        // Icons are added only after the loading indicator is hidden; 0.0 is passed as the second
        // argument to addMarkIcons.
        msgBox.hideLoading()
        binding.mapview.addMarkIcons(icons, 0.0)
    }

    /** 飞行到 */
    private fun flyToZoom(zoom: Double) {
        // Returns without moving when the map view has no location. The explicit zero padding
        // keeps leftover camera padding from shifting the centre.
        val location = binding.mapview?.getLngLatModel() ?: return
        binding.mapview.camera.flyTo(
            CameraOptions.Builder()
                .center(Point.fromLngLat(location.lng, location.lat))
                .zoom(zoom)
                .padding(EdgeInsets(0.0, 0.0, 0.0, 0.0))
                .build()
        )
    }

    // ==================== Callback 回调 ====================

    /** 列表数据回调 */
    private class MarkListCallback(
        private val activity: MapNoteMainActivity
    ) : Function1<MyNoteListRespBean, Unit> {
        /**
         * Replaces the list with the response and scrolls to the top only when there are rows to
         * show.
         */
        override fun invoke(response: MyNoteListRespBean) {
            activity.noteListAdapter.setList(response.items)
            if (ListUtils.hasElements(activity.noteListAdapter.data)) {
                activity.binding.rvMineNote.scrollToPosition(0)
            }
        }
    }

    /** 笔记显示回调 */
    private class MarkIconCallback(
        private val activity: MapNoteMainActivity
    ) : Function1<List<MarkIconOptionModel>, Unit> {
        override fun invoke(icons: List<MarkIconOptionModel>) {
            activity.dispatchMarkItems(icons)
        }
    }

    /** 区域数据回调 */
    private class AreaSummaryCallback(
        private val activity: MapNoteMainActivity
    ) : Function1<NoteAreaSummaryRespBean, Unit> {
        override fun invoke(response: NoteAreaSummaryRespBean) {
            // Areas with zero notes are dropped, so for counts [3, 0, 5] only two area marks are
            // drawn.
            val filtered = response.items?.filter { it.areaMapNum > 0 }
            activity.renderAreaSummaries(filtered)
        }
    }

    /** 收藏笔记标点回调 */
    private class MarkItemsCallback(
        private val activity: MapNoteMainActivity
    ) : Function1<MapNoteMarkListRespBean, Unit> {
        override fun invoke(response: MapNoteMarkListRespBean) {
            // Mine and collected mark callbacks hide the loading indicator themselves, because
            // their renderers add icons synchronously.
            activity.msgBox.hideLoading()
            activity.renderMarkOverlay(response.items)
        }
    }

    /** 我的笔记数据回调 */
    private class MineNoteCallback(
        private val activity: MapNoteMainActivity
    ) : Function1<MapNoteMarkListRespBean, Unit> {
        override fun invoke(response: MapNoteMarkListRespBean) {
            activity.msgBox.hideLoading()
            activity.renderMineMarks(response.items)
        }
    }

    /** 周边笔记数据回调 */
    private class NearbyNoteCallback(
        private val activity: MapNoteMainActivity
    ) : Function1<MapNoteMarkListRespBean, Unit> {
        override fun invoke(response: MapNoteMarkListRespBean) {
            // Loading is not hidden here; renderMarkItems and MarkIconCallback handle it.
            activity.renderMarkItems(response.items)
        }
    }

    /** 笔记详情回调 */
    private class MarkDetailCallback(
        private val activity: MapNoteMainActivity
    ) : Function1<MapNoteDetailBean, Unit> {
        override fun invoke(response: MapNoteDetailBean) {
            activity.showMarkDetailUi(response)
        }
    }

    /** 笔记数量回调 */
    private class MarkCountCallback(
        private val activity: MapNoteMainActivity
    ) : Function1<Int, Unit> {
        override fun invoke(count: Int) {
            activity.showMyNoteCount(count)
        }
    }

    /** 区域笔记回调 */
    private class AreaNoteCallback(
        private val activity: MapNoteMainActivity,
        private val isLoadMore: Boolean
    ) : Function1<PublicNoteListRespBean, Unit> {
        /**
         * Load-more appends only non-empty pages; a first page replaces the list and scrolls to
         * the top. Afterwards load-more stays on only while fewer rows are shown than totalNum: 20
         * of 45 keeps it on, 45 of 45 turns it off.
         */
        override fun invoke(response: PublicNoteListRespBean) {
            val adapter = activity.noteListAdapter
            if (isLoadMore) {
                if (ListUtils.hasElements(response.items)) {
                    adapter.addData(response.items)
                }
            } else {
                adapter.setList(response.items)
                if (ListUtils.hasElements(adapter.data)) {
                    activity.binding.rvMineNote.scrollToPosition(0)
                }
            }
            val refreshLayout = activity.binding.srlMineNote
            // A pending load-more is finished on both paths, so the footer spinner stops even when
            // the page was empty.
            if (refreshLayout.isLoading) {
                refreshLayout.finishLoadMore()
            }
            refreshLayout.setEnableLoadMore(ListUtils.sizeOf(adapter.data) < response.totalNum)
        }
    }

    /** Dislike回调 */
    private class DislikeResultCallback(
        private val activity: MapNoteMainActivity,
        private val note: MapNoteDetailItemBean
    ) : Function1<DefaultDataBean, Unit> {
        override fun invoke(data: DefaultDataBean) {
            // Like, dislike and collect all re-fetch the same note's detail instead of changing
            // the item in place.
            activity.viewModel.fetchNoteDetail(note.noteId)
        }
    }

    /** Like回调 */
    private class LikeResultCallback(
        private val activity: MapNoteMainActivity,
        private val note: MapNoteDetailItemBean
    ) : Function1<DefaultDataBean, Unit> {
        override fun invoke(data: DefaultDataBean) {
            activity.viewModel.fetchNoteDetail(note.noteId)
        }
    }

    /** 收藏回调 */
    private class CollectResultCallback(
        private val activity: MapNoteMainActivity,
        private val note: MapNoteDetailItemBean
    ) : Function1<DefaultDataBean, Unit> {
        override fun invoke(data: DefaultDataBean) {
            activity.viewModel.fetchNoteDetail(note.noteId)
        }
    }

    /** 删除笔记回调 */
    private class DeleteResultCallback(
        private val activity: MapNoteMainActivity
    ) : Function1<DefaultDataBean, Unit> {
        override fun invoke(data: DefaultDataBean) {
            // Redraws the current tab, which closes the detail panel and re-fetches that tab's
            // marks.
            activity.showNoteTab(activity.currentTab)
        }
    }

    // ==================== Analytics 事件 ====================

    private fun putNoteTabType(type: Int, params: SafeJsonObject) {
        // Each helper fills the event passed in by AnalyticsTracker.track; the tab value matches
        // the tab numbering used by currentTab.
        params.put("note_tab_type", type)
    }

    private fun putMineTabEvent(noteId: String?, params: SafeJsonObject) {
        // The three detail-event helpers differ only in their note_tab_type: 0, 1 or 2.
        params.put("source", 1)
        params.put("note_tab_type", 0)
        params.put("note_id", noteId)
    }

    private fun putCollectTabEvent(noteId: String?, params: SafeJsonObject) {
        params.put("source", 1)
        params.put("note_tab_type", 1)
        params.put("note_id", noteId)
    }

    private fun putPublicTabEvent(noteId: String?, params: SafeJsonObject) {
        params.put("source", 1)
        params.put("note_tab_type", 2)
        params.put("note_id", noteId)
    }

    // ==================== 工具方法 ====================

    /** 创建一个空白视图用于RecycleView */
    private fun createEmptyView(message: String?): View {
        // Builds a new empty view on each call, with the given message, for the adapter's empty
        // state.
        val view = View.inflate(this, R.layout.layout_empty, null)
        view.findViewById<TextView>(R.id.tv_empty).text = message
        ViewUtils.getColor(activityCtx, R.color.c_1a1a1a)
        return view
    }

    /** 更新排序图标 */
    private fun updateSortIndicators(sortType: Int, sortDirection: Int) {
        // Both sort labels get the default icon first; then only the active one, sortType 1 for
        // distance or 2 for creation time, gets the descending icon when sortDirection is 1 and
        // the ascending icon otherwise. Any other sortType leaves both on the default icon.
        val defaultIcon = ContextCompat.getDrawable(this, R.drawable.ic_note_sort_default)
        val sortIcon = if (sortDirection == 1) {
            ContextCompat.getDrawable(this, R.drawable.ic_note_sort_desc)
        } else {
            ContextCompat.getDrawable(this, R.drawable.ic_note_sort_asc)
        }
        binding.tvSortDistance.setCompoundDrawablesWithIntrinsicBounds(null, null, defaultIcon, null)
        binding.tvSortCreateTime.setCompoundDrawablesWithIntrinsicBounds(null, null, defaultIcon, null)
        when (sortType) {
            1 -> binding.tvSortDistance.setCompoundDrawablesWithIntrinsicBounds(null, null, sortIcon, null)
            2 -> binding.tvSortCreateTime.setCompoundDrawablesWithIntrinsicBounds(null, null, sortIcon, null)
        }
    }

    /** 选中 tab 样式 */
    private fun setTabActive(tab: TextView, underline: View) {
        // The active tab gets dark bold text and a visible underline; setTabInactive reverses all
        // three.
        tab.setTextColor(ContextCompat.getColor(activityCtx, R.color.c_1a1a1a))
        tab.paint.isFakeBoldText = true
        ViewUtils.setVisible(underline)
    }

    /** 未选中 tab 样式 */
    private fun setTabInactive(tab: TextView, underline: View) {
        tab.setTextColor(ContextCompat.getColor(activityCtx, R.color.c_444444))
        tab.paint.isFakeBoldText = false
        ViewUtils.setGone(underline)
    }

    /** 处理地图笔记：按当前面板状态刷新 */
    private fun handleMapNoteResult(noteId: Long?) {
        // Refreshes whatever mode is open. Map mode redraws the tab, list mode reloads page 1
        // without analytics, and detail mode re-fetches the note. A null id skips the detail
        // fetch, while an id of 0 is still requested.
        when (panelState) {
            1 -> showNoteTab(currentTab)
            2 -> enterListMode(currentTab, false)
            3 -> {
                if (noteId != null) {
                    requestNoteDetail(noteId)
                }
            }
        }
    }
}
