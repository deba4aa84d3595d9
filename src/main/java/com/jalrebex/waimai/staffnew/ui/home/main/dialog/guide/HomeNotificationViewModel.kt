/*
 * Dialog view model whose one request tells the server a popup message was read. The empty success
 * handler means the dialog never waits on this result.
 */
package com.jalrebex.waimai.staffnew.ui.home.main.dialog.guide

import com.valdavel.framework.base.viewmodel.base.BaseViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.BaseObserver
import com.jalrebex.waimai.staffnew.ui.account.common.api.MessageApi

class HomeNotificationViewModel : BaseViewModel<HomeNotificationViewParams>() {
    fun markMessageRead(messageId: Long, messageType: Int) {
        sendRequest(MessageApi.markMessageRead(messageId, messageType))
            .subscribe(object : BaseObserver<DefaultDataBean>(this) {
                override fun onSuccess(baseRespDTO: DefaultDataBean) {

                }
            })
    }
}
