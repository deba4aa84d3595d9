/*
 * Initializes the framework through a chain: with(context) makes a builder, setConfig may store a
 * location config, and init() hands the context to AppHelper and copies the config into a static
 * field. getLocationConfig reads that static field.
 */
package com.valdavel.framework.core;

import android.content.Context;

import com.valdavel.framework.location.LocationConfig;

import app.camera.AppHelper;

/**
 * 框架初始化入口：FrameworkManager.with(context).setConfig(..).init()
 */
public class FrameworkManager {
    /**
     * Shared across all builders; it stays null until init() runs with a non-null config, and a
     * later init() with null keeps the earlier value.
     */
    private static LocationConfig locationConfig;

    private final Context context;
    private LocationConfig config;

    private FrameworkManager(Context context) {
        this.context = context;
    }

    public static FrameworkManager with(Context context) {
        return new FrameworkManager(context);
    }

    public FrameworkManager setConfig(LocationConfig config) {
        this.config = config;
        return this;
    }

    /**
     * 保存应用Context；设置了定位配置时一并保存
     */
    public void init() {
        AppHelper.init(context);
        if (config != null) {
            locationConfig = config;
        }
    }

    public static LocationConfig getLocationConfig() {
        return locationConfig;
    }
}
