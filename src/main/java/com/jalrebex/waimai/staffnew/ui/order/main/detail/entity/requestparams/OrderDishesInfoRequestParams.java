/*
 * Carries the single order number for a dishes-info request, set at construction.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.requestparams;

import androidx.annotation.NonNull;

public class OrderDishesInfoRequestParams {

    public String orderSn;

    public OrderDishesInfoRequestParams(@NonNull String orderSn) {
        this.orderSn = orderSn;
    }
}
