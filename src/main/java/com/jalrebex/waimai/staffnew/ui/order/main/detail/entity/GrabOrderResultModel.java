/*
 * Result of one attempt to grab an order, keyed by orderSn. When success is false, reason and code
 * carry the failure; if they are never set, code reads 0 and reason reads null.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity;

/**
 * 抢单结果：失败时带上原因和错误码
 */
public class GrabOrderResultModel {

    private String orderSn;
    private boolean success;
    private String reason;
    private int code;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
