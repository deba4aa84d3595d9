package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model;

/**
 * @group 订单详情 数据model
 * @describe 基类
 */

public abstract class BaseNewOrderDetailBinderModel {

    /**
     * Holds no state; it only gives the order detail section models one common type.
     */
    public BaseNewOrderDetailBinderModel() {
    }
}
