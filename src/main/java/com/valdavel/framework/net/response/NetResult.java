/*
 * Generic response envelope whose public fields are filled from the server reply, with helpers to
 * test for success, detect an empty payload and choose a message to show.
 */
package com.valdavel.framework.net.response;

import android.text.TextUtils;

import com.valdavel.framework.net.exception.InputError;

import java.util.List;

public class NetResult<T> {

    public String resultCode;
    public String message;
    public String error;
    public String msg;
    public long nowTime;
    public String reason;
    public boolean success;
    public T result;
    public List<InputError> inputErrors;

    public boolean isSuccess() {
        // Either condition is enough: resultCode "1000" counts as success even when success is
        // false.
        return "1000".equals(resultCode) || success;
    }

    public boolean isNullData() {
        // The literal comparisons only match when result is a String. For example, result "{ }"
        // counts as null data, while other types are judged by their toString.
        return result == null || TextUtils.isEmpty(result.toString()) || "{}".equals(result) || "{ }".equals(result) || "null".equals(result);
    }

    /**
     * Message priority is message, then the first input error's message, then msg, which may be
     * null.
     */
    public String getDefaultMsg() {

        if(!TextUtils.isEmpty(message)){
            return message;
        }

        if (inputErrors != null && inputErrors.size() > 0) {
            return inputErrors.get(0).getMessage();
        }

        return msg;
    }

    /**
     * This sets resultCode "1000" with success false, so isSuccess() still returns true for the
     * returned value.
     */
    public static NetResult nullData() {
        NetResult netResult = new NetResult();
        netResult.resultCode = "1000";
        netResult.success = false;
        netResult.msg = "null data";
        return netResult;
    }
}
