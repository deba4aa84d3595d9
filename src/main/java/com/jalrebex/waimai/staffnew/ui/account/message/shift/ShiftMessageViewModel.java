/*
 * Fetches shift messages and sends read requests, handing results to the screen through LiveData
 * fields from AbsMessageViewModel: messageList for pages, readEvent for single reads,
 * resultMessage for read-all. Each request goes through sendRequest and a BaseObserver bound to
 * this view model. markLocalRead and markAllLocalRead change beans already held by the adapter, so
 * reads show without a reload.
 */
package com.jalrebex.waimai.staffnew.ui.account.message.shift;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import com.jalrebex.waimai.staffnew.ui.account.common.api.MessageApi;
import com.jalrebex.waimai.staffnew.ui.account.message.base.AbsMessageViewModel;
import com.jalrebex.waimai.staffnew.ui.account.message.shift.entity.ShiftMessageBean;
import com.jalrebex.waimai.staffnew.ui.account.message.shift.entity.WrapShiftMessageBean;
import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.net.observer.BaseObserver;
import com.valdavel.framework.net.entity.data.DefaultDataBean;

import java.util.List;

public class ShiftMessageViewModel extends AbsMessageViewModel<BaseViewParams, ShiftMessageBean> {

    public ShiftMessageViewModel(@NonNull SavedStateHandle stateHandle) {
        super(stateHandle);
    }

    @Override
    protected void loadMessages(int page, int rows) {
        sendRequest(MessageApi.loadMessages(page, rows)).subscribe(new BaseObserver<WrapShiftMessageBean>(this) {
            @Override
            protected void onSuccess(WrapShiftMessageBean data) {
                messageList.setValue(data.getResult());
            }

            @Override
            protected void onLastCall(boolean onError, WrapShiftMessageBean data, Throwable throwable) {
                // A failed page posts null, so the page's refresh or load-more still ends.
                if (data == null || !data.isLogicOk()) {
                    messageList.setValue(null);
                }
            }
        });
    }

    @Override
    protected void readMessage(long id, int type) {
        sendRequest(MessageApi.markMessageRead(id)).subscribe(new BaseObserver<DefaultDataBean>(this) {
            @Override
            protected void onSuccess(DefaultDataBean dataBean) {
                // The pair holds success first and the message id second, so the screen knows
                // which row the outcome belongs to.
                readEvent.setValue(new Pair<>(true, id));
            }

            @Override
            protected void onFailure(DefaultDataBean data) {
                readEvent.setValue(new Pair<>(false, id));
            }
        });
    }

    @Override
    protected void readAll() {
        sendRequest(MessageApi.markAllRead()).subscribe(new BaseObserver<DefaultDataBean>(this) {
            @Override
            protected void onSuccess(DefaultDataBean dataBean) {
                // Only success posts here; this observer defines no failure handler.
                resultMessage.setValue("");
            }
        });
    }


    /**
     * Stops at the first bean with a matching id; an id not in the list changes nothing. Example:
     * id 7 in a list with ids 5, 7, 9 sets only the second bean's status to 1.
     */
    public void markLocalRead(long id, List<ShiftMessageBean> data) {
        for (ShiftMessageBean bean : data) {
            if (id == bean.getId()) {
                bean.setStatus(1);
                return;
            }
        }
    }

    /**
     * An empty list leaves nothing to change.
     */
    public void markAllLocalRead(List<ShiftMessageBean> data) {
        for (ShiftMessageBean bean : data) {
            bean.setStatus(1);
        }
    }

}
