/*
 * Carries the single order number for an order-detail request, set at construction.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.requestparams;

import androidx.annotation.NonNull;

public class OrderDetailRequestParams {

    public String orderSn;

    public OrderDetailRequestParams(@NonNull String orderSn) {
        this.orderSn = orderSn;
    }
}
