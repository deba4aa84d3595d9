/*
 * Plain mutable holder for a numeric result code and an error text, with getters and setters and
 * no other logic.
 */
package com.valdavel.framework.net.retrofit.interceptor.log.entity;

/**
 * <p>错误提示</p>
 */
public class SimpleNetResponseBean {

    private int resultCode;

    private String error;

    public String getError() {
        return error;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
