/*
 * Loads pages of notification messages and marks them read, publishing results through messageList
 * and readEvent from AbsMessageViewModel. readMessage sends the server-side read request, and a
 * success emits the id on readEvent and asks the home index to refresh. markMessagesRead only
 * changes the in-memory beans the adapter already shows. readAll does nothing here.
 */
package com.jalrebex.waimai.staffnew.ui.account.message.activity

import android.util.Pair
import androidx.lifecycle.SavedStateHandle
import com.jalrebex.waimai.staffnew.ui.account.message.activity.entity.MessageBean
import com.jalrebex.waimai.staffnew.ui.account.message.base.AbsMessageViewModel
import com.jalrebex.waimai.staffnew.ui.account.message.main.entity.MessageListRespBean
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.BaseObserver
import com.valdavel.framework.net.observer.LoadingObserver
import app.common.AppEventBus
import com.jalrebex.waimai.staffnew.ui.account.common.api.MessageApi

class RideReachMessageViewModel(
    savedStateHandle: SavedStateHandle
) :
    AbsMessageViewModel<RideReachMessageViewParams, MessageBean>(savedStateHandle) {
    override fun readAll() {
    }

    override fun readMessage(messageId: Long, messageType: Int) {
        // Passes both id and type to the server request.
        markMessageRead(messageId, messageType)
    }

    /**
     * Each success replaces messageList with the list from this response; a failure sets null.
     */
    override fun loadMessages(page: Int, pageSize: Int) {
        // Only page goes into the request; pageSize is not passed.
        sendRequest(MessageApi.messages(page))
            .subscribe(object : BaseObserver<MessageListRespBean>(this) {
                override fun onSuccess(warpEarningMessageBean: MessageListRespBean) {
                    messageList.setValue(warpEarningMessageBean.list)
                }

                // A failed page posts null, so the page's refresh or load-more still ends.
                override fun onLastCall(onError: Boolean, t: MessageListRespBean?, throwable: Throwable?) {
                    if (t?.isLogicOk != true) messageList.setValue(null)
                }
            })
    }

    private fun markMessageRead(messageId: Long, messageType: Int) {
        sendRequest(MessageApi.markMessageRead(messageId, messageType))
            .subscribe(object : LoadingObserver<DefaultDataBean>(this) {
                override fun onSuccess(defaultDataBean: DefaultDataBean) {
                    readEvent.setValue(Pair(true, messageId))
                    AppEventBus.getInstance().post("key_refresh_home_index")
                }
            })
    }

    fun markMessagesRead(messageId: Long, messageList: List<MessageBean>) {
        // 0L means every message. A nonzero id stops at the first bean with that id and changes
        // nothing if none matches.
        if (messageId == 0L) {
            markAllRead(messageList)
        } else {
            for (bean in messageList) {
                if (messageId == bean.messageId) {
                    bean.read = 1
                    break
                }
            }
        }
    }

    /**
     * Sets read to 1 on each bean in place; the caller must redraw the adapter to show it.
     */
    private fun markAllRead(messageList: List<MessageBean>) {
        for (bean in messageList) {
            bean.read = 1
        }
    }
}
