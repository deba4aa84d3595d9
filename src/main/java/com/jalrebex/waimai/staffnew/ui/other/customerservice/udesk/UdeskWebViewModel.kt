/*
 * Holds the customer-service screen's state. fetchUdeskConfig sends the config request and
 * subscribes with a success handler that does nothing, so the call is made only for the request
 * itself.
 */
package com.jalrebex.waimai.staffnew.ui.other.customerservice.udesk

import androidx.lifecycle.SavedStateHandle
import api.ContactApi
import com.jalrebex.waimai.staffnew.ui.other.customerservice.udesk.entity.UdeskWebViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.jalrebex.waimai.staffnew.ui.other.customerservice.udesk.entity.UDeskConfigBean
import com.valdavel.framework.net.observer.BaseObserver

class UdeskWebViewModel(handle: SavedStateHandle) : BaseActivityViewModel<UdeskWebViewParams>(handle) {

    /**
     * 离开客服页面时发送的请求, 结果不处理
     */
    fun fetchUdeskConfig() {
        sendRequest(ContactApi.getUdeskConfig()).subscribe(object : BaseObserver<UDeskConfigBean>(this, false) {
            // The returned bean is discarded on purpose, as the doc comment above says.
            override fun onSuccess(t: UDeskConfigBean) {

            }
        })
    }

}
