/*
 * Holds one order's data as a tree of mutable objects: the outer class carries order-level
 * numbers, strings, flags and times, and its static nested classes carry the fix point, its time
 * slot, the delivery address, the line items, the progress entries, the latest progress entry and
 * the tip options. Every accessor reads or writes exactly one field with no check, conversion or
 * copy, so the model is only as consistent as whoever fills it. Numeric amounts and their display
 * strings sit in separate fields that nothing keeps in step. Nested objects and lists are held by
 * reference, so changes made through a returned object or list show up in this model. No call
 * order is required, and unset fields keep Java's defaults.
 */
package com.jalrebex.waimai.staffnew.ui.order.point.scan.entity;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one; a fresh instance has
 * every int and long at 0, every boolean false, and every string, nested object and list null
 * until a setter runs.
 */
public class ScanOrderModel {

    /**
     * Display text kept apart from every numeric amount; nothing in this class fills it, so it
     * stays null unless setTaxPriceStr is called.
     */
    private String taxPriceStr;
    private String timezone;
    private String firstDiscountsStr;
    /**
     * full and sub are plain ints with separate text companions (fullStr, subStr, fullSubName,
     * declared further down); setting full to 50 leaves fullStr exactly as it was, so callers must
     * set both when both are shown.
     */
    private int full;
    private int sub;
    private String memberDiscountStr;
    /**
     * Paired with firstDiscountsStr above; the int and the string are written only by their own
     * setters, so a caller that sets one without the other leaves them disagreeing.
     */
    private int firstDiscounts;
    private String orderSn;
    private int shopId;
    private String shopLatitude;//餐馆 经纬度
    /**
     * shopLa and shopLong are stored apart from shopLatitude and shopLongitude; setShopLatitude
     * never touches shopLa and the reverse is also true, so readers must pick the field their
     * writer filled.
     */
    private String shopLa;
    private String shopLongitude;
    private String shopLong;
    private String shopName;
    private String shopLogo;//餐馆图片
    /**
     * Phone numbers are kept as raw strings with no format or length check, so whatever text a
     * setter receives, including null or an empty string, comes back unchanged from the getter.
     */
    private String telePhone;//客人联系电话
    private String shopServicePhone;//骑手联系餐馆电话
    private String shopAddress;//餐馆 地址
    private String remark;
    /**
     * Held as free text rather than a code, unlike payStatus and is_online_pay further down, which
     * are ints; none of the three is derived from another.
     */
    private String payWay;
    /**
     * needTimeStart and needTimeEnd are strings, while estimatedNeedTimeEnd is an int and
     * estimatedTimeOfArrival a long; the four are set independently and no conversion between them
     * happens here.
     */
    private String needTimeStart;
    /**
     * makeTime and makeTimeNew are two separate ints; writing one leaves the other at whatever it
     * held, 0 by default.
     */
    private int makeTime;
    private int makeTimeNew;
    private String info;
    private int shopType;
    /**
     * A numeric code with a text companion in payStatusValue; the setter accepts any int, so the
     * allowed range is decided by whoever fills the model, not by this class.
     */
    private int payStatus;
    private String payStatusValue;
    /**
     * orderTime is a long, wide enough for values beyond the int range, and orderTimeStr is its
     * separately stored text form; neither setter updates the other.
     */
    private long orderTime;
    /**
     * Three status codes live side by side here (orderStatus, orderStatusNew,
     * orderStatusNewForMerchant), each with its own Value string; each of the six setters writes
     * only its own field, so reading one code tells nothing about the others.
     */
    private int orderStatus;
    private String orderStatusValue;
    private int orderStatusNew;
    private String orderStatusNewValue;
    private int orderStatusNewForMerchant;
    private String orderStatusNewForMerchantValue;
    /**
     * deliveryType is an int and deliveryTypeName its separately stored label; setting
     * deliveryType to 2 leaves deliveryTypeName null unless it is also set.
     */
    private int deliveryType;
    private String deliveryTypeName;
    /**
     * Both distances are kept as preformatted strings, so any arithmetic on them needs parsing by
     * the caller; a null or non-numeric value passes through untouched.
     */
    private String toConnDistance;
    private String distanceShow;
    private String deliveryUserCode;//骑手编号
    private String deliveryName;//骑手名称
    private String deliveryPhone;//骑手联系电话
    private String deliveryUserImg;
    private String compositeToFiveStr;
    private String needTimeEnd;
    private String deliveryTime;
    /**
     * Unlinked from deliveryStr on the next line: after setDelivery(500) on a fresh model,
     * getDeliveryStr() still returns null.
     */
    private int delivery;//骑手配送费
    private String deliveryStr;//骑手配送费 (字符)
    /**
     * These four delivery ints are stored independently and default to 0, so a 0 read back may
     * mean either an explicit 0 or a value never set.
     */
    private int deliveryComposite;
    private int deliveryNeedTime;
    private int deliveryTakeTime;
    private int drawMapState;
    /**
     * Rider coordinates are kept as text, like the shop coordinates; this class does no parsing,
     * so an empty or malformed string reaches the caller as is.
     */
    private String deliveryLatitude;//骑手坐标
    private String deliveryLongitude;
    private String riderWageStr;
    private String outMealTime;
    private String takeMealTime;
    /**
     * The int price and tablewarePriceStr below are filled separately; nothing recomputes the
     * string when the int changes.
     */
    private int tablewarePrice;
    private String tablewarePriceStr;
    /**
     * Stored as an int rather than a boolean, so any value is accepted and callers decide what
     * counts as set; the default is 0.
     */
    private int hasPlatformPrice;
    private String totalPriceStr;
    private int deliveryUsedTime;
    /**
     * fixedPrice and fixedPriceStr follow the same split as the other amounts: two setters, two
     * fields, no synchronisation.
     */
    private int fixedPrice;
    private String fixedPriceStr;
    /**
     * A single time-slot object, separate from FixPointBean.fixPointTimeList, which is an untyped
     * list; setting one does not fill or change the other.
     */
    private FixPointTimeBean fixPointTime;
    private String toShopDistance;
    /**
     * Defaults to false on a new model, and its accessor uses the is-prefix form
     * isAddressUpdateFlag because the field is a primitive boolean.
     */
    private boolean addressUpdateFlag;
    private int packingCharges;
    private String packingChargesStr;
    private int isOpenInvite;
    /**
     * The underscore in this name carries into its accessors, getIs_online_pay and
     * setIs_online_pay; the nested progress classes keep their own separate isOnlinePay fields.
     */
    private int is_online_pay;
    private int isShowComplain;
    /**
     * Null until setFixPoint is called, so any chained read such as getFixPoint().getLat() fails
     * with a NullPointerException on a model whose fix point was never set.
     */
    private FixPointBean fixPoint;
    private int isEvaluate;
    private String rate;
    /**
     * Held apart from the orderProgress list below; nothing copies the last list entry into this
     * field, so the two can describe different entries.
     */
    private OrderProgressLatestBean orderProgressLatest;
    private String orderTimeStr;
    private int orderTableCount;
    private String orderArrivedTimeStr;
    private String lostPercent;
    /**
     * The address object is shared by reference: changes made to the AddressBean returned by
     * getAddress are visible through this model without calling setAddress again.
     */
    private AddressBean address;
    /**
     * Kept as an int with a default of 0; the class does no counting down, so the value only
     * changes when setRemainTime is called.
     */
    private int remainTime;
    private String merchantInfo;
    /**
     * Both lists start as null, not empty, so callers must check for null before iterating; the
     * getters hand back the stored list itself, not a copy.
     */
    private List<OrderProgressBean> orderProgress;
    private List<OrderDetailBean> orderDetail;

