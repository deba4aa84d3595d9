/*
 * OkHttp interceptor that logs one debug line per call with method, URL, response code and elapsed
 * milliseconds, e.g. "GET <url> -> 200 (35ms)".
 */
package debug;

import androidx.annotation.NonNull;

import com.ixrotix.panda.android.lib.tool.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 调试模式下打印每个请求的地址、响应码和耗时
 */
public class DebugLogInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        long startTime = System.currentTimeMillis();
        // Timing covers the rest of the chain until the response returns; if proceed throws,
        // nothing is logged.
        Response response = chain.proceed(request);
        LogUtils.d("DebugLog", request.method() + " " + request.url() + " -> " + response.code()
                + " (" + (System.currentTimeMillis() - startTime) + "ms)");
        return response;
    }
}
