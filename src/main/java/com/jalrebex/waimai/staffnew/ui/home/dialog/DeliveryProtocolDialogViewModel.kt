package com.jalrebex.waimai.staffnew.ui.home.dialog

import androidx.lifecycle.MutableLiveData
import com.jalrebex.waimai.staffnew.ui.home.common.api.AreaListApi
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.ApiObserver

class DeliveryProtocolDialogViewModel : BaseFragmentViewModel<BaseViewParams>() {

    /**
     * This is only ever set to true. A failed request leaves it unset and the dialog stays open.
     */
    val agreedLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    /**
     * Each tap sends its own request.
     */
    fun agreeProtocol() {
        sendRequest(AreaListApi.agreeProtocol())
            .subscribe(object : ApiObserver<DefaultDataBean>(this) {

                override fun onSuccess(t: DefaultDataBean) {
                    agreedLiveData.value = true
                }
            })
    }
}
