/*
 * Opens the order question screen for an "ordercancellation" link. HaveQuestionViewParams gets the
 * decoded order number, a short order number and an empty third value.
 */
package com.jalrebex.waimai.staffnew.common.deeplink

import android.net.Uri
import app.navigation.NavigationHandler
import com.ixrotix.panda.android.lib.tool.CodecUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.UrlParamUtils
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.HaveQuestionViewParams

class OrderCancellationDeepLink : NavigationHandler() {
    override fun getPageName(): String = "ordercancellation"

    override fun handleUri(uri: Uri) {
        val orderSn = CodecUtils.urlDecode(UrlParamUtils.getQueryParam(uri.toString(), "orderSn"))
        var orderSnAbbreviation =
            CodecUtils.urlDecode(
                UrlParamUtils.getQueryParam(
                    uri.toString(),
                    "orderSnAbbreviation"
                )
            )
        if (StringUtils.isBlank(orderSnAbbreviation)) {
            // Fall back to the last 8 characters of the order number
            runCatching {
                // For example, a 12-character orderSn "ABCDEFGHIJKL" gives substring(4, 12), which
                // is "EFGHIJKL". With 8 or fewer characters the blank value is kept. runCatching
                // drops any exception, so navigation still happens.
                if (orderSn.length > 8) {
                    orderSnAbbreviation = orderSn.substring(orderSn.length - 8, orderSn.length)
                }
            }
        }

        navigateWithParams(
            "/app/ui/order/main/question/main/HaveQuestionActivity",
            HaveQuestionViewParams(orderSn, orderSnAbbreviation, "")
        )
    }
}
