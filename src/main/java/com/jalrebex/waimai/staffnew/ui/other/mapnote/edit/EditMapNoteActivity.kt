/*
 * The screen for placing or editing a map note, step by step. The user drags the map so its center
 * picks a point, and confirms that point only if it lies inside a note area. The user then picks a
 * mark type, possibly through free-text input and option pages, attaches photos and submits. The
 * view model holds the shared state: addressModel for the picked point, the selected type and
 * option data, draftMarkData and the captured image URI. The location, type, option and confirm
 * panels are swapped by changing their visibility. Loading starts only after the map style loads.
 * That fetches area summaries and then either loads the saved note or reverse-geocodes the
 * starting position.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.edit

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.camera.CameraHelper
import app.camera.StatusBarUtils
import app.mapnote2.MapCameraHelper
import app.mapnote2.MapNoteMarkers
import app.mapnote2.NoteAreaLookup
import callback.MapStyleListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.common.tool.ImageUploader
import com.jalrebex.waimai.staffnew.ui.order.main.detail.helper.MapLocationHelper
import com.jalrebex.waimai.staffnew.ui.other.bigimage.entity.LookBigImageViewParams
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.adapter.NoteMarkImageAdapter
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.adapter.SelectNoteMarkTypeAdapter
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.dialog.InputCustomNoteMarkContentDialogFragment
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.dialog.entity.InputCustomNoteMarkContentViewParams
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.EditMapNoteViewParams
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.EditNoteEchoBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.MapAddressRespBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.NoteMarkOptionItemBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.NoteMarkOptionRespBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.NoteAreaSummaryRespBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.widget.entity.NoteTypeOptionCommonModel
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.addOnMoveListener
import com.mapbox.maps.plugin.gestures.removeOnMoveListener
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel
import editmode.EditModeManager

/**
 * 添加/编辑地图笔记：拖动地图选点、选择标记类型与选项、上传图片后提交
 */
@Route(path = "/app/ui/other/mapnote/edit/EditMapNoteActivity")
class EditMapNoteActivity : BaseAnalyticsActivity<EditMapNoteViewParams, EditMapNoteViewModel>() {

    private val markHelper by lazy { MapLocationHelper() }
    private val mapController by lazy { MapCameraHelper() }
    private val iconHelper by lazy { MapNoteMarkers() }
    private val areaLookup by lazy { NoteAreaLookup() }
    private val markTypeAdapter by lazy { SelectNoteMarkTypeAdapter() }
    private val imageAdapter by lazy { NoteMarkImageAdapter() }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    override fun getViewModelClass() = EditMapNoteViewModel::class.java

    override fun getScreenName() = "编辑地图笔记页"

    override fun getViewCode() = 20064

    /**
     * EditModeManager is a single shared instance, so this flag stays on for other screens until
     * onPreDestroy resets it.
     */
    override fun initVariable(argsBundle: Bundle) {
        // The delete icons of NoteMarkImageAdapter show only in edit mode, and this page may
        // always remove its own images.
        EditModeManager.getInstance().setEditMode(true)
    }

    override fun showTitleBar(argsBundle: Bundle) {
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setLightMode(window, true)
    }

    override fun initView(argsBundle: Bundle) {
        // A note is submitted publicly unless the user unchecks the public option.
        binding.layoutEditNoteConfirmMark.ivCheck.isSelected = true
    }

    override fun initAdapter(argsBundle: Bundle) {
        // Both the mark type list and the image grid use three columns.
        binding.layoutEditNoteSelectMarkType.rvMarkType.layoutManager = GridLayoutManager(this, 3)
        binding.layoutEditNoteSelectMarkType.rvMarkType.adapter = markTypeAdapter
        binding.layoutEditNoteConfirmMark.rvImage.layoutManager = GridLayoutManager(this, 3)
        binding.layoutEditNoteConfirmMark.rvImage.adapter = imageAdapter
    }

