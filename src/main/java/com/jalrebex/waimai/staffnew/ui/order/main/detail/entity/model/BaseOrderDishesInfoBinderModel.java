package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model;

/**
 * @group 订单详情 商品列表model
 * @describe 基类
 */

public abstract class BaseOrderDishesInfoBinderModel {

    /**
     * Holds no state; it is the common type of the dish list row models.
     */
    public BaseOrderDishesInfoBinderModel() {
    }
}
