/*
 * Hosts a WebView that loads the url field, which WebViewActivity$$ARouter$$Autowired fills from
 * the intent's "url" extra. init applies setDefaultWebSetting, installs WebViewClientImpl, loads
 * the page and reports the load through SensorsDataAutoTrackHelper.loadUrl2, and onDestroy
 * destroys the view.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.jalrebex.waimai.staffnew.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.base.BaseApplication;
import com.valdavel.framework.base.activity.BaseBusinessActivity;
import com.valdavel.framework.web.client.WebViewClientImpl;

public class WebViewActivity extends BaseBusinessActivity {

    @BindView(R.id.web_view)
    WebView webView;
    /**
     * Package-visible so the ARouter injector class in the same package can assign it.
     */
    String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setDefaultWebSetting(webView);
        webView.setWebViewClient(new WebViewClientImpl());
        webView.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(webView, url);

    }

    @Override
    protected void onDestroy() {
        // The field is cleared only after super.onDestroy, so base-class teardown still sees a
        // non-null reference.
        webView.destroy();
        super.onDestroy();
        webView = null;
    }

    /**
     * Public and static so any WebView can be given the same settings.
     */
    public static void setDefaultWebSetting(android.webkit.WebView mWebView) {
        WebSettings ws = mWebView.getSettings();
        // setMixedContentMode exists only from API 21, hence the guard.
        if (Build.VERSION.SDK_INT >= 21) {
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        ws.setLoadWithOverviewMode(true);
        ws.setUseWideViewPort(true);
        // 支持js
        ws.setJavaScriptEnabled(true);
        //支持dom
        ws.setDomStorageEnabled(true);
        ws.setDisplayZoomControls(true);
        ws.setBuiltInZoomControls(false);
        ws.setTextZoom(100);
        // 支持离线缓存
        ws.setAppCacheEnabled(true);
        ws.setAppCachePath(BaseApplication.getInstance().getDir("appcache", 0).getPath());// 设置缓存路径
        ws.setAllowFileAccess(true);// 设置允许访问文件数据

        // Keeps the default agent string and appends the app marker with no separator in between.
        ws.setUserAgentString(ws.getUserAgentString() + "JalreBexDelivery");// 添加用户代理
        ws.setLoadsImagesAutomatically(true);//设置自动加载图片
        ws.setDefaultTextEncodingName("utf-8");
    }

}
