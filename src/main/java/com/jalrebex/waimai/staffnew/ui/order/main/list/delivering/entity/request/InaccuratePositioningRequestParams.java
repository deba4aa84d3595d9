/*
 * Mutable holder for three request values with only the default constructor, so operationType
 * starts at 0 and orderSn and url start at null until their setters run.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.request;

public class InaccuratePositioningRequestParams {
    private int operationType;
    private String orderSn;
    private String url;

    public int getOperationType() {
        return this.operationType;
    }

    public String getOrderSn() {
        return this.orderSn;
    }

    public String getUrl() {
        return this.url;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
