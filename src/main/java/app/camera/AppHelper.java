/*
 * Static holder for the application context set by init, plus an eager singleton that reads
 * version, platform, app type and sign key from that context and the application's config;
 * getVersion reads appContext directly, so init must have run first.
 */
package app.camera;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.valdavel.framework.base.BaseApplication;
import com.valdavel.framework.common.config.country.CountryConfig;
import com.valdavel.framework.config.app.model.AppConfig;

import app.network.RetrofitManager;

/**
 * 应用Context与应用配置的全局入口，FrameworkManager.init()时设置Context
 */
public class AppHelper {
    private static final AppHelper instance = new AppHelper();

    private static Context appContext;

    public static AppHelper getInstance() {
        return instance;
    }

    public static void init(Context context) {
        // Keeping the application context rather than the caller's avoids holding an Activity in a
        // static field.
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * 应用配置，由Application在启动时设置
     */
    public static AppConfig getAppComponent() {
        // Read from BaseApplication on every call, not cached, so getPlatform, getAppTypeId and
        // getSignKey follow the current config.
        return BaseApplication.getInstance().getAppConfig();
    }

    /**
     * 应用版本名，取不到时为空串
     */
    public String getVersion() {
        try {
            return appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public String getPlatform() {
        return getAppComponent().getPlatform();
    }

    public int getAppTypeId() {
        return getAppComponent().getAppTypeId();
    }

    /**
     * 请求签名用的key，为配置中的编码串，原样交出
     */
    public String getSignKey() {
        return getAppComponent().getEncodedConfig();
    }

    /**
     * 国家切换后重新读取服务器地址
     */
    public void refreshConfig() {
        CountryConfig.clearCachedAppUrl();
        RetrofitManager.getInstance().reset();
    }

    /**
     * 日志中标识页面的标签
     */
    @NonNull
    public static String buildLogTag(@NonNull Class<?> clazz) {
        // Simple name only: same-named classes in different packages share a tag, and anonymous
        // classes give an empty string.
        return clazz.getSimpleName();
    }
}
