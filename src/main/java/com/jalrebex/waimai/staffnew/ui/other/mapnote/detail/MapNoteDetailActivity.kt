/*
 * Shows one map note in detail: a Mapbox map with a marker at the note's point, above a list of
 * the note's items. bindData observes the view model's detail LiveData first and then loads the
 * map style. Only onStyleLoaded configures location and zoom and requests the detail, so
 * processNoteDetail runs against a ready map. Item button clicks send useful, useless or collect
 * operations through MapNoteRepository and reload the detail when each answers; they also open the
 * editor or a delete confirmation. A returned result code 1024 reloads the detail, and a confirmed
 * delete closes the screen with 1025.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.detail

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.tool.CoordinateConverter
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.order.main.detail.helper.MapLocationHelper
import com.jalrebex.waimai.staffnew.ui.other.mapnote.detail.adapter.MapNoteDetailMultiAdapter
import com.jalrebex.waimai.staffnew.ui.other.mapnote.detail.entity.MapNoteDetailBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.detail.entity.MapNoteDetailItemBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.detail.entity.MapNoteDetailViewParams
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.EditMapNoteViewParams
import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.MapNoteMarkItemBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.requestparams.EvaluateNoteRequestParams
import com.jalrebex.waimai.staffnew.widget.decoration.LinearLayoutMarginDecoration
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.mapbox.maps.EdgeInsets
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel
import app.camera.StatusBarUtils
import app.mapnote2.MapCameraHelper
import app.mapnote2.MapNoteMarkers
import app.res.StringResources
import app.res.ViewIds
import callback.MapStyleListener
import notes.MapNoteRepository

@Route(path = "/app/ui/other/mapnote/detail/MapNoteDetailActivity")
class MapNoteDetailActivity : BaseAnalyticsActivity<MapNoteDetailViewParams, MapNoteDetailViewModel>() {

    /**
     * Used only after the style loads, to configure location display on the map view.
     */
    private val helper by lazy { MapLocationHelper() }

    /**
     * Sets zoom bounds, recentres on the user's location and flies the camera to the note point.
     */
    private val mapController by lazy { MapCameraHelper() }

    private val mapRouteHelper by lazy { MapNoteMarkers() }

    private val adapter by lazy { MapNoteDetailMultiAdapter() }

    /**
     * Kept as a field and forwarded to onItemChildClick, which ignores the adapter argument and
     * indexes this.adapter instead.
     */
    private val itemClickListener = OnItemChildClickListener { adapter, view, position ->
        onItemChildClick(adapter, view, position)
    }

    override fun createContentView(): View = binding.root

    override fun getViewCode() = 20060

    override fun getViewModelClass() = MapNoteDetailViewModel::class.java

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvNote.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                LinearLayoutMarginDecoration(0, 0, 12, 0, true)
            )
            adapter = this@MapNoteDetailActivity.adapter
        }
        // Child clicks on list items reach onItemChildClick through this listener.
        adapter.setOnItemChildClickListener(itemClickListener)
    }

    override fun initListener(argsBundle: Bundle) {
        // Clicks on these three ids are handled in onViewClick.
        setClickListenersById(ViewIds.iv_back, ViewIds.iv_my_location, ViewIds.iv_close)
    }

    override fun bindData(argsBundle: Bundle) {
        // The observer is registered before initMap, so it is in place for the loadDetail result
        // that onStyleLoaded triggers.
        viewModel.detailLiveData.observe(this, ::processNoteDetail)
        initMap()
    }

    private fun initMap() {
        with(binding.mapview) {
            // onStyleError is empty, and the detail is requested only from onStyleLoaded.
            loadStyleUri(true, "mapbox://styles/map-owner/clxtsmd4j00tq01qm2i4kdlld", object : MapStyleListener {
                override fun onStyleError() {}

                override fun onStyleLoaded() {
                    helper.configureLocation(activityCtx, binding.mapview)
                    mapController.setZoomBounds(binding.mapview)
                    binding.mapview.setZoom(14.0)

                    // 加载地图后，加载笔记详情
                    viewModel.loadDetail(viewParams.noteId)
                }
            })
        }
    }

    private fun processNoteDetail(bean: MapNoteDetailBean) {
        // The address comes from the first item only; a null or empty item list shows an empty
        // string.
        binding.tvAddressName.text = bean.items?.firstOrNull()?.anchorPointAddress ?: ""

        // Called even when point is null, so markers from an earlier load are still cleared.
        showMapMarker(bean.point)

        // 展示列表
        adapter.setList(bean.items)

        // 显示详情
        ViewUtils.setVisible(binding.clNote)
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Position indexes this activity's adapter, which is the only adapter attached to rvNote.
        val bean = this.adapter.data[position]
        when (view.id) {
            ViewIds.ll_bad_review -> {
                with(viewModel) {
                    // Inside with(viewModel), convertStatus and loadDetail resolve to the view
                    // model, while MapNoteRepository is called directly. The highlight passed is
                    // null when dislike or its highlight is missing.
                    val status = convertStatus(bean.dislike?.highlight)
                    // Each emission of the returned LiveData reloads the detail, using the item's
                    // noteId rather than viewParams.noteId.
                    MapNoteRepository.operateNote(bean.noteId, EvaluateNoteRequestParams.TYPE_USELESS, status).observe(this@MapNoteDetailActivity) {
                        loadDetail(bean.noteId)
                    }
                    // Tracking is sent at once and does not wait for the operation's answer. Codes
                    // 1 to 5 match the five actions below.
                    MapNoteRepository.trackNoteOperate(bean.noteId, 1)
                }
            }

            ViewIds.ll_praise -> {
                with(viewModel) {
                    val status = convertStatus(bean.like?.highlight)
                    MapNoteRepository.operateNote(bean.noteId, EvaluateNoteRequestParams.TYPE_USEFUL, status).observe(this@MapNoteDetailActivity) {
                        loadDetail(bean.noteId)
                    }
                    MapNoteRepository.trackNoteOperate(bean.noteId, 2)
                }
            }

            ViewIds.ll_collect -> {
                with(viewModel) {
                    val status = convertStatus(bean.favorite?.highlight)
                    MapNoteRepository.operateNote(bean.noteId, EvaluateNoteRequestParams.TYPE_COLLECT, status).observe(this@MapNoteDetailActivity) {
                        loadDetail(bean.noteId)
                    }
                    MapNoteRepository.trackNoteOperate(bean.noteId, 3)
                }
            }

            ViewIds.ll_edit -> {
                val params = EditMapNoteViewParams()
                params.noteId = bean.noteId
                // The editor opens without a result callback here. A later reload depends on
                // onResultReceived seeing code 1024.
                navi.navigateWithParams("/app/ui/other/mapnote/edit/EditMapNoteActivity", params)
                MapNoteRepository.trackNoteOperate(bean.noteId, 4)
            }

            ViewIds.ll_delete -> {
                confirmDeleteNote(bean)
                // This tracking code is sent when the dialog opens, whether or not the user
                // confirms.
                MapNoteRepository.trackNoteOperate(bean.noteId, 5)
            }

            else -> {}
        }
    }

    private fun confirmDeleteNote(bean: MapNoteDetailItemBean) {
        val params = NormalPromptDialogViewParams()
        params.setTitle(getString(StringResources.confirm_delete_this_note))
        params.setPositiveBtnText(getString(StringResources.delete_label))
        params.setNegativeBtnText(getString(StringResources.cancel))
        // Only the positive button leads to deletion; any other result code does nothing.
        navi.navigateWithParamsForResult(
            "/app/widget/dialog/NormalPromptDialogFragment",
            params,
            { _, resultCode, _ ->
                if (resultCode == NormalPromptDialogFragment.RESPONSE_POSITIVE) {
                    MapNoteRepository.deleteNote(bean.noteId).observe(this) {
                        // After the delete answers, this screen closes with result code 1025 for
                        // the screen that opened it.
                        navi.navigateBackWithResultCode(1025)
                    }
                }
            }
        )
    }

    //region showTitleBar | onViewClick
    override fun showTitleBar(argsBundle: Bundle) {
        binding.ivBack.run {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                // The margin is the status bar height plus 12dp. For example, a 48px status bar at
                // density 2.0 gives 48 + 24 = 72px.
                topMargin = StatusBarUtils.getStatusBarHeight(this@MapNoteDetailActivity) + DensityUtils.dpToPx(12f)
            }
        }
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.iv_back, ViewIds.iv_close -> {
                navigateBack()
            }

            ViewIds.iv_my_location -> {
                // Moves the camera back to the user's location on the map view.
                mapController.centerOnViewLocation(binding.mapview)
            }

            else -> {}
        }
    }
    //endregion

    //region map markers
    private fun showMapMarker(bean: MapNoteMarkItemBean?) {
        binding.mapview.run {
            // Clearing happens before the null check, so a missing point leaves the map with no
            // markers.
            clearHelper()

            bean ?: return

            // Draws only this note's marker, at size 1.5.
            mapRouteHelper.addNoteMarksSized(
                this,
                listOf(bean),
                1.5
            )

            mapController.flyToLocation(
                this,
                LngLatModel(CoordinateConverter.toDouble(bean.longitude), CoordinateConverter.toDouble(bean.latitude)),
                EdgeInsets(
                    0.0, 0.0,
                    DensityUtils.dpToPx(50f).toDouble(),
                    0.0
                )
            )
        }
    }
    //endregion

    //region some lifecycle methods of activity
    override fun onStart() {
        // The map view starts after the activity's onStart and stops before the activity's onStop,
        // mirroring each other.
        super.onStart()
        // Important for Map --
        binding.mapview.onStart()
    }

    override fun onStop() {
        // Important for Map --
        binding.mapview.onStop()
        super.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Important for Map --
        binding.mapview.onLowMemory()
    }

    /**
     * The map view is destroyed in onPreDestroy, after the base class's handling.
     */
    override fun onPreDestroy() {
        super.onPreDestroy()
        // Important for Map --
        binding.mapview.onDestroy()
    }

    override fun onResultReceived(resultModel: ActivityResultModel) {
        super.onResultReceived(resultModel)
        // Any returned result with code 1024 reloads the note named in viewParams, whichever
        // screen sent it.
        if (resultModel.isResultCode(1024)) {
            viewModel.loadDetail(viewParams.noteId)
        }
    }
    //endregion

    companion object
}
