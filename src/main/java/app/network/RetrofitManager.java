/*
 * Lazily creates one Retrofit on top of HttpClient's shared OkHttpClient, with RxJava2 calls
 * subscribed on the IO scheduler and a JSON converter. A "/" is appended to the configured base
 * URL because Retrofit requires one at the end. reset rebuilds the OkHttpClient first and then
 * Retrofit, so services created afterwards use the new client while earlier services keep the old
 * one.
 */
package app.network;

import androidx.annotation.NonNull;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import app.net.convert.JsonConverterFactory;
import app.camera.AppHelper;
import scheduler.SchedulerProvider;

public class RetrofitManager {
    private static Retrofit retrofit;

    @NonNull
    private Retrofit createRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(AppHelper.getAppComponent().getBaseUrl() + "/")
                .client(HttpClient.getInstance().getClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(SchedulerProvider.io()))
                .addConverterFactory(JsonConverterFactory.create())
                .build();
    }

    public static synchronized RetrofitManager getInstance() {
        return SingletonHolder.instance;
    }

    @NonNull
    public synchronized <T> T createService(Class<T> clz) {
        if (retrofit == null) {
            retrofit = createRetrofit();
        }
        return retrofit.create(clz);
    }

    public synchronized void reset() {
        HttpClient.getInstance().rebuildClient();
        retrofit = createRetrofit();
    }

    static class SingletonHolder {
        static final RetrofitManager instance = new RetrofitManager();
    }
}
