/*
 * Adds page analytics on top of the MVVM fragment: initData builds a Page from the screen name,
 * launch page and previous page, and getAnalytics lazily creates an analytics object tied to that
 * page. A PausableGate follows visibility: resume acquires it, pause releases it, and the
 * visibility hint, hidden state and attach set its ready flag. Its listener resumes this fragment
 * in PageTracker, and onDestroy destroys it there. Clicks go through an AnalyticsClickInterceptor,
 * and fragment results reach onFragmentResult only while the lifecycle is at least CREATED.
 */
package com.valdavel.framework.base.fragment.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.base.entity.params.DefaultViewParams;
import com.valdavel.framework.base.interceptor.result.entity.FragmentResultModel;
import com.valdavel.framework.base.viewmodel.base.BaseViewModel;

import com.ixrotix.panda.android.lib.bi.tracker.Page;
import com.ixrotix.panda.android.lib.bi.tracker.PageBuilder;
import tracking.PageTracker;

import app.util.PausableGate;

import click.AnalyticsClickInterceptor;
import click.ClickInterceptor;

import analytics.Analytics;
import analytics.AnalyticsImpl;

import committer.EventCommitter;
import committer.EventCommitters;

import java.util.List;

public abstract class BaseAnalyticsFragment<TParams extends BaseViewParams, TViewModel extends BaseViewModel<TParams>>
        extends BaseMvvmFragment<TParams, TViewModel> {
    /**
     * 是否在 onAttach 时将可见状态置为 true
     */
    protected boolean isTrackOnAttach() {
        return true;
    }

    private PausableGate visibilityTracker = new PausableGate();
    /**
     * Called through the gate's onActive callback; it reports this fragment to PageTracker as
     * resumed.
     */
    private PausableGate.Listener visibleListener = new PausableGate.Listener() {
        @Override
        public void onActive() {
            PageTracker.getInstance().resume(BaseAnalyticsFragment.this);
        }
    };

    protected Analytics analy;

    {
        // Instance initializer, so the listener is attached before any lifecycle callback can
        // reach the gate.
        visibilityTracker.setListener(visibleListener);
    }

    private String getLaunchPage() {
        // Returns an empty string when there are no arguments or the launch page key is missing.
        if (getArguments() == null) {
            return "";
        }
        return getArguments().getString(DefaultViewParams.KEY_LAUNCH_PAGE, "");
    }

    @NonNull
    protected List<EventCommitter> createEventCommitters() {
        return EventCommitters.getInstance().getDefaultCommitters();
    }

    @Override
    public Analytics getAnalytics() {
        if (analy == null) {
            // Passes a reference to getPage rather than the current page, which is still null if
            // analytics is requested before initData runs.
            analy = new AnalyticsImpl(this::getPage);
            analy.setEventCommitters(createEventCommitters());
        }
        return analy;
    }

    @NonNull
    @Override
    protected ClickInterceptor getClickerInterceptor() {
        if (clickerInterceptor == null) {
            clickerInterceptor = new AnalyticsClickInterceptor();
        }
        return clickerInterceptor;
    }

    private Page page;

    @Override
    public final Page getPage() {
        return page;
    }

    @Override
    public String getScreenName() {
        return getTagClassName();
    }

    @Override
    public final void dispatchFragmentResult(@NonNull FragmentResultModel result) {
        if (isActive()) {
            onFragmentResult(result);
        }
    }

    @Override
    public void initData(@NonNull Bundle extrasBundle) {
        super.initData(extrasBundle);
        // Each call replaces page and passes the old one as previous; on the first call previous
        // is null.
        this.page = PageBuilder.create(this, getScreenName())
                .setLaunchPage(getLaunchPage())
                .setNeedTrackView(isNeedTrackView())
                .setPrevious(page)
                .build();
    }

    /**
     * 是否需要埋点，默认为需要埋点
     */
    @Override
    public boolean isNeedTrackView() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        visibilityTracker.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        visibilityTracker.acquire();
    }

    @Override
    public final void notifyReady() {
        onReady();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibilityTracker.setReady(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        visibilityTracker.setReady(!hidden);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (isTrackOnAttach()) {
            // With the default isTrackOnAttach of true, the gate is marked ready on attach, before
            // any visibility hint or hidden change arrives.
            visibilityTracker.setReady(true);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        PageTracker.getInstance().destroy(this);
    }
}
