/*
 * Fetches the driver-centre list through DeliveryApi and publishes it on driverCenterLiveData,
 * which DriverCenterActivity observes.
 */
package com.jalrebex.waimai.staffnew.ui.home.menu.center

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api.delivery.DeliveryApi
import com.jalrebex.waimai.staffnew.ui.home.menu.center.entity.DriverCenterBean
import com.jalrebex.waimai.staffnew.ui.home.menu.center.entity.DriverCenterRespBean
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.observer.BaseObserver

/*
 * @description 骑手中心view model
 */
class DriverCenterViewModel(savedStateHandle: SavedStateHandle) : BaseActivityViewModel<BaseViewParams>(savedStateHandle) {
    val driverCenterLiveData: MutableLiveData<List<DriverCenterBean>> by lazy { MutableLiveData() }

    fun requestDriverCenter() {
        val disposable = sendRequest(DeliveryApi.getDriverCenterList())

        // Only onSuccess writes the LiveData, so a failed request leaves its value unchanged.
        disposable.subscribe(object : BaseObserver<DriverCenterRespBean>(this) {
            override fun onSuccess(driverCenterRespBean: DriverCenterRespBean) {
                // A response with a null list posts nothing, so the activity shows neither items
                // nor the empty view. An empty list is posted and becomes the empty view.
                driverCenterRespBean.driverCenterList?.let {
                    driverCenterLiveData.value = it
                }
            }
        })
    }
}
