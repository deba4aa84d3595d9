/*
 * Handles the webview/close call from H5 by finishing the host page through its navigator.
 */
package protocol;

import androidx.annotation.NonNull;

import com.valdavel.framework.base.BaseView;
import com.valdavel.framework.common.webview.entity.BaseH5ResponseModel;
import com.valdavel.framework.common.webview.entity.ProtocolModel;

import java.util.Map;

/**
 * 【功能】：关闭当前页面
 */
public class ActivityProtocol extends BaseProtocol {

    public ActivityProtocol(@NonNull BaseView<?> view) {
        // No WebView or action is passed, since the reply is only the return value and
        // sendResponse is not used.
        super(view, null, null);
    }

    @NonNull
    @Override
    public String getProtocolPath() {
        return "webview/close";
    }

    /**
     * 页面随即关闭，不再回复H5
     */
    @NonNull
    @Override
    protected BaseH5ResponseModel buildResponse(@NonNull ProtocolModel protocolModel, @NonNull Map<String, ProtocolParser> parserMap) {
        baseView.getNavi().finish();
        return new BaseH5ResponseModel(false);
    }
}
