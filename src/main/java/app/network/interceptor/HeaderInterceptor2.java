/*
 * Lets one request carry its own connect, read and write timeouts in milliseconds through marker
 * headers. Each non-empty marker replaces that timeout on the chain, while absent or empty markers
 * leave the client's defaults in place. All three markers are then stripped before the request
 * goes on.
 */
package app.network.interceptor;

import androidx.annotation.NonNull;

import com.ixrotix.panda.android.lib.tool.StringUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 读取请求上的超时标记头（BaseRequest.setTimeouts 设置），应用到本次请求后移除这些头
 */
public class HeaderInterceptor2 implements Interceptor {

    private static final String CONNECT_TIMEOUT = "INTERCEPTOR_FLAG_CONNECT_TIMEOUT";
    private static final String READ_TIMEOUT = "INTERCEPTOR_FLAG_READ_TIMEOUT";
    private static final String WRITE_TIMEOUT = "INTERCEPTOR_FLAG_WRITE_TIMEOUT";

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        String connectTimeout = request.header(CONNECT_TIMEOUT);
        String readTimeout = request.header(READ_TIMEOUT);
        String writeTimeout = request.header(WRITE_TIMEOUT);
        if (StringUtils.isNotEmpty(connectTimeout)) {
            // withConnectTimeout returns a new chain rather than changing this one, so the result
            // must be reassigned, and proceed is called on the adjusted chain. For example, a
            // value of 5000 gives a 5 second timeout. A value that is not a decimal int makes
            // parseInt throw NumberFormatException out of intercept.
            chain = chain.withConnectTimeout(Integer.parseInt(connectTimeout), TimeUnit.MILLISECONDS);
        }
        if (StringUtils.isNotEmpty(readTimeout)) {
            chain = chain.withReadTimeout(Integer.parseInt(readTimeout), TimeUnit.MILLISECONDS);
        }
        if (StringUtils.isNotEmpty(writeTimeout)) {
            chain = chain.withWriteTimeout(Integer.parseInt(writeTimeout), TimeUnit.MILLISECONDS);
        }
        // Removing the markers keeps them from being sent to the server, and the request's other
        // headers are kept.
        Request newRequest = request.newBuilder()
                .removeHeader(CONNECT_TIMEOUT)
                .removeHeader(READ_TIMEOUT)
                .removeHeader(WRITE_TIMEOUT)
                .build();
        return chain.proceed(newRequest);
    }
}
