/*
 * Times each HTTP exchange and, for URLs that pass DeliveryPathFilter, records request and
 * response details into a NetLogConfig through TLog. intercept measures the time around
 * chain.proceed, then logExchange fills the config in two steps. logRequest stores duration,
 * method, URL, headers as JSON and a printable body; logResponse stores the HTTP code, traceid
 * header, response text and, for brace-wrapped content, the business result code and error. The
 * body readers return placeholder text instead of throwing, and intercept catches logging
 * failures, so the response handed back is unaffected.
 */
package app.net.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrotix.panda.android.lib.tec.log.entity.NetLogConfig;
import com.ixrotix.panda.android.lib.tec.log.TLog;
import com.ixrotix.panda.android.lib.tool.JsonUtils;
import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.valdavel.framework.net.retrofit.interceptor.log.entity.SimpleNetResponseBean;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.logging.Utf8Kt;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 网络请求日志拦截器：记录请求、响应、traceid、耗时及业务错误码
 */
public class NetLogInterceptor implements Interceptor {

    /**
     * 是否是编码的{@link Headers}
     */
    private boolean isEncodedBody(@NonNull Headers headers) {
        // Only a Content-Encoding other than identity or gzip, compared ignoring case, counts as
        // encoded; a missing header or gzip lets the body be printed.
        String contentEncoding = headers.get("Content-Encoding");
        if (contentEncoding == null) {
            return false;
        }
        return !StringUtils.equalsIgnoreCase(contentEncoding, "identity")
                && !StringUtils.equalsIgnoreCase(contentEncoding, "gzip");
    }

    /**
     * 将请求体{@link RequestBody}转成String
     */
    @NonNull
    private String bodyToString(@Nullable RequestBody request, @NonNull Headers headers) {
        try {
            if (request == null) {
                return "requestBody is null";
            }
            if (isEncodedBody(headers)) {
                return "encoded body omitted)";
            }
            // Duplex and one-shot bodies are skipped: a one-shot body can be written only once,
            // and that write belongs to the network call.
            if (request.isDuplex()) {
                return "duplex request body omitted";
            }
            if (request.isOneShot()) {
                return "one-shot body omitted";
            }

            Buffer buffer = new Buffer();
            // The whole body is written into memory; this is reached only for bodies that can be
            // written again.
            request.writeTo(buffer);

            // 默认 UTF-8 编码
            Charset charset = request.contentType() != null
                    ? request.contentType().charset(StandardCharsets.UTF_8) : null;
            if (null == charset) {
                charset = StandardCharsets.UTF_8;
            }
            // isProbablyUtf8 inspects the start of the buffer; text is read from a clone, and
            // binary content reports contentLength(), which is -1 when the length is unknown.
            if (Utf8Kt.isProbablyUtf8(buffer)) {
                return buffer.clone().readString(charset);
            } else {
                return "binary " + request.contentLength() + "-byte body omitted";
            }
        } catch (Throwable e) {
            // Any Throwable becomes a string such as "exception, <message>", so callers always
            // receive non-null text.
            e.printStackTrace();
            return "exception, " + e.getMessage();
        }
    }

    /**
     * 将响应体{@link ResponseBody}转成String
     */
    @NonNull
    private String responseBodyToString(@NonNull Response response) {
        try {
            ResponseBody responseBody = response.body();
            if (responseBody == null) {
                return "";
            }
            // promisesBody is false for responses that carry no body, such as HEAD replies, 204
            // and 304.
            if (!HttpHeaders.promisesBody(response)) {
                return "End request - Promises Body";
            }
            if (isEncodedBody(response.headers())) {
                return "encoded body omitted";
            }
            BufferedSource source = responseBody.source();
            // request(Long.MAX_VALUE) buffers the entire body; getBuffer only peeks and readString
            // works on a clone, so the app still reads the full body from the same source
            // afterwards.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.getBuffer();
            if (!Utf8Kt.isProbablyUtf8(buffer)) {
                return "End request - binary " + buffer.size() + ":byte body omitted";
            }
            // A contentLength of 0 yields "nothing"; -1, meaning unknown length as with chunked
            // responses, still prints the buffered text.
            if (responseBody.contentLength() != 0) {
                // 默认 UTF-8 编码
                Charset charset = responseBody.contentType() != null
                        ? responseBody.contentType().charset(StandardCharsets.UTF_8) : null;
                if (null == charset) {
                    charset = StandardCharsets.UTF_8;
                }
                return buffer.clone().readString(charset);
            }
            return "nothing";
        } catch (Throwable e) {
            e.printStackTrace();
            return "exception, " + e.getMessage();
        }
    }

