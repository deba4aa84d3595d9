/*
 * Base exception for request failures that is also an error listener. Subclasses supply a key and
 * may supply a custom message. getMessage prefers that custom message over the wrapped cause's
 * message, and onError logs the key together with the message and the request.
 */
package com.valdavel.framework.net.error.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.ixrotix.panda.android.lib.tool.LogUtils;

import api.ViewActionHolder;
import app.request.BaseRequest;

/**
 * <p>网络请求错误的基类，出错时由请求执行器调用 {@link #onError}</p>
 */
public abstract class BaseNetError extends Exception implements ApiErrorListener {

    public BaseNetError(@Nullable Throwable throwable) {
        super(throwable);
    }

    /**
     * 错误的标识
     */
    @NonNull
    public abstract String key();

    /**
     * 自定义的错误信息，为空时使用异常本身的信息
     */
    @Nullable
    protected String getCustomMessage() {
        return null;
    }

    @Override
    public String getMessage() {
        String customMessage = getCustomMessage();
        // With the cause-only constructor, super.getMessage() is the cause's toString(), or null
        // when there is no cause.
        return customMessage != null ? customMessage : super.getMessage();
    }

    @WorkerThread
    @Override
    public void onError(@NonNull BaseRequest<?> request, @Nullable ViewActionHolder callback) {
        // Message and request are joined directly, with no separator between them.
        LogUtils.e(key(), getMessage() + request);
    }
}
