/*
 * Holds one order as the map mode uses it: identifiers and status, shop and customer coordinates
 * and contact details, several time values and income labels. Every field is reached through a
 * plain getter/setter pair with no validation, so each field keeps its JVM default (0, false or
 * null) until a setter runs. The only logic is isOnlinePay, which turns the raw int flag into a
 * boolean. Coordinates are stored as text, so map code must parse them before it can place
 * markers.
 */
package com.jalrebex.waimai.staffnew.bean.map;

/**
 * 地图模式下的OrderModel
 */
public class MapOrderModel {

    /**
     * Numeric order key, separate from the text serial in orderSn; an unset model reads 0 here.
     */
    private int orderId;
    /**
     * Kept beside orderStatusNewValue, its display text; the two are set separately and nothing
     * here keeps them in step.
     */
    private int orderStatusNew;//当前状态

    private String orderSn;
    /**
     * Text form that is independent of the long estimatedNeedTimeEnd, so setting one never updates
     * the other.
     */
    private String deliveryTime;//预计送达时间

    /**
     * Read through getIsContainAlcoholOrTobacco rather than an is-prefixed getter; it is false
     * until set.
     */
    private boolean isContainAlcoholOrTobacco;//白酒/烟草状态 标志

    //shop
    private String shopLat;
    /**
     * With shopLat, kept exactly as received with no parsing or range check, so a malformed value
     * only fails where a caller converts it to a number.
     */
    private String shopLong;
    private String shopName;
    private String shopAddressInfo;
    private String shopServicePhone;
    //user
    private String userLat;
    /**
     * Same as the shop pair: text coordinates for the customer, null until set.
     */
    private String userLong;
    private String consigneeName;
    private String deliveryAddressInfo;
    private String postCode;

    public String getIncomeNewStr() {
        return incomeNewStr;
    }

    public void setIncomeNewStr(String incomeNewStr) {
        this.incomeNewStr = incomeNewStr;
    }

    private String userPhoneNum;
    /**
     * Separate from incomeStr; the two income texts are set independently.
     */
    private String incomeNewStr;//icon显示文字

    /**
     * An unset model holds 0, which is neither of the two listed types.
     */
    private int orderType;//1：预计单,2：远距离单

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getFarawayDeliveryTime() {
        return farawayDeliveryTime;
    }

    public void setFarawayDeliveryTime(String farawayDeliveryTime) {
        this.farawayDeliveryTime = farawayDeliveryTime;
    }

    public String getFarawayMakeTime() {
        return farawayMakeTime;
    }

    public void setFarawayMakeTime(String farawayMakeTime) {
        this.farawayMakeTime = farawayMakeTime;
    }

    /**
     * These texts are not derived from deliveryTime or estimatedNeedTimeEnd; each is stored as
     * given.
     */
    private String farawayDeliveryTime;//远距离订单预估配送时间
    private String farawayMakeTime;//远距离预估出餐时间


    /**
     * Plain long values with no unit conversion here; 0 means never set.
     */
    private long pickUpTime;//期望提货时间
    private long deliveryTimeNeed;//期望送达时间




    private long estimatedNeedTimeEnd;//预计送达时间
    public long getEstimatedNeedTimeEndInterval() {
        return estimatedNeedTimeEndInterval;
    }

    public void setEstimatedNeedTimeEndInterval(long estimatedNeedTimeEndInterval) {
        this.estimatedNeedTimeEndInterval = estimatedNeedTimeEndInterval;
    }

    /**
     * Stored next to estimatedNeedTimeEnd but not computed from it in this class.
     */
    private long estimatedNeedTimeEndInterval;

    /**
     * Raw int flag; isOnlinePay() below decides how it reads as a boolean.
     */
    private int isOnlinePay;//是否在线支付
    private String city;

    /**
     * Held apart from userPhoneNum, so callers choose which number to dial.
     */
    private String backupPhoneNum;//备用电话

    private String userHouseNum;// 门牌号
    private String userAddressRemark;// 留言


    public String getBackupPhoneNum() {
        return backupPhoneNum;
    }

