package com.jalrebex.waimai.staffnew.ui.other.planning.zone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.jalrebex.waimai.staffnew.ui.other.api.request.AreaListRequest
import com.jalrebex.waimai.staffnew.ui.other.planning.zone.entity.ChangeZoneViewParams
import com.jalrebex.waimai.staffnew.ui.other.planning.zone.entity.WarpAreaVoBean
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.common.entity.AreaVOBean
import com.valdavel.framework.net.observer.RequestObserver

class ChangeZoneViewModel(savedStateHandle: SavedStateHandle) : BaseActivityViewModel<ChangeZoneViewParams>(savedStateHandle) {

    /**
     * Returns a new LiveData on each call. Only onSuccess sets a value, so it stays empty if the
     * request fails.
     */
    fun loadAreaList(): MutableLiveData<List<AreaVOBean>> {
        val data = MutableLiveData<List<AreaVOBean>>()
        sendRequest(AreaListRequest.INSTANCE.request())
            .subscribe(object : RequestObserver<WarpAreaVoBean>(this@ChangeZoneViewModel) {
                override fun onSuccess(areaVoBean: WarpAreaVoBean) {
                    // Leave out the current zone.
                    areaVoBean.result.removeIf { it.areaId == viewParams.model.areaId }
                    data.value = areaVoBean.result
                }
            })
        return data
    }

}
