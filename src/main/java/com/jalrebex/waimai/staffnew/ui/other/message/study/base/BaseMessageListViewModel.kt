/*
 * Marks one message as read through MessageApi and reacts only when the call succeeds. On success,
 * the message id is published through refreshLiveData so an observing list can refresh that entry,
 * and a "key_refresh_home_index" event asks the home index to reload. A failed request leaves
 * refreshLiveData unchanged and posts no event.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.study.base

import androidx.lifecycle.MutableLiveData
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.BaseObserver
import app.common.AppEventBus
import com.jalrebex.waimai.staffnew.ui.account.common.api.MessageApi

open class BaseMessageListViewModel : BaseFragmentViewModel<BaseViewParams>() {

    /**
     * Created on first access; the refreshLiveData getter always returns this same instance, so
     * observers and requestMessages share it.
     */
    private val refreshLiveDataHolder by lazy {
        MutableLiveData<Long>()
    }

    val refreshLiveData: MutableLiveData<Long>
        get() = refreshLiveDataHolder

    fun requestMessages(id: Long, type: Int) {
        sendRequest(
            MessageApi.markMessageRead(
                id,
                type
            )
        )
            .subscribe(object : BaseObserver<DefaultDataBean>(this) {
                override fun onSuccess(baseDataBean: DefaultDataBean) {
                    // Observers receive the id of the message that was just marked read, not the
                    // whole list.
                    refreshLiveData.value = id
                    AppEventBus.getInstance()
                        .post("key_refresh_home_index")
                }
            })
    }
}
