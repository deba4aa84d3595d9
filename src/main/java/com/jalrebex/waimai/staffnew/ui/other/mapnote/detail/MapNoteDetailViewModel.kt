/*
 * Backs the map note detail screen. loadDetail fetches a note by id through MapNoteApi and
 * publishes the result on detailLiveData. convertStatus turns a nullable status flag into 0 or 1.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.jalrebex.waimai.staffnew.ui.other.mapnote.detail.entity.MapNoteDetailBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.detail.entity.MapNoteDetailViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.observer.LoadingObserver
import app.mapnote.MapNoteApi

class MapNoteDetailViewModel(
    handle: SavedStateHandle
) :
    BaseActivityViewModel<MapNoteDetailViewParams>(handle) {
    val detailLiveData: MutableLiveData<MapNoteDetailBean> by lazy {
        MutableLiveData<MapNoteDetailBean>()
    }

    fun loadDetail(id: Long) {
        sendRequest(MapNoteApi.mapNoteInfo(id)).subscribe(object :
            LoadingObserver<MapNoteDetailBean>(this) {
            override fun onSuccess(t: MapNoteDetailBean) {
                // postValue lets the result be delivered from any thread. Only the success path
                // posts, so a failed request leaves the previous value in place.
                detailLiveData.postValue(t)
            }
        })
    }

    /**
     * Example: 1 maps to 0, while null, 0 or any other value maps to 1.
     */
    fun convertStatus(integer: Int?): Int {
        return if (integer == null) {
            1
        } else if (integer == 1) {
            0
        } else {
            1
        }
    }
}
