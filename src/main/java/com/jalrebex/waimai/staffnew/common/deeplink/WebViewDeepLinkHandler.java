/*
 * Turns a deep-link URI into a web view screen. It reads the url and title query parameters from
 * the link and URL-decodes each one. It then opens the web view activity route with both values
 * through the inherited navigateWithParams call.
 */
package com.jalrebex.waimai.staffnew.common.deeplink;

import android.net.Uri;

import androidx.annotation.NonNull;

import app.navigation.NavigationHandler;

import com.ixrotix.panda.android.lib.tool.CodecUtils;
import com.ixrotix.panda.android.lib.tool.UrlParamUtils;
import com.valdavel.framework.common.webview.entity.WebViewViewParams;

/**
 * 处理webView链接跳转
 */
public class WebViewDeepLinkHandler extends NavigationHandler {

    @Override
    public void handleUri(@NonNull Uri uri) {

        String url = CodecUtils.urlDecode(UrlParamUtils.getQueryParam(uri.toString(), "url"));

        String title = CodecUtils.urlDecode(UrlParamUtils.getQueryParam(uri.toString(), "title"));

        // The decoded url becomes the page to load, and the title is set separately as the screen
        // caption.
        WebViewViewParams webViewViewParams = new WebViewViewParams(url);
        webViewViewParams.setTitle(title);
        navigateWithParams("/app/ui/other/webview/WebViewActivity", webViewViewParams);
    }

    @NonNull
    @Override
    public String getPageName() {
        return "webView";
    }
}
