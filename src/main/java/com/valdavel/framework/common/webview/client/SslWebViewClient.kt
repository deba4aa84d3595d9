/*
 * Extends SslErrorWebViewClient with three optional features. It answers client-certificate
 * requests with a private key and certificate chain built from DriverConfigManager's model, routes
 * navigations through WebInterceptorManager, and can serve resource requests from
 * LeafletInterceptor. Each feature is guarded by its own flag: create() turns on client
 * certificates and url interception and leaves resource interception off. When a render process
 * dies, it logs the event and, on Android O and later, detaches and destroys the WebView and
 * reports the crash as handled. Anything it does not handle falls through to the superclass.
 */
package com.valdavel.framework.common.webview.client

import android.app.Activity
import android.os.Build
import android.view.ViewGroup
import android.webkit.ClientCertRequest
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.valdavel.framework.base.BaseView
import com.ixrotix.panda.android.lib.s.SBuilder
import com.ixrotix.panda.android.lib.ssl.socket.factory.SSLBuilder
import com.ixrotix.panda.android.lib.tec.log.TLog
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.valdavel.framework.common.manager.DriverConfigManager
import com.valdavel.framework.common.webview.interceptor.WebInterceptorManager
import web.leaflet.LeafletInterceptor

open class SslWebViewClient(private val baseView: BaseView<*>) : SslErrorWebViewClient() {

    companion object {

        @JvmStatic
        fun create(baseView: BaseView<*>): SslWebViewClient {
            return SslWebViewClient(baseView).also {
                it.setClientCertEnabled(true)
                it.setUrlInterceptEnabled(true)
                it.setInterceptEnabled(false)
            }
        }

    }

    private var clientCertEnabled: Boolean = false
    private var interceptEnabled: Boolean = false
    private var urlInterceptEnabled: Boolean = false
    private var urlInterceptor: WebInterceptorManager? = null

    private val resourceInterceptor: LeafletInterceptor by lazy {
        LeafletInterceptor()
    }

    /**
     * A blank key gives an empty string; otherwise the result is whatever the SBuilder callback
     * assigns before c returns, and a null callback value throws, which
     * onReceivedClientCertRequest turns into a cancel.
     */
    private fun resolveCertValue(key: String?): String {
        if (StringUtils.isBlank(key)) {
            return ""
        }
        var value: String = ""
        SBuilder().c(key) {
            value = it!!
        }
        return value
    }

    /**
     * Creates the WebInterceptorManager on first use; the lock keeps concurrent calls from
     * creating two.
     */
    @Synchronized
    private fun getUrlInterceptor(): WebInterceptorManager {
        return (urlInterceptor
                ?: WebInterceptorManager().also {
                    urlInterceptor = it
                })
    }

    private fun shouldInterceptUrl(url: String): Boolean {
        // filterActivity needs an Activity, so other views never intercept navigation.
        if (baseView !is Activity) {
            return false
        }
        // When no interceptor matches, the result is false and the url goes to the default
        // handling.
        return getUrlInterceptor().findInterceptor(url)?.filterActivity(baseView) ?: false
    }

    private fun handleClientCert(view: WebView?, request: ClientCertRequest) {
        val kit = SSLBuilder()
        // A null ha becomes an empty string, while hb and hc are passed through resolveCertValue
        // first.
        val entry = kit.cpcc(
                DriverConfigManager.driverModel.ha ?: "",
                resolveCertValue(DriverConfigManager.driverModel.hb),
                resolveCertValue(DriverConfigManager.driverModel.hc))
        // A null entry falls back to the superclass handling instead of proceeding.
        if (entry != null) {
            request.proceed(entry.first, entry.second)
        } else {
            super.onReceivedClientCertRequest(view, request)
        }
    }

    override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest) {
        if (clientCertEnabled) {
            // Any exception while building or presenting the certificate cancels the request
            // rather than leaving it pending.
            try {
                handleClientCert(view, request)
            } catch (e: Throwable) {
                // Certificate failures cancel the request
                request.cancel()
            }
        } else {
            super.onReceivedClientCertRequest(view, request)
        }
    }

    override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail?): Boolean {
        TLog.getInstance().logWithParams("pd_im_driver_android_webview_crash",
                "Android 内存不足触发WebView崩溃") { }

        // Before Android O the method returns false, which under WebView's contract lets the
        // system kill the app.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }
        try {
            // The dead WebView is removed from its parent before being destroyed; returning true
            // tells WebView the app has handled the loss.
            if (view.parent is ViewGroup) {
                (view.parent as ViewGroup).removeView(view)
            }
            view.destroy()
        } catch (e: Throwable) {
            // Cleanup failures are ignored
        }
        return true
    }

    fun setClientCertEnabled(enabled: Boolean) {
        this.clientCertEnabled = enabled
    }

    fun setInterceptEnabled(enabled: Boolean) {
        this.interceptEnabled = enabled
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // When LeafletInterceptor returns null, the request falls back to the superclass.
        return if (interceptEnabled) resourceInterceptor.shouldInterceptRequest(request)
                ?: super.shouldInterceptRequest(view, request) else
            super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return if (urlInterceptEnabled) {
            // While the view is inactive or the request has no url, loading is blocked by
            // returning true.
            if (baseView.isActive() && request != null && request.url != null) {
                // takeIf turns a false from the interceptor into null so that the superclass
                // decides; a true result stops the WebView from loading the url.
                shouldInterceptUrl(request.url.toString()).takeIf { it }
                        ?: super.shouldOverrideUrlLoading(view, request)
            } else {
                true
            }
        } else {
            super.shouldOverrideUrlLoading(view, request)
        }
    }

    fun setUrlInterceptEnabled(enabled: Boolean) {
        this.urlInterceptEnabled = enabled
    }
}
