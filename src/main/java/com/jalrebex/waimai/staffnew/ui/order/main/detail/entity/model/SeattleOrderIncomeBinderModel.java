/*
 * Holds the order number and the Seattle order earnings bean for that section of the order detail.
 * Both are set and read through plain accessors, with no checks and no copying.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model;

import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.SeattleOrderBean;

/**
 * @group 订单详情 西雅图订单收益
 * @describe 西雅图订单收益
 */

public class SeattleOrderIncomeBinderModel extends BaseNewOrderDetailBinderModel {

    private String orderSn;

    private SeattleOrderBean seattleOrder;

    //region get & set


    public String getOrderSn() {
        return orderSn;
    }

    public SeattleOrderBean getSeattleOrder() {
        return seattleOrder;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setSeattleOrder(SeattleOrderBean seattleOrder) {
        this.seattleOrder = seattleOrder;
    }

    //endregion

}
