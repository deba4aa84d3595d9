/*
 * Handles "webview/download": parses image parameters, starts a save through WebImageDownloader,
 * and answers twice. buildResponse returns a code-2 response immediately. When the downloader
 * calls back, onDownloadResult shows a toast and sends a second response through sendResponse:
 * code 1 on success, code 2 on failure.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.ixrotix.panda.android.lib.tool.JsonUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview.entity.DownloadH5ParamsModel;
import com.valdavel.framework.common.webview.entity.BaseH5ResponseModel;
import com.valdavel.framework.common.webview.entity.ProtocolModel;

import app.camera.AppHelper;
import app.ui.resources.Str;
import app.webview.download.WebImageDownloader;
import com.valdavel.framework.base.BaseView;
import protocol.BaseProtocol;
import protocol.ProtocolParser;
import action.ProtocolAction;
import java.util.Map;

public class DownloadProtocol extends BaseProtocol {

    public DownloadProtocol(@NonNull BaseView<?> view, @NonNull WebView webView, @NonNull ProtocolAction host) {
        super(view, webView, host);
    }

    @NonNull
    @Override
    public String getProtocolPath() {
        return "webview/download";
    }

    /**
     * 【功能】：创建一个可用于响应的对象
     */
    @NonNull
    @Override
    protected BaseH5ResponseModel buildResponse(@NonNull ProtocolModel protocolModel, @NonNull Map<String, ProtocolParser> parserMap) {
        DownloadH5ParamsModel paramsModel = JsonUtils.parseObject(protocolModel.getParams(), DownloadH5ParamsModel.class);
        // Params that parse to null end here with code 2, and no download or toast follows.
        if (paramsModel == null) {
            return new BaseH5ResponseModel(2);
        }

        // A blank toastMsg from the page is replaced by the app's save-to-album string. It is
        // resolved now, so the lambda below captures a fixed value.
        String toastMsg = StringUtils.isBlank(paramsModel.getToastMsg())
                ? AppHelper.getAppContext().getString(Str.web_save_picture_to_album)
                : paramsModel.getToastMsg();

        // The result does not come back through this method's return value; it arrives later
        // through the callback, which forwards it to onDownloadResult.
        new WebImageDownloader().saveImageIfActivityAlive(paramsModel, baseView, success -> onDownloadResult(toastMsg, success));

        return new BaseH5ResponseModel(2);
    }

    /**
     * Runs when the downloader reports back. The failure branch shows a fixed failure string and
     * ignores toastMsg.
     */
    private void onDownloadResult(String toastMsg, Boolean success) throws Exception {
        if (success) {
            baseView.getMsgBox().showMsg(toastMsg);
            sendResponse(new BaseH5ResponseModel(1));
        } else {
            baseView.getMsgBox().showMsg(Str.web_save_picture_fail);
            sendResponse(new BaseH5ResponseModel(2));
        }
    }


}
