package com.jalrebex.waimai.staffnew.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.utils.WebViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.base.activity.BaseBusinessActivity;
import com.valdavel.framework.web.client.DefaultWebViewClient;

public class InvoiceDetailActivity extends BaseBusinessActivity {
    String mInvoiceUrl;

    private WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initWebView();
        loadInvoiceUrl();
    }

    private void initWebView() {
        webView = findViewById(R.id.webview_invoice);
        WebViewUtils.init(webView);
        webView.setWebViewClient(new DefaultWebViewClient());
    }

    private void loadInvoiceUrl() {
        String invoiceUrl = mInvoiceUrl;
        webView.loadUrl(invoiceUrl);
        SensorsDataAutoTrackHelper.loadUrl2(webView, invoiceUrl);
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
        webView = null;
    }
}
