package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model;

/**
 * @group 订单详情 取货指导 数据model
 * @describe 取货指导 数据model
 */

public class OrderDetailPickUpGuideBinderModel extends BaseNewOrderDetailBinderModel {

    /**
     * Has no fields; its type alone marks the pick-up guide section.
     */
    public OrderDetailPickUpGuideBinderModel() {
    }

}
