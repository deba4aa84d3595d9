package com.hyphenate.easeui.hungrypanda.chat.bean;

/**
 * Stand-in for the chat kit fork's PandaOrderInfoModel: the order card sent in a conversation.
 */
public class PandaOrderInfoModel {
    private String orderSn;
    private String orderSnStr;
    private String productNameStr;
    private String productImg;
    private String buyDetailStr;
    private String createTimeStr;
    private String orderRemarkStr;
    private String addressRemarkStr;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getOrderSnStr() {
        return orderSnStr;
    }

    public void setOrderSnStr(String orderSnStr) {
        this.orderSnStr = orderSnStr;
    }

    public String getProductNameStr() {
        return productNameStr;
    }

    public void setProductNameStr(String productNameStr) {
        this.productNameStr = productNameStr;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public String getBuyDetailStr() {
        return buyDetailStr;
    }

    public void setBuyDetailStr(String buyDetailStr) {
        this.buyDetailStr = buyDetailStr;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getOrderRemarkStr() {
        return orderRemarkStr;
    }

    public void setOrderRemarkStr(String orderRemarkStr) {
        this.orderRemarkStr = orderRemarkStr;
    }

    public String getAddressRemarkStr() {
        return addressRemarkStr;
    }

    public void setAddressRemarkStr(String addressRemarkStr) {
        this.addressRemarkStr = addressRemarkStr;
    }
}
