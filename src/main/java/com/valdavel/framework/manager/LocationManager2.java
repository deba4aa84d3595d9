/*
 * Stores the selected country in preferences named after the package, and exposes the latest
 * location held by UserSession. Both go through static methods on a lazily created singleton.
 * AppHelper must already hold the app context before the first call, because the constructor reads
 * it.
 */
package com.valdavel.framework.manager;

import androidx.annotation.Nullable;

import app.camera.AppHelper;
import app.tracking.UserSession;
import com.valdavel.framework.location.model.LocationInfo;
import prefs.SharedPrefsBase;

/**
 * 全局数据存取，与CountryConfig同用以包名命名的文件
 */
public class LocationManager2 extends SharedPrefsBase {
    private static final String KEY_COUNTRY = "country";

    /**
     * volatile so that the double-checked locking in getInstance never hands out a half-built
     * instance.
     */
    private static volatile LocationManager2 instance;

    private LocationManager2() {
        super(AppHelper.getAppContext(), AppHelper.getAppContext().getPackageName(), 0);
    }

    public static LocationManager2 getInstance() {
        if (instance == null) {
            synchronized (LocationManager2.class) {
                if (instance == null) {
                    instance = new LocationManager2();
                }
            }
        }
        return instance;
    }

    public static void setCountry(int country) {
        getInstance().putInt(KEY_COUNTRY, country).apply();
    }

    public static int getCountry() {
        // Returns 1 when no country has been saved.
        return getInstance().getInt(KEY_COUNTRY, 1);
    }

    /**
     * 最近一次定位到的位置（定位任务写入 UserSession），尚未定位时为null
     */
    @Nullable
    public static LocationInfo getCurrentLocation() {
        return UserSession.getState();
    }
}
