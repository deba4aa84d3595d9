/*
 * Sends the add-quick-reply request and exposes the successful response through LiveData, which
 * the dialog observes in order to close itself.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.chat.widget.dialog

import androidx.lifecycle.MutableLiveData
import app.remote.ChatApi
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.LoadingObserver

class AddChatQuickReplyViewModel : BaseFragmentViewModel<BaseViewParams>() {

    /**
     * Created lazily on first access. Only onSuccess posts to it, so a failed request never
     * notifies its observers.
     */
    val addQuickReplyResultLive by lazy {
        MutableLiveData<DefaultDataBean>()
    }

    /**
     * 添加快速回复
     */
    fun addQuickReply(content: String) {
        sendRequest(
            ChatApi.addQuickReply(content)
        ).subscribe(object : LoadingObserver<DefaultDataBean>(this) {
            override fun onSuccess(t: DefaultDataBean) {
                addQuickReplyResultLive.postValue(t)
            }
        })
    }
}
