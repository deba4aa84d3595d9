/*
 * Application entry point that, in the main process only, builds the app configuration and then
 * sets up the framework, router, third-party SDKs, notification channels, logging, LoadSir state
 * callbacks, activity and foreground/background observers, and locale handling in a fixed order.
 * The config is stored first because the router, logger and SDK setup all read it through
 * getAppConfig(). Static helpers work on the current country number kept by LocationManager2: one
 * sets it, and the others turn it into an area code or a name. The base class gets its deep-link
 * loader from the factory method here.
 */
package com.jalrebex.waimai.staffnew;

import app.analytics.AnalyticsTracker;
import app.deeplink.DeepLinkLoader;
import app.startup.AppInitializer;
import cn.jpush.android.api.JPushInterface;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrotix.panda.android.lib.tec.log.TLog;
import com.ixrotix.panda.android.lib.tec.log.TLogCommitter;
import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.ixrotix.panda.android.lib.tool.AppUtils;
import com.jalrebex.waimai.staffnew.common.base.app.lifecycle.observer.AppBackgroundObserver;
import com.jalrebex.waimai.staffnew.common.base.app.lifecycle.observer.AppForegroundObserver;
import com.jalrebex.waimai.staffnew.common.deeplink.AppDeepLinkLoader;
import com.jalrebex.waimai.staffnew.jpush.JPushHelper;
import com.jalrebex.waimai.staffnew.manager.CountryManager;
import com.jalrebex.waimai.staffnew.manager.StaffManager;
import com.kingja.loadsir.core.LoadSir;
import com.tencent.bugly.crashreport.CrashReport;
import com.valdavel.framework.base.BaseApplication;
import com.valdavel.framework.base.application.ApplicationLifecycleChecker;
import com.valdavel.framework.common.config.country.CountryConfig;
import com.valdavel.framework.config.app.model.AppConfig;
import com.valdavel.framework.core.FrameworkManager;
import com.valdavel.framework.locale.LocaleHelper;
import com.valdavel.framework.location.LocationConfig;
import com.valdavel.framework.manager.LocationManager2;
import com.valdavel.framework.loadsir.callback.EmptyCallback;
import com.valdavel.framework.loadsir.callback.ErrorCallback;
import com.valdavel.framework.loadsir.callback.LoadingCallback;
import com.valdavel.framework.loadsir.callback.LoadingGrayBgCallback;

import floatview.ActivityLifecycleObserver;

import java.util.Collections;

public class MainApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();

        // In any other process of the app only super.onCreate runs, and all of the setup below is
        // skipped.
        if (AppUtils.isMainProcess(this)) {
            //配置开关
            setAppConfig(createAppConfig());
            //框架
            initFramework();
            //路由
            initRouter();
            //第三方SDK
            initThirdPartySdks();
            //通知渠道
            AppInitializer.initialize();
            //日志
            initLogger();
            //初始化LoadingCallback
            initLoadingCallbacks();
            //Activity生命周期
            registerActivityLifecycleCallbacks(new ActivityLifecycleObserver());
            //前后台
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new ApplicationLifecycleChecker(new AppForegroundObserver(), new AppBackgroundObserver()));
            LocaleHelper.getInstance().init(this);
        }

    }

    private void initLogger() {
        LogUtils.init(MainApplication.this, getAppConfig().isDebug());
    }

    private void initFramework() {
        // The framework is first initialized with defaults; LocationConfig.init() then runs before
        // LocationConfig.config is read for the second init call.
        FrameworkManager.with(this).init();
        LocationConfig.init();
        FrameworkManager.with(this).setConfig(LocationConfig.config).init();
    }

    private void initRouter() {
        // Any exception from router setup is printed and swallowed, so startup goes on even if
        // routing init fails.
        try {
            // Router logging and debug mode are turned on only when the config reports debug, and
            // this happens before ARouter.init runs.
            if (getAppConfig().isDebug()) {
                ARouter.openLog();
                ARouter.openDebug();
            }
            ARouter.init(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 初始化各种状态的Callbacks
     */
    private void initLoadingCallbacks() {
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new LoadingGrayBgCallback())
                .commit();
    }

    /**
     * 初始化各个第三方SDK
     */
    private void initThirdPartySdks() {
        //极光推送
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);              // 初始化 JPush
        JPushHelper.init(this);
        // Bugly crash reporting takes its app id and debug flag from the config stored at the
        // start of onCreate.
        CrashReport.initCrashReport(getApplicationContext(), getAppConfig().getBuglyAppId(), getAppConfig().isDebug());
        //神策埋点
        AnalyticsTracker.getInstance().init();
        //日志上报（输出到Logcat）
        TLog.getInstance().init(this, getAppConfig().getProductId(), Collections.singletonList(new TLogCommitter()));

        // StaffManager is initialized last, after push, crash reporting, analytics and TLog.
        StaffManager.getInstance().init();
    }

    public static void setCountry(int country) {
        LocationManager2.setCountry(country);
    }

    /**
     * 当前国家的区号
     */
    public static String getCountryCode() {
        // Maps the country number held by LocationManager2 to its area code through CountryConfig.
        return CountryConfig.getAreaCode(LocationManager2.getCountry());
    }

    public static String getCountry() {
        // Takes the same country number and resolves it to a name through CountryManager.
        return CountryManager.getCountryName(LocationManager2.getCountry());
    }

    /**
     * 应用内 scheme 链接的处理器
     */
    @Override
    protected DeepLinkLoader createDeepLinkLoader() {
        return new AppDeepLinkLoader();
    }

    private AppConfig createAppConfig() {
        // Uses the release build type with the UAT environment on and the daily environment off.
        // The encoded config string is passed through unchanged, and the Mapbox token is read from
        // string resources, so the Application's resources must be ready when this runs.
        return new AppConfig(true)
                .setPlatform("ANDROID_DELIVERY")
                .setBaseUrl("https://api.example/")
                .setBuglyAppId("YOUR_BUGLY_APP_ID")
                .setBuildType("release")
                .setUatEnv(true)
                .setDailyEnv(false)
                .setEncodedConfig("315 303 213 312 291 162 330 351 321 165 291 315 249 303 327 162 "
                        + "291 312 354 291 303 309 333 312 192 246 351 186 303 249 288 333")
                .setPackageName("com.jalrebex.waimai.staffnew")
                .setVersionName("5.63.0")
                .setMapBoxToken(getString(R.string.mapbox_access_token));

    }
}
