/*
 * Carries the full detail of one fixed-point order for display: identity, customer address, shop
 * and rider positions, price lines, discount activity, delivery and payment codes, and the
 * FixPointTime slot the order belongs to. Many money and time values appear twice, as a long code
 * or amount and as a ready-made String. The class never converts one into the other, so a caller
 * must set both. getRedPacket and getFixPointTime create an empty object on first read, while the
 * other object and String getters return whatever was set, including null.
 */
package com.jalrebex.waimai.staffnew.bean.fix;

import com.jalrebex.waimai.staffnew.bean.BaseModel;

import java.util.List;

/**
 * Description：定点订单详情
 */
public class FixPointOrderDetail extends BaseModel {

    private String orderSn;//订单编号
    private String userPic;//用户头像
    /**
     * Primitive long, so an unset value reads 0, the same as the explicit "no" code. A missing
     * value therefore cannot be told apart from 0.
     */
    private long hasPlatformPrice;//此订单是否是有平台承担的优惠 1是 0否 2满减
    private String memberDiscountStr;//折扣金额

    /**
     * Null until set, with no lazy default like redPacket has, so readers of the address must
     * handle null.
     */
    private AddressModel address;//客户收货信息
    private long orderTime;//下单时间
    private String orderTimeStr;//下单时间（拼接）

    /**
     * Never returned as null by getRedPacket, which fills it with a fresh RedItem on first read.
     */
    private RedItem redPacket;//平台红包

    /**
     * An unset value reads 0, the online-payment code. is_online_pay carries the same 0/1 meaning
     * as a separate field, and neither setter updates the other.
     */
    private long payStatus;//支付方式（0 在线支付 1货到付款）
    private String payStatusValue;//付款文字
    private String payWay;//支付方式

    /**
     * An unset value reads 0, the no-delivery code. deliveryStr holds the matching text and must
     * be set separately.
     */
    private long delivery;//是否支持配送(0 不配送 1配送)
    private String deliveryTime;//送达时间
    private String deliveryPhone;//骑手手机号
    private String deliveryName;//骑手姓名
    private String deliveryUserCode;//配送员代码（如：101999）
    private String deliveryLongitude;
    private String deliveryLatitude;
    private long drawMapState;
    private long estimatedTimeOfArrival;
    private long isOpenInvite;

    /**
     * The numeric code and the text in orderProgressLatest are set independently. Nothing here
     * keeps them in step.
     */
    private long orderStatus;//订单当前状态码
    private OrderProgress orderProgressLatest;//订单当前状态文字
    /**
     * Null until setOrderDetail is called. The getter hands back the stored list itself rather
     * than a copy.
     */
    private List<ProductDetail> orderDetail;//商品列表
    private String shopName;//商家名称
    private String shopAddress;//商家地址
    private String shopLongitude;//商家定位经度
    private String shopLatitude;//商家定位纬度
    private long shopId;//商家id
    private long shopType;//商家类型
    private String shopLogo;//商家logo
    private String shopServicePhone;//商家电话
    /**
     * Distances are held as display Strings, as are toConnDistance and distanceShow, so they are
     * not usable for comparison without parsing.
     */
    private String toShopDistance;//骑手到商家距离
    private String distanceShow;//距离

    private String remark;//订单备注
    /**
     * The raw amount and totalPriceStr are independent. For example, setTotalPrice(1500) leaves a
     * previously set totalPriceStr unchanged.
     */
    private long totalPrice;//订单总价
    private String totalPriceStr;//订单总额
    private long is_online_pay;//是否是在线支付(0 在线支付 1 货到付款)
    private String toConnDistance;//骑手到客户距离
    private long makeTime;//备餐时间

    private long isShowComplain;//该标志位，用于判断是否显示投诉按钮
    /**
     * An unset value reads 0, the "not evaluated" code, so a missing flag looks the same as an
     * order without a review.
     */
    private long isEvaluate;//是否评论 1是 0否


    private long tablewarePrice;//餐具费
    private String tablewarePriceStr;
    private long packingCharges;//打包费
    private String packingChargesStr;

