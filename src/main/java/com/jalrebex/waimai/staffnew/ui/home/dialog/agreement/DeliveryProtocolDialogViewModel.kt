/*
 * Sends the driver's agreement number to DeliveryApi.agreeAgreement and publishes the outcome as a
 * Boolean on one lazily created LiveData, which the agreement dialog observes.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog.agreement

import androidx.lifecycle.MutableLiveData
import app.api.delivery.DeliveryApi
import com.jalrebex.waimai.staffnew.ui.home.dialog.agreement.entity.DriverAgreementViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.LoadingObserver

class DeliveryProtocolDialogViewModel : BaseFragmentViewModel<DriverAgreementViewParams>() {

    private val liveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    fun getAgreeResult(): MutableLiveData<Boolean> {
        return liveData
    }

    fun submitAgreement(agreementNo: String?) {
        sendRequest(
            DeliveryApi.agreeAgreement(agreementNo)
        ).subscribe(object : LoadingObserver<DefaultDataBean>(this) {

            // true means the request succeeded, and onFailure posts false. Both assign value,
            // which LiveData only allows on the main thread.
            override fun onSuccess(rb: DefaultDataBean) {
                getAgreeResult().value = true
            }

            override fun onFailure(bean: DefaultDataBean) {
                getAgreeResult().value = false
            }

        })

    }

}
