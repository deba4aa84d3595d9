/*
 * Shared state for a paged message list: three LiveData outputs for a loaded page, a read-all
 * result and a single read event. Abstract load and mark-read calls are left for subclasses to
 * implement.
 */
package com.jalrebex.waimai.staffnew.ui.account.message.base;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel;

import java.util.List;

public abstract class AbsMessageViewModel<VM extends BaseViewParams, T> extends BaseActivityViewModel<VM> {
    public MutableLiveData<List<T>> messageList = new MutableLiveData<>();

    public MutableLiveData<String> resultMessage = new MutableLiveData<>();

    /**
     * The Boolean gates the reaction. BaseNotificationActivity calls onMessageRead with the Long
     * id only when the Boolean is true.
     */
    public MutableLiveData<Pair<Boolean,Long>> readEvent = new MutableLiveData<>();

    public AbsMessageViewModel(SavedStateHandle handle) {
        super(handle);
    }

    protected abstract void loadMessages(int pageNum, int pageSize);

    public void requestReadAll(){
        readAll();
    }

    protected abstract void readAll();

    protected abstract void readMessage(long id, int type);
}