    /**
     * tipRate here is one string, separate from the rates held in tip.tipRates; choosing a
     * TipRatesBean does not update this field.
     */
    private String tipRate;
    private String tipPriceStr;
    private int estimatedNeedTimeEnd;//预计送达时间
    private long estimatedTimeOfArrival;//客户期望送达的时间

    /**
     * Returns the stored reference directly; with no copy, the same String instance the setter
     * received comes back.
     */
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
     * Pairs with setShopLatitude; getShopLa reads a different field, so the two can return
     * different values for the same model.
     */
    public String getShopLatitude() {
        return shopLatitude;
    }

    public void setShopLatitude(String shopLatitude) {
        this.shopLatitude = shopLatitude;
    }

    /**
     * Returns 0 both when no value was ever set and when 0 was set explicitly; the class keeps no
     * flag to tell them apart.
     */
    public int getDeliveryUsedTime() {
        return deliveryUsedTime;
    }

    public void setDeliveryUsedTime(int deliveryUsedTime) {
        this.deliveryUsedTime = deliveryUsedTime;
    }

    /**
     * The subStr field this reads is declared further down; Java lets a method body refer to a
     * field declared later in the class, so declaration order has no effect here.
     */
    public String getSubStr() {
        return subStr;
    }

    public void setSubStr(String subStr) {
        this.subStr = subStr;
    }

