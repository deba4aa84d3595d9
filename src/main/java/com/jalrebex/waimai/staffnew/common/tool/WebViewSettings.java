/*
 * Applies the shared WebView settings for page display: JavaScript and DOM storage on, pages
 * fitted to screen width through wide viewport and overview mode, and UTF-8 as default text
 * encoding.
 */
package com.jalrebex.waimai.staffnew.common.tool;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 展示网页（协议、发票等）的WebView通用设置
 */
public class WebViewSettings {

    @SuppressLint("SetJavaScriptEnabled")
    public static void init(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
    }
}
