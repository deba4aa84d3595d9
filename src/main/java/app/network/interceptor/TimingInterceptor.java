/*
 * Measures each call's wall-clock time around proceed and hands it to a callback, together with
 * the chain and response.
 */
package app.network.interceptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 记录请求耗时，请求结束（成功或失败）后回调
 */
public class TimingInterceptor implements Interceptor {

    public interface Callback {
        void onTiming(Chain chain, long spendTime, @Nullable Response response);
    }

    private final Callback callback;

    public TimingInterceptor(@NonNull Callback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        long startTime = System.currentTimeMillis();
        Response response = null;
        // finally runs the callback whether proceed returns or throws. On failure, response is
        // still null, and the exception reaches the caller after the callback.
        try {
            response = chain.proceed(chain.request());
            return response;
        } finally {
            callback.onTiming(chain, System.currentTimeMillis() - startTime, response);
        }
    }
}
