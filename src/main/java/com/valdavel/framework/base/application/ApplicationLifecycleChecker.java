/*
 * Reacts to the start and stop events of the lifecycle it is registered on, treating start as
 * foreground and stop as background. On each event it first updates the shared route flag and then
 * runs the matching optional callback.
 */
package com.valdavel.framework.base.application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.tracking.UserConfigPrefs;

/**
 * 用于监听前后台的类
 * 只有前台后台2种状态
 */

public class ApplicationLifecycleChecker implements LifecycleObserver {

    private Runnable backgroundCallback;
    private Runnable foregroundCallback;

    public ApplicationLifecycleChecker(){
    }

    public ApplicationLifecycleChecker(Runnable foregroundCallback, Runnable backgroundCallback){
        this.foregroundCallback = foregroundCallback;
        this.backgroundCallback = backgroundCallback;
    }

    /**
     * The flag is cleared before the callback runs, so the callback already sees false; with the
     * no-argument constructor both callbacks are null and only the flag changes.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onAppBackground(){
        UserConfigPrefs.getInstance().setRouteFlag(false);
        if (backgroundCallback != null){
            backgroundCallback.run();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onAppForeground(){
        UserConfigPrefs.getInstance().setRouteFlag(true);
        if (foregroundCallback != null){
            foregroundCallback.run();
        }
    }
}
