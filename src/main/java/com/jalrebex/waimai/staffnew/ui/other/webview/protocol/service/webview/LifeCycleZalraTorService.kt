/*
 * Serves the H5 protocol path webview/lifeCycle. A direct request only gets an
 * AppLifeCycleResponseModel built with false. The host later pushes foreground, background and
 * destroy events through the two send methods. Both send methods do nothing while the inherited
 * callbackName is empty, so events reach the page only after it has set a callback. Each also
 * wraps building and sending in runCatching, so a failure is dropped rather than thrown to the
 * host.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview

import android.webkit.WebView
import com.ixrotix.panda.android.lib.tool.LogUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.app.entity.response.AppLifeCycleResponseModel
import com.valdavel.framework.common.webview.entity.BaseH5ResponseModel
import com.valdavel.framework.common.webview.entity.ProtocolModel
import action.ProtocolAction
import protocol.BaseProtocol
import protocol.ProtocolParser
import com.valdavel.framework.base.BaseView
/**
 * 应用生命周期协议
 */
class LifeCycleZalraTorService(
    baseView: BaseView<*>,
    webView: WebView,
    protocolAction: ProtocolAction
) : BaseProtocol(baseView, webView, protocolAction) {

    private val path: String = "webview/lifeCycle"
    override fun getProtocolPath(): String = path

    override fun buildResponse(
        protocolModel: ProtocolModel,
        protocolServiceMap: MutableMap<String, ProtocolParser>
    ): BaseH5ResponseModel? {
        return AppLifeCycleResponseModel(false)
    }

    /**
     * 发送前台、后台事件
     */
    fun sendAppStateEvent(foreground: Boolean) {
        if (StringUtils.isEmpty(callbackName)) {
            return
        }
        // The state event goes through the same runCatching drop-on-failure path as the destroy
        // event.
        kotlin.runCatching {
            val kbResponseModel = AppLifeCycleResponseModel()
            kbResponseModel.eventType = if (foreground) {
                AppLifeCycleResponseModel.EVENT_TYPE_ACTIVITY
            } else {
                AppLifeCycleResponseModel.EVENT_TYPE_BACKGROUND
            }
            sendResponse(kbResponseModel)
        }
    }

    /**
     * 发送销毁事件
     */
    fun sendDestroyEvent() {
        // Unlike sendAppStateEvent, an empty callback here is logged as a warning before
        // returning.
        if (StringUtils.isEmpty(callbackName)) {
            LogUtils.warn(
                "WebViewLifeCycleH5ProtocolService",
                "callbackName is empty!"
            )
            return
        }
        kotlin.runCatching {
            val kbResponseModel = AppLifeCycleResponseModel()
            // The destroy type is a literal string, not one of the AppLifeCycleResponseModel
            // constants used for the state events.
            kbResponseModel.eventType = "destroy"
            sendResponse(kbResponseModel)
        }
    }

}
