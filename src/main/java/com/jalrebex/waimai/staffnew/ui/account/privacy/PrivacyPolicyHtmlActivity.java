/*
 * Shows a policy page in a WebView under a title bar. The address loaded comes from
 * PrivacyPolicyViewModel, which adds the country code to the address in the view params. The title
 * is chosen from the params address alone, before that code is added. The WebView is set up and
 * loaded in initView and destroyed in onPreDestroy.
 */
package com.jalrebex.waimai.staffnew.ui.account.privacy;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.common.tool.WebViewSettings;
import com.jalrebex.waimai.staffnew.ui.account.privacy.entity.PrivacyPolicyViewParams;
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity;
import app.camera.StatusBarUtils;
import com.valdavel.framework.common.webview.client.SslErrorWebViewClient;

public class PrivacyPolicyHtmlActivity extends BaseAnalyticsActivity<PrivacyPolicyViewParams, PrivacyPolicyViewModel> {

    @BindView(R.id.topbar)
    TopbarLayout mTopBar;
    @BindView(R.id.webview)
    WebView mWebView;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_html;
    }

    @Override
    public void showTitleBar(Bundle savedInstanceState) {
        StatusBarUtils.setDefaultStatusBar(this);
        // Only an exact match with the fixed privacy-agreement address gets the privacy title; any
        // other address, null included, gets the terms-of-use title, since equals is called on the
        // literal.
        if ("https://pages.example/readme/privacy_agreement?appTypeId=2&countryCode=".equals(getViewParams().getUrl())) {
            mTopBar.setTitle(getString(R.string.string_privacy_policy));
        } else {
            mTopBar.setTitle(getString(R.string.string_terms_of_use));
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        WebViewSettings.init(mWebView);
        mWebView.setWebViewClient(new SslErrorWebViewClient());
        // Example: a params address with country UK loads that address followed by GB.
        String url = getViewModel().getPolicyUrl();
        mWebView.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(mWebView, url);
    }


    @Override
    protected void onPreDestroy() {
        super.onPreDestroy();
        // Runs after the parent's pre-destroy step and releases the WebView's resources.
        mWebView.destroy();
    }

    @Override
    protected Class<PrivacyPolicyViewModel> getViewModelClass() {
        return PrivacyPolicyViewModel.class;
    }

    @Override
    public int getViewCode() {
        return 20025;
    }
}
