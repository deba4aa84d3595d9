/*
 * Static helpers that act on whichever screen is on top of ActivityStack: showing loading and
 * messages, looking up strings and a context, navigating home or to web pages, parsing JSON
 * without throwing, and starting the Panda event tracker. loadGlobalConfig fetches settings
 * through RequestExecutor and hands the result to a callback; on success it also stores the
 * settings in GlobalConfigStore and UserConfigPrefs. Message methods first hop to the main thread
 * through MainThreadExecutor, then show text only if the current BaseView is still active.
 * refreshAnalytics calls initTracker itself when the tracker has no config options yet.
 */
package com.jalrebex.waimai.staffnew.common.business;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.fastjson.JSON;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.ixrotix.panda.android.lib.event.tracker.PandaConfigOptions;
import com.ixrotix.panda.android.lib.event.tracker.PandaDataAPI;
import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore;
import com.jalrebex.waimai.staffnew.common.tool.DeepLinkNavigator;
import com.jalrebex.waimai.staffnew.ui.home.main.HomeActivity;
import com.jalrebex.waimai.staffnew.ui.other.splash.entity.GlobalConfigBean;
import com.valdavel.framework.base.BaseApplication;
import com.valdavel.framework.base.activity.base.BaseMvvmActivity;
import com.valdavel.framework.base.entity.params.DefaultViewParams;
import com.valdavel.framework.common.config.country.CountryConfig;
import com.valdavel.framework.common.webview.entity.WebViewViewParams;
import com.valdavel.framework.net.observer.SilentObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.remote.SettingApi;
import stack.ActivityStack;
import com.valdavel.framework.base.BaseView;
import app.tracking.UserConfigPrefs;
import scheduler.SchedulerProvider;
import request.RequestExecutor;
import scheme.SchemeConfig;
import app.thread.MainThreadExecutor;
import app.camera.AppHelper;

public interface AppBusinessHelper {
    static void loadGlobalConfig(Consumer<GlobalConfigBean> callback) {
        // The response is moved to the main thread before either override runs, so the store
        // writes and the callback both happen there.
        RequestExecutor.execute(SettingApi.getGlobalConfig()).observeOn(SchedulerProvider.mainThread()).subscribe(new SilentObserver<GlobalConfigBean>() {
            @Override
            protected void onLastCall(boolean success, @Nullable GlobalConfigBean globalConfigBean, @Nullable Throwable th) {
                // The callback is optional, and the bean it gets is marked nullable, so callers
                // must handle a null result when the request did not succeed.
                if (callback != null) {
                    callback.accept(globalConfigBean);
                }
            }

            @Override
            protected void onSuccess(@NonNull GlobalConfigBean globalConfigBean) {
                // saveGlobalConfig returns the store, so the order-reminder and shake settings are
                // saved on the same instance in one chain.
                GlobalConfigStore.Companion.getInstance().saveGlobalConfig(globalConfigBean)
                        .saveSettings(globalConfigBean.getOrderRemind(), globalConfigBean.getShake());
                // Two fields are copied into UserConfigPrefs under other names: the
                // offline-request-intercept flag becomes the show flag, and the city becomes the
                // account key.
                UserConfigPrefs.getInstance().setShowFlag(globalConfigBean.isOfflineRequestIntercept());
                UserConfigPrefs.getInstance().setAccountKey(globalConfigBean.getCity());
            }
        });
    }

    static void hideLoading() {
        // Only an MVVM activity on top is handled; if the top is some other activity or is
        // inactive, the call does nothing and nothing is queued.
        BaseMvvmActivity activity = ActivityStack.getInstance().getTopMvvmActivity();
        if (activity != null && activity.isActive()) {
            activity.getMsgBox().hideLoading();
        }
    }

    private static void showDelayedMessageIfActive(String message, BaseView baseView) {
        // This runs after a delay, so the view is checked again because it may have gone inactive
        // in the meantime.
        if (baseView.isActive()) {
            baseView.getMsgBox().showMsg(message);
        }
    }

    static void showMessage(String message) {
        // The top view is looked up when the posted task runs, not when this is called, so it is
        // safe to call from any thread.
        MainThreadExecutor.Companion.getInstance().runOnMain(() -> showMessageOnTopView(message));
    }

    @Nullable
    static <T> T parseObject(String json, Class<T> cls) {
        // Any parse exception is logged at debug level and turned into null, so a null result
        // cannot tell bad JSON apart from a JSON null.
        try {
            return JSON.parseObject(json, cls);
        } catch (Exception e) {
            LogUtils.d(AppBusinessHelper.class, "", e);
            return null;
        }
    }

    static Context getContext() {
        Context context = ActivityStack.getInstance().getTopActivity();
        // With no activity on the stack this falls back to the application context, so callers
        // must not assume the result is an Activity.
        return context == null ? AppHelper.getAppContext() : context;
    }

    static String getString(int resId) {
        // A resource id of 0 returns an empty string instead of attempting a lookup.
        if (resId == 0) {
            return "";
        }
        Context context = ActivityStack.getInstance().getTopActivity();
        if (context == null) {
            return AppHelper.getAppContext().getString(resId);
        }
        return context.getString(resId);
    }

