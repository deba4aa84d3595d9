/*
 * Shows the privacy policy in a web view whose address carries a country code as a query value.
 * init sets the title, prepares the web view, builds the address from the country field and loads
 * it. The field is read only once, so a value set after init has no effect on the page.
 */
package com.jalrebex.waimai.staffnew.activity.localhtml;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import butterknife.BindView;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.utils.WebViewHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.base.activity.BaseBusinessActivity;
import com.valdavel.framework.web.client.BaseWebViewClient;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class PrivacyPolicyHtmlActivity extends BaseBusinessActivity {

    /*国家*/
    String country;

    @BindView(R.id.topbar)
    TopbarLayout mTopBar;

    @BindView(R.id.webview)
    WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_html;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mTopBar.setTitle(getString(R.string.string_privacy_policy));

        WebViewHelper.init(mWebView);
        mWebView.setWebViewClient(new BaseWebViewClient());
        WebView webView = mWebView;
        String url = buildPolicyUrl(country);
        webView.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
    }

    private String buildPolicyUrl(String country) {
        // "UK" is sent as "GB". Any other value passes through unchanged, and a null country is
        // appended as the text "null" by string concatenation.
        if (TextUtils.equals(country, "UK")) {
            country = "GB";
        }

        return "https://docs.delivery.example/readme/privacy_agreement?appTypeId=2&countryCode=" + country;
    }
}
