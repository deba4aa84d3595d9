/*
 * Static, stateless helpers for interceptors that inspect and rewrite OkHttp requests. They read
 * query parameters and raw bodies, parse JSON bodies into maps with fastjson, add headers only
 * when absent and valid, pull a cfruid cookie from a response, and rebuild a request as a JSON
 * POST. Header writes go through setHeaderIfValid. It drops values with characters other than tab
 * or printable ASCII, which OkHttp's header builder would reject with an exception. The interface
 * also supplies the logging interceptor setup that HttpClient adds in debug builds.
 */
package app.network;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ixrotix.panda.android.lib.tool.StringUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import httplog.HttpLogInterceptor;
import httplog.HttpLogLevel;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public interface HttpRequestUtils {

    /**
     * 请求头只在没有对应请求头时才添加
     */
    static void addHeaderIfAbsent(Request request, Request.Builder builder, String headerKey, Object headerValue) {
        // Checks the original request, not the builder, so a header already set by an earlier
        // builder call is not detected.
        if (request != null && !TextUtils.isEmpty(headerKey) && TextUtils.isEmpty(request.header(headerKey))) {
            setHeaderIfValid(builder, headerKey, headerValue);
        }
    }

    static void addCookieHeader(Request request, Request.Builder builder, @Nullable String cfruid) {
        if (StringUtils.isNotEmpty(cfruid)) {
            // A trailing ";" is appended, so "__cfruid=abc" is sent as "__cfruid=abc;". Nothing is
            // added when the request already carries a Cookie header.
            addHeaderIfAbsent(request, builder, "Cookie", cfruid + ";");
        }
    }

    @Nullable
    static String getRequestBodyString(@NonNull Request request) {
        try {
            if (request.body() != null) {
                final Buffer buffer = new Buffer();
                // Serializes the body as it would be sent, so a FormBody yields its URL-encoded
                // form. An IOException makes the method return null.
                request.body().writeTo(buffer);
                return buffer.readUtf8();
            }
        } catch (final IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @NonNull
    static Map<String, Object> getQueryParams(@NonNull Request request) {
        final Set<String> paramNames = request.url().queryParameterNames();
        final Map<String, Object> paramMap = new HashMap<>(1);
        for (final String paramName : paramNames) {
            // For a repeated name, queryParameter returns the first value. A name with no value,
            // as in "?flag", maps to "".
            String value = request.url().queryParameter(paramName);
            if (null == value) {
                value = "";
            }
            paramMap.put(paramName, value);
        }
        return paramMap;
    }

    @Nullable
    static HashMap<String, Object> parseJsonMap(@Nullable final String requestBodyJson) {
        HashMap<String, Object> requestBodyMap = null;
        if (!TextUtils.isEmpty(requestBodyJson)) {
            // Malformed JSON is not caught here, so fastjson's parse exception reaches the caller.
            requestBodyMap = JSON.parseObject(requestBodyJson, new TypeReference<HashMap<String, Object>>() {
            });
        }
        return requestBodyMap;
    }

    @NonNull
    static HttpLogInterceptor.Builder newLoggingInterceptorBuilder() {
        return new HttpLogInterceptor.Builder()
                .setLevel(HttpLogLevel.BASIC)//设置日志打印级别;
                .setLogCount(4)
                .setPrettyPrint(true)
                .setTag("HttpConn");//设置打印数据的 tag
    }

    static boolean isAsciiPrintable(@Nullable String str) {
        // A null string is rejected, but an empty string passes because the loop never runs.
        if (str == null) {
            return false;
        }
        for (char c : str.toCharArray()) {
            //制表符'\t'允许；其余只允许空格(32)到'~'(126)，换行\n、回车\r等控制字符均不属于可见可打印字符
            if (c != '\t' && (c < 32 || c > 126)) {
                return false;
            }
        }
        return true;
    }

    static boolean hasRawBody(@NonNull Request request) {
        // Covers raw POST bodies such as JSON. A null body already passes both instanceof tests,
        // so only the last check excludes it.
        return "POST".equalsIgnoreCase(request.method())
                && (!(request.body() instanceof FormBody))
                && (!(request.body() instanceof MultipartBody))
                && request.body() != null;
    }

    @NonNull
    static Map<String, Object> getJsonBodyMap(@NonNull Request request) {
        String tempJson = getRequestBodyString(request);
        HashMap<String, Object> bodyMap = parseJsonMap(tempJson);
        // Gives an empty map when there is no body or it is empty, so callers can add entries
        // without a null check.
        if (bodyMap == null) {
            bodyMap = new HashMap<>(5);
        }
        return bodyMap;
    }

    static boolean isGetRequest(@NonNull Request request) {
        return "get".equalsIgnoreCase(request.method());
    }
    /**
     * 只有键和值都符合大于0、可见可打印等情形才有效
     */
    static void setHeaderIfValid(@Nullable Request.Builder builder, @Nullable String headerKey, @Nullable Object headerValue) {
        // Non-string values are sent via toString, so Integer 42 becomes "42". A value containing
        // a newline is dropped silently.
        if (builder != null && StringUtils.isNotEmpty(headerKey) && headerValue != null && isAsciiPrintable(headerValue.toString())) {
            builder.header(headerKey, headerValue.toString());
        }
    }

    @Nullable
    static String extractCfruidCookie(@Nullable Response response) {
        // Only successful responses are examined, and only one Set-Cookie value; OkHttp's header()
        // returns the last one.
        if (response != null && response.isSuccessful()) {
            //从Set-Cookie中提取cookie
            final String cookie = response.header("Set-Cookie");
            if (StringUtils.isNotEmpty(cookie)) {
                // For "__cfruid=abc; path=/; HttpOnly" this returns "__cfruid=abc". Segments are
                // not trimmed, so a later match keeps its leading space.
                String[] segments = cookie.split(";");
                for (String segment : segments) {
                    if (StringUtils.contains(segment, "cfruid")) {
                        return segment;
                    }
                }
            }
        }
        return null;
    }

    @NonNull
    static Request buildJsonPost(@NonNull Request.Builder builder, @NonNull Map<String, Object> bodyMap) {
        // Replaces the builder's method and body with a POST carrying the serialized map, whatever
        // the original method was.
        return builder.post(RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                JSON.toJSONString(bodyMap))
        ).build();
    }
}
