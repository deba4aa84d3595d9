/*
 * Turns a "historyOrder" link into the history order statistics screen. handleUri passes the link
 * text to buildParams. buildParams decodes startDate, endDate and type, picks the statistics type
 * and registers an analytics hook through EventHelper. It then returns the view params that
 * handleUri navigates with.
 */
package com.jalrebex.waimai.staffnew.common.deeplink

import android.net.Uri
import app.analytics.SafeJsonObject
import app.navigation.NavigationHandler
import com.ixrotix.panda.android.lib.tool.CodecUtils
import com.ixrotix.panda.android.lib.tool.CoordinateConverter
import com.ixrotix.panda.android.lib.tool.UrlParamUtils
import com.jalrebex.waimai.staffnew.common.business.EventHelper
import com.jalrebex.waimai.staffnew.ui.order.statistics.HistoryOrderStatisticsViewParams

class HistoryOrderDeepLink : NavigationHandler() {
    override fun getPageName(): String = "historyOrder"

    override fun handleUri(uri: Uri) {
        val url = uri.toString()
        val params = buildParams(url)
        navigateWithParams("/app/ui/order/statistics/HistoryOrderStatisticsActivity", params)
    }

    private fun buildParams(url: String): HistoryOrderStatisticsViewParams {
        val startTime = CodecUtils.urlDecode(UrlParamUtils.getQueryParam(url, "startDate"))
        val endTime = CodecUtils.urlDecode(UrlParamUtils.getQueryParam(url, "endDate"))
        val type = CodecUtils.urlDecode(UrlParamUtils.getQueryParam(url, "type"))
        // A non-numeric type falls back to 1. For example, type=3 gives 3 and type=abc gives 1.
        val statisticsType = if (CoordinateConverter.isNumeric(type)) {
            CoordinateConverter.toInt(type)
        } else {
            1
        }
        // The lambda captures statisticsType, so the "type" put into this event's payload is the
        // same value the screen receives.
        EventHelper.subscribe("delivery_click_statistics_order_count") { json ->
            putOrderType(statisticsType, json)
        }
        val params = HistoryOrderStatisticsViewParams()
        // The start and end dates are passed on as decoded strings and are not parsed here.
        params.setStartTime(startTime)
        params.setEndTime(endTime)
        params.setStatisticsType(statisticsType)
        return params
    }

    private fun putOrderType(
        statisticsType: Int,
        json: SafeJsonObject
    ) {
        json.put("type", statisticsType)
    }
}
