package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model;

/**
 * @group 订单详情 商品列表divider
 * @describe 分隔符
 */

public class OrderDishesInfoDiverBinderModel extends BaseOrderDishesInfoBinderModel {

    /**
     * Has no fields; its type alone marks a divider row in the dish list.
     */
    public OrderDishesInfoDiverBinderModel() {
    }
}
