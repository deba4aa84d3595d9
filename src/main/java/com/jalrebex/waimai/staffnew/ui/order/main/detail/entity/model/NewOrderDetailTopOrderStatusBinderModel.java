/*
 * Holds the top status section of the order detail: customer and shop addresses and coordinates,
 * order numbers, earnings, the pickup code, timing, and several int flags that select how the
 * section is shown. All values pass through plain getters and setters with no checks. So the
 * meaning of each int rests on the codes listed in the field comments, and on the Java default of
 * 0 when a setter is never called.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model;

import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.DeliveryArriveExtraInfoBean;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.StallInfoBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliverableInfoBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.grab.entity.OrderPerformanceBean;

import java.util.ArrayList;

/**
 * @group 订单详情 订单状态 数据model
 * @describe 订单状态
 */

public class NewOrderDetailTopOrderStatusBinderModel extends BaseNewOrderDetailBinderModel {

    /**
     *   取消单标签
     *   标签类型（0默认，1重新配送，2取消单，3快速重新配送）
     *   默认 (0) 是显示客户地址，取消单(2) 是展示 整单取消的原因
     **/
    private int cancellationFlag;
    /**
     * Kept separately from the same-named field in the order information model. Both must be set
     * when the status changes.
     */
    private int currentOperationCode;
    /**
     * 客户地址
     */
    private String customerAddress;
    /**
     * 客户门牌号
     */
    private String customerHouseNumber;
    /**
     * Coordinates are stored as strings. Callers must parse them and handle null or unparseable
     * values themselves.
     */
    private String customerLat;
    private String customerLon;
    /**
     * 客户姓名
     */
    private String customerName;
    /**
     * 客户邮编
     */
    private String customerPostcode;
    /**
     * 预约送达信息
     */
    private DeliverableInfoBean deliverableInfo;
    /**
     *   已送达额外参数，照片等
     **/
    private DeliveryArriveExtraInfoBean deliveryArriveExtraInfo;
    /**
     * 订单送达状态
     * 等待接单(0), 已取单(1), 等待取货(2), 取货中(3), 已送达(5), 未上菜(6),
     * 已拒绝(7), 配送中(8), 待上菜(9), 已接单(10), 延迟送达(11),
     */
    private int deliveryStatusDesk;
    /**
     * 配送剩余时间
     */
    private String deliveryTimeDiff;
    /**
     *   从总订单截取出来的
     **/
    private OrderPerformanceBean deliveryTimeTipResp;

    /**
     *   距离衡量单位(1=KM, 2=Miles)
     **/
    private int distanceUnit;
    /**
     * 预计收益(分为单位)
     */
    private String orderFee;
    /**
     * 订单号
     */
    private String orderSn;
    /**
     * 订单号缩略显示
     */
    private String orderSnAbbreviation;
    /**
     * 订单类型
     * // 订单类型(1=MarketGroceryApp; 2=B2B; 3=CPC; 4=CPS; 5=MarketPartnerApp; 6=ECG; 7=其他渠道; 8=员工补录; 9=杂货闪购单; 10JUSTEAT; 11GWMAPP; 12TAOBAO; 13DELIVEROO; 14UBER; 15LODAYO; 16MEITUAN;   17UMP)
     */
    private int orderType;
    /**
     * 取货码
     */
    private String outMealTime;
    /**
     * 1 取货码
     * 3 出餐码
     */
    private int outMealType;
    /**
     * 店铺地址
     */
    private String shopAddress;
    /**
     * 当前位置到门店的距离
     */
    private String shopCustomerDistance;
    /**
     * 店铺ID
     */
    private long shopId;
    /**
     * Same string form as the customer coordinates, with the same parsing left to callers.
     */
    private String shopLat;
    private String shopLon;
    /**
     * 店铺名
     */
    private String shopName;

    /**
     * 0 (ps时间 AM8:30-PM12:30), 1PS(ps时间 AM10:00-PM24:00), -1 普通
     */
    private int shopType;
    /**
     * Stall list for the order. The setter keeps the caller's ArrayList itself, so later edits to
     * that list appear here.
     */
    private ArrayList<StallInfoBean> stallInfoList;
    /**
     * 是否展示门店位置详细信息
     */
    private int storeLocationInfoFlag;
    /**
     * 超时超时时间类型（0：超期，1：超时，2：准时）
     */
    private int timeoutType;

    //region get & set


    public int getCancellationFlag() {
        // Per the field comment, 0 shows the customer address and 2 shows the whole-order
        // cancellation reason. An unset model returns 0 and so falls into the address case.
        return cancellationFlag;
    }


