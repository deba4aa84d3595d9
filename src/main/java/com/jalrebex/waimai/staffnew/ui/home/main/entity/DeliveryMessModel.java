/*
 * Plain data holder, a BaseEntity, for a delivery worker's home-screen state: contract status,
 * online and auto-receive flags, order and message counters, a manager phone, earnings settings
 * and a polling flag. Every member is a field with a getter and setter that store or return the
 * value unchanged, with no checks or derived values. Fields start at Java defaults (0, false,
 * null) except isCanTakeOrder, which starts at 1, and polling, which starts at the off value 0.
 * The class itself carries @Deprecated.
 */
package com.jalrebex.waimai.staffnew.ui.home.main.entity;

import com.jalrebex.waimai.staffnew.common.base.BaseEntity;

@Deprecated
public class DeliveryMessModel extends BaseEntity {

    /**
     * Codes for contractStatus: 0, 1 and 2. Nothing ties the field to these constants, so
     * setContractStatus stores any int and callers comparing against them must allow for other
     * values.
     */
    public static final int VALUE_CONTRACT_STATUS_NOT_APPROVED_YET = 0;
    public static final int VALUE_CONTRACT_STATUS_PASS = 1;
    public static final int VALUE_CONTRACT_STATUS_REFUSE = 2;
    @Deprecated
    private int messageCount;

    private boolean lastJob;
    private int userId;
    private int contractStatus;
    /**
     * Online and auto-receive states are int codes rather than booleans; this class defines no
     * constants for them, so the meaning of each value lies with the code that sets them.
     */
    private int isOnline;
    private int completeCount;
    private boolean showFixPoint;
    private String managePhone;
    private int isAutoReceiveOrder;
    /**
     * A long read and written as-is; this class does not fix its unit.
     */
    private long newOrderTime;
    private int todayCompleteCount;
    private int stayOrderCount;
    private int fixGetCount;
    private int fixDeliveryCount;
    private int orderMsgCount;
    private int shiftMsgCount;
    private int salaryMsgCount;
    private int stayDeliveryCount;
    private int earningsSwitch;
    /**
     * Kept as the raw String it was given; no parsing or format check happens here.
     */
    private String earningsStartTime;
    private String increaseContent;
    /**
     * Defaults to 1, so a model whose value was never set reports 1 rather than 0.
     */
    private int isCanTakeOrder = 1;// 能否抢单状态
    public static final int VALUE_DELIVERY_ORDER_POLLING_TURN_ON = 1;
    public static final int VALUE_DELIVERY_ORDER_POLLING_TURN_OFF = 0;
    /**
     * Starts at VALUE_DELIVERY_ORDER_POLLING_TURN_OFF (0); setPolling accepts any int, not only
     * the two constants above.
     */
    private int polling = VALUE_DELIVERY_ORDER_POLLING_TURN_OFF;

    public boolean isLastJob() {
        return lastJob;
    }

    public void setLastJob(boolean lastJob) {
        this.lastJob = lastJob;
    }

    public int getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(int contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getIncreaseContent() {
        return increaseContent;
    }

    public void setIncreaseContent(String increaseContent) {
        this.increaseContent = increaseContent;
    }

    @Deprecated
    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public int getStayDeliveryCount() {
        return stayDeliveryCount;
    }

    public void setStayDeliveryCount(int stayDeliveryCount) {
        this.stayDeliveryCount = stayDeliveryCount;
    }

    public boolean isShowFixPoint() {
        return showFixPoint;
    }

    public void setShowFixPoint(boolean showFixPoint) {
        this.showFixPoint = showFixPoint;
    }

    public String getManagePhone() {
        return managePhone;
    }

    public void setManagePhone(String managePhone) {
        this.managePhone = managePhone;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public int getIsAutoReceiveOrder() {
        return isAutoReceiveOrder;
    }

    public void setIsAutoReceiveOrder(int isAutoReceiveOrder) {
        this.isAutoReceiveOrder = isAutoReceiveOrder;
    }

    public int getCompleteCount() {
        return completeCount;
    }

    public void setCompleteCount(int completeCount) {
        this.completeCount = completeCount;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getIsCanTakeOrder() {
        return isCanTakeOrder;
    }

    public void setIsCanTakeOrder(int isCanTakeOrder) {
        this.isCanTakeOrder = isCanTakeOrder;
    }

    public long getNewOrderTime() {
        return newOrderTime;
    }

    public void setNewOrderTime(long newOrderTime) {
        this.newOrderTime = newOrderTime;
    }

    public int getTodayCompleteCount() {
        return todayCompleteCount;
    }

    public void setTodayCompleteCount(int todayCompleteCount) {
        this.todayCompleteCount = todayCompleteCount;
    }

    public int getStayOrderCount() {
        return stayOrderCount;
    }

    public void setStayOrderCount(int stayOrderCount) {
        this.stayOrderCount = stayOrderCount;
    }

    public int getFixGetCount() {
        return fixGetCount;
    }

    public void setFixGetCount(int fixGetCount) {
        this.fixGetCount = fixGetCount;
    }

    public int getFixDeliveryCount() {
        return fixDeliveryCount;
    }

    public void setFixDeliveryCount(int fixDeliveryCount) {
        this.fixDeliveryCount = fixDeliveryCount;
    }

    public int getOrderMsgCount() {
        return orderMsgCount;
    }

    public void setOrderMsgCount(int orderMsgCount) {
        this.orderMsgCount = orderMsgCount;
    }

    public int getShiftMsgCount() {
        return shiftMsgCount;
    }

    public void setShiftMsgCount(int shiftMsgCount) {
        this.shiftMsgCount = shiftMsgCount;
    }

    public int getSalaryMsgCount() {
        return salaryMsgCount;
    }

    public void setSalaryMsgCount(int salaryMsgCount) {
        this.salaryMsgCount = salaryMsgCount;
    }

    public int getEarningsSwitch() {
        return earningsSwitch;
    }

    public void setEarningsSwitch(int earningsSwitch) {
        this.earningsSwitch = earningsSwitch;
    }

    public String getEarningsStartTime() {
        return earningsStartTime;
    }

    public void setEarningsStartTime(String earningsStartTime) {
        this.earningsStartTime = earningsStartTime;
    }

    public int getPolling() {
        return polling;
    }

    public void setPolling(int polling) {
        this.polling = polling;
    }
}
