/*
 * A network error for general exceptions, carrying an optional message. Its `onError` runs the
 * base handling and then only logs the key with either the supplied message or a default text. It
 * sends nothing to the callback.
 */
package com.valdavel.framework.net.error;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.valdavel.framework.net.error.base.BaseNetError;

import api.ViewActionHolder;
import app.request.BaseRequest;

/**
 * 异常错误
 */
public class ExceptionError extends BaseNetError {

    /**
     * This may be null, and `getCustomMessage` returns it unchanged.
     */
    private String errorMsg;

    public ExceptionError(@Nullable Throwable throwable, @Nullable String errorMsg) {
        super(throwable);
        this.errorMsg = errorMsg;
    }

    @Nullable
    @Override
    protected String getCustomMessage() {
        return errorMsg;
    }

    @NonNull
    @Override
    public String key() {
        return "ExError";
    }

    @WorkerThread
    @Override
    public void onError(@NonNull BaseRequest<?> request, @Nullable ViewActionHolder callback) {
        super.onError(request, callback);
        // The default text is used only when no custom message was given.
        String errorMsg = "通信发生异常了！";
        if (getCustomMessage() != null) {
            errorMsg = getCustomMessage();
        }
        // Only logging happens here, so the view gets no error action from this class.
        LogUtils.log(key() + " -> " + errorMsg);
    }
}
