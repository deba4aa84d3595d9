/*
 * Holds the detail of one order as plain mutable state. The outer class keeps order-level
 * identifiers, status codes with their display strings, prices in int and string form, coordinates
 * and time values. Static nested classes model the pickup point and its time slot, the address,
 * progress records, line items and tip options. Data goes in only through setters and comes out
 * only through getters, and no method computes, converts or validates anything. Objects and lists
 * are held by reference, so a getter returns the very instance its setter stored. No call order is
 * required, and any value never set keeps Java's default of 0, false or null.
 */
package com.jalrebex.waimai.staffnew.ui.order.point.detail.entity;

import com.jalrebex.waimai.staffnew.common.base.BaseEntity;

import java.util.List;

/**
 * None of the methods declared here synchronize, so an instance shared between threads needs
 * locking from outside. Field declarations are scattered among the accessors. Java allows this
 * because a field's scope is the whole class, not just the lines after it, so moving a declaration
 * does not change behaviour.
 */
public class FixOrderDetail extends BaseEntity {


    /**
     * Order serial string. OrderProgressLatestBean, OrderProgressBean and OrderDetailBean each
     * carry their own orderSn, and nothing in this class checks that those copies match this one.
     */
    private String orderSn;
    private String timezone;
    private String country;
    /**
     * Two status codes, each paired with a display string: orderStatus with orderStatusValue, and
     * orderStatusNew with orderStatusNewValue. The four are separate fields, so setOrderStatus(3)
     * leaves orderStatusValue untouched. A caller that changes a code must also set its string, or
     * the two will disagree.
     */
    private int orderStatus;
    private String orderStatusValue;
    private int orderStatusNew;
    private String orderStatusNewValue;
    private String shopName;
    private String deliveryName;
    /**
     * Kept as text, not a number, so any arithmetic on it needs parsing first. A null or malformed
     * string fails at that parsing step, not here.
     */
    private String lostPercent;
    private String fullSubName;
    /**
     * Pickup-point time slot for this order. It stays null until setFixPointTime is called, so
     * code that reads its nested fields must check for null first.
     */
    private FixPointTimeBean fixPointTime;
    private int shopId;
    private int deliveryType;
    /**
     * A third status code, separate from orderStatus and orderStatusNew. Its display text lives in
     * orderStatusNewForMerchantValue, which is set and read on its own.
     */
    private int orderStatusNewForMerchant;
    /**
     * Stored as a long, while orderTimeStr holds a separate string form. Neither setter updates
     * the other, so a fresh object reports 0 here and null there.
     */
    private long orderTime;
    private AddressBean address;
    private String orderStatusNewForMerchantValue;
    /**
     * A long, like orderTime, so it can hold values beyond 2147483647, which the int time fields
     * in the nested beans cannot.
     */
    private long estimatedTimeOfArrival;
    private FixPointBean fixPoint;
    /**
     * Primitive boolean, so a fresh object reads false until setOverTimeFlag(true) is called.
     * Nothing distinguishes "never set" from "set to false".
     */
    private boolean overTimeFlag;
    /**
     * Rider coordinates are stored as strings. Turning them into numbers needs something like
     * Double.parseDouble, which throws NullPointerException on null and NumberFormatException on
     * text that is not a number.
     */
    private String deliveryLatitude;
    private String deliveryLongitude;
    private String deliveryPhone;
    private String dateStr;
    /**
     * Distance kept as display text. toShopDistance and distanceShow are further independent
     * strings, and this class computes none of them from the coordinate fields.
     */
    private String toConnDistance;
    /**
     * needTimeStart and needTimeEnd are strings, while estimatedNeedTimeEnd is a separate int.
     * Setting an end time in one form does not touch the other.
     */
    private String needTimeEnd;
    /**
     * makeTime and makeTimeNew are two independent ints, and a fresh object reports 0 for both.
     */
    private int makeTime;
    private String needTimeStart;
    /**
     * Holds a single progress record apart from the orderProgress list. Nothing here keeps it
     * equal to any element of that list, so a caller that changes the list must update this field
     * itself if the two are expected to agree.
     */
    private OrderProgressLatestBean orderProgressLatest;
    private String shopLogo;
    private String deliveryUserCode;
    /**
     * Because the field itself is named getOperationCode, its JavaBeans accessors become
     * getGetOperationCode and setGetOperationCode.
     */
    private GetOperationCodeBean getOperationCode;
    private int deliveryTakeTime;
    private String remark;
    private String deliveryStr;
    /**
     * Price as an int with a string twin, fixedPriceStr. After setFixedPrice(1250) on a fresh
     * object, getFixedPriceStr() still returns null, because the string is set only through its
     * own setter. The same holds for tablewarePrice, packingCharges, firstDiscounts and totalPrice
     * with their Str fields.
     */
    private int fixedPrice;
    /**
     * Count with no lower bound enforced, so a negative value is stored as given.
     */
    private int orderTableCount;

