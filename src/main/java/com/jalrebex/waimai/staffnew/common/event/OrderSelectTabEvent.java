/*
 * Carries a single int in a public field chosen at construction.
 */
package com.jalrebex.waimai.staffnew.common.event;

/**
 * 待配送页面，选中那个tab
 */
public class OrderSelectTabEvent {

    public int type;

    public OrderSelectTabEvent(int type) {
        this.type = type;
    }
}