    /**
     * The long return type keeps the full width of the stored value; callers that narrow it to int
     * lose the high bits for values above 2147483647.
     */
    public long getEstimatedTimeOfArrival() {
        return estimatedTimeOfArrival;
    }

    public void setEstimatedTimeOfArrival(long estimatedTimeOfArrival) {
        this.estimatedTimeOfArrival = estimatedTimeOfArrival;
    }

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

    /**
     * shopLabel is an int declared below its accessors; it defaults to 0 until set.
     */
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
     * Accessor for a primitive boolean declared just after this pair, so it returns false on a new
     * model.
     */
    public boolean isOverTimeFlag() {
        return overTimeFlag;
    }

    public void setOverTimeFlag(boolean overTimeFlag) {
        this.overTimeFlag = overTimeFlag;
    }
    /**
     * These three fields are declared between methods, not with the others at the top; placement
     * inside the class body changes nothing about their defaults or access.
     */
    private boolean overTimeFlag;
    private int shopLabel;
    private String subStr;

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

    /**
     * fullSubName is a third text field next to fullStr and subStr; each has its own setter and
     * none is built from full or sub.
     */
    public String getFullSubName() {
        return fullSubName;
    }

    public void setFullSubName(String fullSubName) {
        this.fullSubName = fullSubName;
    }
    private String fullSubName;

    public String getShopServicePhone() {
        return shopServicePhone;
    }

    public void setShopServicePhone(String shopServicePhone) {
        this.shopServicePhone = shopServicePhone;
    }

    /**
     * Plain int read with no bounds; a negative value set earlier comes back as is.
     */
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

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    /**
     * An int state value, not a boolean, so the setter takes any int and leaves interpretation to
     * callers.
     */
    public int getDrawMapState() {
        return drawMapState;
    }

    public void setDrawMapState(int drawMapState) {
        this.drawMapState = drawMapState;
    }

    /**
     * orderSn is the outer order's serial string; OrderDetailBean and both progress classes each
     * carry their own orderSn, and nothing checks that they match this one.
     */
    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    /**
     * totalPrice, declared just below, is an int independent of totalPriceStr; setTotalPrice(1250)
     * leaves getTotalPriceStr() returning its old value.
     */
    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Declared after its accessors; like every int field here it starts at 0.
     */
    private int totalPrice;

    public String getMemberDiscountStr() {
        return memberDiscountStr;
    }

    public void setMemberDiscountStr(String memberDiscountStr) {
        this.memberDiscountStr = memberDiscountStr;
    }

    public int getMakeTimeNew() {
        return makeTimeNew;
    }

