/*
 * Collects a Page's fields with defaults of an empty launch page, tracking on and no previous
 * page; build can run repeatedly, each time giving a separate Page from the current settings.
 */
package com.ixrotix.panda.android.lib.bi.tracker;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 页面信息构建器
 */
public class PageBuilder {
    private final String screenName;
    private String launchPage = "";
    private boolean needTrackView = true;
    private Page previous;

    private PageBuilder(@NonNull String screenName) {
        this.screenName = screenName;
    }

    /**
     * @param owner      页面本身（Activity、Fragment 等），页面名为空时用它的类名
     * @param screenName 页面名
     */
    @NonNull
    public static PageBuilder create(@NonNull Object owner, @Nullable String screenName) {
        // A null or empty name falls back to the owner's simple class name, e.g. an owner of class
        // MainActivity with "" gives MainActivity; an anonymous class gives an empty simple name.
        return new PageBuilder(TextUtils.isEmpty(screenName) ? owner.getClass().getSimpleName() : screenName);
    }

    /**
     * null 按 "" 处理
     */
    @NonNull
    public PageBuilder setLaunchPage(@Nullable String launchPage) {
        this.launchPage = launchPage == null ? "" : launchPage;
        return this;
    }

    @NonNull
    public PageBuilder setNeedTrackView(boolean needTrackView) {
        this.needTrackView = needTrackView;
        return this;
    }

    @NonNull
    public PageBuilder setPrevious(@Nullable Page previous) {
        this.previous = previous;
        return this;
    }

    @NonNull
    public Page build() {
        return new Page(screenName, launchPage, needTrackView, previous);
    }
}
