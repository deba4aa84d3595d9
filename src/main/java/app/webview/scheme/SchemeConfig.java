/*
 * Sends a response back to the page by running its callback function in the WebView, with the
 * response serialized as JSON by fastjson.
 */
package app.webview.scheme;

import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.valdavel.framework.common.webview.entity.BaseH5ResponseModel;

/**
 * 原生回复H5：调用H5传来的回调函数，参数为响应的JSON
 */
public class SchemeConfig {

    /**
     * 响应已有回调名时保留，否则用本次调用的回调名
     */
    public static void bindCallback(@NonNull BaseH5ResponseModel responseModel, @Nullable String callbackName) {
        if (TextUtils.isEmpty(responseModel.getCallbackName())) {
            responseModel.setCallbackName(callbackName);
        }
    }

    /**
     * 没有回调名的响应无处可发，直接丢弃。须在主线程调用
     */
    public static void sendResponse(@NonNull WebView webView, @NonNull BaseH5ResponseModel responseModel) {
        if (TextUtils.isEmpty(responseModel.getCallbackName())) {
            return;
        }
        // For a callback name cb, the script is javascript:cb({...}) with the whole response
        // object as the argument. The script's return value is ignored because no result callback
        // is passed.
        String script = "javascript:" + responseModel.getCallbackName() + "(" + JSON.toJSONString(responseModel) + ")";
        webView.evaluateJavascript(script, null);
    }
}
