/*
 * Declares one callback, marked for a worker thread, that receives a failed request and an
 * optional view-action holder.
 */
package com.valdavel.framework.net.error.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import app.request.BaseRequest;
import api.ViewActionHolder;

/**
 * <p>api错误通用处理</p>
 */
public interface ApiErrorListener {

    @WorkerThread
    void onError(@NonNull BaseRequest<?> tag, @Nullable ViewActionHolder apiViewModelRelation);
}