    private String fixedPriceStr;
    private String shopAddress;
    private String packingChargesStr;
    private String taxPriceStr;
    private String merchantInfo;
    private String totalPriceStr;
    /**
     * The progress and line-item lists are stored by reference. Each getter returns the same List
     * its setter received, so adding to or clearing the returned list changes this object, and a
     * list set to null stays null.
     */
    private List<OrderProgressBean> orderProgress;
    private List<OrderDetailBean> orderDetail;
    private String toShopDistance;
    private String distanceShow;
    private int tablewarePrice;
    private String tipPriceStr;
    /**
     * Tip options for the order. tipRate and tipPriceStr are separate strings, and this class does
     * not derive either of them from this object.
     */
    private TipBean tip;
    private int firstDiscounts;
    private String firstDiscountsStr;
    private String info;
    private String fullStr;
    private String tipRate;
    private SharePacketBean sharePacket;
    /**
     * rate and tipRate are distinct string fields, and neither setter affects the other.
     */
    private String rate;
    private String takeMealTime;
    private int deliveryNeedTime;
    private int delivery;
    private int estimatedNeedTimeEnd;
    /**
     * An int used where a flag might be expected, so the class accepts any int, and a fresh object
     * reads 0.
     */
    private int hasPlatformPrice;
    private String payWay;
    private int packingCharges;
    private String telePhone;
    private String subStr;
    /**
     * full and sub are ints with the text companions fullStr, subStr and fullSubName. All five are
     * set independently, and no method builds the strings from the numbers.
     */
    private int full;
    /**
     * isEvaluate and isShowComplain are ints, not booleans, so their accessors take the getIsX
     * form. Nothing limits them to two values.
     */
    private int isEvaluate;
    private String payStatusValue;
    private int isShowComplain;
    /**
     * payStatus and payStatusValue form another code/text pair that must be kept in step by hand.
     * payWay is a third, unrelated string.
     */
    private int payStatus;
    /**
     * The shop has four coordinate strings: shopLa, shopLatitude, shopLongitude and shopLong. Each
     * has its own storage and accessors, so writing shopLa never changes shopLatitude, and writing
     * shopLong never changes shopLongitude. A reader must know which name the producer filled.
     */
    private String shopLa;
    /**
     * shopLabel and shopType are plain ints with no range check.
     */
    private int shopLabel;
    private String shopLongitude;
    private int shopType;
    private String tablewarePriceStr;

    public String getDeliveryPhone() {
        return deliveryPhone;
    }

    public void setDeliveryPhone(String deliveryPhone) {
        this.deliveryPhone = deliveryPhone;
    }

    public String getDeliveryLongitude() {
        return deliveryLongitude;
    }

    public void setDeliveryLongitude(String deliveryLongitude) {
        this.deliveryLongitude = deliveryLongitude;
    }

    /**
     * Returns shopLatitude, a field declared further down. Java resolves it regardless of where it
     * appears in the class.
     */
    public String getShopLatitude() {
        return shopLatitude;
    }

    public void setShopLatitude(String shopLatitude) {
        this.shopLatitude = shopLatitude;
    }

    private String shopLatitude;
    /**
     * deliveryUsedTime, deliveryTakeTime and deliveryNeedTime are three separate ints. None is
     * computed from the others or from the long time fields.
     */
    private int deliveryUsedTime;

    public int getDeliveryUsedTime() {
        return deliveryUsedTime;
    }

    public void setDeliveryUsedTime(int deliveryUsedTime) {
        this.deliveryUsedTime = deliveryUsedTime;
    }

    public String getSubStr() {
        return subStr;
    }

    public void setSubStr(String subStr) {
        this.subStr = subStr;
    }

    /**
     * Returns the long exactly as stored, with no unit conversion, so whatever scale the setter's
     * caller used comes back unchanged.
     */
    public long getEstimatedTimeOfArrival() {
        return estimatedTimeOfArrival;
    }

    public void setEstimatedTimeOfArrival(long estimatedTimeOfArrival) {//送达
        this.estimatedTimeOfArrival = estimatedTimeOfArrival;
    }

    /**
     * telePhone, deliveryPhone and shopServicePhone are three separate strings, and this class
     * applies no formatting or validation to any of them.
     */
    public String getTelePhone() {
        return telePhone;
    }

    public void setTelePhone(String telePhone) {
        this.telePhone = telePhone;
    }

    public String getFixedPriceStr() {
        return fixedPriceStr;
    }

    public void setFixedPriceStr(String fixedPriceStr) {
        this.fixedPriceStr = fixedPriceStr;
    }

    public String getOrderStatusNewForMerchantValue() {
        return orderStatusNewForMerchantValue;
    }

    public void setOrderStatusNewForMerchantValue(String orderStatusNewForMerchantValue) {
        this.orderStatusNewForMerchantValue = orderStatusNewForMerchantValue;
    }

    public int getShopLabel() {
        return shopLabel;
    }

    public void setShopLabel(int shopLabel) {
        this.shopLabel = shopLabel;
    }

    public String getDeliveryStr() {
        return deliveryStr;
    }

    public void setDeliveryStr(String deliveryStr) {
        this.deliveryStr = deliveryStr;
    }

    public String getShopLa() {
        return shopLa;
    }

    public void setShopLa(String shopLa) {
        this.shopLa = shopLa;
    }

    /**
     * Boolean accessor uses the isX name, so the JavaBeans property reads as overTimeFlag.
     */
    public boolean isOverTimeFlag() {
        return overTimeFlag;
    }

    public void setOverTimeFlag(boolean overTimeFlag) {
        this.overTimeFlag = overTimeFlag;
    }

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public String getFullSubName() {
        return fullSubName;
    }

    public void setFullSubName(String fullSubName) {
        this.fullSubName = fullSubName;
    }

    /**
     * Reads shopServicePhone, which is declared after its accessors.
     */
    public String getShopServicePhone() {
        return shopServicePhone;
    }

    public void setShopServicePhone(String shopServicePhone) {
        this.shopServicePhone = shopServicePhone;
    }

    public int getSub() {
        return sub;
    }

    public void setSub(int sub) {
        this.sub = sub;
    }

    public int getOrderStatusNew() {
        return orderStatusNew;
    }

    public void setOrderStatusNew(int orderStatusNew) {
        this.orderStatusNew = orderStatusNew;
    }

    public String getNeedTimeEnd() {
        return needTimeEnd;
    }

    public void setNeedTimeEnd(String needTimeEnd) {
        this.needTimeEnd = needTimeEnd;
    }


    /**
     * deliveryTime is a String, while the delivery durations are ints, and no conversion connects
     * them.
     */
    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    private String deliveryTime;

    /**
     * drawMapState is an int with no limits. Its value is whatever the last setter call supplied.
     */
    public int getDrawMapState() {
        return drawMapState;
    }

    public void setDrawMapState(int drawMapState) {
        this.drawMapState = drawMapState;
    }

