/*
 * Startup settings for display tracking, passed to PandaDataAPI.startWithConfigOptions: the server
 * URL is fixed at construction, logging stays off until enableLog(true), and PandaDataAPI checks
 * isLogEnabled on every log call.
 */
package com.ixrotix.panda.android.lib.event.tracker;

import androidx.annotation.NonNull;

/**
 * 展示打点初始化配置
 */
public class PandaConfigOptions {
    private final String serverUrl;
    private boolean logEnabled;

    /**
     * @param serverUrl 展示打点接入地址
     */
    public PandaConfigOptions(@NonNull String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /**
     * 是否打印打点日志
     */
    @NonNull
    public PandaConfigOptions enableLog(boolean enable) {
        this.logEnabled = enable;
        return this;
    }

    @NonNull
    public String getServerUrl() {
        return serverUrl;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }
}
