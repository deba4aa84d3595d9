/*
 * Backs a screen that creates or edits a map note made of a location, a mark type with a chain of
 * sub-options, and up to three images. Picker choices build up in selectedMarkData, and
 * copySelectedToDraft moves them into draftMarkData, which is what the display text and the
 * request read. The nested option tree from the server is flattened into a list for editing and
 * rebuilt into a nested chain on submit. The cached markOptionResp comes from fetchMarkOptions or
 * loadNoteEcho, and the location-type label and findDraftMarkOption read it. Results reach the
 * view through LiveData fields or callView.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.edit

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.geo.address.AddressLocator
import app.mapnote.MapNoteApi
import app.mapnote2.NoteAreaLookup
import app.res.StringResources
import app.tracking.UserSession
import app.upload.ImageUploadConfig
import com.ixrotix.panda.android.lib.tool.CoordinateConverter
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.EditMapNoteViewParams
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.EditNoteEchoBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.MapAddressRespBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.NoteMarkOptionBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.NoteMarkOptionItemBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.NoteMarkOptionRespBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.model.NoteAddressModel
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.model.NoteMarkImageModel
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.requestparams.EditMapNoteRequestParams
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.requestparams.EditNoteOptionParams
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.requestparams.NoteMarkOptionRequestParams
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.requestparams.SelectedMarkData
import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.NoteAreaSummaryRespBean
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.LoadingObserver
import io.reactivex.Observable

class EditMapNoteViewModel(state: SavedStateHandle) :
    BaseActivityViewModel<EditMapNoteViewParams>(state) {

    private val mapNoteRepository by lazy { NoteAreaLookup() }

    val geocoder by lazy { AddressLocator() }

    val areaSummaryData by lazy { MutableLiveData<NoteAreaSummaryRespBean>() }

    val addressData by lazy { MutableLiveData<MapAddressRespBean>() }

    val echoData by lazy { MutableLiveData<EditNoteEchoBean>() }

    var markOptionResp: NoteMarkOptionRespBean? = null

    var imageUri: Uri? = null

    /**
     * Starts at the session's current position. It is replaced by the loaded note's address only
     * when loadNoteEcho gets a real echo. Only this class can reassign the model, but callers can
     * still change its fields.
     */
    var addressModel = NoteAddressModel().apply {
        lng = CoordinateConverter.toDouble(UserSession.getState()?.getLongitude())
        lat = CoordinateConverter.toDouble(UserSession.getState()?.getLatitude())
    }
        private set

    /**
     * Holds the committed choice that submitNote and buildMarkDisplayText use, while
     * selectedMarkData holds the picker's in-progress choice.
     */
    val draftMarkData by lazy { SelectedMarkData() }

    private val selectedMarkData by lazy { SelectedMarkData() }

    /**
     * Gives an empty string when no options have been loaded or no option has that key. A matching
     * option with a null name throws.
     */
    private fun locationTypeText() =
        markOptionResp?.markOptionList
            ?.firstOrNull { it.key == "MAP_NOTE_LOCATION_TYPE_TEXT" }?.let { it.name!! } ?: ""

    /**
     * Items with genre 1 show their locally typed localInputContent, and all other items show
     * their name, which must not be null.
     */
    private fun describeOption(option: NoteMarkOptionItemBean?): String {
        if (option == null) return ""
        return if (option.genre == 1) {
            option.localInputContent ?: ""
        } else option.name!!
    }

    /**
     * Follows only the first item at each nesting level, so a chain A→B→C becomes [A, B, C]. For
     * genre 1 items it copies name into localInputContent so describeOption shows the saved text
     * when the note is edited again.
     */
    private fun collectOptionChain(target: MutableList<NoteMarkOptionItemBean>, node: NoteMarkOptionBean?) {
        val current = node ?: return
        val head = current.markOptionList.firstOrNull() ?: return
        if (head.genre == 1) {
            head.localInputContent = head.name
        }
        target.add(head)
        collectOptionChain(target, head.optionResp)
    }

    /**
     * Does the reverse of collectOptionChain: a flat list [X, Y] becomes X whose optionResp is Y,
     * and Y's optionResp is null. Each level is a fresh single-item list whose name is the
     * describeOption text, so typed input is sent as the name.
     */
    private fun buildOptionChain(items: List<NoteMarkOptionItemBean>?, index: Int): NoteMarkOptionBean? {
        val sourceItems = items ?: return null
        if (index >= ListUtils.sizeOf(sourceItems)) return null
        val source = sourceItems[index]
        return NoteMarkOptionBean().apply {
            markOptionList = listOf(
                NoteMarkOptionItemBean().apply {
                    code = source.code
                    key = source.key
                    name = describeOption(source)
                    genre = source.genre
                    optionResp = buildOptionChain(sourceItems, index + 1)
                }
            )
        }
    }

    private fun buildRequestParams(
        images: List<NoteMarkImageModel>, asDraft: Boolean
    ) = EditMapNoteRequestParams().also { dto ->
        if (viewParams.noteId != 0L) dto.noteId = viewParams.noteId
        dto.anchorPointAddress = addressModel.address ?: ""
        dto.longitude = addressModel.lng.toString()
        dto.latitude = addressModel.lat.toString()
        dto.noteStatus = if (asDraft) 1 else 0
        dto.images = joinImageUrls(images)
        // This is null when no mark type has been committed to the draft.
        dto.items = buildOptionParams()
        dto.areaId = addressModel.areaId
    }

    private fun buildOptionParams(): EditNoteOptionParams? {
        val draft = draftMarkData.noteMarkTypeBean ?: return null
        return EditNoteOptionParams().also { payload ->
            payload.optionTitle = draftMarkData.noteMarkTypeTitle
            payload.markOptionList = listOf(
                NoteMarkOptionItemBean().apply {
                    code = draft.code
                    name = describeOption(draft)
                    genre = draft.genre
                    key = draft.key
                    optionResp = buildOptionChain(draftMarkData.markOptionList, 0)
                }
            )
        }
    }

    /**
     * Each call returns a new LiveData. The response is also cached in markOptionResp, which
     * locationTypeText and findDraftMarkOption depend on.
     */
    fun fetchMarkOptions(): MutableLiveData<NoteMarkOptionRespBean> {
        val liveData = MutableLiveData<NoteMarkOptionRespBean>()
        sendRequest(MapNoteApi.noteTypeList(NoteMarkOptionRequestParams().apply {
            longitude = addressModel.lng.toString()
            latitude = addressModel.lat.toString()
        })).subscribe(object : LoadingObserver<NoteMarkOptionRespBean>(this) {
            override fun onSuccess(data: NoteMarkOptionRespBean) {
                markOptionResp = data
                liveData.postValue(data)
            }
        })
        return liveData
    }

    /**
     * Placeholder "add" entries carry no URL, so they are dropped before the URLs are sent.
     */
    fun getImageUrls(images: List<NoteMarkImageModel>): List<String> {
        return images.filter { item ->
            !item.isAddImageFlag
        }.map { it.imageUrl }
    }

    fun joinImageUrls(images: List<NoteMarkImageModel>): String {
        return getImageUrls(images).joinToString(",") { it }
    }

    fun countRealImages(images: List<NoteMarkImageModel>) = images.count { !it.isAddImageFlag }

    fun hasMarkType() = draftMarkData.noteMarkTypeBean != null

    fun isNewNote() = viewParams.noteId == 0L

    fun isEditingNote() = viewParams.noteId != 0L

    /**
     * Changes and returns the given list, or a new one when it is null. It appends one add
     * placeholder when there are fewer than three entries, placeholders included, and image
     * storage is available. For example, two images become two images plus an add entry.
     */
    fun appendAddButton(images: MutableList<NoteMarkImageModel>?): List<NoteMarkImageModel> {
        val addMax = 3
        val bucket = images ?: ArrayList<NoteMarkImageModel>()
        if (ListUtils.sizeOf(bucket) < addMax && ImageUploadConfig.getInstance().hasIpStorage) {
            val model = NoteMarkImageModel()
            model.isAddImageFlag = true
            bucket.add(model)
        }
        return bucket
    }

    fun removeLastOption() {
        selectedMarkData.markOptionList?.removeLastOrNull()
    }

    /**
     * Both callbacks post to addressData, so observers get whatever result either path delivers.
     */
    fun reverseGeocode(lat: Double, lng: Double) {
        geocoder.locate(
            lat, lng,
            { data -> addressData.postValue(data) },
            { data -> addressData.postValue(data) }
        )
    }

    /**
     * The draft takes the same list object. Clearing the selected reference then makes the next
     * addMarkOption start a new list instead of changing the draft's list.
     */
    fun copySelectedToDraft() {
        draftMarkData.noteMarkTypeBean = selectedMarkData.noteMarkTypeBean
        draftMarkData.markOptionList = selectedMarkData.markOptionList
        selectedMarkData.markOptionList = null
    }

    fun setSelectedMarkType(noteMarkTypeBean: NoteMarkOptionItemBean) {
        selectedMarkData.noteMarkTypeBean = noteMarkTypeBean
    }

    /**
     * For example, type "Gate" with options "Left" and a genre 1 option typed as "north" gives
     * "Gate: Left north". The location-type key uses the cached label instead of the type's own
     * name. A genre 1 type adds its typed text right after the colon.
     */
    fun buildMarkDisplayText(data: SelectedMarkData): String {
        val buffer = StringBuilder()
        if (data.noteMarkTypeBean?.key == "MAP_NOTE_LOCATION_TYPE_TEXT") {
            buffer.append(locationTypeText())
        } else {
            buffer.append(data.noteMarkTypeBean?.name ?: "")
        }
        buffer.append(":")
        data.noteMarkTypeBean?.takeIf { it.genre == 1 }?.let { buffer.append(it.localInputContent ?: "") }
        data.markOptionList?.forEach { buffer.append(" ").append(describeOption(it)) }
        return buffer.toString()
    }

    /**
     * Blank input gives an empty list, and no add placeholder is added here.
     */
    fun parseImageUrls(urls: String?): List<NoteMarkImageModel> {
        val list = ArrayList<NoteMarkImageModel>()
        if (!StringUtils.isBlank(urls)) {
            list.addAll(urls!!.split(",").map { url ->
                NoteMarkImageModel().apply {
                    imageUrl = url
                }
            })
        }
        return list
    }

    /**
     * Expects the last entry to be the add placeholder. With two real images, the placeholder is
     * swapped for the new image, leaving three images and no add entry. Otherwise [img, add]
     * becomes [img, new, add]. An empty list is returned unchanged.
     */
    fun insertImageUrl(list: MutableList<NoteMarkImageModel>, imageUrl: String?): MutableList<NoteMarkImageModel> {
        if (StringUtils.isBlank(imageUrl)) return list
        if (countRealImages(list) == 2) {
            list.removeAt(list.size - 1)
            list.add(NoteMarkImageModel().apply { this.imageUrl = imageUrl })
        } else {
            val insertIndex = list.size - 1
            if (insertIndex >= 0) {
                list.add(insertIndex, NoteMarkImageModel().apply { this.imageUrl = imageUrl })
            }
        }
        return list
    }

    /**
     * The list is created only when needed, which matters after copySelectedToDraft has set it to
     * null.
     */
    fun addMarkOption(option: NoteMarkOptionItemBean) {
        if (selectedMarkData.markOptionList == null) {
            selectedMarkData.markOptionList = ArrayList()
        }
        selectedMarkData.markOptionList?.add(option)
    }

    fun clearMarkOptions() {
        selectedMarkData.markOptionList?.clear()
    }

    /**
     * The add or update endpoint is chosen by whether noteId is 0. The request body is built only
     * for the chosen call.
     */
    fun submitNote(images: List<NoteMarkImageModel>, asDraft: Boolean) {
        sendRequest(
            if (isNewNote()) MapNoteApi.addMapNote(buildRequestParams(images, asDraft))
            else MapNoteApi.updateMapNote(buildRequestParams(images, asDraft))
        )
            .subscribe(object : LoadingObserver<DefaultDataBean>(this) {
                override fun onSuccess(data: DefaultDataBean) {
                    callView {
                        AppBusinessHelper.showMessageDelayed(
                            it.activityCtx.getString(StringResources.marker_completed_you_will_help_more_riders), 200L
                        )
                        // The result code tells the caller whether an existing note was edited or a new one added.
                        it.navi.finishActivity(
                            (if (isEditingNote()) 1024
                            else 1023),
                            Intent().apply {
                                // This holds 0 when a new note was added.
                                putExtra(
                                    "key_map_note_id",
                                    viewParams.noteId
                                )
                            })
                    }
                }
            })
    }

    /**
     * An index at or past the end is ignored. With three real images no add placeholder is
     * present, so one is appended after the removal. For example, [a, b, c] with index 1 becomes
     * [a, c, add].
     */
    fun removeImageAt(list: MutableList<NoteMarkImageModel>, index: Int): MutableList<NoteMarkImageModel> {
        if (ListUtils.sizeOf(list) <= index) return list
        if (countRealImages(list) == 3) {
            list.removeAt(index)
            list.add(NoteMarkImageModel().apply { isAddImageFlag = true })
        } else list.removeAt(index)
        return list
    }

    /**
     * Finds the top-level option whose key matches the draft's type in the cached response. It
     * gives null when no type is chosen or no options are cached.
     */
    fun findDraftMarkOption(): NoteMarkOptionItemBean? {
        if (draftMarkData.noteMarkTypeBean == null) return null
        val options = markOptionResp ?: return null
        val key = draftMarkData.noteMarkTypeBean!!.key
        return options.markOptionList?.find { it.key == key }
    }

    fun fetchAreaSummary() {
        sendRequest(MapNoteApi.mapNoteAreaList())
            .subscribe(object : LoadingObserver<NoteAreaSummaryRespBean>(this) {
                override fun onSuccess(data: NoteAreaSummaryRespBean) {
                    areaSummaryData.postValue(data)
                }
            })
    }

    /**
     * Loads the note and the option list in parallel with zip. Each error is mapped to a fallback
     * so zip still emits. An options failure caches an empty response.
     */
    @SuppressLint("CheckResult")
    fun loadNoteEcho(noteId: Long) {
        callView { it.msgBox.showLoading(true) }
        val failedEcho = EditNoteEchoBean()
        Observable.zip(
            sendRequest(MapNoteApi.editMapNote(noteId)).onErrorReturn { failedEcho },
            sendRequest(MapNoteApi.noteTypeList(NoteMarkOptionRequestParams()))
                .onErrorReturn { NoteMarkOptionRespBean() }
        ) { echo, markOptions ->
            markOptionResp = markOptions
            echo
        }.subscribe({ echo ->
            if (echo !== failedEcho) {
                addressModel.address = echo.anchorPointAddress
                addressModel.lng = CoordinateConverter.toDouble(echo.longitude)
                addressModel.lat = CoordinateConverter.toDouble(echo.latitude)
                addressModel.areaId = echo.areaId
            }
            // The first top-level item becomes both the draft and selected type, and the rest of
            // its chain becomes the draft option list. The selected option list is not filled
            // here.
            echo.items?.markOptionList?.firstOrNull()?.let { head ->
                if (head.genre == 1) {
                    head.localInputContent = head.name
                }
                draftMarkData.noteMarkTypeBean = head
                setSelectedMarkType(head)
                val chain = ArrayList<NoteMarkOptionItemBean>()
                collectOptionChain(chain, head.optionResp)
                draftMarkData.markOptionList = chain
            }
            // This is posted even when the fetch failed, in which case observers get the empty
            // fallback bean.
            echoData.postValue(echo)
        }, {
            // Loading is hidden on both the error and completion paths, and completion follows the
            // single zipped emission.
            callView { it.msgBox.hideLoading() }
        }, {
            callView { it.msgBox.hideLoading() }
        })

    }
}
