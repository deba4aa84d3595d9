/*
 * Fetches the rider agreement list for the current country and hands it to the page as LiveData.
 */
package com.jalrebex.waimai.staffnew.ui.account.privacy.agreementlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.jalrebex.waimai.staffnew.ui.account.register.welcome.entity.DriverAgreementRespBean
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.common.config.country.CountryConfig
import com.valdavel.framework.net.observer.LoadingObserver
import api.ContactApi

class DriverAgreementListViewModel(
    handle: SavedStateHandle
) : BaseActivityViewModel<BaseViewParams>(handle) {

    /**
     * 加载协议列表
     */
    fun loadAgreementList(): MutableLiveData<DriverAgreementRespBean> {
        val liveData = MutableLiveData<DriverAgreementRespBean>()
        // The request sends the current country's Chinese name, or an empty string when no country
        // is set, and LoadingObserver is given this view model.
        sendRequest(
            ContactApi.getDriverAgreementList(
                CountryConfig.getCurrentCountry()?.chineseName ?: ""
            )
        ).subscribe(object : LoadingObserver<DriverAgreementRespBean>(this) {
            override fun onSuccess(respBean: DriverAgreementRespBean) {
                // Only a response with at least one agreement is published; a null or empty list,
                // or a request that never reaches onSuccess, leaves the LiveData without a value,
                // so its observers are never called.
                if (ListUtils.hasElements(respBean.agreementList)) {
                    liveData.value = respBean
                }
            }
        })
        return liveData
    }

}
