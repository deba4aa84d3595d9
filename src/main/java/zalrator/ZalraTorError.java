/*
 * Fixed set of errors for handling H5 protocol messages. Each pairs a short English text with a
 * bracketed code for display and a longer Chinese text for logs.
 */
package zalrator;

import androidx.annotation.NonNull;

/**
 * desc   : H5协议异常
 */

public enum ZalraTorError {

    CONTENT_IS_EMPTY("H5 Protocol Error! [100]", "H5协议给的是空字符串。"),
    CONTENT_IS_ILLEGAL("H5 Protocol Error! [101]", "H5协议不符合格式约定。"),
    CONTENT_CONVERT_MODEL_ERROR("H5 Protocol Error! [102]", "H5协议转换成 ProtocolModel 值为 null。"),
    PROTOCOL_CODE_ERROR("H5 Protocol Error! [103]", "H5协议 Code 校验错误。"),
    PROTOCOL_PARAMS_ERROR("H5 Protocol Error! [104]", "H5协议 Params 错误。"),
    PROTOCOL_SERVICE_KEY_EMPTY("H5 Protocol Error! [110]", "H5协议服务key()函数返回为空。"),
    APP_NO_THIS_SERVICE("H5 Protocol Error! [111]", "没有找到对应的H5协议服务。"),
    EXECUTE_SERVICE_UNKNOWN_ERROR("H5 Protocol Error! [112]", "执行具体的H5协议发生未知Exception。"),
    EXECUTE_SERVICE_CATCH_ERROR("H5 Protocol Error! [113]", "执行具体的H5协议服务发生捕获Exception。"),
    CALL_H5_ERROR("H5 Protocol Error! [114]", "回调H5协议的时候出现异常。"),
    EXECUTE_SERVICE_NO_SHARE_WEB_VIEW_BRIDGE_IMPL("H5 Protocol Error! [115]", "没有找到 IShareWebViewBridge实现类。"),
    /**
     * Its display code is written as code=130, unlike the plain bracketed numbers of the others.
     * Any code that reads the number from the text must handle both forms.
     */
    UNKNOWN_ERROR("H5 Protocol Error! [code=130]", "解析H5协议出现未捕获的异常。");

    /**
     * Both texts come from non-null literals in the constants, which is what allows the getters to
     * be marked NonNull.
     */
    private String showMessage;
    private String logMessage;

    ZalraTorError(String showMessage, String logMessage) {
        this.showMessage = showMessage;
        this.logMessage = logMessage;
    }

    @NonNull
    public String getLogMessage() {
        return logMessage;
    }

    @NonNull
    public String getShowMessage() {
        return showMessage;
    }

}