    private int drawMapState;
    private String shopServicePhone;
    private int sub;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    /**
     * int total that sits beside the separate totalPriceStr text. The field itself is declared
     * just below the setter.
     */
    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    private int totalPrice;

    /**
     * This discount is held only as text. The class has no numeric companion for it.
     */
    public String getMemberDiscountStr() {
        return memberDiscountStr;
    }

    public void setMemberDiscountStr(String memberDiscountStr) {
        this.memberDiscountStr = memberDiscountStr;
    }

    private String memberDiscountStr;

    /**
     * makeTimeNew and makeTime are separate ints, and setting one leaves the other as it was.
     */
    public int getMakeTimeNew() {
        return makeTimeNew;
    }

    public void setMakeTimeNew(int makeTimeNew) {
        this.makeTimeNew = makeTimeNew;
    }

    private int makeTimeNew;

    public int getIsShowComplain() {
        return isShowComplain;
    }

    public void setIsShowComplain(int isShowComplain) {
        this.isShowComplain = isShowComplain;
    }

    /**
     * orderTimeStr and orderArrivedTimeStr are both free text. No method formats them from
     * orderTime or any other long time field.
     */
    public String getOrderTimeStr() {
        return orderTimeStr;
    }

    public void setOrderTimeStr(String orderTimeStr) {
        this.orderTimeStr = orderTimeStr;
    }

    private String orderTimeStr;

    public int getOrderTableCount() {
        return orderTableCount;
    }

    public void setOrderTableCount(int orderTableCount) {
        this.orderTableCount = orderTableCount;
    }

    private String shopLong;

    public String getOrderArrivedTimeStr() {
        return orderArrivedTimeStr;
    }

    public void setOrderArrivedTimeStr(String orderArrivedTimeStr) {
        this.orderArrivedTimeStr = orderArrivedTimeStr;
    }

    private String orderArrivedTimeStr;

    public String getOrderStatusValue() {
        return orderStatusValue;
    }

    public void setOrderStatusValue(String orderStatusValue) {
        this.orderStatusValue = orderStatusValue;
    }

    public String getLostPercent() {
        return lostPercent;
    }

    public void setLostPercent(String lostPercent) {
        this.lostPercent = lostPercent;
    }

    public FixPointTimeBean getFixPointTime() {
        return fixPointTime;
    }

