/*
 * A plain mutable holder for one order's map details: the consignee and delivery address, the
 * shop's location and contacts, timing values, income text, status and payment flags. It is not
 * Parcelable, and each field has a getter and a setter that store and return the value without
 * checks or conversion.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.route.entity;

public class MapOrderModel {
    /**
     * Consignee fields. The coordinates are kept as strings, so a caller must parse them before
     * using them as numbers.
     */
    private String consigneeName;
    private String userPhoneNum;
    private String userHouseNum;
    private String userAddressRemark;
    private String userLong;
    private String userLat;
    private String postCode;
    private String city;
    /**
     * Both delivery times are strings, unlike the long timing fields further down.
     */
    private String deliveryTime;
    private String farawayDeliveryTime;
    private String deliveryAddressInfo;
    private String shopName;
    /**
     * Shop coordinates are also strings and are stored exactly as set.
     */
    private String shopLong;
    private String shopLat;
    private String shopAddressInfo;
    private String shopServicePhone;
    private String backupPhoneNum;
    /**
     * Exposed as getIsContainAlcoholOrTobacco and setIsContainAlcoholOrTobacco rather than an
     * is-prefixed getter.
     */
    private boolean isContainAlcoholOrTobacco;
    /**
     * Four long timing values; nothing in this class fixes their unit, and each defaults to 0
     * until it is set.
     */
    private long estimatedNeedTimeEnd;
    private long estimatedNeedTimeEndInterval;
    private long pickUpTime;
    private long deliveryTimeNeed;
    /**
     * Two separate income strings; neither is derived from the other.
     */
    private String incomeStr;
    private String incomeNewStr;
    private String orderSn;
    private String farawayMakeTime;
    /**
     * A status code with its text form held beside it; the two are set independently, so nothing
     * here keeps them consistent.
     */
    private int orderStatusNew;
    private String orderStatusNewValue;
    /**
     * An integer flag read two ways: getIsOnlinePay returns the raw number and isOnlinePay() tests
     * it.
     */
    private int isOnlinePay;
    /**
     * orderId is an int and orderSn a string; the class keeps both identifiers without linking
     * them.
     */
    private int orderId;
    private int orderType;

    public String getBackupPhoneNum() {
        return backupPhoneNum;
    }

    public String getCity() {
        return city;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getDeliveryAddressInfo() {
        return deliveryAddressInfo;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public long getDeliveryTimeNeed() {
        return deliveryTimeNeed;
    }

    public long getEstimatedNeedTimeEnd() {
        return estimatedNeedTimeEnd;
    }

    public long getEstimatedNeedTimeEndInterval() {
        return estimatedNeedTimeEndInterval;
    }

    public String getFarawayDeliveryTime() {
        return farawayDeliveryTime;
    }

    public String getFarawayMakeTime() {
        return farawayMakeTime;
    }

    public String getIncomeNewStr() {
        return incomeNewStr;
    }

    public String getIncomeStr() {
        return incomeStr;
    }

    /**
     * Returns the stored boolean, which is false until it is set.
     */
    public boolean getIsContainAlcoholOrTobacco() {
        return isContainAlcoholOrTobacco;
    }

    public int getIsOnlinePay() {
        return isOnlinePay;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getOrderStatusNew() {
        return orderStatusNew;
    }

    public String getOrderStatusNewValue() {
        return orderStatusNewValue;
    }

    public int getOrderType() {
        return orderType;
    }

    public long getPickUpTime() {
        return pickUpTime;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getShopAddressInfo() {
        return shopAddressInfo;
    }

    public String getShopLat() {
        return shopLat;
    }

    public String getShopLong() {
        return shopLong;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopServicePhone() {
        return shopServicePhone;
    }

    public String getUserAddressRemark() {
        return userAddressRemark;
    }

    public String getUserHouseNum() {
        return userHouseNum;
    }

    public String getUserLat() {
        return userLat;
    }

    public String getUserLong() {
        return userLong;
    }

    public String getUserPhoneNum() {
        return userPhoneNum;
    }

    /**
     * Returns true only when the stored number is 0. Example: 0 gives true, and 1 or any other
     * value gives false.
     */
    public boolean isOnlinePay() {
        return isOnlinePay == 0;
    }

    public void setBackupPhoneNum(String backupPhoneNum) {
        this.backupPhoneNum = backupPhoneNum;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public void setDeliveryAddressInfo(String deliveryAddressInfo) {
        this.deliveryAddressInfo = deliveryAddressInfo;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDeliveryTimeNeed(long deliveryTimeNeed) {
        this.deliveryTimeNeed = deliveryTimeNeed;
    }

    public void setEstimatedNeedTimeEnd(long estimatedNeedTimeEnd) {
        this.estimatedNeedTimeEnd = estimatedNeedTimeEnd;
    }

    public void setEstimatedNeedTimeEndInterval(long estimatedNeedTimeEndInterval) {
        this.estimatedNeedTimeEndInterval = estimatedNeedTimeEndInterval;
    }

    public void setFarawayDeliveryTime(String farawayDeliveryTime) {
        this.farawayDeliveryTime = farawayDeliveryTime;
    }

    public void setFarawayMakeTime(String farawayMakeTime) {
        this.farawayMakeTime = farawayMakeTime;
    }

    public void setIncomeNewStr(String incomeNewStr) {
        this.incomeNewStr = incomeNewStr;
    }

    public void setIncomeStr(String incomeStr) {
        this.incomeStr = incomeStr;
    }

    public void setIsContainAlcoholOrTobacco(boolean isContainAlcoholOrTobacco) {
        this.isContainAlcoholOrTobacco = isContainAlcoholOrTobacco;
    }

    /**
     * Any value is accepted; only 0 makes isOnlinePay() return true.
     */
    public void setIsOnlinePay(int isOnlinePay) {
        this.isOnlinePay = isOnlinePay;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    /**
     * Sets only the numeric status; orderStatusNewValue keeps its previous text.
     */
    public void setOrderStatusNew(int orderStatusNew) {
        this.orderStatusNew = orderStatusNew;
    }

    public void setOrderStatusNewValue(String orderStatusNewValue) {
        this.orderStatusNewValue = orderStatusNewValue;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPickUpTime(long pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setShopAddressInfo(String shopAddressInfo) {
        this.shopAddressInfo = shopAddressInfo;
    }

    /**
     * Stores the latitude string as given, including null or text that does not parse as a number.
     */
    public void setShopLat(String shopLat) {
        this.shopLat = shopLat;
    }

    public void setShopLong(String shopLong) {
        this.shopLong = shopLong;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopServicePhone(String shopServicePhone) {
        this.shopServicePhone = shopServicePhone;
    }

    public void setUserAddressRemark(String userAddressRemark) {
        this.userAddressRemark = userAddressRemark;
    }

    public void setUserHouseNum(String userHouseNum) {
        this.userHouseNum = userHouseNum;
    }

    /**
     * The user coordinates are set separately, so a latitude can exist without a longitude.
     */
    public void setUserLat(String userLat) {
        this.userLat = userLat;
    }

    public void setUserLong(String userLong) {
        this.userLong = userLong;
    }

    /**
     * Stored unchanged; backupPhoneNum is a separate field and is not touched here.
     */
    public void setUserPhoneNum(String userPhoneNum) {
        this.userPhoneNum = userPhoneNum;
    }
}
