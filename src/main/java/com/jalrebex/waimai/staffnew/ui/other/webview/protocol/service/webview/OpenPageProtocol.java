/*
 * Handles "webview/openPage": parses a url, then opens an in-app WebView for http or https links
 * or hands app-scheme links to the application's url router. It throws PROTOCOL_PARAMS_ERROR for
 * anything else. The immediate reply marks the page as left. When an activity later returns,
 * onActivityResult sends a second reply marking it back in and clears callbackName, so that reply
 * goes out once.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview;

import android.content.Intent;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.entity.OpenPageH5ResponseModel;
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.entity.OpenPageProtocolParamsModel;
import com.valdavel.framework.base.BaseApplication;
import com.valdavel.framework.common.webview.entity.BaseH5ResponseModel;
import com.valdavel.framework.common.webview.entity.ProtocolModel;
import com.valdavel.framework.common.webview.entity.WebViewViewParams;
import com.valdavel.framework.common.webview.protocol.error.ZalraTorException;

import scheme.SchemeConfig;
import com.valdavel.framework.base.BaseView;
import protocol.BaseProtocol;
import protocol.ProtocolParser;
import zalrator.ZalraTorError;
import action.ProtocolAction;
import java.util.Map;

/**
 * 【功能】：打开一个新页面或跳转到一个原生功能页面
 */
public class OpenPageProtocol extends BaseProtocol {

    public OpenPageProtocol(@NonNull BaseView<?> view, @NonNull WebView webView, @NonNull ProtocolAction host) {
        super(view, webView, host);
    }

    @NonNull
    @Override
    public String getProtocolPath() {
        return "webview/openPage";
    }

    /**
     * 【功能】：创建一个可用于响应的对象
     */
    @NonNull
    @Override
    protected BaseH5ResponseModel buildResponse(@NonNull ProtocolModel protocolModel, @NonNull Map<String, ProtocolParser> parserMap) throws ZalraTorException {

        OpenPageProtocolParamsModel paramsModel = JSON.parseObject(protocolModel.getParams(), OpenPageProtocolParamsModel.class);
        // Null params or an empty url fail before any navigation happens.
        if (paramsModel == null || StringUtils.isEmpty(paramsModel.getUrl())) {
            throw new ZalraTorException(ZalraTorError.PROTOCOL_PARAMS_ERROR);
        }

        return openPage(paramsModel);
    }

    private OpenPageH5ResponseModel openPage(OpenPageProtocolParamsModel paramsModel) throws ZalraTorException {

        OpenPageH5ResponseModel h5ResponseModel = new OpenPageH5ResponseModel();
        if (paramsModel.getUrl().startsWith("http://") || paramsModel.getUrl().startsWith("https://")) {
            baseView.getNavi().navigateWithParams("/app/ui/other/webview/WebViewActivity", new WebViewViewParams(paramsModel.getUrl()));
        } else if (paramsModel.getUrl().startsWith(SchemeConfig.getScheme())){
            BaseApplication.getInstance().getUrlRouter().handleUrl(paramsModel.getUrl());
        } else {
            throw new ZalraTorException(ZalraTorError.PROTOCOL_PARAMS_ERROR);
        }

        // Reached only after one of the two navigation calls, since the remaining branch throws.
        h5ResponseModel.setIsLeave(OpenPageH5ResponseModel.LEAVE);
        return h5ResponseModel;
    }


    /**
     * 【功能】：上个页面返回时会调用此方法
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data, @NonNull Map<String, ProtocolParser> parserMap) {
        // requestCode, resultCode and data are not inspected, so any returning activity triggers
        // the IN reply while a callback is pending.
        if (StringUtils.isNotEmpty(callbackName)) {
            OpenPageH5ResponseModel h5ResponseModel = new OpenPageH5ResponseModel();
            h5ResponseModel.setIsLeave(OpenPageH5ResponseModel.IN);
            sendResponse(h5ResponseModel);
            // Cleared so a later return does not repeat the reply.
            callbackName = null;
        }
    }
}