    /**
     * An unset value reads 0, the self-delivery code, so an order missing this value looks
     * self-delivered.
     */
    private long deliveryType;//(1 达达 0 自配送)
    private String deliveryTypeName;//配送方式
    private String country;//国家
    /**
     * An unset value reads 0, the first code in the list, so absence cannot be told apart from
     * that category.
     */
    private long shopLabel;//0公司餐 1 非子母单的公司餐额商家单 2 非公司单的子母单 3公司单+子母单
    private String takeMealTime;//约定送货时间
    private String outMealTime;//出餐状态
    private long deliveryComposite;
    private String compositeToFiveStr;

    private String fullSubName;//活动标签的名称(满20-95 or 满30-120)
    /**
     * full and sub are raw numbers. fullStr and subStr hold their text forms, and fullSubName
     * holds the combined label. Each is set on its own.
     */
    private long full;//满足多少钱
    private long sub;//可以减免多少钱
    private String fullStr;//如fullStr="20";subStr="95"




    /**
     * fixedPrice and fixedPriceStr are separate, as are firstDiscounts and firstDiscountsStr. The
     * class keeps no link between a number and its text.
     */
    private long fixedPrice;//定点价格
    private String fixedPriceStr;//定点价格
    private long firstDiscounts;//首单优惠
    private String firstDiscountsStr;//首单优惠
    private long orderTableCount;//订单桌数
    /**
     * Only a text form exists for tax, with no matching long amount.
     */
    private String taxPriceStr;
    /**
     * Nested TipsClass of OrderDetailBean. It is null until setTip is called, with no lazy
     * default.
     */
    private OrderDetailBean.TipsClass tip;

    //-----------------------------------------------------------结算相关
    private String tipPriceStr;//打tip金额
    /**
     * Held as a String code, so checks for "0" or "1" must compare strings, not numbers.
     */
    private String tipRate;//0：无提成比例，：1：有提成比例

    //-----------------------------------------------------------新的约定送货时间返回字段
    private String dateStr;//日期
    /**
     * Despite the name, this holds a time range like the one in its comment, not a zone
     * identifier. It pairs with dateStr to give the agreed delivery slot.
     */
    private String timezone;//订单时间内容 如11:20-12:00
    //-----------------------------------------------------------

    private FixPointTime fixPointTime;
    private String riderWageStr;//用户司机工资
    private long remainTime;
    private String telePhone;

    /**
     * The getter has a side effect: when redPacket is null it stores a new RedItem before
     * returning it. Later calls return that same instance, and a setRedPacket(null) is undone by
     * the next read.
     */
    public RedItem getRedPacket() {
        if (redPacket == null) {
            redPacket = new RedItem();
        }
        return redPacket;
    }

    public void setRedPacket(RedItem redPacket) {
        this.redPacket = redPacket;
    }

    public String getRiderWageStr() {
        return riderWageStr;
    }

    public void setRiderWageStr(String riderWageStr) {
        this.riderWageStr = riderWageStr;
    }


    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public OrderProgress getOrderProgressLatest() {
        return orderProgressLatest;
    }

