/*
 * Holds the four values sent with a grab-order request: the order sn, a discount-confirmation
 * flag, the price shown in the list, and an address-change flag. It is a plain mutable holder with
 * no validation and no parcel support of its own.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.grab.entity;

/**
 * desc: 抢单接口请求参数
 */
public class GrabOrderRequestParams {

    /**
     * 订单sn
     */
    private String orderSn;

    /**
     * 确认折扣字段
     */
    private Integer confirmDiscount;
    /**
     * 列表页的价格
     */
    private String listOrderPrice;

    /**
     * 是否修改地址
     */
    private Integer hasChangeAddress;


    /**
     * The boxed Integer parameters can hold null, unlike the int hasChangeAddress in
     * NewOrderItemBean. Any value a caller passes is stored exactly as given.
     */
    public GrabOrderRequestParams(String orderSn, Integer confirmDiscount, String listOrderPrice, Integer hasChangeAddress) {
        this.orderSn = orderSn;
        this.confirmDiscount = confirmDiscount;
        this.listOrderPrice = listOrderPrice;
        this.hasChangeAddress = hasChangeAddress;
    }

    public Integer getConfirmDiscount() {
        return confirmDiscount;
    }

    public Integer getHasChangeAddress() {
        return hasChangeAddress;
    }

    public String getListOrderPrice() {
        return listOrderPrice;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setConfirmDiscount(Integer confirmDiscount) {
        this.confirmDiscount = confirmDiscount;
    }

    public void setHasChangeAddress(Integer hasChangeAddress) {
        this.hasChangeAddress = hasChangeAddress;
    }

    public void setListOrderPrice(String listOrderPrice) {
        this.listOrderPrice = listOrderPrice;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }
}
