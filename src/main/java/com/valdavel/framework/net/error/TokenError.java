/*
 * A network error for an invalid token. The request URL goes into the wrapped exception. `onError`
 * runs the base handling on the calling worker thread and then passes control to the application's
 * token-error handler on the main thread.
 */
package com.valdavel.framework.net.error;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.valdavel.framework.base.BaseApplication;
import com.valdavel.framework.net.error.base.BaseNetError;

import app.thread.MainThreadExecutor;
import api.ViewActionHolder;
import app.request.BaseRequest;

/**
 * Token 无效错误
 */
public class TokenError extends BaseNetError {

    public TokenError(@NonNull BaseRequest<?> request) {
        // The URL in the message identifies which request was rejected.
        super(new IllegalStateException("Token error! url:" + request.getUrl()));
    }

    @Nullable
    @Override
    protected String getCustomMessage() {
        return "发生 Token Error 了！";
    }

    @NonNull
    @Override
    public String key() {
        return "TokenError";
    }

    /**
     * The `CheckResult` suppression covers the unused return value of `runOnMain`.
     */
    @SuppressLint("CheckResult")
    @WorkerThread
    @Override
    public void onError(@NonNull BaseRequest<?> request, @Nullable ViewActionHolder callback) {
        super.onError(request, callback);
        // 在主线程里处理 Token Error
        MainThreadExecutor.Companion.getInstance().runOnMain(() -> {
            BaseApplication.getInstance().onTokenError();
        });
    }
}
