/*
 * Every hook here has an empty or null default, so a page overrides only the steps it needs. The
 * eight accessors without defaults, from getActivityCtx to getViewCode, must be implemented by
 * each page. obtainFragmentManager is the one default method that relies on them.
 */
package com.valdavel.framework.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ixrotix.panda.android.lib.bi.tracker.Page;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.valdavel.framework.base.activity.message.MsgBox;

import analytics.Analytics;
import navigation.Navigator;

/**
 * 页面（Activity、Fragment、DialogFragment）的统一接口
 * <p>
 * 页面创建时依次调用 initVariable、initView、initAdapter、initListener、bindData（无网络时 bindData4NoNet），
 * 布局来自 createContentView()，为null时用 getContentViewResId()
 *
 * @param <TParams> 页面参数
 */
public interface BaseView<TParams> {

    Context getActivityCtx();

    @NonNull
    MsgBox getMsgBox();

    @NonNull
    Navigator getNavi();

    boolean isActive();

    String getTagClassName();

    String getScreenName();

    TParams getViewParams();

    /**
     * 页面编号，也用作打开下一页的请求码
     */
    int getViewCode();

    /**
     * 无埋点的页面没有 Page，Analytics 子类返回其跟踪的页面
     */
    default Page getPage() {
        return null;
    }

    /**
     * Together with getPage and isNeedTrackView, these defaults leave a page untracked.
     */
    default Analytics getAnalytics() {
        return null;
    }

    default boolean isNeedTrackView() {
        return false;
    }

    @Nullable
    default ToolbarExt getToolbarExt() {
        return null;
    }

    default FragmentManager obtainFragmentManager() {
        // Casts the context, so it throws ClassCastException when getActivityCtx does not return a
        // FragmentActivity.
        return ((FragmentActivity) getActivityCtx()).getSupportFragmentManager();
    }

    default void onCreateFirstCall(@Nullable Bundle savedInstanceState) {
    }

    default int getContentViewResId() {
        // 0 stands for no layout resource.
        return 0;
    }

    default View createContentView() {
        return null;
    }

    default void initVariable(@NonNull Bundle argsBundle) {
    }

    default void showTitleBar(@NonNull Bundle argsBundle) {
    }

    default void initView(@NonNull Bundle argsBundle) {
    }

    default void initAdapter(@NonNull Bundle argsBundle) {
    }

    default void initListener(@NonNull Bundle argsBundle) {
    }

    default void bindData(@NonNull Bundle argsBundle) {
    }

    default void bindData4NoNet(@NonNull Bundle argsBundle) {
    }

    /**
     * Empty default: clicks routed here do nothing until a page overrides it.
     */
    default void onViewClick(View view) {
    }
}
