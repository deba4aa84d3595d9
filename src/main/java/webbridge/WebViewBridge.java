/*
 * Connects a WebView's page scripts to native protocol handlers. registerProtocols gives an
 * H5Context one instance of each supported protocol, sharing the view, WebView and ProtocolAction;
 * injectBridge exposes a script object whose postMessage passes JSON strings to a lazily created
 * WebViewProtocolHandler on the main thread. Activity results go to that same handler, so script
 * messages and result callbacks meet in one instance.
 */
package webbridge;

import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import app.thread.MainThreadExecutor;
import app.webview.bridge2.WebViewProtocolHandler;

import action.ProtocolAction;
import protocol.ActivityProtocol;
import presenter.WebPresenter;
import app.webview.context.H5Context;
import webprotocol.WebViewProtocol;
import bridge.BaseBridge;

import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview.BackProtocol;
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview.DownloadProtocol;
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview.GetAppContextProtocol;
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview.GetUserInfoProtocol;
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview.GetWebViewInfoProtocol;
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview.LifeCycleZalraTorService;
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview.ListenBackProtocol;
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview.ListenShareProtocol;
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview.LoginProtocol;
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview.OpenCalendarProtocol;
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview.OpenPageProtocol;
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview.OpenThirdMapProtocol;
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview.OpenUDeskProtocol;
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview.SetClipboardProtocol;
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview.SetLoadingProtocol;
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview.ShareCacheZalraTorService;
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview.ShareMoreProtocol;

import com.valdavel.framework.base.BaseView;
public class WebViewBridge extends BaseBridge {

    @NonNull
    private WebView webView;
    /**
     * Passed unchanged to every protocol that takes three arguments.
     */
    private ProtocolAction page;

    public WebViewBridge(@NonNull BaseView<?> view, @NonNull WebView webView, @NonNull ProtocolAction page) {
        // The view and handler fields used below are inherited from BaseBridge.
        super(view);
        this.webView = webView;
        this.page = page;
    }

    @Override
    public void registerProtocols(@NonNull H5Context h5Context) {
        // Each protocol shares the same view, WebView and action, except ActivityProtocol, which
        // receives only the view.
        h5Context.register(new OpenPageProtocol(view, webView, page));
        h5Context.register(new LoginProtocol(view, webView, page));
        h5Context.register(new GetUserInfoProtocol(view, webView, page));
        h5Context.register(new BackProtocol(view, webView, page));
        h5Context.register(new SetLoadingProtocol(view, webView, page));
        h5Context.register(new GetWebViewInfoProtocol(view, webView, page));
        h5Context.register(new ShareCacheZalraTorService(view, webView, page));
        h5Context.register(new WebViewProtocol(view, webView, page));
        h5Context.register(new LifeCycleZalraTorService(view, webView, page));
        h5Context.register(new ShareMoreProtocol(view, webView, page));
        h5Context.register(new ListenShareProtocol(view, webView, page));
        h5Context.register(new SetClipboardProtocol(view, webView, page));
        h5Context.register(new ListenBackProtocol(view, webView, page));
        h5Context.register(new DownloadProtocol(view, webView, page));
        h5Context.register(new ActivityProtocol(view));
        h5Context.register(new OpenUDeskProtocol(view, webView, page));
        h5Context.register(new GetAppContextProtocol(view, webView, page));
        h5Context.register(new OpenThirdMapProtocol(view, webView, page));
        h5Context.register(new OpenCalendarProtocol(view, webView, page));
    }

    @NonNull
    public WebViewProtocolHandler getWebPresenter() {
        // Created on first use and kept in the inherited handler field, so later calls, message
        // dispatch and activity results all reach the same instance.
        if (handler == null) {
            WebPresenter presenter = new WebPresenter(this);
            handler = new WebViewProtocolHandler(view, webView, presenter);
        }
        return (WebViewProtocolHandler) handler;
    }

    /**
     * 注入JS
     */
    public final void injectBridge() {
        // WebView makes the object visible as javascriptBridge to pages loaded after this call, so
        // it needs to run before loading.
        webView.addJavascriptInterface(new JsInterface(), "javascriptBridge");
    }

    /**
     * 回调H5结果
     */
    public final void forwardActivityResult(int requestCode, int resultCode, Intent data) {
        // Creates the handler if needed, so a result arriving before any message still reaches it.
        getWebPresenter().onActivityResult(requestCode, resultCode, data);
    }

    private final class JsInterface {

        private void dispatchMessage(String jsonStr) {
            // Checks again on the main thread, since the view can become inactive between posting
            // and running.
            if (view.isActive()) {
                getWebPresenter().handleMessage(jsonStr);
            }
        }

        @JavascriptInterface
        public void postMessage(String jsonStr) {
            // WebView calls this on one of its own background threads, so the message is posted to
            // the main thread before handling.
            if (view != null && view.isActive()) {
                MainThreadExecutor.Companion.getInstance().runOnMain(() -> dispatchMessage(jsonStr));
            }
        }
    }
}