    public void setOrderProgressLatest(OrderProgress orderProgressLatest) {
        this.orderProgressLatest = orderProgressLatest;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public List<ProductDetail> getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(List<ProductDetail> orderDetail) {
        this.orderDetail = orderDetail;
    }

    public long getDelivery() {
        return delivery;
    }

    public void setDelivery(long delivery) {
        this.delivery = delivery;
    }

    /**
     * Returns deliveryStr, which is declared further down the class. The text is set on its own
     * and does not follow changes to delivery.
     */
    public String getDeliveryStr() {
        return deliveryStr;
    }

    public void setDeliveryStr(String deliveryStr) {
        this.deliveryStr = deliveryStr;
    }

    private String deliveryStr;//配送描述：如配送、不配送

    public String getFullSubName() {
        return fullSubName;
    }

    public void setFullSubName(String fullSubName) {
        this.fullSubName = fullSubName;
    }

    public long getFull() {
        return full;
    }

    public void setFull(long full) {
        this.full = full;
    }

    public long getSub() {
        return sub;
    }

    public void setSub(long sub) {
        this.sub = sub;
    }

    public String getFullStr() {
        return fullStr;
    }

    public void setFullStr(String fullStr) {
        this.fullStr = fullStr;
    }

    /**
     * Returns subStr, declared below its accessors. It is not derived from sub.
     */
    public String getSubStr() {
        return subStr;
    }

    public void setSubStr(String subStr) {
        this.subStr = subStr;
    }

    private String subStr;

    public long getFirstDiscounts() {
        return firstDiscounts;
    }

    public void setFirstDiscounts(long firstDiscounts) {
        this.firstDiscounts = firstDiscounts;
    }

    public String getFirstDiscountsStr() {
        return firstDiscountsStr;
    }

    public void setFirstDiscountsStr(String firstDiscountsStr) {
        this.firstDiscountsStr = firstDiscountsStr;
    }

    public long getFixedPrice() {
        return fixedPrice;
    }

    public void setFixedPrice(long fixedPrice) {
        this.fixedPrice = fixedPrice;
    }

    public String getFixedPriceStr() {
        return fixedPriceStr;
    }

    public void setFixedPriceStr(String fixedPriceStr) {
        this.fixedPriceStr = fixedPriceStr;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public AddressModel getAddress() {
        return address;
    }

    public void setAddress(AddressModel address) {
        this.address = address;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public String getOrderTimeStr() {
        return orderTimeStr;
    }

    public void setOrderTimeStr(String orderTimeStr) {
        this.orderTimeStr = orderTimeStr;
    }

    public long getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(long payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayStatusValue() {
        return payStatusValue;
    }

    public void setPayStatusValue(String payStatusValue) {
        this.payStatusValue = payStatusValue;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getDeliveryPhone() {
        return deliveryPhone;
    }

    public void setDeliveryPhone(String deliveryPhone) {
        this.deliveryPhone = deliveryPhone;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public long getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(long orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getShopLongitude() {
        return shopLongitude;
    }

    public void setShopLongitude(String shopLongitude) {
        this.shopLongitude = shopLongitude;
    }

    public String getShopLatitude() {
        return shopLatitude;
    }

    public void setShopLatitude(String shopLatitude) {
        this.shopLatitude = shopLatitude;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTotalPriceStr() {
        return totalPriceStr;
    }

    public void setTotalPriceStr(String totalPriceStr) {
        this.totalPriceStr = totalPriceStr;
    }

    public long getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(long deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getDeliveryTypeName() {
        return deliveryTypeName;
    }

    public void setDeliveryTypeName(String deliveryTypeName) {
        this.deliveryTypeName = deliveryTypeName;
    }

    /**
     * Accessor names keep the field's underscore, giving getIs_online_pay and setIs_online_pay.
     * Renaming the field without them, or them without the field, breaks the pairing.
     */
    public long getIs_online_pay() {
        return is_online_pay;
    }

    public void setIs_online_pay(long is_online_pay) {
        this.is_online_pay = is_online_pay;
    }

    public String getToShopDistance() {
        return toShopDistance;
    }

    public void setToShopDistance(String toShopDistance) {
        this.toShopDistance = toShopDistance;
    }

    public String getToConnDistance() {
        return toConnDistance;
    }

    public void setToConnDistance(String toConnDistance) {
        this.toConnDistance = toConnDistance;
    }

    public long getMakeTime() {
        return makeTime;
    }

    public void setMakeTime(long makeTime) {
        this.makeTime = makeTime;
    }

    public long getTablewarePrice() {
        return tablewarePrice;
    }

    public void setTablewarePrice(long tablewarePrice) {
        this.tablewarePrice = tablewarePrice;
    }

    public String getTablewarePriceStr() {
        return tablewarePriceStr;
    }

    public void setTablewarePriceStr(String tablewarePriceStr) {
        this.tablewarePriceStr = tablewarePriceStr;
    }

    public long getPackingCharges() {
        return packingCharges;
    }

    public void setPackingCharges(long packingCharges) {
        this.packingCharges = packingCharges;
    }

    public String getPackingChargesStr() {
        return packingChargesStr;
    }

    public void setPackingChargesStr(String packingChargesStr) {
        this.packingChargesStr = packingChargesStr;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public long getIsEvaluate() {
        return isEvaluate;
    }

    public void setIsEvaluate(long isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    public long getOrderTableCount() {
        return orderTableCount;
    }

    public void setOrderTableCount(long orderTableCount) {
        this.orderTableCount = orderTableCount;
    }

    public String getShopServicePhone() {
        return shopServicePhone;
    }

    public void setShopServicePhone(String shopServicePhone) {
        this.shopServicePhone = shopServicePhone;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public long getDrawMapState() {
        return drawMapState;
    }

    public void setDrawMapState(long drawMapState) {
        this.drawMapState = drawMapState;
    }

    public String getDeliveryLongitude() {
        return deliveryLongitude;
    }

    public void setDeliveryLongitude(String deliveryLongitude) {
        this.deliveryLongitude = deliveryLongitude;
    }

    public String getDeliveryLatitude() {
        return deliveryLatitude;
    }

    public void setDeliveryLatitude(String deliveryLatitude) {
        this.deliveryLatitude = deliveryLatitude;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public long getShopType() {
        return shopType;
    }

    public void setShopType(long shopType) {
        this.shopType = shopType;
    }

    public String getOutMealTime() {
        return outMealTime;
    }

    public void setOutMealTime(String outMealTime) {
        this.outMealTime = outMealTime;
    }

    public long getIsOpenInvite() {
        return isOpenInvite;
    }

    public void setIsOpenInvite(long isOpenInvite) {
        this.isOpenInvite = isOpenInvite;
    }

    public String getDeliveryUserCode() {
        return deliveryUserCode;
    }

    public void setDeliveryUserCode(String deliveryUserCode) {
        this.deliveryUserCode = deliveryUserCode;
    }

    public long getDeliveryComposite() {
        return deliveryComposite;
    }

    public void setDeliveryComposite(long deliveryComposite) {
        this.deliveryComposite = deliveryComposite;
    }

    public String getCompositeToFiveStr() {
        return compositeToFiveStr;
    }

    public void setCompositeToFiveStr(String compositeToFiveStr) {
        this.compositeToFiveStr = compositeToFiveStr;
    }

    public long getShopLabel() {
        return shopLabel;
    }

    public void setShopLabel(long shopLabel) {
        this.shopLabel = shopLabel;
    }

    public long getIsShowComplain() {
        return isShowComplain;
    }

    public void setIsShowComplain(long isShowComplain) {
        this.isShowComplain = isShowComplain;
    }

    public String getTakeMealTime() {
        return takeMealTime;
    }

    public void setTakeMealTime(String takeMealTime) {
        this.takeMealTime = takeMealTime;
    }

    public OrderDetailBean.TipsClass getTip() {
        return tip;
    }

    public void setTip(OrderDetailBean.TipsClass tip) {
        this.tip = tip;
    }

    public String getTaxPriceStr() {
        return taxPriceStr;
    }

    public void setTaxPriceStr(String taxPriceStr) {
        this.taxPriceStr = taxPriceStr;
    }

    public String getTipPriceStr() {
        return tipPriceStr;
    }

    public void setTipPriceStr(String tipPriceStr) {
        this.tipPriceStr = tipPriceStr;
    }

    public String getTipRate() {
        return tipRate;
    }

    public void setTipRate(String tipRate) {
        this.tipRate = tipRate;
    }

    public long getEstimatedTimeOfArrival() {
        return estimatedTimeOfArrival;
    }

    public void setEstimatedTimeOfArrival(long estimatedTimeOfArrival) {
        this.estimatedTimeOfArrival = estimatedTimeOfArrival;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public long getHasPlatformPrice() {
        return hasPlatformPrice;
    }

    public void setHasPlatformPrice(long hasPlatformPrice) {
        this.hasPlatformPrice = hasPlatformPrice;
    }

    public String getMemberDiscountStr() {
        return memberDiscountStr;
    }

    public void setMemberDiscountStr(String memberDiscountStr) {
        this.memberDiscountStr = memberDiscountStr;
    }

    /**
     * Same lazy pattern as getRedPacket: a null fixPointTime is replaced by a new FixPointTime and
     * stored. Callers can chain getFixPointTime().getStartTime() without a null check on the slot,
     * though the returned Strings may still be null.
     */
    public FixPointTime getFixPointTime() {
        if (fixPointTime == null) {
            fixPointTime = new FixPointTime();
        }
        return fixPointTime;
    }

    /**
     * Passing null is accepted. The next getFixPointTime call then creates and keeps a fresh empty
     * FixPointTime.
     */
    public void setFixPointTime(FixPointTime fixPointTime) {
        this.fixPointTime = fixPointTime;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public String getTelePhone() {
        return telePhone;
    }

    public void setTelePhone(String telePhone) {
        this.telePhone = telePhone;
    }

    public String getDistanceShow() {
        return distanceShow;
    }

    public void setDistanceShow(String distanceShow) {
        this.distanceShow = distanceShow;
    }

    /**
     * This is the order's own date. FixPointTime has a separate dateStr, and the two are set
     * independently.
     */
    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }
}
