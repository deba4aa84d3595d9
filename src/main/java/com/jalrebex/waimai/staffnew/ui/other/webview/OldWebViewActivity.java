/*
 * Shows a web page in a WebView under a top bar with a progress bar. ARouter fills title and url
 * from the intent, loadData configures the WebView and loads url, and the chrome client drives the
 * progress bar and, when no title was passed in, sets the top bar title from the page. onDestroy
 * tears the WebView down.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.common.tool.WebViewSettings;
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.base.activity.BaseBusinessActivity;
import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.common.webview.client.SslErrorWebViewClient;

/**
 * des:webview容器
 */
@Deprecated
public class OldWebViewActivity extends BaseBusinessActivity<BaseViewParams> {
    @Autowired
    String title;
    @Autowired
    String url;
    @BindView(R.id.tl_title)
    TopbarLayout tlTitle;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.wv_content)
    WebView wvContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_old_web_view;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        WebViewSettings.init(wvContent);
        wvContent.setWebViewClient(new SslErrorWebViewClient());
        wvContent.loadUrl(url);
        // Passes the same url to the Sensors Data helper along with the load.
        SensorsDataAutoTrackHelper.loadUrl2(wvContent, url);
        wvContent.setWebChromeClient(chromeClient);
    }

    private WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // pbLoading is null once the view bindings are cleared, and the WebView can still
            // report progress after that.
            if (pbLoading != null) {
                // At 100 or more the bar hides; below that, say 40, the bar shows 40 and stays
                // visible.
                if (newProgress >= 100) {
                    pbLoading.setVisibility(View.GONE);
                } else {
                    pbLoading.setProgress(newProgress);
                    pbLoading.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String titleStr) {
            super.onReceivedTitle(view, titleStr);
            // The page title is used only when the title extra was null or empty, so a passed
            // title always wins.
            if (TextUtils.isEmpty(title) && tlTitle != null) {
                tlTitle.setTitle(titleStr);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, and the field is nulled afterwards so
        // the activity drops its reference.
        wvContent.destroy();
        super.onDestroy();
        wvContent = null;
    }
}
