/*
 * Shop name row in the order's item list. The name is fixed at construction, since there is no
 * setter.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model;

/**
 * @group 订单详情 商品列表
 * @describe 分店的名字
 */

public class OrderDishesInfoShopNameBinderModel extends BaseOrderDishesInfoBinderModel {

    private String shopName;

    public OrderDishesInfoShopNameBinderModel(String shopName) {
        this.shopName=shopName;
    }

    public String getShopName() {
        return shopName;
    }
}
