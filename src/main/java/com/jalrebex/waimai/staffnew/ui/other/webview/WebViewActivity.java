/*
 * Concrete web page activity, reached by its router path, that supplies the layout, the views the
 * base class drives (web view, loading view, failure container, toolbar title) and the retry
 * button. An "immerse" query parameter on the URL hides the native toolbar. The toolbar's back
 * button goes through onBackPressed, so the base class's disableBack rule applies to it. The
 * analytics screen name comes from the view params, falling back to a fixed default.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.jalrebex.waimai.staffnew.ui.other.webview.viewmodel.DefaultWebViewViewModel;
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.valdavel.framework.common.webview.entity.WebViewViewParams;

/**
 * Web页面
 */

@Route(path = "/app/ui/other/webview/WebViewActivity")
public class WebViewActivity extends BaseProtocolWebViewActivity<WebViewViewParams, DefaultWebViewViewModel>
        implements View.OnClickListener {

    /* 是否是沉浸式*/
    private boolean immerse;

    TopbarLayout topbarLayout;

    /**
     * Uses the tracking page name from the view params when it has content; a null or empty name
     * falls back to the default.
     */
    private String getPageName() {
        //页面埋点名称
        String pageName = getViewParams().getTrackPageName();

        //无埋点名称时使用默认名称
        return StringUtils.hasContent(pageName) ? pageName : "活动页";
    }

    @Override
    public View getCustomTitleBar() {
        // The base class treats this view as the failure view: it is shown on loading timeout and
        // hidden by reloadPage.
        return findView(ViewIds.ll_loading_fail_container);
    }

    @Override
    protected View getLoadingView() {
        return findView(ViewIds.fl_process_web);
    }

    @Nullable
    @Override
    protected TextView getTitleView() {
        // Returns null when the layout has no toolbar; otherwise returns the toolbar's center
        // view, cast to TextView.
        ToolbarExt toolbarExt = (ToolbarExt) findView(ViewIds.toolbar_ext_main_view);
        return toolbarExt == null ? null : (TextView) toolbarExt.getCenterView();
    }

    @NonNull
    @Override
    public WebView getWebView() {
        return (WebView) findView(ViewIds.dwv_web_view_content);
    }

    @SensorsDataInstrumented
    private void onLeftClick(View v) {
        // Goes through onBackPressed rather than finishing directly, so a disabled back hands
        // control to the page; the click is then recorded for analytics.
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.activity_web_view;
    }

    @Override
    public String getScreenName() {
        return getPageName();
    }

    @Override
    public int getViewCode() {
        return 20009;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // Registers only the retry button in the failure view; onViewClick ignores any other id.
        setClickListenersById(ViewIds.btn_loading_fail_again);
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        super.initVariable(savedInstanceState);
        //用以判断H5页面是否沉浸式，沉浸式把原生中上部分导航栏去掉
        immerse = getUrlHelper().isParamEnabled(getViewParams().getUrl(), "immerse");
    }

    @Override
    public void onViewClick(View v) {
        final int id = v.getId();
        if (id != ViewIds.btn_loading_fail_again) {
            return;
        }

        //用户点击重试，重新显示加载状态
        reloadPage();

        //重新加载URL
        String url = getUrlHelper().buildUrl(getViewParams().getUrl());
        // Reloads only when the built URL is non-empty; reloadPage has already restarted the
        // loading timeout for a non-empty params URL.
        if (StringUtils.isNotEmpty(url)) {
            WebView webView = getWebView();
            JSHookAop.loadUrl(webView, url);
            webView.loadUrl(url);
        }
    }

    @Override
    protected Class<DefaultWebViewViewModel> getViewModelClass() {
        return DefaultWebViewViewModel.class;
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        super.showTitleBar(savedInstanceState);

        // With no toolbar there is nothing to hide or wire, so immerse has no effect.
        if (getToolbarExt() == null) {
            return;
        }

        //是沉浸式，则去掉标题栏
        if (immerse) {
            // Relies on immerse having been read from the URL in initVariable.
            ViewUtils.setGone(getToolbarExt());
        }

        //监听返回按钮点击事件
        if (getToolbarExt().getLeftView() != null) {
            // Routes the toolbar back button through onLeftClick, even when the toolbar was hidden
            // for immerse mode.
            getToolbarExt().getLeftView().setOnClickListener(v -> onLeftClick(v));
        }
    }
}
