/*
 * Sends the protocol-agreement request from AreaListRequest with a LoadingObserver. On success it
 * sets agreedLiveData to true, which the dialog observes in order to dismiss itself. Nothing is
 * emitted on failure, so the dialog stays open and the user can tap agree again.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog

import androidx.lifecycle.MutableLiveData
import com.jalrebex.waimai.staffnew.ui.other.api.request.AreaListRequest
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.LoadingObserver

class DeliveryProtocolDialogViewModel : BaseFragmentViewModel<BaseViewParams>() {

    val agreedLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    fun agreeProtocol() {
        sendRequest(AreaListRequest.agreeProtocol())
            .subscribe(object : LoadingObserver<DefaultDataBean>(this) {

                override fun onSuccess(t: DefaultDataBean) {
                    agreedLiveData.value = true
                }
            })
    }
}
