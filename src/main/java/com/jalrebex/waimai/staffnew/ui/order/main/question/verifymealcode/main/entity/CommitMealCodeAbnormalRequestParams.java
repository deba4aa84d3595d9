/*
 * Plain request body for committing a meal code abnormality: the order number, reason type,
 * delivery type and two picture strings. The boxed Integer fields let reasonType and
 * driverDeliveryType stay null when they are not set.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.main.entity;

public class CommitMealCodeAbnormalRequestParams {
    //1:没收到取餐码；0：取餐码不一致
    public static int REASON_TYPE_NOT_PROVIDE_CODE = 1;
    /**
     * Has no initializer, so it holds the int default 0, which is the code-not-match value in the
     * comment above.
     */
    public static int REASON_TYPE_CODE_NOT_MATCH;

    private String  orderSn;
    /**
     * Intended to hold one of the two REASON_TYPE constants, but any Integer or null can be set.
     */
    private Integer reasonType;
    private Integer driverDeliveryType;
    private String  deliveryPic;
    private String  deliveryMessagePic;

    public String getDeliveryMessagePic() {
        return deliveryMessagePic;
    }

    public String getDeliveryPic() {
        return deliveryPic;
    }

    public Integer getDriverDeliveryType() {
        return driverDeliveryType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public Integer getReasonType() {
        return reasonType;
    }

    public void setDeliveryMessagePic(String deliveryMessagePic) {
        this.deliveryMessagePic = deliveryMessagePic;
    }

    public void setDeliveryPic(String deliveryPic) {
        this.deliveryPic = deliveryPic;
    }

    public void setDriverDeliveryType(Integer driverDeliveryType) {
        this.driverDeliveryType = driverDeliveryType;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setReasonType(Integer reasonType) {
        this.reasonType = reasonType;
    }
}
