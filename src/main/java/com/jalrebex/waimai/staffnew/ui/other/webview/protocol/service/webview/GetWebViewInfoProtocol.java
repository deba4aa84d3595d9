/*
 * Answers the H5 request "webview/getWebviewInfo" with the height of the device status bar. The
 * base protocol class passes the parsed request to buildResponse and returns the model it builds
 * to the page, so this class only has to fill in the height.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.ixrotix.panda.android.lib.tool.DensityUtils;
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview.entity.WebViewInfoH5ResponseModel;
import com.valdavel.framework.common.webview.entity.BaseH5ResponseModel;
import com.valdavel.framework.common.webview.entity.ProtocolModel;

import com.valdavel.framework.base.BaseView;
import action.ProtocolAction;
import protocol.BaseProtocol;
import protocol.ProtocolParser;
import app.camera.StatusBarUtils;

import java.util.Map;

/**
 * @description Webview信息获取协议
 */
public class GetWebViewInfoProtocol extends BaseProtocol {
    public GetWebViewInfoProtocol(@NonNull BaseView<?> baseView, @NonNull WebView webView, @NonNull ProtocolAction protocolParser) {
        super(baseView, webView, protocolParser);
    }

    @NonNull
    @Override
    protected BaseH5ResponseModel buildResponse(@NonNull ProtocolModel protocolModel, @NonNull Map<String, ProtocolParser> protocolParserMap) {
        WebViewInfoH5ResponseModel moel = new WebViewInfoH5ResponseModel();
        // The hosting activity reports the height in pixels. DensityUtils.pxToDp converts it
        // before it is stored, so the page gets a dp value instead of raw pixels.
        moel.setStatusBarHeight(DensityUtils.pxToDp(StatusBarUtils.getStatusBarHeight(baseView.getActivityCtx())));
        return moel;
    }

    @NonNull
    @Override
    public String getProtocolPath() {
        // Protocol path that identifies this handler, in group/action form.
        return "webview/getWebviewInfo";
    }
}
