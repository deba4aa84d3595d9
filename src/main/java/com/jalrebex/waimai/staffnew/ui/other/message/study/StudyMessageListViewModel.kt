/*
 * Loads study messages one page at a time through MessageApi and publishes each successful page's
 * list on a lazily created MutableLiveData. It remembers the last page that loaded successfully
 * and, after each request, tells the view to end its refresh or loading state. It also finds where
 * a message id sits in a list.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.study

import androidx.lifecycle.MutableLiveData
import com.jalrebex.waimai.staffnew.ui.other.message.study.base.BaseMessageListViewModel
import com.jalrebex.waimai.staffnew.ui.other.message.study.entity.StudyMessageBean
import com.jalrebex.waimai.staffnew.ui.other.message.study.entity.StudyMessageRespBean
import com.valdavel.framework.net.observer.BaseObserver
import com.jalrebex.waimai.staffnew.ui.account.common.api.MessageApi

class StudyMessageListViewModel : BaseMessageListViewModel() {

    private val messageLiveData = lazy { MutableLiveData<List<StudyMessageBean>?>() }

    /**
     * Holds the last page that loaded successfully. It starts at 1.
     */
    private var pageIndex = 1

    fun loadPage(page: Int) {
        sendRequest(
            MessageApi.getStudyMessageList(
                page
            )
        ).subscribe(object :
            BaseObserver<StudyMessageRespBean>(this) {

            // Receives a success flag and an error, and finishes the view's indicator in either
            // case.
            override fun onLastCall(
                success: Boolean,
                bean: StudyMessageRespBean?,
                error: Throwable?
            ) {
                callView {
                    it.msgBox.finishRefreshOrLoading()
                }
            }

            override fun onSuccess(studyMessageRespBean: StudyMessageRespBean) {
                // pageIndex is set before the value is posted, so an observer that reads
                // getPageIndex() sees the page that just arrived.
                pageIndex = page
                // The list may be null, since the LiveData type allows it.
                getMessageLiveData().value = studyMessageRespBean.list
            }
        })
    }

    fun findMessageIndex(messageId: Long, messageList: List<StudyMessageBean>): Int {
        var index = 0
        for (obj in messageList) {
            if (obj.messageId == messageId) {
                return index
            }
            // addExact throws on int overflow instead of wrapping to a negative index.
            index = Math.addExact(index, 1)
        }
        // -1 means not found. The activity treats it as a no-op.
        return -1
    }

    fun getPageIndex(): Int {
        return pageIndex
    }

    fun getMessageLiveData(): MutableLiveData<List<StudyMessageBean>?> {
        return messageLiveData.value
    }

    /**
     * Loads page 1; pageIndex is only updated on success, so a failed refresh keeps the old value.
     */
    fun refreshFirstPage() {
        loadPage(1)
    }

    fun setPageIndex(page: Int) {
        pageIndex = page
    }

}
