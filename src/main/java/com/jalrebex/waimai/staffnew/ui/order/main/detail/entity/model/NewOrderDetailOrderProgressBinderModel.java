/*
 * Carries the order progress timestamps shown on the order detail: accepted, arrived at shop,
 * picked up and delivered, each as a preformatted string.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model;

/**
 * @group 订单详情 订单进度 数据model
 * @describe 订单进度
 */

public class NewOrderDetailOrderProgressBinderModel extends BaseNewOrderDetailBinderModel {

    /**
     * 接单时间
     */
    private String acceptTime;
    /**
     * 送达时间
     */
    private String deliveredTime;
    /**
     * 取货时间
     */
    private String takeMealTime;
    /**
     * 到店时间
     */
    private String toShopTime;

    //region get & set

    public String getAcceptTime() {
        // Each time getter returns null until its setter is called. The class does not check that
        // the four times are in sequence.
        return acceptTime;
    }

    public String getDeliveredTime() {
        return deliveredTime;
    }

    public String getTakeMealTime() {
        return takeMealTime;
    }

    public String getToShopTime() {
        return toShopTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public void setDeliveredTime(String deliveredTime) {
        this.deliveredTime = deliveredTime;
    }

    public void setTakeMealTime(String takeMealTime) {
        this.takeMealTime = takeMealTime;
    }

    public void setToShopTime(String toShopTime) {
        this.toShopTime = toShopTime;
    }

    //endregion

    public NewOrderDetailOrderProgressBinderModel() {
    }
}
