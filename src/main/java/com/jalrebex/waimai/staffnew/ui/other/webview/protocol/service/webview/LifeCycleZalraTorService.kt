package com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview

import android.webkit.WebView
import com.ixrotix.panda.android.lib.tool.LogUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.app.entity.response.AppLifeCycleResponseModel
import com.valdavel.framework.common.webview.entity.BaseH5ResponseModel
import com.valdavel.framework.common.webview.entity.ProtocolModel
import protocolaction.ProtocolAction
import protocolservice.BaseProtocolService
import protocolservice.ProtocolParser
import com.valdavel.framework.base.BaseView
/**
 * 应用生命周期协议
 */
class LifeCycleZalraTorService(
    baseView: BaseView<*>,
    webView: WebView,
    protocolAction: ProtocolAction
) : BaseProtocolService(baseView, webView, protocolAction) {

    private val path: String = "webview/lifeCycle"
    override fun getServiceName(): String = path

    override fun handleProtocol(
        protocolModel: ProtocolModel,
        protocolServiceMap: MutableMap<String, ProtocolParser>
    ): BaseH5ResponseModel? {
        // This call sends nothing now. The destroy event is pushed later by sendDestroyEvent using
        // callbackName.
        return AppLifeCycleResponseModel(false)
    }

    /**
     * 发送销毁事件
     */
    fun sendDestroyEvent() {
        // With no callbackName there is nowhere to deliver the event, so it is only logged and
        // dropped.
        if (StringUtils.isEmpty(callbackName)) {
            LogUtils.warn(
                "WebViewLifeCycleH5ProtocolService",
                "callbackName is empty!"
            )
            return
        }
        // Failures while building or sending the event are swallowed, so teardown goes on even if
        // the send throws.
        kotlin.runCatching {
            val kbResponseModel = AppLifeCycleResponseModel()
            kbResponseModel.eventType = "destroy"
            sendResult(kbResponseModel)
        }
    }

}
