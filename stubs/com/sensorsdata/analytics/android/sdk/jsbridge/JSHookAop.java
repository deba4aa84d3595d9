package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.view.View;

/**
 * Stand-in for SensorsData's woven WebView hook (sdk.jsbridge.JSHookAop). The SDK's JavaScript
 * bridge is not there to attach to the page, so the hook does nothing.
 */
public class JSHookAop {
    public static void loadUrl(View webView, String url) {
    }
}
