/*
 * Backs a map-note screen with network calls for area summaries, map note marks, the user's own
 * and kept notes, nearby public notes and note details, plus a one-shot device location request.
 * Fetch methods that return a MutableLiveData create a new one per call, and only that call's
 * response reaches it. refreshAreaSummary, fetchNoteDetail and requestLocation post into the
 * shared lazy LiveData fields instead, and two list fetches also post a count there. sortType and
 * sortDesc are shared sort state, copied into each list request when it is built. findAreaId needs
 * a summary from refreshAreaSummary, and fetchPublicNotes reads the location that requestLocation
 * stores in UserSession.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.main

import android.annotation.SuppressLint
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.mapnote.MapNoteApi
import app.mapnote2.NoteAreaLookup
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.jalrebex.waimai.staffnew.ui.other.mapnote.detail.entity.MapNoteDetailBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.MapNoteMarkListRespBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.MyNoteListRespBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.NoteAreaSummaryRespBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.PublicNoteListRespBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.requestparams.MapNoteMarkRequestParams
import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.requestparams.MyNoteListRequestParams
import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.requestparams.NoteListRequestParams
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.observer.BaseObserver
import com.valdavel.framework.net.observer.LoadingObserver
import action.LoadingAction
import app.camera.AppHelper
import app.tracking.UserSession
import com.ixrotix.panda.android.lib.location.LocationClient
import com.ixrotix.panda.android.lib.location.listener.collection.SingleLocationListener
import com.valdavel.framework.location.model.LocationInfo

class MapNoteMainViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<BaseViewParams>(savedStateHandle) {

    companion object

    /**
     * One instance, created on first use, serves every findAreaId call.
     */
    val areaCalculator by lazy { NoteAreaLookup() }
    /**
     * Only refreshAreaSummary fills this. fetchAreaSummary returns its own LiveData instead, so
     * findAreaId does not see summaries fetched that way.
     */
    val areaSummaryLiveData by lazy { MutableLiveData<NoteAreaSummaryRespBean>() }
    /**
     * Gets totalNum from fetchKeptNotes, and from fetchNoteMarks only when the request's
     * noteKeepType is 0.
     */
    val noteCountLiveData by lazy { MutableLiveData<Int>() }
    val detailLiveData by lazy { MutableLiveData<MapNoteDetailBean>() }
    val locationLiveData by lazy { MutableLiveData<LngLatModel>() }
    /**
     * Starts at 1 and is set to the requested page only when a public-note page loads
     * successfully, so a failed load leaves it unchanged.
     */
    var pageNo = 1
    var keyword = ""

    /**
     * Every list request reads this sort state, and only resetSort and toggleSort change it.
     */
    var sortType: Int = 1
        private set

    /**
     * toSortDesc(1) gives 0, so the starting state is type 1 with direction 0.
     */
    var sortDesc: Int = toSortDesc(1)
        private set

    /**
     * Each call makes a new LiveData that only this response reaches, and areaSummaryLiveData
     * stays unchanged.
     */
    fun fetchAreaSummary(): MutableLiveData<NoteAreaSummaryRespBean> {
        val result = MutableLiveData<NoteAreaSummaryRespBean>()
        sendRequest(MapNoteApi.mapNoteAreaList())
            .subscribe(object : LoadingObserver<NoteAreaSummaryRespBean>(this) {
                override fun onSuccess(t: NoteAreaSummaryRespBean) {
                    result.postValue(t)
                }
            })
        return result
    }

    fun fetchMyNotes(): MutableLiveData<MyNoteListRespBean> {
        val result = MutableLiveData<MyNoteListRespBean>()
        sendRequest(
            MapNoteApi.myNoteKeep(MyNoteListRequestParams().apply {
                // The request matches fetchKeptNotes except for noteKeepType 1, and this method
                // leaves noteCountLiveData alone.
                noteKeepType = 1
                sortType = this@MapNoteMainViewModel.sortType
                sortDesc = this@MapNoteMainViewModel.sortDesc
            })
        )
            .subscribe(object : LoadingObserver<MyNoteListRespBean>(this) {
                override fun onSuccess(t: MyNoteListRespBean) {
                    result.postValue(t)
                }
            })
        return result
    }

    fun refreshAreaSummary() {
        sendRequest(MapNoteApi.mapNoteAreaList())
            .subscribe(object : LoadingObserver<NoteAreaSummaryRespBean>(this) {
                override fun onSuccess(t: NoteAreaSummaryRespBean) {
                    areaSummaryLiveData.postValue(t)
                }
            })
    }

    fun fetchNoteMarks(params: MapNoteMarkRequestParams): MutableLiveData<MapNoteMarkListRespBean> {
        val result = MutableLiveData<MapNoteMarkListRespBean>()
        // The loading action is raised here before the request, and onFailure and onErrors below
        // lower it again.
        callView(LoadingAction(true))
        sendRequest(MapNoteApi.mapNoteArea(params))
            .subscribe(object : BaseObserver<MapNoteMarkListRespBean>(this) {
                override fun onSuccess(it: MapNoteMarkListRespBean) {
                    result.postValue(it)
                    // Only a noteKeepType 0 result updates the shared count, the same as
                    // fetchKeptNotes.
                    if (params.noteKeepType == 0) {
                        noteCountLiveData.postValue(it.totalNum)
                    }
                }

                override fun onFailure(t: MapNoteMarkListRespBean) {
                    callView(LoadingAction(false))
                }

                override fun onErrors(e: Throwable?) {
                    callView(LoadingAction(false))
                }
            })
        return result
    }

    fun fetchKeptNotes(): MutableLiveData<MyNoteListRespBean> {
        val result = MutableLiveData<MyNoteListRespBean>()
        sendRequest(
            MapNoteApi.myNoteKeep(MyNoteListRequestParams().apply {
                noteKeepType = 0
                sortType = this@MapNoteMainViewModel.sortType
                sortDesc = this@MapNoteMainViewModel.sortDesc
            })
        )
            .subscribe(object : LoadingObserver<MyNoteListRespBean>(this) {
                override fun onSuccess(t: MyNoteListRespBean) {
                    result.postValue(t)
                    // The count is posted alongside the list, so the count observer and the
                    // returned LiveData get the same totalNum.
                    noteCountLiveData.postValue(t.totalNum)
                }
            })
        return result
    }

    fun fetchNoteDetail(noteId: Long) {
        sendRequest(MapNoteApi.mapNoteInfo(noteId))
            .subscribe(object : LoadingObserver<MapNoteDetailBean>(this) {
                override fun onSuccess(t: MapNoteDetailBean) {
                    // The result goes to the shared detailLiveData, so observers keep whichever
                    // response arrives last.
                    detailLiveData.postValue(t)
                }
            })
    }

    /**
     * One fix is asked for. A null fix changes nothing; otherwise it is kept in the session and
     * posted to locationLiveData.
     */
    @SuppressLint("MissingPermission")
    fun requestLocation() {
        LocationClient(AppHelper.getAppContext()).requestCurrentLocation(object : SingleLocationListener {
            override fun onSingleLocation(location: Location?) {
                location ?: return
                // The fix is stored before it is posted, so a later fetchPublicNotes can read it
                // from UserSession.
                UserSession.setState(LocationInfo(location.longitude, location.latitude))
                locationLiveData.postValue(LngLatModel(location.longitude, location.latitude))
            }
        })
    }

    fun fetchPublicNotes(areaId: Long, page: Int): MutableLiveData<PublicNoteListRespBean> {
        val location = UserSession.getState()
        val params = NoteListRequestParams().apply {
            this.areaId = areaId
            // With no stored location, both coordinates fall back to 0.0, so the request sends
            // "0.0" and "0.0", for example before any fix arrives.
            this.longitude = (location?.longitude ?: 0.0).toString()
            this.latitude = (location?.latitude ?: 0.0).toString()
            pageNo = page
            pageSize = 20
            this.sortType = this@MapNoteMainViewModel.sortType
            this.sortDesc = this@MapNoteMainViewModel.sortDesc
        }
        val result = MutableLiveData<PublicNoteListRespBean>()
        sendRequest(MapNoteApi.mapNoteLatLng(params))
            .subscribe(object : LoadingObserver<PublicNoteListRespBean>(this) {
                override fun onSuccess(t: PublicNoteListRespBean) {
                    result.postValue(t)
                    pageNo = page
                }
            })
        return result
    }

    fun findAreaId(aMapLng: Double, aMapLat: Double): Long {
        // Returns 0 until a response from refreshAreaSummary has been delivered to
        // areaSummaryLiveData.
        val summary = areaSummaryLiveData.value ?: return 0
        // Passes the point as longitude then latitude, together with the summary items, to
        // areaCalculator, which picks the id.
        return areaCalculator.findAreaIdAt(LngLatModel(aMapLng, aMapLat), summary.items)
    }

    fun toKeepTypeFlag(integer: Int?): Int {
        // Maps null to 1, maps 1 to 0, and maps every other value, including 0, to 1.
        return if (integer == null) 1 else if (integer == 1) 0 else 1
    }

    fun resetSort() {
        sortType = 1
        // Restores the starting state of type 1 with direction 0.
        sortDesc = toSortDesc(sortType)
    }

    /**
     * Example starting from type 1 with direction 0: toggleSort(1) gives 1/1, then toggleSort(2)
     * gives 2/1, a second toggleSort(2) gives 2/0, and toggleSort(3) gives 3/0.
     */
    fun toggleSort(sortType: Int) {
        if (sortType == this.sortType) {
            // Choosing the current type again flips the direction, and any value other than 1
            // becomes 1.
            this.sortDesc = if (this.sortDesc == 1) 0 else 1
        } else {
            this.sortType = sortType
            this.sortDesc = toSortDesc(sortType)
        }
    }

    // Initial sort direction for a newly chosen sort type.
    private fun toSortDesc(sortType: Int): Int {
        // Type 2 starts at 1, while type 1 and any other type start at 0.
        return when (sortType) {
            1 -> 0
            2 -> 1
            else -> 0
        }
    }
}
