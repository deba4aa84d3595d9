/*
 * Callback that receives the failed request together with the error it raised.
 */
package handler;

import androidx.annotation.NonNull;

import app.request.BaseRequest;

/**
 * 请求出错时的处理
 */
public interface ErrorHandler {

    void onError(@NonNull BaseRequest<?> request, @NonNull Throwable throwable);
}
