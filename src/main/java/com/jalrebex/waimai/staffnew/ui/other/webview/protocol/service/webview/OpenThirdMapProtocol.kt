/*
 * Handles the H5 `native/openThirdMapAPP` call by passing the requested latitude, longitude and
 * place name, with the top activity, to `NavigationAppChooser`. The reply is code 1 once
 * navigation is handed off. It is code 2 when the params cannot be parsed or there is no top
 * activity.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.common.tool.NavigationAppChooser
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.entity.params.OpenNavigationParamsModel
import com.valdavel.framework.common.webview.entity.BaseH5ResponseModel
import com.valdavel.framework.common.webview.entity.ProtocolModel
import action.ProtocolAction
import protocol.BaseProtocol
import protocol.ProtocolParser
import stack.ActivityStack
import com.valdavel.framework.base.BaseView
class OpenThirdMapProtocol(baseView: BaseView<*>,
                           webView: WebView,
                           protocolAction: ProtocolAction
) : BaseProtocol(baseView, webView, protocolAction) {

    override fun getProtocolPath(): String {
        return "native/openThirdMapAPP"
    }

    override fun buildResponse(protocolModel: ProtocolModel,
                               protocolServiceMap: MutableMap<String, ProtocolParser>
    ): BaseH5ResponseModel {

        val entity = AppBusinessHelper.parseObject(protocolModel.params, OpenNavigationParamsModel::class.java)

        if (entity != null) {
            val topActivity = ActivityStack.getInstance().topActivity

            if (topActivity != null) {
                // The cast assumes the top activity is an `AppCompatActivity`. Whatever the
                // chooser does afterward, the reply is already fixed at 1.
                NavigationAppChooser.navigate(
                        topActivity as AppCompatActivity,
                        entity.latitude,
                        entity.longitude,
                        entity.locationName
                )
                return BaseH5ResponseModel(1)
            }
        }

        return BaseH5ResponseModel(2)
    }

    companion object
}
