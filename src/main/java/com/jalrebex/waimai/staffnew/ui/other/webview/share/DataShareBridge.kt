/*
 * Runs a key-value store held by the page in the given WebView. Each item call builds a script for
 * the page's shareWebView object, runs it with evaluateJavascript and passes the result text to
 * the caller's callback. setupWebView installs the SSL client and injects the bridge, and returns
 * the instance so loadUrl can be chained. setEnabled and reset act through the bridge's
 * webPresenter.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.share

import android.webkit.WebView
import org.json.JSONObject
import com.ixrotix.panda.android.lib.tool.RegexUtils
import com.valdavel.framework.common.config.country.CountryConfig
import com.valdavel.framework.common.webview.client.SslWebViewClient
import com.valdavel.framework.base.BaseView
import webbridge.WebViewBridge
import action.ProtocolAction
import app.net.RequestUrlBuilder

class DataShareBridge(
    private val webView: WebView,
    private val baseView: BaseView<*>
) {

    private val jsBridge: WebViewBridge by lazy {
        // The anonymous ProtocolAction overrides nothing. The bridge is created on first use by
        // setupWebView, setEnabled or reset.
        WebViewBridge(baseView, webView, object : ProtocolAction {})
    }

    private val dataStore: RequestUrlBuilder by lazy {
        RequestUrlBuilder()
    }

    fun getItem(key: String?, callJsBack: (value: String) -> Unit) {
        // The key is wrapped by JSONObject.quote, so a null key goes to the page as the
        // double-quoted JS string null.
        callShareWebView("get(${JSONObject.quote(key.toString())})", callJsBack)
    }

    fun hasItem(key: String?, callJsBack: (value: String) -> Unit) {
        callShareWebView("has(${JSONObject.quote(key.toString())})", callJsBack)
    }

    fun putItem(key: String?, value: String?, callJsBack: (value: String) -> Unit) {
        // The value goes between single quotes after escapeQuotes, and a null value is templated
        // as the text null, giving 'null'.
        callShareWebView("put(${JSONObject.quote(key.toString())}, '${escapeQuotes(value)}')", callJsBack)
    }

    fun removeItem(key: String?, callJsBack: (value: String) -> Unit) {
        callShareWebView("remove(${JSONObject.quote(key.toString())})", callJsBack)
    }

    fun removeAllItems(callJsBack: (value: String) -> Unit) {
        callShareWebView("removeAll()", callJsBack)
    }

    private fun callShareWebView(
        script: String,
        callJsBack: (value: String) -> Unit
    ) {
        webView.evaluateJavascript("javascript:shareWebView.$script"
        ) { valueCallBack ->
            // Errors thrown by the callback are swallowed
            runCatching {
                // A null result makes !! throw inside runCatching, so in that case callJsBack is
                // not called.
                callJsBack(valueCallBack!!)
            }
        }
    }

    private fun escapeQuotes(value: String?): String? {
        // Returns null for null input. Otherwise it rewrites apostrophes in two RegexUtils passes
        // before putItem wraps the value in single quotes.
        return value?.run {
            var escaped = this
            if (escaped.contains("\\\'")) {
                escaped = RegexUtils.replaceAll(escaped, "\\\'", "\'")
            }
            if (escaped.contains("\'")) {
                escaped = RegexUtils.replaceAll(escaped, "\'", "\\\\\'")
            }
            escaped
        }
    }

    /**
     * 设置 WebViewClient 和设置 Bridge
     */
    fun setupWebView(): DataShareBridge {
        webView.webViewClient = SslWebViewClient(baseView)
        jsBridge.injectBridge()
        return this
    }

    /**
     * 加载Url
     */
    fun loadUrl() {
        // When buildUrl returns null, nothing is loaded.
        dataStore.buildUrl(CountryConfig.dataShareUrl)?.also {
            webView.loadUrl(it)
        }
    }

    fun setEnabled(enabled: Boolean) {
        jsBridge.webPresenter.notifyAppState(enabled)
    }

    fun reset() {
        jsBridge.webPresenter.closeAll()
    }

    companion object
}
