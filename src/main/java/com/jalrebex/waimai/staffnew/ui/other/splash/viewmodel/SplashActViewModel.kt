/*
 * Backs the splash screen. It checks a driver registration's status over the network and reloads
 * the global config. Status results and error texts go to two lazily created LiveData holders,
 * which observers reach through their getters. Each call to `loadGlobalConfig` returns its own
 * LiveData, which becomes true once the config callback fires.
 */
package com.jalrebex.waimai.staffnew.ui.other.splash.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.res.StringResources
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.ui.account.login.main.entity.RegisterDriverStatusBean
import com.jalrebex.waimai.staffnew.ui.other.splash.entity.GlobalConfigBean
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.observer.BaseObserver
import floatview.FloatPopupHelper
import api.ContactApi

class SplashActViewModel(handle: SavedStateHandle) : BaseActivityViewModel<BaseViewParams>(handle) {


    /**
     * The holder is created on the first call to its getter. Any observer and any request callback
     * that use the getter share that same instance.
     */
    private val registerStatusLiveData = lazy {

        MutableLiveData<RegisterDriverStatusBean>()
    }

    private val errorMessageLiveData = lazy {

        MutableLiveData<String>()
    }

    /**
     * The loaded bean is ignored, and only a completion flag is emitted. `postValue` is used
     * because the thread the config callback runs on is not fixed here.
     */
    private fun postConfigLoaded(resultLiveData: MutableLiveData<Boolean>, bean: GlobalConfigBean) {
        resultLiveData.postValue(true)
    }

    /**
     * Sends exactly one outcome per request. A status bean goes to the status LiveData. A business
     * failure sends its `errorMsg` to the error LiveData, and a transport error sends the
     * no-network string there.
     */
    fun queryRegisterStatus(registerId: String) {

        sendRequest(ContactApi.getRegisterDriverStatus(registerId))
                .subscribe(object : BaseObserver<RegisterDriverStatusBean>(this) {

                    override fun onFailure(t: RegisterDriverStatusBean) {
                        getErrorMessageLiveData().value = t.errorMsg
                    }

                    override fun onSuccess(statusBean: RegisterDriverStatusBean) {
                        getRegisterStatusLiveData().value = statusBean
                    }

                    override fun onErrors(e: Throwable) {
                        getErrorMessageLiveData().value = AppBusinessHelper.getString(StringResources.str_no_network)
                    }
                })
    }

    fun getRegisterStatusLiveData(): MutableLiveData<RegisterDriverStatusBean> {
        return registerStatusLiveData.value
    }

    fun getErrorMessageLiveData(): MutableLiveData<String> {
        return errorMessageLiveData.value
    }

    /**
     * Returns right away, and the `true` arrives later. If the config listener is never called,
     * the returned LiveData never emits. A fresh LiveData per call means earlier callers never see
     * later results.
     */
    fun loadGlobalConfig(): MutableLiveData<Boolean> {

        val resultLiveData = MutableLiveData<Boolean>()
        val globalConfigStore = GlobalConfigStore.instance
        // The flag is read from the store before the reload starts, so it reflects what the store
        // held at call time.
        FloatPopupHelper.setGuideShown(globalConfigStore.isUdOpen)
        val listen = { it: GlobalConfigBean ->
            postConfigLoaded(resultLiveData, it)
        }
        AppBusinessHelper.loadGlobalConfig(listen)
        return resultLiveData
    }
}
