/*
 * A network error for an HTTP response with an unexpected status code. The code goes into the
 * wrapped exception's message, and the response is kept. In `onError` the code is formatted into a
 * string resource and sent to the callback as an error-message action.
 */
package com.valdavel.framework.net.error;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.valdavel.framework.net.error.base.BaseNetError;

import retrofit2.Response;

import app.ui.resources.Str;
import app.camera.AppHelper;
import action.ErrorMessageAction;
import api.ViewActionHolder;
import app.request.BaseRequest;

/**
 * 响应码异常错误
 */
public class ResponseCodeError extends BaseNetError {

    /**
     * Kept so `onError` can read the status code later.
     */
    @NonNull
    private final Response<?> response;

    public ResponseCodeError(@NonNull Response<?> response) {
        // For example, a 500 response gives the message "通信错误！response.code：500".
        super(new IllegalStateException("通信错误！response.code：" + response.code()));
        this.response = response;
    }

    @NonNull
    @Override
    public String key() {
        return "ResponseCodeError";
    }

    @WorkerThread
    @Override
    public void onError(@NonNull BaseRequest<?> request, @Nullable ViewActionHolder callback) {
        super.onError(request, callback);
        // The status code is the format argument of the string resource, so a 404 response fills
        // 404 into the shown text.
        String errorMsg = AppHelper.getAppContext().getResources()
                .getString(Str.m_base_net_error_code, response.code());
        ViewActionHolder.dispatchViewAction(callback, new ErrorMessageAction(errorMsg));
    }

}
