/*
 * Generic response envelope that holds a result code or success flag, a typed payload, and several
 * message fields for getDefaultMsg to pick from.
 */
package com.valdavel.framework.base.net.response;

import android.text.TextUtils;

import com.valdavel.framework.net.exception.InputError;

import java.util.List;

public class NetResult<T> {

    public String resultCode;
    public String error;
    public String message;
    public List<InputError> inputErrors;
    public boolean success;
    public T result;
    public String msg;
    public String reason;

    public long nowTime;

    public boolean isSuccess() {
        // Success is either resultCode "1000" or the success flag.
        return "1000".equals(resultCode) || success;
    }

    /**
     * Checks message first, then the first input error, then msg, which may be null.
     */
    public String getDefaultMsg() {
        if (!TextUtils.isEmpty(message)) {
            return message;
        }

        if (inputErrors != null && inputErrors.size() > 0) {
            return inputErrors.get(0).getMessage();
        }

        return msg;
    }

}
