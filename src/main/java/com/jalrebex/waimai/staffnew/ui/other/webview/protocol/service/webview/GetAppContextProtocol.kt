/*
 * Answers the H5 `appInfo/getAppContext` call with the `remoteValue` from `UserConfigPrefs`,
 * returned as `deviceId`, and with `success` set to 1. The request params are ignored, and the
 * reply is built and returned synchronously.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview

import android.webkit.WebView
import app.tracking.UserConfigPrefs
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.entity.GetAppContextResponseModel
import com.valdavel.framework.common.webview.entity.BaseH5ResponseModel
import com.valdavel.framework.common.webview.entity.ProtocolModel
import action.ProtocolAction
import protocol.BaseProtocol
import protocol.ProtocolParser
import com.valdavel.framework.base.BaseView
public class GetAppContextProtocol(baseView: BaseView<*>,
                                   webView: WebView,
                                   protocolAction: ProtocolAction) : BaseProtocol(baseView, webView, protocolAction) {

    override fun getProtocolPath(): String = "appInfo/getAppContext"

    override fun buildResponse(protocolModel: ProtocolModel, protocolServiceMap: MutableMap<String, ProtocolParser>): BaseH5ResponseModel {
        val responseModel = GetAppContextResponseModel()
        responseModel.deviceId = UserConfigPrefs.getInstance().remoteValue
        responseModel.success = 1
        return responseModel
    }

    companion object
}
