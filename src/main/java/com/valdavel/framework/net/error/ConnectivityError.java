/*
 * A network error for communication failures such as no network or an unreachable server. After
 * the base handling, it sends the callback an error-message action built from a fixed string
 * resource, so the view can show a tip.
 */
package com.valdavel.framework.net.error;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.valdavel.framework.net.error.base.BaseNetError;

import app.ui.resources.Str;
import action.ErrorMessageAction;
import api.ViewActionHolder;
import app.request.BaseRequest;

/**
 * 链接异常错误
 */
public class ConnectivityError extends BaseNetError {

    public ConnectivityError(Throwable throwable) {
        super(throwable);
    }

    @Nullable
    @Override
    protected String getCustomMessage() {
        // A fixed description returned as the custom message in place of one derived from the
        // throwable.
        return "通信有问题，如：无网络、服务器链接不上等。";
    }

    @NonNull
    @Override
    public String key() {
        return "ResultError";
    }

    @WorkerThread
    @Override
    public void onError(@NonNull BaseRequest<?> request, @Nullable ViewActionHolder callback) {
        super.onError(request, callback);
        // The callback may be null. It is passed as is to `dispatchViewAction` together with the
        // connection-error tip resource.
        ViewActionHolder.dispatchViewAction(callback, new ErrorMessageAction(Str.m_base_net_error_tip));
    }
}
