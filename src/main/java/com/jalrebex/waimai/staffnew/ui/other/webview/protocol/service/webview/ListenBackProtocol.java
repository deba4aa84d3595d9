/*
 * Registers the page's "webview/listenBack" request so native code can answer it later.
 * buildResponse returns a model built with false, and respondIfPending sends the default response
 * whenever a callback name is held.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.valdavel.framework.common.webview.entity.BaseH5ResponseModel;
import com.valdavel.framework.common.webview.entity.ProtocolModel;

import com.valdavel.framework.base.BaseView;
import protocol.BaseProtocol;
import protocol.ProtocolParser;
import action.ProtocolAction;
import java.util.Map;

/**
 * 【功能】：监听原生back按钮点击事件
 */
public class ListenBackProtocol extends BaseProtocol {

    public ListenBackProtocol(@NonNull BaseView<?> view, @NonNull WebView webView, @NonNull ProtocolAction host) {
        super(view, webView, host);
    }

    @NonNull
    @Override
    public String getProtocolPath() {
        return "webview/listenBack";
    }

    /**
     * 【功能】：创建一个可用于响应的对象
     */
    @NonNull
    @Override
    protected BaseH5ResponseModel buildResponse(@NonNull ProtocolModel protocolModel, @NonNull Map<String, ProtocolParser> parserMap) {
        // Built with false, unlike the default response that respondIfPending sends later.
        return new BaseH5ResponseModel(false);
    }

    /**
     * 【功能】：有待响应的监听时，发送默认响应
     */
    public void respondIfPending() {
        // callbackName is inherited state; when it is empty there is no listener to answer.
        if (StringUtils.isEmpty(callbackName)) {
            return;
        }
        // callbackName is not cleared here, so each later call answers the same callback again.
        sendResponse(createDefaultResponse());
    }
}
