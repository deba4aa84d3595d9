/*
 * Fetches the zone list for the change-zone screen and removes the zone currently in use. Each
 * call sends one request and returns its own LiveData, which gets a value only when the request
 * succeeds.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.zone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.jalrebex.waimai.staffnew.ui.other.api.request.AreaListRequest
import com.jalrebex.waimai.staffnew.ui.other.planning.zone.entity.ChangeZoneViewParams
import com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.WrapAreaListResultBean
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.common.entity.AreaVOBean
import com.valdavel.framework.net.observer.BaseObserver

class ChangeZoneViewModel(savedStateHandle: SavedStateHandle) : BaseActivityViewModel<ChangeZoneViewParams>(savedStateHandle) {

    fun loadAreaList(): MutableLiveData<List<AreaVOBean>> {
        val data = MutableLiveData<List<AreaVOBean>>()
        // The LiveData is returned at once, empty. A failed request leaves it unset, because only
        // onSuccess writes to it.
        sendRequest(AreaListRequest.getAreaList())
            .subscribe(object : BaseObserver<WrapAreaListResultBean>(this@ChangeZoneViewModel) {
                override fun onSuccess(areaVoBean: WrapAreaListResultBean) {
                    // Leave out the current zone.
                    areaVoBean.result.removeIf { it.areaId == viewParams.model.areaId }
                    data.value = areaVoBean.result
                }
            })
        return data
    }

}