    public void setMakeTimeNew(int makeTimeNew) {
        this.makeTimeNew = makeTimeNew;
    }

    public int getIsShowComplain() {
        return isShowComplain;
    }

    public void setIsShowComplain(int isShowComplain) {
        this.isShowComplain = isShowComplain;
    }

    public String getOrderTimeStr() {
        return orderTimeStr;
    }

    public void setOrderTimeStr(String orderTimeStr) {
        this.orderTimeStr = orderTimeStr;
    }

    /**
     * An int count with no lower bound enforced, so a negative number passed to the setter is
     * kept.
     */
    public int getOrderTableCount() {
        return orderTableCount;
    }

    public void setOrderTableCount(int orderTableCount) {
        this.orderTableCount = orderTableCount;
    }

    public String getOrderArrivedTimeStr() {
        return orderArrivedTimeStr;
    }

    public void setOrderArrivedTimeStr(String orderArrivedTimeStr) {
        this.orderArrivedTimeStr = orderArrivedTimeStr;
    }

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

    /**
     * Returns the stored AddressBean or null; no empty placeholder object is created on read.
     */
    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    public String getMerchantInfo() {
        return merchantInfo;
    }

    public void setMerchantInfo(String merchantInfo) {
        this.merchantInfo = merchantInfo;
    }

    public String getDeliveryTypeName() {
        return deliveryTypeName;
    }

    public void setDeliveryTypeName(String deliveryTypeName) {
        this.deliveryTypeName = deliveryTypeName;
    }

    public String getOutMealTime() {
        return outMealTime;
    }

    public void setOutMealTime(String outMealTime) {
        this.outMealTime = outMealTime;
    }

    public String getRiderWageStr() {
        return riderWageStr;
    }

    public void setRiderWageStr(String riderWageStr) {
        this.riderWageStr = riderWageStr;
    }

    /**
     * isOpenInvite and isShowComplain are ints whose getters keep the Is prefix, because the name
     * builds directly on the field name rather than using the boolean is-form.
     */
    public int getIsOpenInvite() {
        return isOpenInvite;
    }

    public void setIsOpenInvite(int isOpenInvite) {
        this.isOpenInvite = isOpenInvite;
    }

    public int getIs_online_pay() {
        return is_online_pay;
    }

    public void setIs_online_pay(int is_online_pay) {
        this.is_online_pay = is_online_pay;
    }

    public int getDeliveryTakeTime() {
        return deliveryTakeTime;
    }

    public void setDeliveryTakeTime(int deliveryTakeTime) {
        this.deliveryTakeTime = deliveryTakeTime;
    }

    public String getDeliveryUserImg() {
        return deliveryUserImg;
    }

    public void setDeliveryUserImg(String deliveryUserImg) {
        this.deliveryUserImg = deliveryUserImg;
    }

    /**
     * country, declared further down, is an order-level string; each OrderDetailBean has its own
     * country field that this value does not feed.
     */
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

    /**
     * Declared between accessor pairs; the position does not matter to Java.
     */
    private String country;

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

    /**
     * The merchant-facing status code is a third status int with its own label; setting
     * orderStatusNew does not touch it.
     */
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



    /**
     * Latitude and longitude are set by two separate calls, so a model can hold one coordinate
     * updated and the other stale if only one setter runs.
     */
    public String getDeliveryLatitude() {
        return deliveryLatitude;
    }

    public void setDeliveryLatitude(String deliveryLatitude) {
        this.deliveryLatitude = deliveryLatitude;
    }

    /**
     * packingCharges is an int next to packingChargesStr; the two are written only by their own
     * setters.
     */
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


    public int getDeliveryComposite() {
        return deliveryComposite;
    }

    public void setDeliveryComposite(int deliveryComposite) {
        this.deliveryComposite = deliveryComposite;
    }

    /**
     * Returns the long orderTime, which is independent of the preformatted orderTimeStr.
     */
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
     * tip is declared further down and starts as null; getTip().getTipRates() therefore needs a
     * null check at both levels.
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

