/*
 * Handles the H5 `share/setClipboard` call by copying the requested content to the clipboard under
 * the label `H5CopyContent` and showing a message. The message is the caller's `toastMsg`, or the
 * built-in copied-successfully string when that is blank. The reply is the default response from
 * `createDefaultResponse`.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview

import android.webkit.WebView
import app.camera.AppHelper
import app.res.StringResources
import com.alibaba.fastjson.JSON
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.common.tool.ClipboardUtils
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.entity.params.SetClipboardParamsModel
import com.valdavel.framework.common.webview.entity.BaseH5ResponseModel
import com.valdavel.framework.common.webview.entity.ProtocolModel
import action.ProtocolAction
import protocol.BaseProtocol
import protocol.ProtocolParser
import com.valdavel.framework.base.BaseView
/**
 * h5设置粘贴板
 */
class SetClipboardProtocol(baseView: BaseView<*>,
                           webView: WebView,
                           protocolAction: ProtocolAction
) : BaseProtocol(baseView, webView, protocolAction) {

    override fun getProtocolPath(): String {
        return "share/setClipboard"
    }

    override fun buildResponse(protocolModel: ProtocolModel,
                               protocolServiceMap: MutableMap<String, ProtocolParser>
    ): BaseH5ResponseModel {

        // Unlike the other handlers, the parsed entity is used without a null check.
        val entity = JSON.parseObject(protocolModel.params, SetClipboardParamsModel::class.java)
        // A missing `toastMsg`, "", or whitespace-only "  " all count as blank and fall back to
        // the copied-successfully text. Any other text is shown as given.
        val toastMsg = if (StringUtils.isBlank(entity.toastMsg))
            AppBusinessHelper.getString(StringResources.copy_successfully)
        else
            entity.toastMsg

        // The application context is used rather than an activity, so the copy does not depend on
        // which screen is on top.
        ClipboardUtils.copyWithMessage(
                AppHelper.getAppContext(),
                "H5CopyContent",
                entity.content,
                toastMsg
        )

        return createDefaultResponse()
    }

    companion object
}
