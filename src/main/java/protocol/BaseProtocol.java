/*
 * Gives each H5 protocol a host view, an optional WebView and an optional action. The bridge calls
 * execute, which saves the call's callback name and then asks the subclass for the immediate
 * response. A subclass that finishes later uses sendResponse, which sends its result to the
 * WebView under that saved name. Page results arrive through onActivityResult, which does nothing
 * by default.
 */
package protocol;

import android.content.Intent;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdavel.framework.base.BaseView;
import com.valdavel.framework.common.webview.entity.BaseH5ResponseModel;
import com.valdavel.framework.common.webview.entity.ProtocolModel;
import com.valdavel.framework.common.webview.protocol.error.ZalraTorException;

import java.util.Map;

import action.ProtocolAction;
import app.webview.protocol.ActivityResultProtocol;
import app.webview.scheme.SchemeConfig;

/**
 * H5协议基类：记下本次调用的回调名，由子类生成立即响应；之后的结果用 sendResponse 发回同一个回调
 */
public abstract class BaseProtocol implements ActivityResultProtocol {

    @NonNull
    protected final BaseView<?> baseView;
    /**
     * May be null, as ActivityProtocol passes it; sendResponse hands it on as given.
     */
    protected final WebView webView;
    protected final ProtocolAction protocolAction;

    /**
     * 最近一次调用的H5回调名，没有待回复的调用时为空
     */
    protected String callbackName;

    public BaseProtocol(@NonNull BaseView<?> baseView, WebView webView, ProtocolAction protocolAction) {
        this.baseView = baseView;
        this.webView = webView;
        this.protocolAction = protocolAction;
    }

    /**
     * 协议名，例如 webview/openPage
     */
    @NonNull
    public abstract String getProtocolPath();

    protected abstract BaseH5ResponseModel buildResponse(@NonNull ProtocolModel protocolModel, @NonNull Map<String, ProtocolParser> parserMap) throws ZalraTorException;

    @NonNull
    @Override
    public String getName() {
        // The name used for registration is the protocol path itself.
        return getProtocolPath();
    }

    @NonNull
    @Override
    public BaseH5ResponseModel execute(@NonNull ProtocolModel model, @NonNull Map<String, ProtocolParser> parserMap) throws ZalraTorException {
        // Each call overwrites the saved name, so if H5 calls again before a pending async result
        // is sent, that result goes to the newer callback.
        callbackName = model.getCallback();
        return buildResponse(model, parserMap);
    }

    /**
     * 默认不处理页面返回结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data, @NonNull Map<String, ProtocolParser> parserMap) {
    }

    /**
     * 成功响应
     */
    @NonNull
    protected BaseH5ResponseModel createDefaultResponse() {
        return new BaseH5ResponseModel(BaseH5ResponseModel.H5_RESPONSE_TIP_SUCCESS);
    }

    /**
     * 异步结果发给H5；响应自己没有回调名时用本次调用的回调名
     */
    protected void sendResponse(@NonNull BaseH5ResponseModel responseModel) {
        SchemeConfig.bindCallback(responseModel, callbackName);
        SchemeConfig.sendResponse(webView, responseModel);
    }
}
