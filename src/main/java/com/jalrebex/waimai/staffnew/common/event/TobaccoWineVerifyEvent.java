/*
 * Pairs a result JSON string with an orderSn string in plain mutable fields. Nothing here parses
 * or validates the JSON.
 */
package com.jalrebex.waimai.staffnew.common.event;

public class TobaccoWineVerifyEvent {

    private String resultJson;
    private String orderSn;

    public TobaccoWineVerifyEvent(String resultJson, String orderSn) {
        this.resultJson = resultJson;
        this.orderSn = orderSn;
    }

    public String getResultJson() {
        return resultJson;
    }

    public void setResultJson(String resultJson) {
        this.resultJson = resultJson;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }
}
