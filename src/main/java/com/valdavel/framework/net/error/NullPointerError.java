/*
 * A network error for a missing value. The given message is wrapped in a `NullPointerException`
 * handed to the base class. `onError` only logs the key with the error message after the base
 * handling.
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
 * 空指针异常错误
 */
public class NullPointerError extends BaseNetError {

    public NullPointerError(@NonNull String message) {
        super(new NullPointerException(message));
    }

    @NonNull
    @Override
    public String key() {
        return "NullError";
    }

    @WorkerThread
    @Override
    public void onError(@NonNull BaseRequest<?> request, @Nullable ViewActionHolder callback) {
        super.onError(request, callback);
        // Nothing is sent to the callback. The problem is only written to the log.
        LogUtils.log(key() + " -> " + getMessage());
    }
}
