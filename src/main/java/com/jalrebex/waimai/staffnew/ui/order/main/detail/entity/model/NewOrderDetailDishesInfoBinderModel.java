package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model;

/**
 * @group 订单详情 菜品信息 数据model
 * @describe 菜品信息
 */

public class NewOrderDetailDishesInfoBinderModel extends BaseNewOrderDetailBinderModel {

    /**
     * Has no fields; its type alone marks the dish info section.
     */
    public NewOrderDetailDishesInfoBinderModel() {
    }
}
