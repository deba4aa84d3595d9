/*
 * Applies one fixed set of focus, scrollbar and WebSettings options to a given WebView. It keeps
 * no state, so one instance can configure any number of views.
 */
package app.webview

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebView

/**
 * 优代科WebView 配置器
 */
class WebViewConfigurer {

    @SuppressLint("SetJavaScriptEnabled")
    fun configureWebView(webView: WebView) {
        // Asks for focus from touch, which together with setNeedInitialFocus lets page inputs take
        // focus.
        webView.requestFocusFromTouch()
        webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        webView.isScrollbarFadingEnabled = false

        webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            useWideViewPort = true
            loadWithOverviewMode = true
            allowFileAccess = true
            setNeedInitialFocus(true)
            defaultTextEncodingName = "UTF-8"
            displayZoomControls = false
            loadsImagesAutomatically = true
            domStorageEnabled = true
        }
    }
}
