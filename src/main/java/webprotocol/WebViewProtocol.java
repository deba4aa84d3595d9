/*
 * Handles the H5 call with path "webview/reload" by reloading the WebView held by BaseProtocol.
 * buildResponse does the reload itself and returns a response built with false.
 */
package webprotocol;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.valdavel.framework.base.BaseView;
import com.valdavel.framework.common.webview.entity.BaseH5ResponseModel;
import com.valdavel.framework.common.webview.entity.ProtocolModel;

import java.util.Map;

import action.ProtocolAction;
import protocol.BaseProtocol;
import protocol.ProtocolParser;

/**
 * 【功能】：重新加载当前网页
 */
public class WebViewProtocol extends BaseProtocol {

    public WebViewProtocol(@NonNull BaseView<?> view, @NonNull WebView webView, @NonNull ProtocolAction host) {
        super(view, webView, host);
    }

    @NonNull
    @Override
    public String getProtocolPath() {
        return "webview/reload";
    }

    /**
     * 网页重新加载后原回调已不存在，不再回复H5
     */
    @NonNull
    @Override
    protected BaseH5ResponseModel buildResponse(@NonNull ProtocolModel protocolModel, @NonNull Map<String, ProtocolParser> parserMap) {
        // The reload starts before the response is returned. The protocol model and the parser map
        // are not used.
        webView.reload();
        return new BaseH5ResponseModel(false);
    }
}
