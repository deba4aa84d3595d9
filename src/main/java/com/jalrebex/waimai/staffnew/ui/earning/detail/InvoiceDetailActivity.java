/*
 * Shows an invoice page in a WebView. initView applies the shared settings and an SSL-aware
 * client, bindData loads the URL carried by InvoiceDetailViewParams, and onPreDestroy releases the
 * WebView. The client set in initWebView has to be in place before the load in bindData, so that
 * the page goes through it.
 */
package com.jalrebex.waimai.staffnew.ui.earning.detail;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.common.tool.WebViewSettings;
import com.jalrebex.waimai.staffnew.ui.earning.detail.entity.InvoiceDetailViewParams;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity;
import com.valdavel.framework.common.webview.client.SslWebViewClient;

import click.ViewClickHandler;

@Route(path = "/app/ui/earning/detail/InvoiceDetailActivity")
public class InvoiceDetailActivity extends BaseAnalyticsActivity<InvoiceDetailViewParams, InvoiceDetailViewModel> {

    @BindView(R.id.web_view) WebView webView;

    @Override
    protected Class<InvoiceDetailViewModel> getViewModelClass() {
        return InvoiceDetailViewModel.class;
    }

    @Override
    public int getViewCode() {
        return 20011;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_invoice_detail;
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        initWebView();
    }

    private void initWebView() {
        // Shared settings are applied first, then an SslWebViewClient tied to this activity
        // replaces the default client.
        WebViewSettings.init(webView);
        webView.setWebViewClient(new SslWebViewClient(this));
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // The URL comes unchecked from the route's params. If the params were built with the
        // no-arg constructor, it is null here.
        webView.loadUrl(getViewParams().getInvoiceUrl());
        // The same URL is also handed to the Sensors Analytics helper.
        SensorsDataAutoTrackHelper.loadUrl2(webView, getViewParams().getInvoiceUrl());
    }

    @Override
    protected void onPreDestroy() {
        // The WebView has to be destroyed before its reference is dropped. Afterwards the field is
        // null, so any later use of webView in this activity would throw a NullPointerException.
        this.webView.destroy();
        this.webView = null;
    }

    @Override
    public void onViewClick(View view) {
        ViewClickHandler.handle(this, view);
    }
}
