/*
 * Exception that holds a server result code, a message and optional per-field input errors. It is
 * built either from an already parsed NetResult or from a raw response body plus a code. When
 * input errors exist, the getters prefer the first error's code and message, and getMessage falls
 * back to Throwable's own message when the text is empty.
 */
package com.valdavel.framework.net.exception;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valdavel.framework.net.response.NetResult;

import java.util.List;

public class NetException extends Exception {

    private String resultCode;
    private String message;
    private List<InputError> inputErrors;

    public NetException(NetResult<?> netBaseResult) {
        resultCode = netBaseResult.resultCode;
        inputErrors = netBaseResult.inputErrors;
        message = netBaseResult.getDefaultMsg();
    }

    public NetException(String result, String code) {
        this.resultCode = code;
        JSONObject jsonObject = null;
        // A parse failure is swallowed, and a null result is replaced by an empty object below, so
        // malformed input ends up with the fixed fallback message.
        try {
            jsonObject = JSON.parseObject(result);
        } catch (RuntimeException ignored) {
        }
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        // When both keys are present, "msg" wins over "message".
        if (jsonObject.containsKey("msg")) {
            message = jsonObject.getString("msg");
        } else if (jsonObject.containsKey("message")) {
            message = jsonObject.getString("message");
        } else {
            message = "未知错误";
        }

    }

    public String getResultCode() {
        // This writes the field itself, so once input errors exist, the stored resultCode becomes
        // the first error's code from the first call onward.
        resultCode = !isInputErrorsEmpty() ? inputErrors.get(0).code : resultCode;
        return resultCode;
    }

    public String getErrorMessage() {
        // Like getResultCode, this overwrites the stored message with the first input error's
        // message.
        message = !isInputErrorsEmpty() ? inputErrors.get(0).message : message;
        return message;
    }

    @Override
    public String getMessage() {
        String errorMsg = getErrorMessage();

        if (TextUtils.isEmpty(errorMsg)) {
            errorMsg = super.getMessage();
        }

        return errorMsg;
    }

    public boolean isInputErrorsEmpty(){
        return inputErrors == null || inputErrors.isEmpty();
    }
}
