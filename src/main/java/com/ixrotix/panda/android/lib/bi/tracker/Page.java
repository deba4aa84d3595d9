/*
 * Holds one page's tracking data in final fields; the constructor is package-private, so code
 * outside this package gets pages from PageBuilder, and previous links pages into a chain that
 * ends in null.
 */
package com.ixrotix.panda.android.lib.bi.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 页面信息：页面名、打开它的页面、是否采集该页面数据，以及同一页面对象上一次生成的页面信息
 */
public class Page {
    private final String screenName;
    private final String launchPage;
    private final boolean needTrackView;
    private final Page previous;

    Page(@NonNull String screenName, @NonNull String launchPage, boolean needTrackView, @Nullable Page previous) {
        this.screenName = screenName;
        this.launchPage = launchPage;
        this.needTrackView = needTrackView;
        this.previous = previous;
    }

    @NonNull
    public String getScreenName() {
        return screenName;
    }

    /**
     * 打开本页面的页面名，没有时为 ""
     */
    @NonNull
    public String getLaunchPage() {
        return launchPage;
    }

    public boolean isNeedTrackView() {
        return needTrackView;
    }

    @Nullable
    public Page getPrevious() {
        return previous;
    }

    @NonNull
    @Override
    public String toString() {
        // Leaves out needTrackView and previous; e.g. "page:Home, launchPage:" when no launch page
        // was set.
        return "page:" + screenName + ", launchPage:" + launchPage;
    }
}
