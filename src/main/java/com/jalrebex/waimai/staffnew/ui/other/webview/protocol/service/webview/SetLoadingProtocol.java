/*
 * Lets the web page show or hide the host screen's default loading indicator through
 * "webview/setLoading". buildResponse uses fastjson to parse the request params into a loading
 * params model. When the host view is a BaseProtocolWebViewActivity, it switches that activity's
 * loading state; any other host leaves the request unhandled. A default response is returned in
 * both cases.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.jalrebex.waimai.staffnew.ui.other.webview.BaseProtocolWebViewActivity;
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.entity.LoadingZalraTorParamsModel;
import com.valdavel.framework.common.webview.entity.BaseH5ResponseModel;
import com.valdavel.framework.common.webview.entity.ProtocolModel;

import com.valdavel.framework.base.BaseView;
import action.ProtocolAction;
import protocol.BaseProtocol;
import protocol.ProtocolParser;

import java.util.Map;

/**
 * @description 设置默认loading
 */
public class SetLoadingProtocol extends BaseProtocol {
    public SetLoadingProtocol(@NonNull BaseView<?> baseView, @NonNull WebView webView, @NonNull ProtocolAction protocolParser) {
        super(baseView, webView, protocolParser);
    }

    @NonNull
    @Override
    protected BaseH5ResponseModel buildResponse(@NonNull ProtocolModel protocolModel, @NonNull Map<String, ProtocolParser> protocolParserMap) {
        LoadingZalraTorParamsModel paramsModel = JSON.parseObject(protocolModel.getParams(), LoadingZalraTorParamsModel.class);
        // Only this activity type has setLoadingVisible. Loading is shown only when statusToggle
        // equals LOADING_OPEN, and any other value hides it.
        if (baseView instanceof BaseProtocolWebViewActivity) {
            ((BaseProtocolWebViewActivity) baseView).setLoadingVisible(LoadingZalraTorParamsModel.LOADING_OPEN == paramsModel.getStatusToggle());
        }
        // The reply is sent without waiting for the visibility change and does not report it.
        return createDefaultResponse();
    }

    @NonNull
    @Override
    public String getProtocolPath() {
        // Protocol path that identifies this handler.
        return "webview/setLoading";
    }
}
