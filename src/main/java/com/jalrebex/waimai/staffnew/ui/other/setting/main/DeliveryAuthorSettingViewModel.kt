/*
 * Holds the setting-button info fetched from the server in a LiveData that screens observe; it
 * stays empty until fetchButtonInfo is called.
 */
package com.jalrebex.waimai.staffnew.ui.other.setting.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.remote.SettingApi
import com.jalrebex.waimai.staffnew.ui.other.setting.main.entity.SettingButtonInfoBean
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.observer.BaseObserver

class DeliveryAuthorSettingViewModel(handle: SavedStateHandle) : BaseActivityViewModel<BaseViewParams>(handle) {

    val buttonInfoLive by lazy {
        MutableLiveData<SettingButtonInfoBean>()
    }

    /**
     * postValue hands the result to the main thread whatever thread onSuccess runs on; only
     * success is handled, so a failed request leaves the LiveData unchanged.
     */
    fun fetchButtonInfo() {
        sendRequest(SettingApi.getSettingButtonInfo()).subscribe(object : BaseObserver<SettingButtonInfoBean>(this) {
            override fun onSuccess(t: SettingButtonInfoBean) {
                buttonInfoLive.postValue(t)
            }
        })
    }

}
