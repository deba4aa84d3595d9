/*
 * Runs the two network calls behind the dispatch distance page. saveDistanceConfig posts both
 * success and failure responses to one shared resultLiveData, so the activity decides what to do
 * from the returned bean. loadDistanceConfig creates a fresh LiveData on every call and posts to
 * it only on success.
 */
package com.jalrebex.waimai.staffnew.ui.other.setting.dispatch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.remote.SettingApi
import com.jalrebex.waimai.staffnew.ui.other.setting.dispatch.entity.DispatchDistanceConfigBean
import com.jalrebex.waimai.staffnew.ui.other.setting.dispatch.entity.DispatchDistanceConfigRequestParams
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.BaseObserver
import com.valdavel.framework.net.observer.LoadingObserver

class DispatchDistanceSettingViewModel(handle: SavedStateHandle) : BaseActivityViewModel<BaseViewParams>(handle) {
    /**
     * The LiveData is created on first access and then reused, so the observer that bindData
     * registers receives every later save result.
     */
    private val resultLazy = lazy { MutableLiveData<DefaultDataBean>() }
    val resultLiveData by resultLazy

    fun saveDistanceConfig(distanceConfigRequestParams: DispatchDistanceConfigRequestParams) {
        // postValue lets the response be delivered from whatever thread the observer runs on, and
        // the main thread applies it.
        sendRequest<DefaultDataBean>(SettingApi.addDispatchDistanceInfo(distanceConfigRequestParams)).subscribe(object : LoadingObserver<DefaultDataBean>(this) {
            override fun onSuccess(t: DefaultDataBean) {
                resultLiveData.postValue(t)
            }

            override fun onFailure(t: DefaultDataBean) {
                resultLiveData.postValue(t)
            }
        })
    }

    fun loadDistanceConfig(): MutableLiveData<DispatchDistanceConfigBean> {
        val dispatchDistanceLiveData = MutableLiveData<DispatchDistanceConfigBean>()
        // Only onSuccess posts a value; a failed load leaves the returned LiveData empty.
        sendRequest<DispatchDistanceConfigBean>(SettingApi.getDispatchDistanceConfig()).subscribe(object : BaseObserver<DispatchDistanceConfigBean>(this) {
            override fun onSuccess(t: DispatchDistanceConfigBean) {
                dispatchDistanceLiveData.postValue(t)
            }
        })
        return dispatchDistanceLiveData
    }
}
