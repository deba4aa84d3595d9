/*
 * Sends the auto-receive setting to the delivery API and publishes the new value through
 * enabledLiveData only in onSuccess, which the dialog observes. Each call also registers the click
 * analytics event with the requested value as 1 or 0.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog.autoaccept

import androidx.lifecycle.MutableLiveData
import app.analytics.SafeJsonObject
import app.api.delivery.DeliveryApi
import com.jalrebex.waimai.staffnew.common.business.EventHelper
import com.jalrebex.waimai.staffnew.ui.home.dialog.autoaccept.entity.AutoAcceptSwitchViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.LoadingObserver

class AutoAcceptSwitchViewModel : BaseFragmentViewModel<AutoAcceptSwitchViewParams>() {

    /**
     * No initial value, so observers receive nothing until the first successful request.
     */
    val enabledLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    private fun putAutoReceiveEnable(enable: Boolean, json: SafeJsonObject) {
        json.put("auto_receive_enable", if (enable) 1 else 0)
    }

    fun setAutoReceive(enable: Boolean) {
        sendRequest(DeliveryApi.setAutomaticOrderReceiving(enable))
            .subscribe(object : LoadingObserver<DefaultDataBean>(this) {
                override fun onSuccess(t: DefaultDataBean) {
                    enabledLiveData.value = enable
                }
            })

        // Runs right after the request is started rather than inside onSuccess, so the event
        // carries the requested value whatever the outcome of the call.
        EventHelper.subscribe("delivery_click_auto_receive_order") {
            putAutoReceiveEnable(enable, it)
        }
    }

}
