/*
 * Handles the page's "webview/back" request: parses a step count, leaves pages accordingly, and
 * answers at once with the default response. The count is first checked against BACK_TO_HOME and
 * then treated as a number of pages. One closes the current screen, a count below the activity
 * stack size pops back that far, a larger count goes home, and zero or a negative count closes the
 * current screen.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper;
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.entity.BackProtocolParamsModel;
import com.valdavel.framework.common.webview.entity.BaseH5ResponseModel;
import com.valdavel.framework.common.webview.entity.ProtocolModel;

import com.valdavel.framework.base.BaseView;
import protocol.BaseProtocol;
import protocol.ProtocolParser;
import stack.ActivityStack;
import action.ProtocolAction;
import java.util.Map;

/**
 * 【功能】：后退协议
 */
public class BackProtocol extends BaseProtocol {

    public BackProtocol(@NonNull BaseView<?> view, @NonNull WebView webView, @NonNull ProtocolAction host) {
        super(view, webView, host);
    }

    @NonNull
    @Override
    public String getProtocolPath() {
        return "webview/back";
    }

    /**
     * 【功能】：创建一个可用于响应的对象
     */
    @NonNull
    @Override
    protected BaseH5ResponseModel buildResponse(@NonNull ProtocolModel protocolModel, @NonNull Map<String, ProtocolParser> parserMap) {

        BackProtocolParamsModel paramsModel = JSON.parseObject(protocolModel.getParams(), BackProtocolParamsModel.class);

        // BACK_TO_HOME is tested before the positive-count branches, so it wins even if its value
        // is positive.
        if (paramsModel.getBackNum() == BackProtocolParamsModel.BACK_TO_HOME) {
            AppBusinessHelper.navigateToHome(baseView);
        } else if (paramsModel.getBackNum() > 0) {
            if (paramsModel.getBackNum() == 1) {
                baseView.getNavi().finish();
            } else if (paramsModel.getBackNum() < ActivityStack.getInstance().size()) {
                ActivityStack.getInstance().popTo(paramsModel.getBackNum());
            } else {
                AppBusinessHelper.navigateToHome(baseView);
            }
        } else {
            baseView.getNavi().finish();
        }

        // Navigation runs before the response is built, and the page gets the same default reply
        // whichever branch was taken.
        return createDefaultResponse();
    }


}
