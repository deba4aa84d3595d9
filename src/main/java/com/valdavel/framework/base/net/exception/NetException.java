/*
 * Turns a failed network call into a checked exception holding a result code, a message and
 * optional input errors. These come from a NetResult, a JSON error body, or a wrapped exception.
 * The accessors prefer the first input error, and getMessage falls back to the Throwable message
 * when no text is held.
 */
package com.valdavel.framework.base.net.exception;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valdavel.framework.base.net.response.NetResult;
import com.valdavel.framework.net.exception.InputError;

import java.util.List;

public class NetException extends Exception {
    private List<InputError> inputErrors;
    private String code;
    private String errorMsg;

    public NetException(NetResult<?> data) {
        this.code = data.resultCode;
        this.inputErrors = data.inputErrors;
        this.errorMsg = data.getDefaultMsg();
    }

    /**
     * Leaves code and errorMsg null, so getMessage returns the Throwable message built from the
     * cause.
     */
    public NetException(Exception e) {
        super(e);
    }

    /**
     * A body that fails to parse, or is not JSON, yields an empty object. "msg" wins over
     * "message", so {"msg":"a","message":"b"} gives "a".
     */
    public NetException(String errorMsg, String code) {
        this.code = code;
        JSONObject jsonObject = null;
        try {
            jsonObject = JSON.parseObject(errorMsg);
        } catch (RuntimeException ignored) {
        }
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (jsonObject.containsKey("msg")) {
            this.errorMsg = jsonObject.getString("msg");
        } else if (jsonObject.containsKey("message")) {
            this.errorMsg = jsonObject.getString("message");
        } else {
            this.errorMsg = "未知错误";
        }

    }

    public String code() {
        // Overwrites the field, so the first input error's code replaces the stored one.
        code = emptyErrorList() ? code : inputErrors.get(0).code;
        return code;
    }

    public String errorMsg() {
        errorMsg = emptyErrorList() ? errorMsg : inputErrors.get(0).message;
        return errorMsg;
    }

    @Override
    public String getMessage() {
        String msg = errorMsg();
        return TextUtils.isEmpty(msg) ? super.getMessage() : msg;
    }

    public boolean emptyErrorList() {
        return inputErrors == null || inputErrors.isEmpty();
    }

    public List<InputError> errorList() {
        return inputErrors;
    }

}
