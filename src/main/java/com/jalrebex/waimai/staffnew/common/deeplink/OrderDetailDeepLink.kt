/*
 * Handles "orderdetail" links by URL-decoding the orderSn query parameter and opening the order
 * detail screen for that order.
 */
package com.jalrebex.waimai.staffnew.common.deeplink

import android.net.Uri
import app.navigation.NavigationHandler
import com.ixrotix.panda.android.lib.tool.CodecUtils
import com.ixrotix.panda.android.lib.tool.UrlParamUtils
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.NewOrderDetailViewParams

class OrderDetailDeepLink : NavigationHandler() {
    override fun getPageName(): String = "orderdetail"

    override fun handleUri(uri: Uri) {
        val orderSn = CodecUtils.urlDecode(UrlParamUtils.getQueryParam(uri.toString(), "orderSn"))
        // orderSn is the only value read from the link.
        navigateWithParams("/app/ui/order/main/detail/NewOrderDetailActivity", NewOrderDetailViewParams(orderSn))
    }
}
