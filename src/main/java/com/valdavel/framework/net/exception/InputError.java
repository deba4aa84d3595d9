/*
 * Holds one input-field error from an API response as a code and message pair.
 */
package com.valdavel.framework.net.exception;

/**
 * 接口返回的输入项错误
 */
public class InputError {

    public String code;
    public String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