    override fun initListener(argsBundle: Bundle) {
        setClickListenersById(
            R.id.iv_back,
            R.id.tv_confirm_location,
            R.id.tv_know_drag_map,
            R.id.iv_select_mark_type_close,
            R.id.cl_mark_type_content,
            R.id.iv_check,
            R.id.tv_note_complete,
            R.id.iv_my_location,
            R.id.iv_map_blow_up,
            R.id.iv_map_lessen
        )
        // position indexes the adapter's current data, which is the last list set by
        // showMarkTypes.
        markTypeAdapter.setOnItemClickListener { _, _, position ->
            selectMarkType(markTypeAdapter.data[position])
        }
        imageAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // The placeholder is the add item that appendAddButton puts in the list. Tapping
                // it starts a camera capture.
                R.id.iv_placeholder -> openPhotoPicker()
                // The view model returns the list without the tapped image, and that list replaces
                // the adapter data.
                R.id.iv_delete -> imageAdapter.setList(viewModel.removeImageAt(imageAdapter.data, position))
                // The viewer opens at the tapped index over the URLs taken from the current items.
                R.id.iv_note_img -> navi.navigateWithParams(
                    "/app/ui/other/bigimage/LookBigImageActivity",
                    LookBigImageViewParams(viewModel.getImageUrls(imageAdapter.data), position)
                )
            }
        }
        // Back from the first option page returns to the type list; a finished option chain
        // becomes the draft shown on the confirm panel.
        binding.layoutNoteTypeOptionView.setOperateAction({ showSelectMarkType() }, { showConfirmMark() })
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.addressData.observe(this, Observer { showAddress(it) })
        viewModel.areaSummaryData.observe(this, Observer { updateAreaId(it) })
        viewModel.echoData.observe(this, Observer { showEcho(it) })
        // Started after the observers are registered. Everything after that is driven from the
        // style callback.
        initMap()
    }

    private fun initMap() {
        binding.mapview.loadStyleUri(true, "mapbox://styles/mapbox/streets-v11", object : MapStyleListener {
            override fun onStyleLoaded() {
                // Location display is set up only once the style exists.
                markHelper.configureLocation(activityCtx, binding.mapview)
                // The zoom limits are set first, so the fixed zoom of 16 is applied within them.
                mapController.setZoomBounds(binding.mapview)
                binding.mapview.setZoom(16.0)
                // Removing before adding keeps a single registration if the style callback runs
                // more than once.
                binding.mapview.getMapboxMap().removeOnMoveListener(moveListener)
                binding.mapview.getMapboxMap().addOnMoveListener(moveListener)
                // Area summaries are fetched for new and edited notes alike, and updateAreaId runs
                // again whenever they arrive.
                viewModel.fetchAreaSummary()
                // An existing note starts from its saved point; a new one from the current position.
                if (viewModel.isEditingNote()) {
                    viewModel.loadNoteEcho(viewParams.noteId)
                } else {
                    // Both the camera move and the reverse geocode read addressModel, so it must
                    // already hold the starting position at this point.
                    moveToAddress()
                    viewModel.reverseGeocode(viewModel.addressModel.lat, viewModel.addressModel.lng)
                }
            }

            override fun onStyleError() {
            }
        })
    }

    /**
     * The anchor stays in the middle of the map, so the camera center is the picked point.
     */
    private val moveListener = object : OnMoveListener {
        override fun onMoveBegin(detector: MoveGestureDetector) {
            ViewUtils.setGone(binding.clDragMapTip)
        }

        // Returning false leaves the move gesture to the map, so dragging still pans it.
        override fun onMove(detector: MoveGestureDetector): Boolean {
            return false
        }

        override fun onMoveEnd(detector: MoveGestureDetector) {
            // Only the end of a drag updates the point, so each drag costs one area check and one
            // reverse geocode.
            val center = binding.mapview.getCameraPosition()
            viewModel.addressModel.lng = center.lng
            viewModel.addressModel.lat = center.lat
            // Uses the summary cached in the LiveData. Before it arrives, the value is null and
            // null items are passed on.
            updateAreaId(viewModel.areaSummaryData.value)
            viewModel.reverseGeocode(center.lat, center.lng)
        }
    }

    private fun moveToAddress() {
        // Flies to addressModel, which is the start point of a new note or the saved point of an
        // echoed one.
        mapController.flyToLocation(
            binding.mapview,
            LngLatModel(viewModel.addressModel.lng, viewModel.addressModel.lat)
        )
    }

    private fun showAddress(bean: MapAddressRespBean?) {
        // A failed lookup posts a null or empty bean; the point stays usable, only without a name.
        viewModel.addressModel.address = bean?.address ?: ""
        // Both the location panel and the type panel show the same address text.
        binding.tvAddressName.text = viewModel.addressModel.address
        binding.layoutEditNoteSelectMarkType.tvAddressName.text = viewModel.addressModel.address
    }

    /**
     * A point outside every note area gets area id 0 and can't be confirmed.
     */
    private fun updateAreaId(summary: NoteAreaSummaryRespBean?) {
        // Example: an id of 5 hides the prohibit text and enables confirm. With 0, the prohibit
        // text shows and confirm is disabled. The id is also stored on addressModel for later
        // steps.
        val areaId = areaLookup.findAreaIdAt(
            LngLatModel(viewModel.addressModel.lng, viewModel.addressModel.lat),
            summary?.items
        )
        viewModel.addressModel.areaId = areaId
        ViewUtils.setVisibleOrGone(areaId == 0L, binding.tvAreaProhibit)
        binding.tvConfirmLocation.isEnabled = areaId != 0L
    }

    private fun showEcho(echo: EditNoteEchoBean) {
        // Nothing is read from echo for the camera. moveToAddress relies on addressModel already
        // holding the saved point.
        moveToAddress()
        // The saved address is wrapped in a bean so that showAddress updates addressModel and both
        // labels in one place.
        showAddress(MapAddressRespBean().apply { address = echo.anchorPointAddress })
        updateAreaId(viewModel.areaSummaryData.value)
        // The saved URLs become image items, followed by the add item, which is the same shape as
        // a fresh image list.
        imageAdapter.setList(viewModel.appendAddButton(viewModel.parseImageUrls(echo.images).toMutableList()))
        // An echo with a saved mark type opens straight on the confirm panel.
        if (viewModel.hasMarkType()) {
            showConfirmPanel()
        }
    }

    private fun confirmLocation() {
        // The options arrive asynchronously. The type panel opens only when showMarkTypes receives
        // them.
        viewModel.fetchMarkOptions().observe(this, Observer { showMarkTypes(it) })
    }

    private fun showMarkTypes(resp: NoteMarkOptionRespBean) {
        binding.layoutEditNoteSelectMarkType.tvTitle.text = resp.optionTitle
        markTypeAdapter.setList(resp.markOptionList)
        showSelectMarkType()
    }

    private fun showSelectMarkType() {
        // Hides the other three panels so only the type list is visible.
        ViewUtils.setGone(
            binding.clConfirmLocation,
            binding.layoutNoteTypeOptionView,
            binding.layoutEditNoteConfirmMark.root
        )
        ViewUtils.setVisible(binding.layoutEditNoteSelectMarkType.root)
    }

    private fun selectMarkType(markType: NoteMarkOptionItemBean) {
        // The new type is stored and earlier option choices are cleared before branching, so
        // switching types starts from a clean state.
        viewModel.setSelectedMarkType(markType)
        viewModel.clearMarkOptions()
        // A free-text type asks for its text first; the option pages follow once it is entered.
        if (markType.genre == 1) {
            showInputDialog(markType, markType.name)
        } else {
            showOptionPagesOrConfirm(markType)
        }
    }

    private fun showOptionPagesOrConfirm(markType: NoteMarkOptionItemBean) {
        val optionResp = markType.optionResp
        // A type without options skips the option pages and goes straight to the confirm panel.
        if (optionResp == null) {
            showConfirmMark()
            return
        }
        // The option view shows the picked address and this type's icon above its pages.
        binding.layoutNoteTypeOptionView.setCommonData(NoteTypeOptionCommonModel().apply {
            addressName = viewModel.addressModel.address
            iconResId = iconHelper.getNoteIconRes(markType.key)
        })
        // The option view receives both this activity and the view model along with the options.
        binding.layoutNoteTypeOptionView.setOptionData(optionResp, this, viewModel)
        ViewUtils.setGone(binding.layoutEditNoteSelectMarkType.root)
        ViewUtils.setVisible(binding.layoutNoteTypeOptionView)
    }

    /**
     * Called by MapNoteTypeOptionView for an option that needs typed content (genre other than 0).
     */
    fun clickOptionItem(optionItem: NoteMarkOptionItemBean) {
        showInputDialog(optionItem, optionItem.name)
    }

    private fun showInputDialog(optionItem: NoteMarkOptionItemBean, title: String?) {
        navi.showDialogForResult(
            "/app/ui/other/mapnote/edit/dialog/InputCustomNoteMarkContentDialogFragment",
            InputCustomNoteMarkContentViewParams().apply {
                this.title = title
                // Text entered earlier is kept on the item, so reopening the dialog shows it
                // again.
                content = optionItem.localInputContent
                // With a null title, the hint is formatted with an empty string.
                hint = getString(R.string.note_please_input_something, title ?: "")
                genre = optionItem.genre
            }
        ) { _, resultCode, data ->
            // 1009 goes back to the type list and keeps nothing that was typed.
            if (resultCode == InputCustomNoteMarkContentDialogFragment.RESULT_NOTE_MARK_CUSTOM_CONTENT) {
                // The text is stored on the item itself before moving on. Missing data stores an
                // empty string.
                optionItem.localInputContent =
                    data?.getStringExtra(InputCustomNoteMarkContentDialogFragment.KEY_NOTE_MARK_CUSTOM_CONTENT_STRING) ?: ""
                // Any result code other than the two checked here leaves the page as it was.
                onInputCompleted(optionItem)
            } else if (resultCode == InputCustomNoteMarkContentDialogFragment.RESULT_RETURN_NOTE_MARK_TYPE) {
                showSelectMarkType()
            }
        }
    }

    private fun onInputCompleted(optionItem: NoteMarkOptionItemBean) {
        // The mark type itself continues to its option pages; an option inside the pages is saved
        // and advanced by the option view.
        if (binding.layoutNoteTypeOptionView.visibility == View.VISIBLE) {
            binding.layoutNoteTypeOptionView.processInputOptionResult(optionItem)
        } else {
            showOptionPagesOrConfirm(optionItem)
        }
    }

    private fun showConfirmMark() {
        // The confirm panel renders from draftMarkData, so the selection is copied there first.
        viewModel.copySelectedToDraft()
        viewModel.draftMarkData.noteMarkTypeTitle = viewModel.markOptionResp?.optionTitle
        // Only an empty grid gets a fresh add item. Images already attached, for example from an
        // echo, are kept.
        if (imageAdapter.data.isEmpty()) {
            imageAdapter.setList(viewModel.appendAddButton(ArrayList()))
        }
        showConfirmPanel()
    }

    private fun showConfirmPanel() {
        binding.layoutEditNoteConfirmMark.tvMarkTypeContent.text = viewModel.buildMarkDisplayText(viewModel.draftMarkData)
        // A missing type key is passed to getNoteIconRes as null.
        iconHelper.getNoteIconRes(viewModel.draftMarkData.noteMarkTypeBean?.key).let {
            binding.layoutEditNoteConfirmMark.ivMarkTypeIcon.setImageResource(it)
        }
        ViewUtils.setGone(
            binding.clConfirmLocation,
            binding.layoutEditNoteSelectMarkType.root,
            binding.layoutNoteTypeOptionView
        )
        ViewUtils.setVisible(binding.layoutEditNoteConfirmMark.root)
    }

    /**
     * Tapping the mark type on the confirm panel picks the type again.
     */
    private fun changeMarkType() {
        // If no options have been fetched yet, they are requested as in the location confirm step.
        // Otherwise the cached list reopens without a request.
        val resp = viewModel.markOptionResp
        if (resp == null) {
            confirmLocation()
        } else {
            showMarkTypes(resp)
        }
    }

    private fun openPhotoPicker() {
        // The URI is kept in the view model because onResultReceived reads it from there, not from
        // the result.
        CameraHelper.requestCacheCapture(this, 10005) { uri ->
            viewModel.imageUri = uri
        }
    }

    override fun onResultReceived(resultModel: ActivityResultModel) {
        super.onResultReceived(resultModel)
        // Request code 10005 must match openPhotoPicker; the captured URI was kept in the view
        // model by the capture callback.
        if (resultModel.isResult(10005, Activity.RESULT_OK)) {
            // Without a stored URI, the result is ignored.
            val uri = viewModel.imageUri ?: return
            // The uploaded URL is inserted into the current items only after the upload reports
            // back.
            ImageUploader.compressAndUpload(uri) { url ->
                imageAdapter.setList(viewModel.insertImageUrl(imageAdapter.data, url))
            }
        }
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> navigateBack()
            R.id.tv_know_drag_map -> ViewUtils.setGone(binding.clDragMapTip)
            R.id.tv_confirm_location -> confirmLocation()
            R.id.iv_select_mark_type_close -> {
                // Closing the type list discards option choices and goes back to the location
                // confirm step.
                viewModel.clearMarkOptions()
                ViewUtils.setGone(binding.layoutEditNoteSelectMarkType.root)
                ViewUtils.setVisible(binding.clConfirmLocation)
            }
            R.id.cl_mark_type_content -> changeMarkType()
            R.id.iv_check -> {
                // This flag decides whether the note is submitted as public or as a draft.
                binding.layoutEditNoteConfirmMark.ivCheck.isSelected = !binding.layoutEditNoteConfirmMark.ivCheck.isSelected
            }
            // With the public option left unchecked the note is saved as a draft.
            R.id.tv_note_complete -> viewModel.submitNote(
                imageAdapter.data,
                !binding.layoutEditNoteConfirmMark.ivCheck.isSelected
            )
            // The zoom buttons change the zoom by one level up or down.
            R.id.iv_my_location -> mapController.centerOnViewLocation(binding.mapview)
            R.id.iv_map_blow_up -> mapController.zoomBy(binding.mapview, 1.0)
            R.id.iv_map_lessen -> mapController.zoomBy(binding.mapview, -1.0)
        }
    }

    override fun onStart() {
        super.onStart()
        // The map view needs the host's lifecycle forwarded to it.
        binding.mapview.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapview.onStop()
    }

    override fun onPreDestroy() {
        super.onPreDestroy()
        // Resets the shared edit mode turned on in initVariable.
        EditModeManager.getInstance().setEditMode(false)
        // The move listener is removed before the map view is destroyed.
        binding.mapview.getMapboxMap().removeOnMoveListener(moveListener)
        binding.mapview.onDestroy()
    }
}