    /**
     * This dateStr belongs to the outer order; FixPointTimeBean declares its own dateStr, and
     * neither is copied into the other.
     */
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

    /**
     * Returns the single latest-progress object, which is not looked up from the orderProgress
     * list.
     */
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

    /**
     * Amounts here are ints, and no class in this model computes totals from them, so totalPrice
     * is not checked against fixedPrice, delivery, packingCharges and the other charges.
     */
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

    /**
     * SharePacketBean declares no fields, so the object returned here carries no data beyond
     * whether it is null.
     */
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
     * The field is itself named getOperationCode, so the accessor names gain a second Get, giving
     * getGetOperationCode and setGetOperationCode.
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

    /**
     * An int, unlike the long estimatedTimeOfArrival; the two are set by separate calls and may
     * use different units or forms.
     */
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
     * Hands back the stored list reference, so adding or removing entries through it changes this
     * model's list directly.
     */
    public List<OrderProgressBean> getOrderProgress() {
        return orderProgress;
    }

    public void setOrderProgress(List<OrderProgressBean> orderProgress) {
        this.orderProgress = orderProgress;
    }

    /**
     * Same sharing rule as getOrderProgress; the list may be null, empty or filled, and nothing
     * here distinguishes the first two for the caller.
     */
    public List<OrderDetailBean> getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(List<OrderDetailBean> orderDetail) {
        this.orderDetail = orderDetail;
    }

    /**
     * These five fields are grouped at the end of the outer class but used by accessors declared
     * much earlier; Java resolves them regardless of order.
     */
    private TipBean tip;
    private String dateStr;
    private String fullStr;
    private SharePacketBean sharePacket;
    private GetOperationCodeBean getOperationCode;

    /**
     * Has no fields and no methods, so instances can only answer the methods inherited from
     * Object.
     */
    public static class SharePacketBean {
    }
    /**
     * Also empty; being a static nested class, it can be created with new
     * ScanOrderModel.GetOperationCodeBean() without an outer instance.
     */
    public static class GetOperationCodeBean {
    }
    /**
     * Static nested, so it holds no link to the enclosing ScanOrderModel; one instance may be
     * attached to several models by calling setFixPoint on each.
     */
    public static class FixPointBean {

        private int fixPointId;
        private String fixPointName;
        private String location;
        /**
         * lat and lng are strings, separate from the outer shop coordinates and from the
         * fixPointLat and fixPointLong fields of FixPointTimeBean.
         */
        private String lat;
        private String lng;
        private String city;
        /**
         * fixPointImageList is one string, while fixPointImageListShow is a list of strings;
         * nothing here splits the first into the second.
         */
        private String fixPointImageList;
        /**
         * Times in this class are longs, whereas AddressBean, OrderDetailBean and FixPointTimeBean
         * store createTime and updateTime as ints, so values cannot be moved between them without
         * a cast when they exceed the int range.
         */
        private long createTime;
        private long updateTime;
        private int shopCount;
        private List<String> fixPointImageListShow;
        /**
         * Declared with a wildcard type, so elements read from it come back as Object and callers
         * must cast; the compiler only allows null to be added through this reference.
         */
        private List<?> fixPointTimeList;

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

        /**
         * fixPointId here and FixPointTimeBean.fixPointId are separate ints; nothing checks that a
         * model's fixPoint and fixPointTime carry the same id.
         */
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

        public List<?> getFixPointTimeList() {
            return fixPointTimeList;
        }

        public void setFixPointTimeList(List<?> fixPointTimeList) {
            this.fixPointTimeList = fixPointTimeList;
        }
    }

    /**
     * Declares the same 21 fields, with the same names and types, as OrderProgressBean, yet the
     * two classes share no parent, so one cannot be assigned to the other and copying needs a
     * field-by-field transfer.
     */
    public static class OrderProgressLatestBean {

