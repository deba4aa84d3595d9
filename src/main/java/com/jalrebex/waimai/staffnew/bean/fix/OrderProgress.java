/*
 * Holds one progress record of an order: the record and user ids, the creation time with its text
 * form, the status code with its value and remark, and a snapshot of order totals, payment, source
 * and rebate flags. Every field is exposed through a plain getter and a void setter, with no
 * validation and no derived values. Because nothing is computed, the paired raw and text fields
 * stay consistent only if callers set both.
 */
package com.jalrebex.waimai.staffnew.bean.fix;

import com.jalrebex.waimai.staffnew.bean.BaseModel;

public class OrderProgress extends BaseModel {

    private long orderProgressId;
    private long userId;
    private String orderSn;
    /**
     * Raw timestamp. createTimeStr is stored separately and is not derived from it here, so
     * updating one leaves the other unchanged.
     */
    private long createTime;
    /**
     * Numeric status. orderStatusValue and orderStatusRemarkValue are independent text fields that
     * this class does not keep in step with the code.
     */
    private long orderStatus;
    private String orderStatusValue;
    /**
     * Has the same name as the field read by OrderDetailBean.OrderLog.getTitle, but the two
     * classes are separate types and nothing here copies between them.
     */
    private String orderStatusRemarkValue;
    private String createTimeStr;
    private long shopId;
    /**
     * Held as a long here, while OrderDetailBean keeps totalPrice and fixedPrice as strings, so
     * moving a value between the two needs an explicit conversion.
     */
    private long totalPrice;
    private long totalBuyCount;
    private long sourceType;
    /**
     * Flag-like fields such as this one, rebateStatus, payStatus and isUserDetail are longs rather
     * than booleans, and their allowed values are not checked in this class.
     */
    private long isOnlinePay;
    private long rebateStatus;
    private long payStatus;
    private long orderId;
    private long isUserDetail;
    private long operatUserId;
    private long fixedPrice;

    public long getOrderProgressId() {
        return orderProgressId;
    }

    public void setOrderProgressId(long orderProgressId) {
        this.orderProgressId = orderProgressId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(long orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusValue() {
        return orderStatusValue;
    }

    public void setOrderStatusValue(String orderStatusValue) {
        this.orderStatusValue = orderStatusValue;
    }

    public String getOrderStatusRemarkValue() {
        return orderStatusRemarkValue;
    }

    public void setOrderStatusRemarkValue(String orderStatusRemarkValue) {
        this.orderStatusRemarkValue = orderStatusRemarkValue;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public long getTotalBuyCount() {
        return totalBuyCount;
    }

    public void setTotalBuyCount(long totalBuyCount) {
        this.totalBuyCount = totalBuyCount;
    }

    public long getSourceType() {
        return sourceType;
    }

    public void setSourceType(long sourceType) {
        this.sourceType = sourceType;
    }

    public long getIsOnlinePay() {
        return isOnlinePay;
    }

    public void setIsOnlinePay(long isOnlinePay) {
        this.isOnlinePay = isOnlinePay;
    }

    public long getRebateStatus() {
        return rebateStatus;
    }

    public void setRebateStatus(long rebateStatus) {
        this.rebateStatus = rebateStatus;
    }

    public long getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(long payStatus) {
        this.payStatus = payStatus;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getIsUserDetail() {
        return isUserDetail;
    }

    public void setIsUserDetail(long isUserDetail) {
        this.isUserDetail = isUserDetail;
    }

    public long getOperatUserId() {
        return operatUserId;
    }

    public void setOperatUserId(long operatUserId) {
        this.operatUserId = operatUserId;
    }

    public long getFixedPrice() {
        return fixedPrice;
    }

    public void setFixedPrice(long fixedPrice) {
        this.fixedPrice = fixedPrice;
    }
}