    private static void addClearTaskFlags(Postcard postcard) {
        // NEW_TASK combined with CLEAR_TASK removes every existing activity in the task, so the
        // target becomes the only screen.
        postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    static boolean isGooglePlayAvailable() {
        // Any status other than SUCCESS, such as missing, outdated or disabled services, gives
        // false.
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(BaseApplication.getInstance()) == ConnectionResult.SUCCESS;
    }

    private static void showMessageIfActive(String message, BaseView baseView) {
        if (baseView.isActive()) {
            baseView.getMsgBox().showMsg(message);
        }
    }

    private static void showDelayedMessageOnTopView(String message) {
        // If there is no current BaseView, the message is dropped without any notice.
        ActivityStack.getInstance().getCurrentBaseView().ifPresent(baseView -> showDelayedMessageIfActive(message, baseView));
    }

    static void refreshAnalytics() {
        // Null config options are taken to mean the tracker was never started. Otherwise pending
        // events are flushed before the server URL is switched to the current country's exposure
        // URL.
        if (PandaDataAPI.getConfigOptions() == null) {
            initTracker();
        } else {
            PandaDataAPI.sharedInstance().flush();
            PandaDataAPI.sharedInstance().setServerUrl(CountryConfig.INSTANCE.getSelfSendExposureUrl());
        }
    }

    static void showLoading() {
        BaseMvvmActivity activity = ActivityStack.getInstance().getTopMvvmActivity();
        if (activity != null && activity.isActive()) {
            activity.getMsgBox().showLoading(true);
        }
    }

    static void navigateToHome(BaseView<?> baseView) {
        // If HomeActivity is already on the stack, the existing route is reused; if not, home is
        // opened with clear-task flags so it starts a fresh task.
        if (ActivityStack.getInstance().hasActivity(HomeActivity.class)) {
            baseView.getNavi().navigateForResultWithCode("/app/ui/home/main/HomeActivity");
        } else {
            baseView.getNavi().navigateWithCallback("/app/ui/home/main/HomeActivity", new DefaultViewParams(), postcard -> addClearTaskFlags(postcard));
        }
    }

    private static void showMessageOnTopView(String message) {
        ActivityStack.getInstance().getCurrentBaseView().ifPresent(baseView -> showMessageIfActive(message, baseView));
    }

    static void initTracker() {
        PandaConfigOptions pandaConfigOptions = new PandaConfigOptions(CountryConfig.INSTANCE.getSelfSendExposureUrl());
        // Tracker logging follows the app's debug flag.
        pandaConfigOptions.enableLog(BaseApplication.getInstance().getAppConfig().isDebug());
        PandaDataAPI.startWithConfigOptions(AppHelper.getAppContext(), pandaConfigOptions);
    }

    static void showMessageDelayed(String message, long delayMillis) {
        // The delay is counted by MainThreadExecutor, and the top view is chosen only when the
        // delay has passed.
        MainThreadExecutor.Companion.getInstance().postDelayed(delayMillis, () -> showDelayedMessageOnTopView(message));
    }

    /**
     * Opens in-app links through the deep link navigator and everything else in the web view.
     */
    static void openWebPage(@NonNull BaseView<?> baseView, @Nullable String url, @Nullable String title, @Nullable String trackPageName) {
        // Null or blank URLs are ignored without any feedback.
        if (StringUtils.isBlank(url)) {
            return;
        }
        // App-scheme links skip the web view, so the title and track name have no effect for them.
        if (SchemeConfig.isAppScheme(url)) {
            DeepLinkNavigator.INSTANCE.openDeepLink(url);
        } else {
            WebViewViewParams webViewViewParams = new WebViewViewParams(url);
            // Title and track name are set only when they have content; otherwise
            // WebViewViewParams keeps its defaults.
            if (StringUtils.hasContent(title)) {
                webViewViewParams.setTitle(title);
            }
            if (StringUtils.hasContent(trackPageName)) {
                webViewViewParams.setTrackPageName(trackPageName);
            }
            baseView.getNavi().open("/app/ui/other/webview/WebViewActivity", webViewViewParams);
        }
    }

    @NonNull
    static <T> List<T> parseArray(String json, Class<T> cls) {
        // Blank input and parse failures both return a new empty list instead of null.
        if (StringUtils.isBlank(json)) {
            return new ArrayList<>();
        }
        try {
            return JSON.parseArray(json, cls);
        } catch (Exception e) {
            LogUtils.d(AppBusinessHelper.class, "", e);
            return new ArrayList<>();
        }
    }

    static boolean isHomeShowing() {
        return ActivityStack.getInstance().hasActivity(HomeActivity.class);
    }

    /**
     * Thin wrapper that passes a null title, so the web view uses its default title.
     */
    static void openWebPageWithTrackName(@NonNull BaseView<?> baseView, @Nullable String url, @Nullable String trackPageName) {
        openWebPage(baseView, url, null, trackPageName);
    }

    static void openWebPageUrl(@NonNull BaseView<?> baseView, @Nullable String url) {
        openWebPage(baseView, url, null, null);
    }
}