        private int orderProgressId;
        private int userId;
        /**
         * orderId is an int id, while the outer model identifies the order only by its orderSn
         * string; nothing here links the two.
         */
        private int orderId;
        private int orderStatus;
        private long createTime;
        private int shopId;
        private int isOnlinePay;
        private int payStatus;
        /**
         * The field keeps the spelling operatUserId, and its accessors follow it exactly, so any
         * rename of the field must rename getOperatUserId and setOperatUserId too.
         */
        private int operatUserId;
        private int totalBuyCount;
        private int fixedPrice;
        private int totalPrice;
        private int isUserDetail;
        private int sourceType;
        private int rebateStatus;
        private String orderSn;
        private String orderStatusValue;
        /**
         * orderStatusNew and orderStatus are separate ints, each with its own label string, as in
         * the outer class.
         */
        private int orderStatusNew;
        private String orderStatusNewValue;
        private String createTimeStr;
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

        /**
         * totalPrice and fixedPrice in this entry are copies held apart from the outer model's
         * fields of the same name; changing one set leaves the other unchanged.
         */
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

        /**
         * createTime is a long and createTimeStr its text form, set by separate calls.
         */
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
     * Holds a currency symbol string and a list of rate options; both are null on a new instance.
     */
    public static class TipBean {

        private String symbol;
        /**
         * The list is returned and stored by reference, so editing the returned list changes the
         * tip options of this TipBean.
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
         * Each option holds its rate as a string, so any calculation with it needs the caller to
         * parse it and to handle null or malformed text.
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

    /**
     * Holds one address with its contact details; all coordinates and codes are strings, while
     * ids, flags and times are ints.
     */
    public static class AddressBean {

        private int addressId;
        private String addHouseNum;
        private int userId;
        private String addCity;
        private String addStreet;
        private String addPostCode;
        /**
         * addLatitude and addLongitude are text values, separate from every other coordinate pair
         * in this model.
         */
        private String addLatitude;
        private String addLongitude;
        /**
         * The spelling isDefult carries into getIsDefult and setIsDefult, so renaming the field
         * would change both accessor names.
         */
        private int isDefult;
        /**
         * createTime and updateTime here are ints, so a value above 2147483647 cannot be stored
         * without loss.
         */
        private int createTime;
        private int updateTime;
        private int isDel;
        private String addProvince;
        private String addCountry;
        private String addressRemark;
        private String addConnName;
        private String countryCode;
        private String addConnTel;
        /**
         * addConnSex is an int code that the setter accepts without a range check.
         */
        private int addConnSex;
        private String addConnPic;
        private String addLocation;
        private String effectivePostalCode;
        /**
         * inRange is an int, not a boolean, so callers decide which values count as inside; it
         * defaults to 0.
         */
        private int inRange;
        /**
         * A primitive boolean whose accessor is the is-form isDial; it is false until
         * setDial(true) is called.
         */
        private boolean dial;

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

        /**
         * effectivePostalCode and addPostCode are separate strings; setting one leaves the other
         * as it was.
         */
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

        public boolean isDial() {
            return dial;
        }

        public void setDial(boolean dial) {
            this.dial = dial;
        }
    }

    /**
     * Describes one line item; prices are ints and their display forms strings, with no method
     * deriving one from the other.
     */
    public static class OrderDetailBean {

