/*
 * Base for remote response beans, holding the outer status fields: result code, server time,
 * reason, error text and a success flag. The fields are protected so that subclasses can use them
 * directly; values never set stay 0, false or null.
 */
package com.valdavel.framework.net.entity.remote;

/**
 * 远程实体类的基类，保存外层响应的状态字段
 */
public abstract class BaseRemoteBean {

    protected int resultCode;
    protected long nowTime;
    protected String reason;
    protected String error;
    /**
     * isSuccess returns this stored flag as is; it is not derived from resultCode.
     */
    protected boolean success;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public long getNowTime() {
        return nowTime;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
