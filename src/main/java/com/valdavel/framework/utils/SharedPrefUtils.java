/*
 * Reads and writes app-wide key–value settings in the private "share_data" preferences file,
 * fetched from the application context on every call. Getters fall back to an empty string, 0 or
 * false when a key is missing. Setters apply asynchronously, except putBooleanSync, which commits
 * on the calling thread.
 */
package com.valdavel.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;

import app.camera.AppHelper;

/**
 * 应用级 SharedPreferences 读写，写入默认异步 apply
 */
public class SharedPrefUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences getPreferences() {
        // The application context makes this usable without an activity, and the framework caches
        // the SharedPreferences instance per file name.
        return AppHelper.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public static boolean getBoolean(String key) {
        return getPreferences().getBoolean(key, false);
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    /**
     * 同步写入，返回时已落盘
     */
    public static void putBooleanSync(String key, boolean value) {
        // commit blocks until the write finishes; its success flag is discarded here.
        getPreferences().edit().putBoolean(key, value).commit();
    }
}
