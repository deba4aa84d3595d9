/*
 * Opens the in-app web view on the activity page URL stored in GlobalConfigStore, and uses that
 * URL's own "title" query parameter as the screen title when it has content.
 */
package com.jalrebex.waimai.staffnew.common.deeplink

import android.net.Uri
import app.navigation.NavigationHandler
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.UrlParamUtils
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.valdavel.framework.common.webview.entity.WebViewViewParams

class DriverActivityDeepLink : NavigationHandler() {
    override fun getPageName(): String = "driveractivity"

    override fun handleUri(uri: Uri) {
        // The incoming uri is never read, so every "driveractivity" link opens the same configured
        // page.
        val url = GlobalConfigStore.instance.activityUrl
        val params = WebViewViewParams(url)
        val title = UrlParamUtils.getQueryParam(url, "title")
        if (StringUtils.hasContent(title)) {
            params.setTitle(title)
        }
        navigateWithParams("/app/ui/other/webview/WebViewActivity", params)
    }
}