    public void setFixPointTime(FixPointTimeBean fixPointTime) {
        this.fixPointTime = fixPointTime;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    /**
     * remainTime is an int with no clamp, so a negative remaining time is stored as given.
     */
    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    private int remainTime;

    public String getMerchantInfo() {
        return merchantInfo;
    }

    public void setMerchantInfo(String merchantInfo) {
        this.merchantInfo = merchantInfo;
    }

    /**
     * Name text for the int deliveryType. The two are kept separately, so changing the type does
     * not refresh this name.
     */
    public String getDeliveryTypeName() {
        return deliveryTypeName;
    }

    public void setDeliveryTypeName(String deliveryTypeName) {
        this.deliveryTypeName = deliveryTypeName;
    }

    private String deliveryTypeName;

    /**
     * Outer outMealTime. FixPointTimeBean has its own outMealTime, and the two are not linked.
     */
    public String getOutMealTime() {
        return outMealTime;
    }

    public void setOutMealTime(String outMealTime) {
        this.outMealTime = outMealTime;
    }

    private String outMealTime;

    /**
     * The rider wage exists only as text here. There is no int counterpart to keep in step.
     */
    public String getRiderWageStr() {
        return riderWageStr;
    }

    public void setRiderWageStr(String riderWageStr) {
        this.riderWageStr = riderWageStr;
    }

    private String riderWageStr;

    /**
     * isOpenInvite is an int, so any value is accepted, and a fresh object reads 0.
     */
    public int getIsOpenInvite() {
        return isOpenInvite;
    }

    public void setIsOpenInvite(int isOpenInvite) {
        this.isOpenInvite = isOpenInvite;
    }

    private int isOpenInvite;

    /**
     * The underscore style of the field carries into its accessor names, so the bean property is
     * is_online_pay. The progress beans use a separate isOnlinePay field, and nothing copies
     * values between them.
     */
    public int getIs_online_pay() {
        return is_online_pay;
    }

    public void setIs_online_pay(int is_online_pay) {
        this.is_online_pay = is_online_pay;
    }

    private int is_online_pay;

    public int getDeliveryTakeTime() {
        return deliveryTakeTime;
    }

    public void setDeliveryTakeTime(int deliveryTakeTime) {
        this.deliveryTakeTime = deliveryTakeTime;
    }

    /**
     * Rider image text, backed by the deliveryUserImg field declared further down.
     */
    public String getDeliveryUserImg() {
        return deliveryUserImg;
    }

    public void setDeliveryUserImg(String deliveryUserImg) {
        this.deliveryUserImg = deliveryUserImg;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getToShopDistance() {
        return toShopDistance;
    }

    public void setToShopDistance(String toShopDistance) {
        this.toShopDistance = toShopDistance;
    }

    public String getDistanceShow() {
        return distanceShow;
    }

    public void setDistanceShow(String distanceShow) {
        this.distanceShow = distanceShow;
    }

    public int getTablewarePrice() {
        return tablewarePrice;
    }

    public void setTablewarePrice(int tablewarePrice) {
        this.tablewarePrice = tablewarePrice;
    }

    public String getTipPriceStr() {
        return tipPriceStr;
    }

    public void setTipPriceStr(String tipPriceStr) {
        this.tipPriceStr = tipPriceStr;
    }

    private String deliveryUserImg;

    public int getOrderStatusNewForMerchant() {
        return orderStatusNewForMerchant;
    }

    public void setOrderStatusNewForMerchant(int orderStatusNewForMerchant) {
        this.orderStatusNewForMerchant = orderStatusNewForMerchant;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getDeliveryLatitude() {
        return deliveryLatitude;
    }

    public void setDeliveryLatitude(String deliveryLatitude) {
        this.deliveryLatitude = deliveryLatitude;
    }

    public int getPackingCharges() {
        return packingCharges;
    }

    public void setPackingCharges(int packingCharges) {
        this.packingCharges = packingCharges;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    /**
     * deliveryComposite is an int, and compositeToFiveStr is a separate string. Neither setter
     * computes the other.
     */
    public int getDeliveryComposite() {
        return deliveryComposite;
    }

    public void setDeliveryComposite(int deliveryComposite) {
        this.deliveryComposite = deliveryComposite;
    }

    private int deliveryComposite;

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public String getDeliveryUserCode() {
        return deliveryUserCode;
    }

    public void setDeliveryUserCode(String deliveryUserCode) {
        this.deliveryUserCode = deliveryUserCode;
    }

    /**
     * Returns the stored TipBean itself, not a copy, so changes made through it, such as replacing
     * its tipRates list, are seen by every holder of this order.
     */
    public TipBean getTip() {
        return tip;

    }

    public void setTip(TipBean tip) {
        this.tip = tip;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getFirstDiscountsStr() {
        return firstDiscountsStr;
    }

    public void setFirstDiscountsStr(String firstDiscountsStr) {
        this.firstDiscountsStr = firstDiscountsStr;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getFullStr() {
        return fullStr;
    }

    public void setFullStr(String fullStr) {
        this.fullStr = fullStr;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public String getToConnDistance() {
        return toConnDistance;
    }

    public void setToConnDistance(String toConnDistance) {
        this.toConnDistance = toConnDistance;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public OrderProgressLatestBean getOrderProgressLatest() {
        return orderProgressLatest;
    }

    public void setOrderProgressLatest(OrderProgressLatestBean orderProgressLatest) {
        this.orderProgressLatest = orderProgressLatest;
    }

    public String getShopLongitude() {
        return shopLongitude;
    }

    public void setShopLongitude(String shopLongitude) {
        this.shopLongitude = shopLongitude;
    }

    public int getMakeTime() {
        return makeTime;
    }

    public void setMakeTime(int makeTime) {
        this.makeTime = makeTime;
    }

    public String getTablewarePriceStr() {
        return tablewarePriceStr;
    }

    public void setTablewarePriceStr(String tablewarePriceStr) {
        this.tablewarePriceStr = tablewarePriceStr;
    }

    public int getFull() {
        return full;
    }

    public void setFull(int full) {
        this.full = full;
    }

    public String getPayStatusValue() {
        return payStatusValue;
    }

    public void setPayStatusValue(String payStatusValue) {
        this.payStatusValue = payStatusValue;
    }

    public int getIsEvaluate() {
        return isEvaluate;
    }

    public void setIsEvaluate(int isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTipRate() {
        return tipRate;
    }

    public void setTipRate(String tipRate) {
        this.tipRate = tipRate;
    }

    public int getFixedPrice() {
        return fixedPrice;
    }

    public void setFixedPrice(int fixedPrice) {
        this.fixedPrice = fixedPrice;
    }

    public String getTaxPriceStr() {
        return taxPriceStr;
    }

    public void setTaxPriceStr(String taxPriceStr) {
        this.taxPriceStr = taxPriceStr;
    }

    public String getCompositeToFiveStr() {
        return compositeToFiveStr;
    }

    public void setCompositeToFiveStr(String compositeToFiveStr) {
        this.compositeToFiveStr = compositeToFiveStr;
    }

    private String compositeToFiveStr;

    public String getOrderStatusNewValue() {
        return orderStatusNewValue;
    }

    public void setOrderStatusNewValue(String orderStatusNewValue) {
        this.orderStatusNewValue = orderStatusNewValue;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getNeedTimeStart() {
        return needTimeStart;
    }

    public void setNeedTimeStart(String needTimeStart) {
        this.needTimeStart = needTimeStart;
    }

    public String getPackingChargesStr() {
        return packingChargesStr;
    }

    public void setPackingChargesStr(String packingChargesStr) {
        this.packingChargesStr = packingChargesStr;
    }

    /**
     * Another primitive boolean, so it reads false on a fresh object until
     * setAddressUpdateFlag(true) is called.
     */
    private boolean addressUpdateFlag;

    public boolean isAddressUpdateFlag() {
        return addressUpdateFlag;
    }

    public void setAddressUpdateFlag(boolean addressUpdateFlag) {
        this.addressUpdateFlag = addressUpdateFlag;
    }

    public String getTakeMealTime() {
        return takeMealTime;
    }

    public void setTakeMealTime(String takeMealTime) {
        this.takeMealTime = takeMealTime;
    }

    public String getTotalPriceStr() {
        return totalPriceStr;
    }

    public void setTotalPriceStr(String totalPriceStr) {
        this.totalPriceStr = totalPriceStr;
    }

    public int getDeliveryNeedTime() {
        return deliveryNeedTime;
    }

    public void setDeliveryNeedTime(int deliveryNeedTime) {
        this.deliveryNeedTime = deliveryNeedTime;
    }

    public int getDelivery() {
        return delivery;
    }

    public void setDelivery(int delivery) {
        this.delivery = delivery;
    }

    public SharePacketBean getSharePacket() {
        return sharePacket;
    }

    public void setSharePacket(SharePacketBean sharePacket) {
        this.sharePacket = sharePacket;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    /**
     * Returns the stored GetOperationCodeBean, or null if the setter was never called.
     */
    public GetOperationCodeBean getGetOperationCode() {
        return getOperationCode;
    }

    public void setGetOperationCode(GetOperationCodeBean getOperationCode) {
        this.getOperationCode = getOperationCode;
    }

    public int getFirstDiscounts() {
        return firstDiscounts;
    }

    public void setFirstDiscounts(int firstDiscounts) {
        this.firstDiscounts = firstDiscounts;
    }

    /**
     * Returns shopLong, not shopLongitude. The two are independent fields.
     */
    public String getShopLong() {
        return shopLong;
    }

    public void setShopLong(String shopLong) {
        this.shopLong = shopLong;
    }

    public FixPointBean getFixPoint() {
        return fixPoint;
    }

    public void setFixPoint(FixPointBean fixPoint) {
        this.fixPoint = fixPoint;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public int getEstimatedNeedTimeEnd() {
        return estimatedNeedTimeEnd;
    }

    public void setEstimatedNeedTimeEnd(int estimatedNeedTimeEnd) {
        this.estimatedNeedTimeEnd = estimatedNeedTimeEnd;
    }

    public int getHasPlatformPrice() {
        return hasPlatformPrice;
    }

    public void setHasPlatformPrice(int hasPlatformPrice) {
        this.hasPlatformPrice = hasPlatformPrice;
    }

    /**
     * Returns null on a fresh object rather than an empty list, so loops over the result need a
     * null check.
     */
    public List<OrderProgressBean> getOrderProgress() {
        return orderProgress;
    }

    public void setOrderProgress(List<OrderProgressBean> orderProgress) {
        this.orderProgress = orderProgress;
    }

    /**
     * Like getOrderProgress, this returns null until setOrderDetail is called.
     */
    public List<OrderDetailBean> getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(List<OrderDetailBean> orderDetail) {
        this.orderDetail = orderDetail;
    }

    /**
     * Pickup time slot attached to the order. Its ids, createTime and updateTime are ints, so no
     * value above 2147483647 fits. FixPointBean declares its createTime and updateTime as long, so
     * copying from there into here needs a narrowing cast, which silently keeps only the low 32
     * bits.
     */
    public static class FixPointTimeBean {
        private int fixPointTimeId;
        private int fixPointId;
        private int userId;
        private String userName;
        private String userTel;
        private String fixPointName;
        private String fixPointLong;
        private String fixPointLat;
        private int createTime;
        private int updateTime;
        private int fixPointTimeLinkId;
        private int timeType;
        /**
         * startTime, endTime and deadlineTime are strings. No ordering check is done, so an end
         * before its start is stored as given.
         */
        private String startTime;
        private String endTime;
        private String outMealTime;
        /**
         * isPast and isTomorrow are ints, not booleans, and a fresh slot reads 0 for both.
         */
        private int isPast;
        private String orderTotalPriceStr;
        private int isTomorrow;
        /**
         * specialDriverShow and dateStr are display text, set independently of the time fields.
         */
        private String specialDriverShow;
        private String dateStr;
        /**
         * orderCount is an int with no lower bound.
         */
        private int orderCount;
        /**
         * fixPointLocation is text, separate from the coordinate strings fixPointLong and
         * fixPointLat. Setting one does not affect the others.
         */
        private String fixPointLocation;
        private String deadlineTime;

        public String getDeadlineTime() {
            return deadlineTime;
        }

        public void setDeadlineTime(String deadlineTime) {
            this.deadlineTime = deadlineTime;
        }

        public String getFixPointLocation() {
            return fixPointLocation;
        }

        public void setFixPointLocation(String fixPointLocation) {
            this.fixPointLocation = fixPointLocation;
        }

        public String getDateStr() {
            return dateStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public String getSpecialDriverShow() {
            return specialDriverShow;
        }

        public void setSpecialDriverShow(String specialDriverShow) {
            this.specialDriverShow = specialDriverShow;
        }

        public String getFixPointLong() {
            return fixPointLong;
        }

        public void setFixPointLong(String fixPointLong) {
            this.fixPointLong = fixPointLong;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public int getTimeType() {
            return timeType;
        }

        public void setTimeType(int timeType) {
            this.timeType = timeType;
        }

        public String getUserTel() {
            return userTel;
        }

        public void setUserTel(String userTel) {
            this.userTel = userTel;
        }

        public int getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(int updateTime) {
            this.updateTime = updateTime;
        }

        public int getIsTomorrow() {
            return isTomorrow;
        }

        public void setIsTomorrow(int isTomorrow) {
            this.isTomorrow = isTomorrow;
        }

        public int getFixPointTimeId() {
            return fixPointTimeId;
        }

        public void setFixPointTimeId(int fixPointTimeId) {
            this.fixPointTimeId = fixPointTimeId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getFixPointId() {
            return fixPointId;
        }

        public void setFixPointId(int fixPointId) {
            this.fixPointId = fixPointId;
        }

        public String getFixPointLat() {
            return fixPointLat;
        }

        public void setFixPointLat(String fixPointLat) {
            this.fixPointLat = fixPointLat;
        }

        public String getOutMealTime() {
            return outMealTime;
        }

        public void setOutMealTime(String outMealTime) {
            this.outMealTime = outMealTime;
        }

        public String getFixPointName() {
            return fixPointName;
        }

        public void setFixPointName(String fixPointName) {
            this.fixPointName = fixPointName;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public int getFixPointTimeLinkId() {
            return fixPointTimeLinkId;
        }

        public void setFixPointTimeLinkId(int fixPointTimeLinkId) {
            this.fixPointTimeLinkId = fixPointTimeLinkId;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getIsPast() {
            return isPast;
        }

        public void setIsPast(int isPast) {
            this.isPast = isPast;
        }

        public String getOrderTotalPriceStr() {
            return orderTotalPriceStr;
        }

        public void setOrderTotalPriceStr(String orderTotalPriceStr) {
            this.orderTotalPriceStr = orderTotalPriceStr;
        }
    }

    /**
     * Delivery address of the order. Ids and flags are ints, coordinates are strings, and dial is
     * the only boolean. No field is derived from another, so addLocation, for instance, is never
     * rebuilt from addStreet, addCity and addProvince.
     */
    public static class AddressBean {
        private int addressId;
        private int userId;
        /**
         * The accessors for this field are getIsDefult and setIsDefult, matching the field name
         * exactly, so a name-based mapper must use this spelling.
         */
        private int isDefult;
        private String addConnName;
        private String addConnTel;
        private String addLocation;
        private String addCountry;
        private String addPostCode;
        private String addHouseNum;
        /**
         * An int, not an enum, so any int is accepted.
         */
        private int addConnSex;
        /**
         * isDel is an int. This class does not hide or filter an address when it is nonzero.
         */
        private int isDel;
        /**
         * Coordinates are strings, like the order-level ones, so they must be parsed before any
         * numeric use.
         */
        private String addLongitude;
        private String addLatitude;
        private boolean dial;
        private String countryCode;
        private int createTime;
        private int updateTime;
        private String addStreet;
        private String addConnPic;
        private String addProvince;
        private String addCity;
        private int inRange;
        private String addressRemark;
        /**
         * effectivePostalCode is separate from addPostCode, and neither setter updates the other.
         */
        private String effectivePostalCode;

        public String getAddProvince() {
            return addProvince;
        }

        public void setAddProvince(String addProvince) {
            this.addProvince = addProvince;
        }

        public String getAddHouseNum() {
            return addHouseNum;
        }

        public void setAddHouseNum(String addHouseNum) {
            this.addHouseNum = addHouseNum;
        }

        public String getAddCountry() {
            return addCountry;
        }

        public void setAddCountry(String addCountry) {
            this.addCountry = addCountry;
        }

        public String getAddressRemark() {
            return addressRemark;
        }

        public void setAddressRemark(String addressRemark) {
            this.addressRemark = addressRemark;
        }

        public String getAddConnName() {
            return addConnName;
        }

        public void setAddConnName(String addConnName) {
            this.addConnName = addConnName;
        }

        public String getEffectivePostalCode() {
            return effectivePostalCode;
        }

        public void setEffectivePostalCode(String effectivePostalCode) {
            this.effectivePostalCode = effectivePostalCode;
        }

        public int getAddConnSex() {
            return addConnSex;
        }

        public void setAddConnSex(int addConnSex) {
            this.addConnSex = addConnSex;
        }

        public String getAddStreet() {
            return addStreet;
        }

        public void setAddStreet(String addStreet) {
            this.addStreet = addStreet;
        }

        public int getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(int updateTime) {
            this.updateTime = updateTime;
        }

        public String getAddLocation() {
            return addLocation;
        }

        public void setAddLocation(String addLocation) {
            this.addLocation = addLocation;
        }

        public String getAddPostCode() {
            return addPostCode;
        }

        public void setAddPostCode(String addPostCode) {
            this.addPostCode = addPostCode;
        }

        public String getAddConnPic() {
            return addConnPic;
        }

        public void setAddConnPic(String addConnPic) {
            this.addConnPic = addConnPic;
        }

        public int getInRange() {
            return inRange;
        }

        public void setInRange(int inRange) {
            this.inRange = inRange;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getAddCity() {
            return addCity;
        }

        public void setAddCity(String addCity) {
            this.addCity = addCity;
        }

        public int getAddressId() {
            return addressId;
        }

        public void setAddressId(int addressId) {
            this.addressId = addressId;
        }

        public int getIsDefult() {
            return isDefult;
        }

        public void setIsDefult(int isDefult) {
            this.isDefult = isDefult;
        }

        public String getAddLatitude() {
            return addLatitude;
        }

        public void setAddLatitude(String addLatitude) {
            this.addLatitude = addLatitude;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getAddLongitude() {
            return addLongitude;
        }

        public void setAddLongitude(String addLongitude) {
            this.addLongitude = addLongitude;
        }

        public int getIsDel() {
            return isDel;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public String getAddConnTel() {
            return addConnTel;
        }

        public void setAddConnTel(String addConnTel) {
            this.addConnTel = addConnTel;
        }

        /**
         * The only boolean in this class, read through the isX-style accessor isDial.
         */
        public boolean isDial() {
            return dial;
        }

        public void setDial(boolean dial) {
            this.dial = dial;
        }
    }

    /**
     * Declares no fields or methods, so an instance carries no data. A non-null sharePacket shows
     * only that some object was set.
     */
    public static class SharePacketBean {
    }

    /**
     * Latest progress record. Its fields mirror OrderProgressBean's, but the two are unrelated
     * types, so a list element cannot be assigned here directly. Copying one into the other means
     * calling each setter in turn.
     */
    public static class OrderProgressLatestBean {
        private int orderStatusNew;
        private int rebateStatus;
        private int payStatus;
        private String orderSn;
        private String orderStatusRemarkValue;
        private int totalPrice;
        private int sourceType;
        private int orderStatus;
        private String createTimeStr;
        /**
         * long createTime sits beside the separate text createTimeStr, and neither is formatted
         * from the other.
         */
        private long createTime;
        private int orderProgressId;
        private int shopId;
        private int orderId;
        /**
         * The accessors follow the field name: getOperatUserId and setOperatUserId.
         */
        private int operatUserId;
        private int userId;
        private int totalBuyCount;
        private int fixedPrice;
        private String orderStatusNewValue;
        /**
         * isOnlinePay is an int here, parallel to the outer class's is_online_pay field but stored
         * independently.
         */
        private int isOnlinePay;
        private String orderStatusValue;
        private int isUserDetail;

        public int getOrderStatusNew() {
            return orderStatusNew;
        }

        public void setOrderStatusNew(int orderStatusNew) {
            this.orderStatusNew = orderStatusNew;
        }

        public int getIsUserDetail() {
            return isUserDetail;
        }

        public void setIsUserDetail(int isUserDetail) {
            this.isUserDetail = isUserDetail;
        }

        public int getRebateStatus() {
            return rebateStatus;
        }

        public void setRebateStatus(int rebateStatus) {
            this.rebateStatus = rebateStatus;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getOrderStatusRemarkValue() {
            return orderStatusRemarkValue;
        }

        public void setOrderStatusRemarkValue(String orderStatusRemarkValue) {
            this.orderStatusRemarkValue = orderStatusRemarkValue;
        }

        public int getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(int totalPrice) {
            this.totalPrice = totalPrice;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getFixedPrice() {
            return fixedPrice;
        }

        public void setFixedPrice(int fixedPrice) {
            this.fixedPrice = fixedPrice;
        }

        public int getTotalBuyCount() {
            return totalBuyCount;
        }

        public void setTotalBuyCount(int totalBuyCount) {
            this.totalBuyCount = totalBuyCount;
        }

        public int getOrderProgressId() {
            return orderProgressId;
        }

        public void setOrderProgressId(int orderProgressId) {
            this.orderProgressId = orderProgressId;
        }

        public String getOrderStatusNewValue() {
            return orderStatusNewValue;
        }

        public void setOrderStatusNewValue(String orderStatusNewValue) {
            this.orderStatusNewValue = orderStatusNewValue;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getSourceType() {
            return sourceType;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public String getOrderStatusValue() {
            return orderStatusValue;
        }

        public void setOrderStatusValue(String orderStatusValue) {
            this.orderStatusValue = orderStatusValue;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public int getOperatUserId() {
            return operatUserId;
        }

        public void setOperatUserId(int operatUserId) {
            this.operatUserId = operatUserId;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public int getIsOnlinePay() {
            return isOnlinePay;
        }

        public void setIsOnlinePay(int isOnlinePay) {
            this.isOnlinePay = isOnlinePay;
        }
    }

    /**
     * The pickup point itself. lat and lng are strings, while createTime and updateTime are long,
     * unlike the int time fields in FixPointTimeBean.
     */
    public static class FixPointBean {
        private String lat;
        private int fixPointId;
        private String city;
        private String lng;
        private long updateTime;
        private int shopCount;
        private String location;
        /**
         * Two image fields: fixPointImageList is one string and fixPointImageListShow is a
         * List<String>. Nothing in this class splits the first into the second.
         */
        private String fixPointImageList;
        private long createTime;
        private String fixPointName;
        /**
         * Wildcard element type, so elements come back as Object and need a cast. The setter
         * accepts a list of any element type.
         */
        private List<?> fixPointTimeList;
        private List<String> fixPointImageListShow;

        public String getFixPointName() {
            return fixPointName;
        }

        public void setFixPointName(String fixPointName) {
            this.fixPointName = fixPointName;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getFixPointImageList() {
            return fixPointImageList;
        }

        public void setFixPointImageList(String fixPointImageList) {
            this.fixPointImageList = fixPointImageList;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getShopCount() {
            return shopCount;
        }

        public void setShopCount(int shopCount) {
            this.shopCount = shopCount;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public int getFixPointId() {
            return fixPointId;
        }

        public void setFixPointId(int fixPointId) {
            this.fixPointId = fixPointId;
        }

        public List<String> getFixPointImageListShow() {
            return fixPointImageListShow;
        }

        public void setFixPointImageListShow(List<String> fixPointImageListShow) {
            this.fixPointImageListShow = fixPointImageListShow;
        }

        /**
         * Returns the stored list by reference, or null on a fresh object.
         */
        public List<?> getFixPointTimeList() {
            return fixPointTimeList;
        }

        public void setFixPointTimeList(List<?> fixPointTimeList) {
            this.fixPointTimeList = fixPointTimeList;
        }
    }

    /**
     * One entry in the order's progress list. It has the same fields as OrderProgressLatestBean
     * but is a separate class, so it is not assignable to it.
     */
    public static class OrderProgressBean {

        private int orderStatusNew;
        private int rebateStatus;
        private int payStatus;
        private int isOnlinePay;
        private String orderSn;
        private int totalPrice;
        private int sourceType;
        private int orderStatus;
        private String createTimeStr;
        private long createTime;
        private int orderProgressId;
        private int shopId;
        private int orderId;
        private int operatUserId;
        private int userId;
        private int totalBuyCount;
        private int fixedPrice;
        private String orderStatusNewValue;
        private String orderStatusValue;
        private int isUserDetail;
        /**
         * orderStatusRemarkValue is text beside the two code/text status pairs above, and all of
         * them are set on their own.
         */
        private String orderStatusRemarkValue;

        public int getOrderStatusNew() {
            return orderStatusNew;
        }

        public void setOrderStatusNew(int orderStatusNew) {
            this.orderStatusNew = orderStatusNew;
        }

        public int getIsUserDetail() {
            return isUserDetail;
        }

        public void setIsUserDetail(int isUserDetail) {
            this.isUserDetail = isUserDetail;
        }

        public int getRebateStatus() {
            return rebateStatus;
        }

        public void setRebateStatus(int rebateStatus) {
            this.rebateStatus = rebateStatus;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getOrderStatusRemarkValue() {
            return orderStatusRemarkValue;
        }

        public void setOrderStatusRemarkValue(String orderStatusRemarkValue) {
            this.orderStatusRemarkValue = orderStatusRemarkValue;
        }

        public int getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(int totalPrice) {
            this.totalPrice = totalPrice;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getFixedPrice() {
            return fixedPrice;
        }

        public void setFixedPrice(int fixedPrice) {
            this.fixedPrice = fixedPrice;
        }

        public int getTotalBuyCount() {
            return totalBuyCount;
        }

        public void setTotalBuyCount(int totalBuyCount) {
            this.totalBuyCount = totalBuyCount;
        }

        public int getOrderProgressId() {
            return orderProgressId;
        }

        public void setOrderProgressId(int orderProgressId) {
            this.orderProgressId = orderProgressId;
        }

        public String getOrderStatusNewValue() {
            return orderStatusNewValue;
        }

        public void setOrderStatusNewValue(String orderStatusNewValue) {
            this.orderStatusNewValue = orderStatusNewValue;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getSourceType() {
            return sourceType;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public String getOrderStatusValue() {
            return orderStatusValue;
        }

        public void setOrderStatusValue(String orderStatusValue) {
            this.orderStatusValue = orderStatusValue;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public int getOperatUserId() {
            return operatUserId;
        }

        public void setOperatUserId(int operatUserId) {
            this.operatUserId = operatUserId;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public int getIsOnlinePay() {
            return isOnlinePay;
        }

        public void setIsOnlinePay(int isOnlinePay) {
            this.isOnlinePay = isOnlinePay;
        }
    }

    /**
     * One line item of the order. Prices are ints, and several have string forms. Nothing here
     * multiplies a price by productCount or fills productTotal, so that string holds only what its
     * setter received.
     */
    public static class OrderDetailBean {
        private String skuName;
        private String country;
        /**
         * originalPrice, platformPrice, tagPrice, skuPrice and productPrice are five independent
         * ints. Setting one leaves the others at their previous values.
         */
        private int originalPrice;
        /**
         * productCount accepts zero or negative values without a check.
         */
        private int productCount;
        private String productName;
        private String productImg;
        private int platformPrice;
        private int tagPrice;
        private int shopId;
        private int productLabel;
        private int createTime;
        private int isDel;
        private int orderId;
        private int productSkuId;
        private String productTagIdExt;
        private String tagIds;
        private int productId;
        private int updateTime;
        /**
         * productPriceStr and productTotal are text fields, independent of the int prices.
         */
        private String productPriceStr;
        /**
         * orderSubSn is stored alongside orderSn, and the class does not relate them.
         */
        private String orderSubSn;
        private String tagName;
        private int orderDetailId;
        private String orderSkuName;
        private int skuPrice;
        /**
         * stallId and stallName are set separately, so a new id does not refresh the name.
         */
        private int stallId;
        private String productTotal;
        private int productPrice;
        private String stallName;
        private String orderProductName;
        private String orderSn;
        /**
         * Both lists use a wildcard element type, so elements are read as Object.
         */
        private List<?> tags;
        private List<?> skuAndTagList;

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public int getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(int originalPrice) {
            this.originalPrice = originalPrice;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getTagIds() {
            return tagIds;
        }

        public void setTagIds(String tagIds) {
            this.tagIds = tagIds;
        }

        public int getSkuPrice() {
            return skuPrice;
        }

        public void setSkuPrice(int skuPrice) {
            this.skuPrice = skuPrice;
        }

        public int getProductCount() {
            return productCount;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductTotal() {
            return productTotal;
        }

        public void setProductTotal(String productTotal) {
            this.productTotal = productTotal;
        }


        public String getOrderProductName() {
            return orderProductName;
        }

        public void setOrderProductName(String orderProductName) {
            this.orderProductName = orderProductName;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public String getOrderSubSn() {
            return orderSubSn;
        }

        public void setOrderSubSn(String orderSubSn) {
            this.orderSubSn = orderSubSn;
        }

        public int getProductLabel() {
            return productLabel;
        }

        public void setProductLabel(int productLabel) {
            this.productLabel = productLabel;
        }

        public String getProductTagIdExt() {
            return productTagIdExt;
        }

        public void setProductTagIdExt(String productTagIdExt) {
            this.productTagIdExt = productTagIdExt;
        }

        public int getProductSkuId() {
            return productSkuId;
        }

        public void setProductSkuId(int productSkuId) {
            this.productSkuId = productSkuId;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getProductImg() {
            return productImg;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }

        public int getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(int updateTime) {
            this.updateTime = updateTime;
        }

        public int getTagPrice() {
            return tagPrice;
        }

        public void setTagPrice(int tagPrice) {
            this.tagPrice = tagPrice;
        }

        public int getPlatformPrice() {
            return platformPrice;
        }

        public void setPlatformPrice(int platformPrice) {
            this.platformPrice = platformPrice;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public int getOrderDetailId() {
            return orderDetailId;
        }

        public void setOrderDetailId(int orderDetailId) {
            this.orderDetailId = orderDetailId;
        }

        public String getProductPriceStr() {
            return productPriceStr;
        }

        public void setProductPriceStr(String productPriceStr) {
            this.productPriceStr = productPriceStr;
        }

        public String getStallName() {
            return stallName;
        }

        public void setStallName(String stallName) {
            this.stallName = stallName;
        }

        public int getStallId() {
            return stallId;
        }

        public void setStallId(int stallId) {
            this.stallId = stallId;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public int getIsDel() {
            return isDel;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public int getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(int productPrice) {
            this.productPrice = productPrice;
        }

        public String getOrderSkuName() {
            return orderSkuName;
        }

        public void setOrderSkuName(String orderSkuName) {
            this.orderSkuName = orderSkuName;
        }

        /**
         * Returns the stored list itself, or null until setTags is called.
         */
        public List<?> getTags() {
            return tags;
        }

        public void setTags(List<?> tags) {
            this.tags = tags;
        }

        public List<?> getSkuAndTagList() {
            return skuAndTagList;
        }

        public void setSkuAndTagList(List<?> skuAndTagList) {
            this.skuAndTagList = skuAndTagList;
        }
    }

    /**
     * Declares no members, so an instance holds no data. The outer getter returns it, or null if
     * it was never set.
     */
    public static class GetOperationCodeBean {
    }

    /**
     * Tip options: a symbol string and a list of rate entries, both null until set.
     */
    public static class TipBean {

        private String symbol;
        /**
         * Held by reference, so getTipRates returns the same list given to setTipRates, or null.
         */
        private List<TipRatesBean> tipRates;

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public List<TipRatesBean> getTipRates() {
            return tipRates;
        }

        public void setTipRates(List<TipRatesBean> tipRates) {
            this.tipRates = tipRates;
        }

        /**
         * One tip option holding a single rate string. Like the outer tipRate, it is text, so
         * numeric use needs parsing.
         */
        public static class TipRatesBean {
            private String tipRate;

            public String getTipRate() {
                return tipRate;
            }

            public void setTipRate(String tipRate) {
                this.tipRate = tipRate;
            }


        }
    }

}
