/*
 * Fetches importance messages page by page through MessageApi and posts each successful page on
 * messageLiveData. Refresh and load more both go through requestPage. Each request ends by telling
 * the view's message box to finish its refresh or loading state.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.importance

import androidx.lifecycle.MutableLiveData
import com.jalrebex.waimai.staffnew.ui.other.message.importance.entity.ImportanceMessageBean
import com.jalrebex.waimai.staffnew.ui.other.message.importance.entity.ImportanceMessageRespBean
import com.jalrebex.waimai.staffnew.ui.other.message.study.base.BaseMessageListViewModel
import com.valdavel.framework.net.observer.BaseObserver
import com.jalrebex.waimai.staffnew.ui.account.common.api.MessageApi

class ImportanceMessageListViewModel : BaseMessageListViewModel() {
    val messageLiveData: MutableLiveData<List<ImportanceMessageBean>> by lazy { MutableLiveData() }

    /**
     * This holds the last page that loaded. The activity reads it both to choose between replacing
     * and appending and to compute the next page.
     */
    var pageIndex: Int = 1

    /**
     * Gives -1 when there is no match. With duplicate ids, the first match wins.
     */
    fun indexOfMessage(messageId: Long, messageList: List<ImportanceMessageBean>): Int {
        return messageList.indexOfFirst { it.messageId == messageId }
    }

    fun refresh() {
        // pageIndex is only updated on success, so a failed refresh keeps the old value.
        requestPage(1)
    }

    fun requestPage(page: Int) {
        sendRequest(MessageApi.getImportanceMessageList(page))
                .subscribe(object : BaseObserver<ImportanceMessageRespBean>(this) {
                    override fun onSuccess(importanceMessageRespBean: ImportanceMessageRespBean) {
                        // This must run before the value is set. setValue notifies active
                        // observers at once, and the activity reads pageIndex while handling the
                        // list.
                        pageIndex = page
                        messageLiveData.value = importanceMessageRespBean.list
                    }

                    // Success flag, response and error are all ignored here. The only work is
                    // stopping the refresh or loading indicator.
                    override fun onLastCall(success: Boolean, t: ImportanceMessageRespBean?, e: Throwable?) {
                        callView { view -> view.msgBox.finishRefreshOrLoading() }
                    }
                })
    }
}
