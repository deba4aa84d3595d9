/*
 * Base activity that shows a WebView and loads the URL taken from its view params. A shared chrome
 * client asks the user before granting geolocation, lifts the network image block once loading
 * reaches 100, and fills the centered title from the page while it is still empty; setupTitle
 * fills it first from the params or from the URL's title query parameter. File choosing goes
 * through a lazily created FileChooserHost: chooser results are forwarded to it, and a camera URI
 * delivered to the static uriCallback is cached and handed back when result code 10002 arrives.
 * onPreDestroy destroys the WebView.
 */
package com.valdavel.framework.common.webview;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.UrlParamUtils;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.valdavel.framework.R;
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity;
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel;
import com.valdavel.framework.base.viewmodel.base.BaseViewModel;
import com.valdavel.framework.common.webview.client.SslWebViewClient;
import com.valdavel.framework.common.webview.entity.WebViewViewParams;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import web.filechooser.FileChooserChromeClient;
import web.filechooser.FileChooserHost;
import app.camera.CameraHelper;
import app.ui.resources.Id;
import app.ui.resources.Layout;

public abstract class BaseWebViewActivity<TParams extends WebViewViewParams, TViewModel extends BaseViewModel<TParams>> extends BaseAnalyticsActivity<TParams, TViewModel> {
    /**
     * The lambda only calls a static method, so it captures no activity; it writes into cachedUri,
     * which every instance shares.
     */
    private static final CameraHelper.UriCallback uriCallback = uri -> setCachedUri(uri);

    private static Uri cachedUri;

    private final int timeoutSeconds = 15;
    private FileChooserHost webViewHelper;
    /**
     * Built during construction, so the helper is created here through getWebViewHelper and later
     * calls reuse that same instance.
     */
    private FileChooserChromeClient chromeClient = new FileChooserChromeClient(this.getWebViewHelper()) {
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // The third invoke argument false means the decision is not retained; cancelling the
            // dialog denies like the negative button.
            new AlertDialog.Builder(BaseWebViewActivity.this)
                    .setTitle(R.string.request_location_permission_title)
                    .setMessage(origin)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.invoke(origin, true, false))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.invoke(origin, false, false))
                    .setOnCancelListener(dialog -> callback.invoke(origin, false, false))
                    .show();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            this.updateBlockImages(view, newProgress);
        }

        /**
         * 基础的WebActivity应当设置标题
         *
         * @param view  View
         * @param title String
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

            this.updateTitle(title);
        }


        private boolean shouldSetTitle(@Nullable String title) {
            // Fills only an empty title view, so a title set from params stays; empty titles and
            // ones starting with http, such as a bare URL, are skipped.
            return BaseWebViewActivity.this.getTitleView() != null && TextUtils.isEmpty(BaseWebViewActivity.this.getTitleView()
                                                                                                                 .getText()) && !TextUtils.isEmpty(
                    title) && !title.startsWith("http");
        }

        private void updateBlockImages(WebView view, int newProgress) {
            // Network images are unblocked only at progress 100; lower values leave the setting as
            // it is.
            if (view != null && newProgress >= 100) {
                view.getSettings()
                    .setBlockNetworkImage(false);
            }
        }

        private void updateTitle(@Nullable String title) {
            if (this.shouldSetTitle(title)) {
                BaseWebViewActivity.this.getTitleView()
                                        .setText(title);
            }
        }
    };

    private static void setCachedUri(Uri uri) {
        cachedUri = uri;
    }


    public View getCustomTitleBar() {
        return null;
    }

    protected View getLoadingView() {
        return this.findView2(Id.m_base_pb_loading);
    }

    @Nullable
    protected TextView getTitleView() {
        return (TextView) this.findView2(Id.m_base_tv_title_center);
    }

    @NonNull
    public WebView getWebView() {
        return (WebView) this.findView2(Id.m_base_dwv_web_view_content);
    }

    @NonNull
    protected FileChooserHost getWebViewHelper() {
        if (this.webViewHelper == null) {
            this.webViewHelper = new FileChooserHost(this);
        }

        return this.webViewHelper;
    }

    protected void setupWebView() {
        this.getWebView()
            .setWebViewClient(SslWebViewClient.create(this));

        this.getWebView()
            .setWebChromeClient(chromeClient);
    }

    protected void setupTitle() {
        if (this.getTitleView() != null) {
            String title = null;

            // The params title wins; otherwise the URL is UTF-8 decoded and its title query
            // parameter read, e.g. ...?title=Help gives Help.
            if (StringUtils.hasContent(this.getViewParams()
                                           .getTitle())) {
                title = this.getViewParams()
                            .getTitle();
            }

            if (StringUtils.isEmpty(title)) {
                try {
                    title = UrlParamUtils.getQueryParam(URLDecoder.decode(this.getViewParams()
                                                                              .getUrl(), "utf-8"), "title");
                }
                catch (UnsupportedEncodingException ex) {
                    // The error is only logged; title stays null and the view keeps its current
                    // text.
                    ex.printStackTrace();
                }
            }


            if (StringUtils.isNotEmpty(title)) {
                this.getTitleView()
                    .setText(title);
            }
        }
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        final WebView webView = this.getWebView();

        final String webUrl = this.getViewParams()
                                  .getUrl();

        // The same URL from the params goes first to the analytics hook and then to the WebView.
        JSHookAop.loadUrl(webView, webUrl);

        webView.loadUrl(webUrl);
    }

    @Override
    public int getContentViewResId() {
        return Layout.m_base_activity_web_view;
    }

    @Override
    protected void onPreDestroy() {
        super.onPreDestroy();
        // Runs after super's teardown; the WebView must not be used after this.
        this.getWebView().destroy();
    }

    @CallSuper
    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        // Registers the static callback so that camera URIs reach cachedUri before a 10002 result
        // is handled.
        this.getWebViewHelper()
            .setListener(uriCallback);
    }

    @CallSuper
    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        this.setupWebView();
    }

    @CallSuper
    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        this.setupTitle();
    }

    @Override
    protected void onResultReceived(@NonNull ActivityResultModel resultModel) {
        super.onResultReceived(resultModel);

        if (resultModel.getRequestCode() == FileChooserHost.CHOOSER_REQUEST_CODE) {
            // Chooser results go to the helper with their request code, result code and intent.
            this.getWebViewHelper().onActivityResult(resultModel.getRequestCode(), resultModel.getResultCode(), resultModel.getResultIntent());
        }
        else if (resultModel.getRequestCode() == 10002) {
            // The cached URI is null if the callback never fired, and it is not cleared after use.
            this.getWebViewHelper()
                .handleUri(cachedUri);
        }
    }

}
