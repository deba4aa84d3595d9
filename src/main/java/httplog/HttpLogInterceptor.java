/*
 * OkHttp interceptor that delegates each call to OkHttp's HttpLoggingInterceptor and routes every
 * line it produces through print. print can pretty-print JSON and writes long lines to LogUtils in
 * 4000-character chunks under the configured tag. All settings come from the Builder and are fixed
 * once built.
 */
package httplog;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.ixrotix.panda.android.lib.tool.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 网络日志打印拦截器，用 {@link Builder} 创建
 */
public class HttpLogInterceptor implements Interceptor {

    /**
     * 单条日志的最大长度，超出的部分分段打印
     */
    private static final int MAX_LOG_LENGTH = 4000;

    private final HttpLoggingInterceptor delegate;
    private final String tag;
    private final int logCount;
    private final boolean prettyPrint;

    private HttpLogInterceptor(Builder builder) {
        this.tag = builder.tag;
        this.logCount = builder.logCount;
        this.prettyPrint = builder.prettyPrint;
        this.delegate = new HttpLoggingInterceptor(this::print);
        // Maps by enum name, so each HttpLogLevel constant must match a
        // HttpLoggingInterceptor.Level name; an unknown name throws IllegalArgumentException.
        this.delegate.setLevel(HttpLoggingInterceptor.Level.valueOf(builder.level.name()));
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        return delegate.intercept(chain);
    }

    /**
     * JSON 内容按需格式化；过长的日志分段打印，最多 logCount 段
     */
    private void print(String message) {
        // Only lines starting with a brace or bracket are parsed, so request lines and headers
        // pass through untouched.
        if (prettyPrint && (message.startsWith("{") || message.startsWith("["))) {
            try {
                message = JSON.toJSONString(JSON.parse(message), true);
            } catch (Exception ignored) {
                // 不是合法的 JSON，原样打印
            }
        }
        // Chunks beyond logCount are dropped, and a logCount of 0 or less prints nothing. For
        // example, a 9000-character line with logCount 2 prints characters 0–3999 and 4000–7999
        // and loses the last 1000.
        for (int i = 0; i < logCount && i * MAX_LOG_LENGTH < message.length(); i++) {
            LogUtils.d(tag, message.substring(i * MAX_LOG_LENGTH, Math.min(message.length(), (i + 1) * MAX_LOG_LENGTH)));
        }
    }

    public static class Builder {
        private HttpLogLevel level = HttpLogLevel.BASIC;
        /**
         * The default of one chunk prints at most the first 4000 characters of each line.
         */
        private int logCount = 1;
        private boolean prettyPrint;
        private String tag = "HttpLog";

        public Builder setLevel(HttpLogLevel level) {
            this.level = level;
            return this;
        }

        public Builder setLogCount(int logCount) {
            this.logCount = logCount;
            return this;
        }

        public Builder setPrettyPrint(boolean prettyPrint) {
            this.prettyPrint = prettyPrint;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public HttpLogInterceptor build() {
            return new HttpLogInterceptor(this);
        }
    }
}