        /**
         * orderSubSn, orderId and orderSn are held per line item, independent of the outer model's
         * orderSn.
         */
        private String orderSubSn;
        private int orderId;
        private String orderSn;
        private String stallName;
        private String tagName;
        private int stallId;
        /**
         * tagPrice, platformPrice, originalPrice, skuPrice and productPrice are five separate int
         * prices; none is computed from the others here.
         */
        private int tagPrice;
        private int platformPrice;
        private String country;
        /**
         * productName and orderProductName, like skuName and orderSkuName, are separate fields
         * filled by separate setters.
         */
        private String productName;
        private String orderProductName;
        private String skuName;
        private String orderSkuName;
        private int originalPrice;
        private int productCount;
        private String productTagIdExt;
        private String productImg;
        private int productId;
        private int shopId;
        /**
         * tagIds is a single string, while tags and skuAndTagList are untyped lists; nothing
         * parses tagIds into tags.
         */
        private String tagIds;
        private int skuPrice;
        /**
         * productTotal is a string with no link to the ints: after setProductCount(3) and
         * setProductPrice(200), getProductTotal() still returns whatever was stored before, not
         * 600.
         */
        private String productTotal;
        private int productSkuId;
        /**
         * isDel is an int flag read back unchanged; the class does not drop items whose flag is
         * set.
         */
        private int isDel;
        private int updateTime;
        private String productPriceStr;
        private int productPrice;
        private int createTime;
        private int productLabel;
        private int orderDetailId;
        /**
         * Both wildcard lists yield Object elements and need casts; they start as null rather than
         * empty.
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

        /**
         * Returns the stored string, which may disagree with productPrice times productCount,
         * since nothing in this class multiplies them.
         */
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
     * One entry of the orderProgress list, with the same 21 fields as OrderProgressLatestBean; the
     * two classes are distinct types, so a list of one cannot hold the other.
     */
    public static class OrderProgressBean {

        private int orderProgressId;
        private int userId;
        private int orderId;
        private int orderStatus;
        /**
         * createTime is a long here, matching the latest-progress class, and createTimeStr holds
         * its text separately.
         */
        private long createTime;
        private String createTimeStr;
        private int shopId;
        private int operatUserId;
        private int isOnlinePay;
        private int orderStatusNew;
        private String orderStatusNewValue;
        private int payStatus;
        private int totalBuyCount;
        private int fixedPrice;
        private int totalPrice;
        private int isUserDetail;
        private int sourceType;
        private String orderStatusValue;
        private int rebateStatus;
        private String orderStatusRemarkValue;
        private String orderSn;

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
     * One time slot for a fix point: times and coordinates are strings, ids and flags are ints,
     * and nothing here ties it to the FixPointBean in the same model.
     */
    public static class FixPointTimeBean {

        private int fixPointTimeId;
        private int fixPointTimeLinkId;
        /**
         * startTime, endTime and deadlineTime are kept as text, so this class never compares them;
         * an end before a start is stored as given.
         */
        private String startTime;
        private String endTime;
        private int userId;
        private String userName;
        private int fixPointId;
        private int createTime;
        private int updateTime;
        /**
         * isTomorrow and isPast are int flags, defaulting to 0, with no rule enforced between
         * them.
         */
        private int isTomorrow;
        private String dateStr;
        private String userTel;
        /**
         * fixPointLocation, fixPointLat, fixPointLong and fixPointName repeat the kind of data in
         * FixPointBean but are separate fields, so the two objects can hold different values.
         */
        private String fixPointLocation;
        private String fixPointLat;
        private String fixPointLong;
        private String deadlineTime;
        private int isPast;
        /**
         * orderCount is an int and orderTotalPriceStr a preformatted string; nothing sums orders
         * to produce the total.
         */
        private int orderCount;
        private String orderTotalPriceStr;
        /**
         * outMealTime here is separate from the outer model's outMealTime field; setting one
         * leaves the other unchanged.
         */
        private String outMealTime;
        private String fixPointName;
        private int timeType;
        private String specialDriverShow;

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

        /**
         * Returns the stored count, 0 until set, with no check that it matches any list of orders.
         */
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

        /**
         * Returns the text total as stored; a caller needing a number must parse it and handle
         * null.
         */
        public String getOrderTotalPriceStr() {
            return orderTotalPriceStr;
        }

        public void setOrderTotalPriceStr(String orderTotalPriceStr) {
            this.orderTotalPriceStr = orderTotalPriceStr;
        }
    }
}
