/*
 * Adds page tracking and analytics to the MVVM activity base. When initPage runs during creation,
 * it builds a Page from the screen name, the launch page stored in the bundle and the previous
 * page. getAnalytics lazily creates an analytics object that reads that page through a supplier
 * and sends events to the default committers. Resume, pause and post-destroy are reported to the
 * shared page tracker, and the screen is kept on only while the activity is resumed.
 */
package com.valdavel.framework.base.activity.base;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.base.viewmodel.base.BaseViewModel;

import click.AnalyticsClickInterceptor;
import click.ClickInterceptor;

import com.ixrotix.panda.android.lib.bi.tracker.Page;
import com.ixrotix.panda.android.lib.bi.tracker.PageBuilder;
import tracking.PageTracker;

import committer.EventCommitter;
import committer.EventCommitters;

import analytics.Analytics;
import analytics.AnalyticsImpl;

import java.util.List;

public abstract class BaseAnalyticsActivity<TParams extends BaseViewParams, TViewModel extends BaseViewModel<TParams>>
    extends BaseMvvmActivity<TParams, TViewModel> {

    protected Analytics analytics;
    private Page page;

    @Override
    public Analytics getAnalytics() {
        if (analytics == null) {
            // The page is passed as a method reference, so each read gets the current page field
            // rather than its value when analytics was built; before initPage runs, that value is
            // null.
            analytics = new AnalyticsImpl(this::getPage);
            analytics.setEventCommitters(getAnalyticsProviders());
        }
        return analytics;
    }

    @Override
    public Page getPage() {
        return page;
    }

    /**
     * 默认使用 {@link #getTagClassName()} 作为页面标识的 pageScreenName
     */
    @Override
    public String getScreenName() {
        return getTagClassName();
    }

    @Override
    public boolean isNeedTrackView() {
        return true;
    }

    @NonNull
    @Override
    protected ClickInterceptor getClickInterceptor() {
        if (clickInterceptor == null) {
            clickInterceptor = new AnalyticsClickInterceptor();
        }
        return clickInterceptor;
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageTracker.getInstance().pause(this);
        Window window = getWindow();
        if (window != null) {
            // Cleared on pause and added back on resume, so the keep-screen-on flag only holds
            // while this page is in front.
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.getInstance().resume(this);
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public final void initPage(@NonNull Bundle bundle) {
        super.initPage(bundle);
        // setPrevious receives the old page field, which is null on the first call; a bundle
        // without key_launch_page yields an empty string rather than null.
        page = PageBuilder.create(this, getScreenName())
            .setLaunchPage(bundle.getString("key_launch_page", ""))
            .setNeedTrackView(isNeedTrackView())
            .setPrevious(page)
            .build();
    }

    @Override
    protected void onPostDestroy() {
        PageTracker.getInstance().destroy(this);
    }

    @NonNull
    protected List<EventCommitter> getAnalyticsProviders() {
        return EventCommitters.getInstance().getDefaultCommitters();
    }
}
