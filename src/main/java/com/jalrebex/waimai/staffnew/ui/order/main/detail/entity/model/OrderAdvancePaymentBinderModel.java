/*
 * Wraps a single advance payment bean so the order detail can treat the advance payment section as
 * one of its section models. The bean is stored and returned as given.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model;

import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.OrderAdvancePaymentBean;

/**
 * @group 订单详情 订单预付款 数据model
 * @describe 订单预付款
 */
public class OrderAdvancePaymentBinderModel extends BaseNewOrderDetailBinderModel {

    private OrderAdvancePaymentBean orderAdvancePaymentBean;

    public OrderAdvancePaymentBean getOrderAdvancePaymentBean() {
        return orderAdvancePaymentBean;
    }

    public void setOrderAdvancePaymentBean(OrderAdvancePaymentBean orderAdvancePaymentBean) {
        this.orderAdvancePaymentBean = orderAdvancePaymentBean;
    }
}