    /**
     * 打印日志
     *
     * @param request 请求
     * @param duration 接口耗时
     * @param response 响应
     * @param logConfig 日志配置
     */
    private void logExchange(Request request, long duration, Response response, NetLogConfig logConfig) {
        logRequest(request, duration, logConfig);
        logResponse(response, logConfig);
    }

    /**
     * 打印请求
     *
     * @param request 请求
     * @param duration 接口耗时
     * @param logConfig 日志配置
     */
    private void logRequest(Request request, long duration, NetLogConfig logConfig) {
        // 耗时(ms)
        logConfig.setTotalTime(duration);
        // 请求方式
        logConfig.setRequestMethod(request.method());
        // 请求url
        logConfig.setRequestUrl(request.url().toString());

        // 请求头
        Map<String, String> headerMap = new HashMap<>();
        Headers headers = request.headers();
        // Names repeat once per value and get returns the last value for a name, so a header sent
        // twice ends up as one map entry holding its last value.
        for (int i = 0; i < headers.size(); i++) {
            headerMap.put(headers.name(i), headers.get(headers.name(i)));
        }
        logConfig.setRequestHeader(JsonUtils.mapToJson(headerMap));

        // 请求参数
        if (null != request.body()) {
            logConfig.setRequestParams(bodyToString(request.body(), request.headers()));
        }
    }

    /**
     * 打印响应
     *
     * @param response 响应
     * @param logConfig 日志配置
     */
    private void logResponse(@NonNull Response response, @NonNull NetLogConfig logConfig) {
        // 错误码
        int httpCode = response.code();
        logConfig.setHttpCode(httpCode);
        // traceid
        logConfig.setTraceId(response.header("traceid"));

        // Only trimmed text that starts with { and ends with } is parsed for business fields;
        // anything else is stored as plain response text.
        String content = StringUtils.trim(responseBodyToString(response));
        if (null != content) {
            // 响应内容
            logConfig.setResponseContent(content);
            if (content.startsWith("{") && content.endsWith("}")) {
                try {
                    // A parse failure is printed and ignored; the content, HTTP code and traceid
                    // already stored remain in the config.
                    SimpleNetResponseBean response2Bean = JsonUtils.parseObject(content, SimpleNetResponseBean.class);
                    if (null != response2Bean) {
                        // 业务响应码
                        logConfig.setBusinessErrorCode(response2Bean.getResultCode());
                        // 业务响应message
                        logConfig.setErrorMsg(response2Bean.getError());
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Timing starts before proceed and ends when it returns, e.g. begin 1000 and return at
        // 1250 logs 250 ms; reading the body for the log comes after and is not counted.
        long begin = System.currentTimeMillis();

        // 获取请求
        Request request = chain.request();
        // 获取响应
        Response response = chain.proceed(request);

        // Only the logging is guarded; an IOException from proceed propagates to the caller
        // unchanged.
        try {
            // 接口耗时(ms)
            long duration = System.currentTimeMillis() - begin;
            // The filter decides per full URL; logExchange runs only when TLog invokes the
            // callback with a NetLogConfig to fill.
            String url = request.url().toString();
            // 只记录通过过滤的接口
            if (DeliveryPathFilter.Companion.getInstance().isAuthRequired(url)) {
                // 打印日志
                TLog.getInstance().logNetworkTiming(logConfig -> logExchange(request, duration, response, logConfig));
            }
        } catch (Throwable e) {
            LogUtils.logThrowable("ServerDataLogInterceptor", e);
        }

        // The original response is returned; its body, buffered for logging, is still readable by
        // the caller.
        return response;
    }
}
