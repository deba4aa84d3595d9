/*
 * Loads earnings messages page by page and sends read requests through MessageApi. Results are
 * reported through LiveData fields inherited from AbsMessageViewModel. Id 0 means "all messages"
 * throughout: readAll sends it, and markRead treats it as mark-all. On the data side, messageList
 * receives a page's result, or null when the page fails. resultMessage changes on a successful
 * read-all, and readEvent carries the id of a single successful read. markRead only updates the
 * local list and sends no request.
 */
package com.jalrebex.waimai.staffnew.ui.account.message.earning;

import android.util.Pair;

import androidx.lifecycle.SavedStateHandle;

import com.jalrebex.waimai.staffnew.ui.account.common.api.MessageApi;
import com.jalrebex.waimai.staffnew.ui.account.message.base.AbsMessageViewModel;
import com.jalrebex.waimai.staffnew.ui.account.message.earning.entity.EarningMessageBean;
import com.jalrebex.waimai.staffnew.ui.account.message.earning.entity.WarpEarningMessageBean;
import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.net.observer.BaseObserver;
import com.valdavel.framework.net.entity.data.DefaultDataBean;

import java.util.List;

public class EarningMessageViewModel extends AbsMessageViewModel<BaseViewParams,
        EarningMessageBean> {
    // A messageId of 0 marks every message as read
    public void markRead(long messageId, List<EarningMessageBean> datas) {
        if (messageId == 0L) {
            markAllRead(datas);
            return;
        }
        // The loop stops at the first match, so a later item with the same id stays unread. An id
        // not in the list changes nothing.
        for (EarningMessageBean data : datas) {
            if (messageId == data.getMessageId()) {
                data.setMessageStatus(1);
                break;
            }
        }
    }

    public EarningMessageViewModel(
            SavedStateHandle handle) {
        super(handle);
    }

    @Override
    protected void readMessage(long messageId, int type) {
        // The type is ignored because the earnings read request takes only the id.
        requestReadMessage(messageId);
    }

    @Override
    protected void readAll() {
        // Reuses 0 as the all-messages id in the request as well.
        requestReadMessage(0L);
    }

    private void requestReadMessage(long messageId) {
        sendRequest(MessageApi.readEarningMessage(messageId))
                .subscribe(new BaseObserver<DefaultDataBean>(this) {
                    @Override
                    protected void onSuccess(DefaultDataBean data) {
                        // For read-all the posted value carries no data; only the change tells
                        // observers the request succeeded. A single read posts its id.
                        if (messageId == 0L) {
                            EarningMessageViewModel.this.resultMessage.setValue("");
                        } else {
                            EarningMessageViewModel.this.readEvent.setValue(new Pair<>(true, messageId));
                        }
                    }
                });
    }

    @Override
    protected void loadMessages(int page, int pageSize) {
        sendRequest(MessageApi.getEarningMessageList(page, pageSize))
                .subscribe(new BaseObserver<WarpEarningMessageBean>(this) {
                    @Override
                    protected void onSuccess(WarpEarningMessageBean data) {
                        // The page's result list is posted as received, including null.
                        EarningMessageViewModel.this.messageList.setValue(data.getResult());
                    }

                    @Override
                    protected void onLastCall(boolean onError, WarpEarningMessageBean data, Throwable throwable) {
                        // A failed page posts null, so the page's refresh or load-more still ends.
                        if (data == null || !data.isLogicOk()) {
                            EarningMessageViewModel.this.messageList.setValue(null);
                        }
                    }
                });
    }


    /**
     * Sets every item to status 1 whatever its current state. An empty list is a no-op.
     */
    private void markAllRead(List<EarningMessageBean> datas) {
        for (EarningMessageBean data : datas) {
            data.setMessageStatus(1);
        }
    }
}
