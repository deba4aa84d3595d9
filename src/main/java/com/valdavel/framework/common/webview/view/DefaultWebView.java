/*
 * WebView subclass that applies one fixed setup in every constructor: it turns off the horizontal
 * scroll bar, removes three named JavaScript interfaces, then configures WebSettings. Both setup
 * steps are protected, so a subclass can override initWebView or configureWebSettings. These run
 * from the superclass constructor, so an override runs before the subclass's own fields are
 * initialised.
 */
package com.valdavel.framework.common.webview.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.valdavel.framework.base.BaseApplication;

public class DefaultWebView extends WebView {

    public DefaultWebView(@NonNull Context context) {
        super(context);
        initWebView();
    }

    public DefaultWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    public DefaultWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebView();
    }

    protected void initWebView(){
        disableHorizontalScroll();
        configureWebSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void configureWebSettings(){
        WebSettings settings = getSettings();
        // Remote debugging of web contents follows the app's debug flag; this static switch is
        // process-wide and affects every WebView, not only this one.
        WebView.setWebContentsDebuggingEnabled(BaseApplication.getInstance().getAppConfig().isDebug());

        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);

        settings.setAllowUniversalAccessFromFileURLs(false);

        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Network images stay blocked from here on and load only if other code later calls
        // setBlockNetworkImage(false).
        settings.setBlockNetworkImage(true);

        // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images, while
        // other kinds stay blocked.
        int mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE;
        settings.setMixedContentMode(mixedContentMode);

        applyLayoutSettings(settings);
        disableFormDataSaving(settings);
    }

    /**
     * for remove Interface
     */
    protected void disableHorizontalScroll(){
        setHorizontalScrollBarEnabled(false);
        removeJsBridgeInterfaces();
    }

    protected void removeJsBridgeInterfaces(){
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");
    }

    private void disableFormDataSaving(@NonNull WebSettings webSettings) {
        webSettings.setSaveFormData(false);
        webSettings.setSavePassword(false);
    }

    private void applyLayoutSettings(@NonNull WebSettings webSettings) {
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }
}