    public int getCurrentOperationCode() {
        return currentOperationCode;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public String getCustomerHouseNumber() {
        return customerHouseNumber;
    }

    public String getCustomerLat() {
        return customerLat;
    }

    public String getCustomerLon() {
        return customerLon;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPostcode() {
        return customerPostcode;
    }

    public DeliverableInfoBean getDeliverableInfo() {
        return deliverableInfo;
    }

    /**
     * Returns null until setDeliveryArriveExtraInfo is called. The photo data lives in that
     * object, not in this model.
     */
    public DeliveryArriveExtraInfoBean getDeliveryArriveExtraInfo() {
        return deliveryArriveExtraInfo;
    }

    /**
     * An unset model returns 0, the waiting-for-acceptance value in the field's list.
     */
    public int getDeliveryStatusDesk() {
        return deliveryStatusDesk;
    }

    /**
     * Remaining delivery time arrives as display text. No countdown is computed here.
     */
    public String getDeliveryTimeDiff() {
        return deliveryTimeDiff;
    }

    public OrderPerformanceBean getDeliveryTimeTipResp() {
        return deliveryTimeTipResp;
    }

    /**
     * 1 means kilometres and 2 means miles. The 0 of an unset model matches neither, so a caller
     * has to choose its own fallback unit.
     */
    public int getDistanceUnit() {
        return distanceUnit;
    }

    /**
     * Earnings in fen, kept as a string. A value of "1250" stands for 12.50 once divided by 100,
     * and no conversion is done here.
     */
    public String getOrderFee() {
        return orderFee;
    }

    public String getOrderSn() {
        return orderSn;
    }

    /**
     * The abbreviated number is set independently of orderSn. Nothing here derives it from the
     * full number.
     */
    public String getOrderSnAbbreviation() {
        return orderSnAbbreviation;
    }

    /**
     * An unset model returns 0, which the field's list of channel codes does not name.
     */
    public int getOrderType() {
        return orderType;
    }

    /**
     * Despite its name, this holds the code itself. Read it together with getOutMealType, where 1
     * marks a pickup code and 3 a meal-out code.
     */
    public String getOutMealTime() {
        return outMealTime;
    }

    public int getOutMealType() {
        return outMealType;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    /**
     * Distance is a preformatted string whose unit is given by getDistanceUnit.
     */
    public String getShopCustomerDistance() {
        return shopCustomerDistance;
    }

    /**
     * Returns 0 when no shop id was set.
     */
    public long getShopId() {
        return shopId;
    }

    public String getShopLat() {
        return shopLat;
    }

    public String getShopLon() {
        return shopLon;
    }

    public String getShopName() {
        return shopName;
    }

    /**
     * -1 marks an ordinary shop, so an unset model returning 0 reads as the first PS type rather
     * than as ordinary.
     */
    public int getShopType() {
        return shopType;
    }

    public ArrayList<StallInfoBean> getStallInfoList() {
        return stallInfoList;
    }

    public int getStoreLocationInfoFlag() {
        return storeLocationInfoFlag;
    }

    /**
     * 0 is overdue, 1 is timed out and 2 is on time. The default 0 of an unset model therefore
     * reads as overdue.
     */
    public int getTimeoutType() {
        return timeoutType;
    }

    public void setCancellationFlag(int cancellationFlag) {
        this.cancellationFlag = cancellationFlag;
    }

    public void setCurrentOperationCode(int currentOperationCode) {
        this.currentOperationCode = currentOperationCode;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setCustomerHouseNumber(String customerHouseNumber) {
        this.customerHouseNumber = customerHouseNumber;
    }

    public void setCustomerLat(String customerLat) {
        this.customerLat = customerLat;
    }

    public void setCustomerLon(String customerLon) {
        this.customerLon = customerLon;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerPostcode(String customerPostcode) {
        this.customerPostcode = customerPostcode;
    }

    public void setDeliverableInfo(DeliverableInfoBean deliverableInfo) {
        this.deliverableInfo = deliverableInfo;
    }

    public void setDeliveryArriveExtraInfo(DeliveryArriveExtraInfoBean deliveryArriveExtraInfo) {
        this.deliveryArriveExtraInfo = deliveryArriveExtraInfo;
    }

    public void setDeliveryStatusDesk(int deliveryStatusDesk) {
        this.deliveryStatusDesk = deliveryStatusDesk;
    }

    public void setDeliveryTimeDiff(String deliveryTimeDiff) {
        this.deliveryTimeDiff = deliveryTimeDiff;
    }

    public void setDeliveryTimeTipResp(OrderPerformanceBean deliveryTimeTipResp) {
        this.deliveryTimeTipResp = deliveryTimeTipResp;
    }

    public void setDistanceUnit(int distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public void setOrderFee(String orderFee) {
        this.orderFee = orderFee;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderSnAbbreviation(String orderSnAbbreviation) {
        this.orderSnAbbreviation = orderSnAbbreviation;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOutMealTime(String outMealTime) {
        this.outMealTime = outMealTime;
    }

    public void setOutMealType(int outMealType) {
        this.outMealType = outMealType;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public void setShopCustomerDistance(String shopCustomerDistance) {
        this.shopCustomerDistance = shopCustomerDistance;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setShopLat(String shopLat) {
        this.shopLat = shopLat;
    }

    public void setShopLon(String shopLon) {
        this.shopLon = shopLon;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public void setStallInfoList(ArrayList<StallInfoBean> stallInfoList) {
        this.stallInfoList = stallInfoList;
    }

    public void setStoreLocationInfoFlag(int storeLocationInfoFlag) {
        this.storeLocationInfoFlag = storeLocationInfoFlag;
    }

    public void setTimeoutType(int timeoutType) {
        this.timeoutType = timeoutType;
    }
//endregion


}
