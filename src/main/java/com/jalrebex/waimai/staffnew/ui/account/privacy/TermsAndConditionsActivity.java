/*
 * Deprecated screen that shows the registration agreement in a WebView under a terms-of-use title.
 * loadData sets the title, configures the WebView, builds the address from a fixed agreement
 * address plus the country in the view params, and loads it. onDestroy releases the WebView before
 * the parent's teardown runs.
 */
package com.jalrebex.waimai.staffnew.ui.account.privacy;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import butterknife.BindView;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.common.tool.WebViewSettings;
import com.jalrebex.waimai.staffnew.ui.account.privacy.entity.PrivacyPolicyViewParams;
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.base.activity.BaseBusinessActivity;
import com.valdavel.framework.common.webview.client.SslErrorWebViewClient;

@Deprecated
public class TermsAndConditionsActivity extends BaseBusinessActivity<PrivacyPolicyViewParams> {

    @BindView(R.id.topbar)
    TopbarLayout mTopBar;
    @BindView(R.id.webview)
    WebView mWebView;

    @Override
    protected void loadData(Bundle savedInstanceState) {
        mTopBar.setTitle(getString(R.string.string_terms_of_use));
        WebViewSettings.init(mWebView);
        mWebView.setWebViewClient(new SslErrorWebViewClient());
        // The built address goes both to the WebView and to SensorsDataAutoTrackHelper.loadUrl2.
        String url = buildAgreementUrl(getViewParams().getCountry());
        mWebView.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(mWebView, url);
    }

    private String buildAgreementUrl(String countryCode) {
        String agreementUrl = "https://pages.example/readme/registration_agreement?appTypeId=2&countryCode=";
        // TextUtils.equals accepts null, so a null country skips this branch; UK is sent as GB,
        // and any other code is appended as is. Example: DE gives the fixed address followed by
        // DE.
        if (TextUtils.equals(countryCode, "UK")) {
            agreementUrl = agreementUrl + "GB";
        } else {
            agreementUrl = agreementUrl + countryCode;
        }
        return agreementUrl;
    }

    @Override
    protected void onDestroy() {
        mWebView.destroy();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_html;
    }

    @Override
    public int getViewCode() {
        return 20026;
    }
}
