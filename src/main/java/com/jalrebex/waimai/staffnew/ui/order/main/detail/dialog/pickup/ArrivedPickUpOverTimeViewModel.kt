/*
 * Sends the driver-status report for the arrived-pickup dialog.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.pickup

import app.api.delivery2.DeliveryApi
import com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.pickup.entity.ArrivedPickUpOverTimeViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.BaseObserver

class ArrivedPickUpOverTimeViewModel : BaseFragmentViewModel<ArrivedPickUpOverTimeViewParams>() {



    /**
     * Posts orderSn and the given code through driverUrgeMealOpt; the empty onSuccess discards the
     * response, and the dialog dismisses without waiting for it.
     */
    fun reportDriverStatus(bizCode: Int) {
        sendRequest(DeliveryApi.driverUrgeMealOpt(viewParams.orderSn, bizCode))
            .subscribe(object : BaseObserver<DefaultDataBean>(this) {
                override fun onSuccess(data: DefaultDataBean) {
                }
            })
    }

    companion object {

    }
}
