/*
 * Carries one reason string in a public field that stays writable after construction.
 */
package com.jalrebex.waimai.staffnew.common.event;

/**
 * 订单驳回,返回首页
 */
public class CancelEvent {

    public String reason;

    public CancelEvent(String reason) {
        this.reason = reason;
    }

}
