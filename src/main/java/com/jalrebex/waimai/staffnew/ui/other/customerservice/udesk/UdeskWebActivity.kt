/*
 * Hosts a customer-service web page in a WebView. initVariable creates the configurer, which
 * bindData needs before it sets up the WebView, attaches the chrome and SSL clients and loads
 * viewParams.url. The toolbar's left button and the system back key both go through exitPage. That
 * path sends a config request through the view model and then leaves. When the page asks for a
 * permission, the chrome client holds the request, and onRequestPermissionsResult settles it for
 * request code 101. The WebView is destroyed in onPreDestroy.
 */
package com.jalrebex.waimai.staffnew.ui.other.customerservice.udesk

import android.content.pm.PackageManager
import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import app.webview.UdeskChromeClient
import app.webview.WebViewConfigurer
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.jalrebex.waimai.staffnew.ui.other.customerservice.udesk.entity.UdeskWebViewParams
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.common.webview.client.SslWebViewClient
import app.res.LayoutIds
import app.res.ViewIds

@Route(path = "/app/ui/other/customerservice/udesk/UdeskWebActivity")
class UdeskWebActivity : BaseAnalyticsActivity<UdeskWebViewParams, UdeskWebViewModel>() {
    /**
     * Both views are found once, on first use, and cached, so requireWebView and requireToolbar
     * always return the same instances.
     */
    private val webViewLazy by lazy { findView<WebView>(ViewIds.wv_udesk) }
    private val toolbarLazy by lazy { findView<ToolbarExt>(ViewIds.toolbar_ext_main_view) }

    /**
     * 工具类
     */
    private lateinit var udeskWebHelper: WebViewConfigurer

    /**
     * webChromeClient
     */
    private lateinit var udeskWebChromeClientV2: UdeskChromeClient

    private fun exitPage() {
        // The request is only started; navigateBack runs right away without waiting for its
        // result.
        viewModel.fetchUdeskConfig()
        navigateBack()
    }

    private fun requireToolbar(): ToolbarExt = toolbarLazy

    private fun requireWebView(): WebView = webViewLazy

    fun loadPage() {
        requireWebView().run {
            val url = viewParams.url
            // The analytics hook is given the WebView and URL first, and then the same URL is
            // loaded by the WebView itself.
            JSHookAop.loadUrl(this, url)
            loadUrl(url)
        }
    }

    override fun bindData(argsBundle: Bundle) {
        udeskWebHelper.configureWebView(requireWebView())
        // The first callback closes the page. The second receives a page title, and a null title
        // leaves the toolbar text unchanged.
        udeskWebChromeClientV2 = UdeskChromeClient(this@UdeskWebActivity,{
            navigateBack()
        },{
            if (it != null) {
                requireToolbar().getCenterView<TextView>()?.text = it
            }
        })
        requireWebView().webChromeClient = udeskWebChromeClientV2
        requireWebView().webViewClient = SslWebViewClient.create(this)
        /**
         * 加载页面
         */
        loadPage()
    }

    override fun onPreDestroy() {
        super.onPreDestroy()
        // After this the cached WebView is destroyed, so nothing may call requireWebView later in
        // teardown.
        requireWebView().destroy()
    }

    override fun getViewModelClass(): Class<UdeskWebViewModel>? {
        return UdeskWebViewModel::class.java
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.activity_udesk_web
    }

    override fun getViewCode(): Int {
        return 20062
    }

    override fun initListener(argsBundle: Bundle) {
        requireToolbar().getLeftView<TextView>()?.setOnClickListener {
            exitPage()
        }
    }

    override fun initVariable(argsBundle: Bundle) {
        udeskWebHelper = WebViewConfigurer()
    }

    override fun onBackPressed() {
        // The system back key does not go back inside the web page's history. It leaves the page
        // through the same path as the toolbar button.
        exitPage()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a granted first result for request 101 grants the pending web permission and
        // reloads the page. If no request is pending, the page still reloads. A refused one refuses
        // the page's request, so the page is not left waiting.
        if (requestCode == 101 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // grant(resources) grants exactly the resources the page asked for; with no pending
            // request nothing is granted.
            udeskWebChromeClientV2.permissionRequest?.run {
                grant(resources)
            }
            loadPage()
        } else if (requestCode == 101) {
            udeskWebChromeClientV2.permissionRequest?.deny()
        }
    }

    override fun showTitleBar(argsBundle: Bundle) {
        // Posting runs the immersive-mode setup on a later UI-thread turn instead of immediately.
        toolbarExt?.post {
            toolbarExt?.applyImmersiveMode(window, true)
        }
    }

    companion object
}