    public void setBackupPhoneNum(String backupPhoneNum) {
        this.backupPhoneNum = backupPhoneNum;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    /**
     * Returns true only when the stored int is 0: setIsOnlinePay(0) gives true, setIsOnlinePay(1)
     * gives false, and a model whose setter never ran also reads true because the default is 0.
     */
    public boolean isOnlinePay() {
        return isOnlinePay == 0;
    }

    public int getIsOnlinePay() {
        return isOnlinePay;
    }

    public void setIsOnlinePay(int isOnlinePay) {
        this.isOnlinePay = isOnlinePay;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getUserHouseNum() {
        return userHouseNum;
    }

    public void setUserHouseNum(String userHouseNum) {
        this.userHouseNum = userHouseNum;
    }

    public String getUserAddressRemark() {
        return userAddressRemark;
    }

    public void setUserAddressRemark(String userAddressRemark) {
        this.userAddressRemark = userAddressRemark;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public long getEstimatedNeedTimeEnd() {
        return estimatedNeedTimeEnd;
    }

    public void setEstimatedNeedTimeEnd(long estimatedNeedTimeEnd) {
        this.estimatedNeedTimeEnd = estimatedNeedTimeEnd;
    }


    public long getPickUpTime() {
        return pickUpTime;
    }

    public void setPickUpTime(long pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public long getDeliveryTimeNeed() {
        return deliveryTimeNeed;
    }

    public void setDeliveryTimeNeed(long deliveryTimeNeed) {
        this.deliveryTimeNeed = deliveryTimeNeed;
    }


    private String incomeStr;// 订单骑手可获得收益

    public String getIncomeStr() {
        return incomeStr;
    }

    public void setIncomeStr(String incomeStr) {
        this.incomeStr = incomeStr;
    }

    public String getShopAddressInfo() {
        return shopAddressInfo;
    }

    public void setShopAddressInfo(String shopAddressInfo) {
        this.shopAddressInfo = shopAddressInfo;
    }

    public String getShopServicePhone() {
        return shopServicePhone;
    }

    public void setShopServicePhone(String shopServicePhone) {
        this.shopServicePhone = shopServicePhone;
    }

    public String getShopLat() {
        return shopLat;
    }

    public void setShopLat(String shopLat) {
        this.shopLat = shopLat;
    }

    public String getShopLong() {
        return shopLong;
    }

    public void setShopLong(String shopLong) {
        this.shopLong = shopLong;
    }

    public String getUserLat() {
        return userLat;
    }

    public void setUserLat(String userLat) {
        this.userLat = userLat;
    }

    public String getUserLong() {
        return userLong;
    }

    public void setUserLong(String userLong) {
        this.userLong = userLong;
    }

    public String getUserPhoneNum() {
        return userPhoneNum;
    }

    public void setUserPhoneNum(String userPhoneNum) {
        this.userPhoneNum = userPhoneNum;
    }

    public String getDeliveryAddressInfo() {
        return deliveryAddressInfo;
    }

    public void setDeliveryAddressInfo(String deliveryAddressInfo) {
        this.deliveryAddressInfo = deliveryAddressInfo;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getOrderStatusNew() {
        return orderStatusNew;
    }

    public void setOrderStatusNew(int orderStatusNew) {
        this.orderStatusNew = orderStatusNew;
    }

    public String getOrderStatusNewValue() {
        return orderStatusNewValue;
    }

    public void setOrderStatusNewValue(String orderStatusNewValue) {
        this.orderStatusNewValue = orderStatusNewValue;
    }

    /**
     * Display text for orderStatusNew; it stays null until a setter runs.
     */
    private String orderStatusNewValue;

    /**
     * Mirrors the field directly; it is false when no value was set.
     */
    public boolean getIsContainAlcoholOrTobacco() {
        return isContainAlcoholOrTobacco;
    }

    public void setIsContainAlcoholOrTobacco(boolean isContainAlcoholOrTobacco) {
        this.isContainAlcoholOrTobacco = isContainAlcoholOrTobacco;
    }

}
