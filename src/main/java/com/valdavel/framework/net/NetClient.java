/*
 * Lazy singleton that passes service interface classes to RetrofitManager and returns their
 * implementations.
 */
package com.valdavel.framework.net;

import androidx.annotation.NonNull;

import app.network.RetrofitManager;

/**
 * <p>创建 Retrofit 接口实例</p>
 */
public class NetClient {

    private NetClient() {
    }

    @NonNull
    public static NetClient getInstance() {
        return SingletonHolder.instance;
    }

    @NonNull
    public <T> T create(@NonNull Class<T> service) {
        return RetrofitManager.getInstance().createService(service);
    }

    /**
     * The holder class loads on the first getInstance call, which gives lazy, thread-safe creation
     * without locking.
     */
    static class SingletonHolder {
        static final NetClient instance = new NetClient();
    }
}
