/*
 * Base Application that exposes itself through a static getter and keeps app-wide pieces: the
 * config the app sets, a deep-link router built on first use, and hooks for relaunching, token
 * errors and delayed exit. getInstance returns null until onCreate has run. Subclasses add
 * deep-link handlers by overriding createDeepLinkLoader and handle token errors by overriding
 * onTokenError.
 */
package com.valdavel.framework.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.valdavel.framework.config.app.model.AppConfig;

import app.deeplink.DeepLinkLoader;
import app.deeplink.DeepLinkRouter;

import stack.ActivityStack;

/**
 * 框架的Application基类，持有应用配置
 */
public abstract class BaseApplication extends Application {
    private static BaseApplication instance;

    private AppConfig appConfig;
    private DeepLinkRouter urlRouter;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public void setAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    /**
     * 应用内scheme链接的路由，首次使用时创建，处理器由 {@link #createDeepLinkLoader()} 注册
     */
    public DeepLinkRouter getUrlRouter() {
        if (urlRouter == null) {
            urlRouter = new DeepLinkRouter(createDeepLinkLoader());
        }
        return urlRouter;
    }

    /**
     * 注册深度链接处理器，由应用重写；框架本身不注册任何处理器
     */
    protected DeepLinkLoader createDeepLinkLoader() {
        return router -> {
        };
    }

    /**
     * 从启动页重新打开应用（如页面参数丢失时）
     */
    public void relaunch(Activity activity) {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            // CLEAR_TASK with NEW_TASK drops the task's current activities so the launch activity
            // starts alone; when there is no launch intent, nothing happens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
    }

    /**
     * 登录失效（Token错误）时在主线程回调，由应用处理重新登录
     */
    public void onTokenError() {
    }

    /**
     * 延迟delayMillis后关闭所有页面并结束进程
     */
    public void exitApp(long delayMillis) {
        // Posted to the main looper, so the exit runs on the main thread whichever thread calls
        // this.
        new Handler(Looper.getMainLooper()).postDelayed(() -> ActivityStack.getInstance().exitApp(), delayMillis);
    }
}
