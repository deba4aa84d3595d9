/*
 * Holds the auto-accept switch state for the offline dialog and changes it through a delivery API
 * call, recording a tracking event for each attempt.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog.offlineswitch

import androidx.lifecycle.MutableLiveData
import com.jalrebex.waimai.staffnew.common.business.EventHelper
import com.jalrebex.waimai.staffnew.ui.home.dialog.offlineswitch.entity.OfflineSwitchOptionViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.LoadingObserver
import com.jalrebex.waimai.staffnew.ui.account.main.entity.DriverAutoAcceptBean
import app.api.delivery.DeliveryApi

class OfflineSwitchViewModel : BaseFragmentViewModel<OfflineSwitchOptionViewParams>() {
    val switchState: MutableLiveData<Boolean> by lazy(SwitchStateLiveDataFactory)
    private val autoAcceptBean: MutableLiveData<DriverAutoAcceptBean> by lazy(AutoAcceptLiveDataFactory)

    /**
     * show is the requested on/off value; switchState takes it only in onSuccess, so a failed
     * request leaves observers untouched.
     */
    fun updateAutoReceive(show: Boolean) {
        sendRequest(DeliveryApi.setAutomaticOrderReceiving(show))
            .subscribe(object : LoadingObserver<DefaultDataBean>(this) {
                override fun onSuccess(data: DefaultDataBean) {
                    this@OfflineSwitchViewModel.switchState.value = show
                }
            })
        // The event is recorded right after the request is sent, whatever its outcome, with 1 for
        // on and 0 for off.
        EventHelper.subscribe("delivery_click_auto_receive_order") {
            it.put(
                "auto_receive_enable",
                if (show) 1 else 0,
            )
        }
    }
}
