/*
 * Handles the H5 `customerService/openUDesk` call by opening the given URL in `UdeskWebActivity`.
 * It navigates through this protocol's own view, not the top activity. The page gets code 1 when
 * navigation starts and code 2 otherwise.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview

import android.webkit.WebView
import com.alibaba.fastjson.JSON
import com.jalrebex.waimai.staffnew.ui.other.customerservice.udesk.entity.UdeskWebViewParams
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.entity.params.OpenUDeskProtocolParamsModel
import com.valdavel.framework.common.webview.entity.BaseH5ResponseModel
import com.valdavel.framework.common.webview.entity.ProtocolModel
import action.ProtocolAction
import protocol.BaseProtocol
import protocol.ProtocolParser
import com.valdavel.framework.base.BaseView
class OpenUDeskProtocol(baseView: BaseView<*>,
                        webView: WebView,
                        protocolAction: ProtocolAction) : BaseProtocol(baseView, webView, protocolAction) {

    override fun getProtocolPath(): String {
        return "customerService/openUDesk"
    }

    override fun buildResponse(protocolModel: ProtocolModel, protocolServiceMap: MutableMap<String, ProtocolParser>): BaseH5ResponseModel {
        val jsonObject = JSON.parseObject(protocolModel.params, OpenUDeskProtocolParamsModel::class.java)
        val url = jsonObject?.url

        // The prefix test accepts both `http` and `https` URLs and rejects every other scheme. A
        // missing params object or URL yields null here, which also gives code 2.
        return if (url?.startsWith("http") == true) {

            val navi = baseView.navi
            val params = UdeskWebViewParams()
            params.url = url
            navi.navigateWithParams("/app/ui/other/customerservice/udesk/UdeskWebActivity", params)
            BaseH5ResponseModel(1)
        } else {
            BaseH5ResponseModel(2)
        }
    }

    companion object
}
