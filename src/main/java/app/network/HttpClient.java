/*
 * Builds and caches the OkHttpClient shared by the app's network calls. There is one HttpClient,
 * created by a holder class on first access. getClient builds the client on its first call and
 * rebuildClient replaces it; both are synchronized on that instance, and the client is kept in a
 * static field. Building adds the header, timing and logging interceptors, then the debug-only
 * loggers, then timeouts, then the SSL setup inherited from SslConfigurator. The timing
 * interceptor calls back into reportTiming, which hands the request path, duration and success
 * flag to RequestTimeReporter.
 */
package app.network;

import androidx.annotation.NonNull;

import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;

import java.util.concurrent.TimeUnit;

import app.camera.AppHelper;
import debug.DebugLogInterceptor;
import app.network.interceptor.HeaderInterceptor;
import app.network.interceptor.HeaderInterceptor2;
import app.network.interceptor.TimingInterceptor;
import app.net.log.NetLogInterceptor;
import util.RequestTimeReporter;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpClient extends SslConfigurator {
    /**
     * Static and replaced by rebuildClient; code that already holds a reference keeps using the
     * old client.
     */
    private static OkHttpClient client;

    @NonNull
    private OkHttpClient buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // OkHttp runs application interceptors in the order added, so the default ones run before
        // the debug loggers.
        addDefaultInterceptors(builder);
        addConditionalInterceptors(builder);
        return builder.build();
    }

    @NonNull
    public static synchronized HttpClient getInstance() {
        return SingletonHolder.instance;
    }

    private void addConditionalInterceptors(@NonNull OkHttpClient.Builder builder) {
        // Both loggers are added only in debug builds; the second also needs a non-null debug
        // config with debug logging switched on.
        if (AppHelper.getAppComponent().isDebug()) {
            builder.addInterceptor(HttpRequestUtils.newLoggingInterceptorBuilder().build());
            if (AppHelper.getAppComponent().getDebugConfig() != null
                    && AppHelper.getAppComponent().getDebugConfig().isDebugLogEnabled()) {
                //调试模式，追加拦截器
                builder.addInterceptor(new DebugLogInterceptor());
            }
        }
    }

    private void addDefaultInterceptors(@NonNull OkHttpClient.Builder builder) {
        builder
                .addInterceptor(new HeaderInterceptor2())
                .addInterceptor(new HeaderInterceptor())
                //记录请求时间
                .addInterceptor(new TimingInterceptor(HttpClient.this::reportTiming))
                //日志打印
                .addInterceptor(new NetLogInterceptor())
                //连接失败是否重连
                .retryOnConnectionFailure(true);

        //在OkhttpClient对象创建的时候给它设置超时时间
        builder.connectTimeout(60, TimeUnit.SECONDS)    //TCP尝试建立TCP连接所用的事件
                .writeTimeout(30, TimeUnit.SECONDS)     //发送数据，Socket等待远端响应的时间
                .readTimeout(30,  TimeUnit.SECONDS);    //接收数据，Socket等待远端响应的时间
        // Applied last, after the timeouts, using the builder setup inherited from
        // SslConfigurator.
        applySsl(builder);
    }

    private void reportTiming(Interceptor.Chain chain, long spendTime, Response response) {
        //耗时相关统计
        if (chain != null) {
            Request request = chain.request();
            String requestUrlStr = null;
            boolean isSuccess = false;
            try {
                requestUrlStr = request.url().encodedPath();
                isSuccess = response.isSuccessful();
            } catch (Exception e) {
                LogUtils.logThrowable("watchTime", e);
            } finally {
                // Falls back to the full URL only when the path was never set or is empty.
                if (!StringUtils.isNotEmpty(requestUrlStr)) {
                    requestUrlStr = request.url().toString();
                }
            }
            RequestTimeReporter.report(requestUrlStr, spendTime, isSuccess);
        }
    }

    @NonNull
    public synchronized OkHttpClient getClient() {
        if (client == null) {
            client = buildClient();
        }
        return client;
    }

    /**
     * Package-private and called by RetrofitManager.reset; anything built on the old client keeps
     * using it.
     */
    synchronized void rebuildClient() {
        client = buildClient();
    }

    /**
     * The JVM initializes this class on first access, so the single instance is created lazily and
     * only once.
     */
    static class SingletonHolder {
        static final HttpClient instance = new HttpClient();
    }
}
