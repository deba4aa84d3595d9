/*
 * Holds the data for one delivery order row (order, shop, customer, timeout and batch fields) as
 * an abstract parcelable base that subclasses extend. writeToParcel writes every field in one
 * fixed order, and both the Parcel constructor and readFromParcel read them back in that same
 * order. All three sequences must stay aligned field for field, because a Parcel carries no field
 * names and one skipped or swapped entry shifts every later read. Nested beans travel as typed
 * lists or parcelables, and the read side rebuilds them through each type's CREATOR or class
 * loader. The getters and setters store and return values as given, with no checks, copies or
 * derived values.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.base.entity.bean;

import android.os.Parcel;

import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.QuickServiceTagBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliverableInfoBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.OrderLabelInfoBean;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.StallInfoBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.grab.entity.OrderPerformanceBean;
import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.List;

/**
 * Being abstract, it is never built directly; a concrete subclass calls the protected Parcel
 * constructor to restore these shared fields. The first group of fields is protected, so
 * subclasses can read them directly, while the later private ones are reachable only through the
 * accessors. If a subclass adds its own fields to the parcel, it must place them at the same point
 * on the write side (relative to super.writeToParcel) and on the read side (relative to
 * super(in)).
 */
public abstract class BaseDeliveryOrderItemBean extends BaseParcelableBean {
    /**
     * 订单号
     */
    protected String orderSn;
    /**
     * 1外卖单 2餐饮单 3收银台订单 4超市单 5次日达 6 店铺直供单 7其他 8团单
     */
    protected int orderType;
    /**
     * 商家名称
     */
    protected String shopName;
    /**
     * 出餐时间
     */
    protected String outMealTime;
    /**
     * 商家类型（1、正常 2、加盟商）
     */
    protected int shopType;

    /**
     * 商家地址
     */
    protected String shopAddress;
    /**
     * 纬度
     */
    protected String shopLat;
    /**
     * 经度
     */
    protected String shopLon;

    /**
     * 档口列表
     */
    protected List<StallInfoBean> stallInfoList;
    /**
     * 配送剩余时间
     */
    protected String deliveryTimeDiff;
    /**
     * 标签列表
     */
    protected List<OrderLabelInfoBean> labelInfoList;
    /**
     * 客户备注
     */
    protected String customerRemark;
    /**
     * 收货人姓名
     */
    protected String customerName;
    /**
     * 收获人地址
     */
    protected String customerAddress;
    /**
     * 收货人邮编
     */
    protected String customerPostcode;
    /**
     * 客户地址纬度
     */
    protected String customerLat;
    /**
     * 客户地址经度
     */
    protected String customerLon;

    /**
     * 距离
     */
    private String distance;
    /**
     * 配送状态
     */
    private int deliveryStatusDesk;
    /**
     * 出餐类型 （1.正常出餐,2.出餐超时(超1分钟),3.未出餐）
     */
    private int outMealType;

    /**
     * 下单时间
     */
    private String createTimeDesc;

    /**
     * 订单状态 1: 正常 2:取消
     */
    private int cancellationFlag;

    /**
     * (1:客户+商家 2:只有门店 3:只有客户 4:都没有)
     */
    private int storeLocationInfoFlag;
    /**
     * 商家id
     */
    private long shopId;

    /**
     * 订单类型（1: 普通单 2：互待单）
     */
    private int insteadOrder;
    /**
     * 商品金额
     */
    private String insteadOrderAmount;
    /**
     * 商家标签，英文使用逗号隔开
     */
    private String insteadShopLabelStr;

    /**
     * 超时类型（1:预结算超时 2:派单超时）
     */
    private int timeoutType;

    /**
     * 超时后弹窗相关参数
     */
    private OrderPerformanceBean deliveryTimeTipResp;

    /**
     * 商家接单时的时间点
     */
    private String merchantTakeOrderTimeStr;

    /**
     * 客户地址备注
     */
    private String customerAddressRemark;

    /**
     * 派单方式: 1自动派单, 2指定骑手
     */
    private int deliveryOrderType;

    /**
     * 批次单数
     */
    private int batchOrderNum;

    /**
     * 批次单地址，超过1单，最多显示3个，以空格分隔，如：第七图书馆 飞越体育场 贵池西站
     */
    private String batchAddressAbbreviation;

    /**
     * 批次号
     */
    private String batchNo;

    /**
     * 批次中的订单编号
     */
    private List<String> batchOrderSnList;
    /**
     * 快服务标识 0 否 1 是
     */
    private int additionalBusiness;
    /**
     * 快服务
     */
    private QuickServiceTagBean businessAmountDTO;
    /**
     * 店铺到用户距离标识 0 否 1 是
     */
    private String shopCustomerDistance;

    /**
     * 派单距离
     */
    private DeliverableInfoBean deliverableInfo;

    /**
     * Leaves every reference null and every numeric field 0 until setters run. For most int codes
     * here (orderType, outMealType, cancellationFlag, insteadOrder, timeoutType and others) the
     * listed values start at 1, so 0 matches no listed case. For additionalBusiness, 0 already
     * means no.
     */
    public BaseDeliveryOrderItemBean() {
    }

    public int getAdditionalBusiness() {
        return additionalBusiness;
    }

    /**
     * The addresses come back as one string; any splitting on spaces is left to the caller.
     */
    public String getBatchAddressAbbreviation() {
        return batchAddressAbbreviation;
    }

    public String getBatchNo() {
        return batchNo;
    }

    /**
     * Stored separately from batchOrderSnList, and nothing here keeps this count equal to that
     * list's size.
     */
    public int getBatchOrderNum() {
        return batchOrderNum;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes show up here and in
     * whatever writeToParcel writes later.
     */
    public List<String> getBatchOrderSnList() {
        return batchOrderSnList;
    }

    public QuickServiceTagBean getBusinessAmountDTO() {
        return businessAmountDTO;
    }

    public int getCancellationFlag() {
        return cancellationFlag;
    }

    public String getCreateTimeDesc() {
        return createTimeDesc;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public String getCustomerAddressRemark() {
        return customerAddressRemark;
    }

    /**
     * Coordinates are kept as strings, so callers must parse them and handle null or non-numeric
     * text themselves; the same holds for customerLon and the shop coordinates.
     */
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

    public String getCustomerRemark() {
        return customerRemark;
    }

    public DeliverableInfoBean getDeliverableInfo() {
        return deliverableInfo;
    }

    public int getDeliveryOrderType() {
        return deliveryOrderType;
    }

    /**
     * Returned as stored; the meaning of each status value is not defined in this class.
     */
    public int getDeliveryStatusDesk() {
        return deliveryStatusDesk;
    }

    public String getDeliveryTimeDiff() {
        return deliveryTimeDiff;
    }

    public OrderPerformanceBean getDeliveryTimeTipResp() {
        return deliveryTimeTipResp;
    }

    /**
     * Returned exactly as supplied, with no unit or formatting applied here.
     */
    public String getDistance() {
        return distance;
    }

    public int getInsteadOrder() {
        return insteadOrder;
    }

    public String getInsteadOrderAmount() {
        return insteadOrderAmount;
    }

    public String getInsteadShopLabelStr() {
        return insteadShopLabelStr;
    }

    public List<OrderLabelInfoBean> getLabelInfoList() {
        return labelInfoList;
    }

    public String getMerchantTakeOrderTimeStr() {
        return merchantTakeOrderTimeStr;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getOrderType() {
        return orderType;
    }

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
     * Although its comment describes a 0/1 flag, the value is a String, so callers must compare
     * text (for example "1") rather than an int.
     */
    public String getShopCustomerDistance() {
        return shopCustomerDistance;
    }

    /**
     * The only long field; it is written with writeLong and read with readLong, which must stay
     * paired.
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

    public int getShopType() {
        return shopType;
    }

    public List<StallInfoBean> getStallInfoList() {
        return stallInfoList;
    }

    public int getStoreLocationInfoFlag() {
        return storeLocationInfoFlag;
    }

    public int getTimeoutType() {
        return timeoutType;
    }

    public void setAdditionalBusiness(int additionalBusiness) {
        this.additionalBusiness = additionalBusiness;
    }

    public void setBatchAddressAbbreviation(String batchAddressAbbreviation) {
        this.batchAddressAbbreviation = batchAddressAbbreviation;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setBatchOrderNum(int batchOrderNum) {
        this.batchOrderNum = batchOrderNum;
    }

    /**
     * Keeps the caller's list reference as is, and null is allowed. writeStringList writes a null
     * marker for it, and createStringArrayList then returns null on the read side.
     */
    public void setBatchOrderSnList(List<String> batchOrderSnList) {
        this.batchOrderSnList = batchOrderSnList;
    }

    public void setBusinessAmountDTO(QuickServiceTagBean businessAmountDTO) {
        this.businessAmountDTO = businessAmountDTO;
    }

    public void setCancellationFlag(int cancellationFlag) {
        this.cancellationFlag = cancellationFlag;
    }

    public void setCreateTimeDesc(String createTimeDesc) {
        this.createTimeDesc = createTimeDesc;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setCustomerAddressRemark(String customerAddressRemark) {
        this.customerAddressRemark = customerAddressRemark;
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

    public void setCustomerRemark(String customerRemark) {
        this.customerRemark = customerRemark;
    }

    public void setDeliverableInfo(DeliverableInfoBean deliverableInfo) {
        this.deliverableInfo = deliverableInfo;
    }

    public void setDeliveryOrderType(int deliveryOrderType) {
        this.deliveryOrderType = deliveryOrderType;
    }

    public void setDeliveryStatusDesk(int deliveryStatusDesk) {
        this.deliveryStatusDesk = deliveryStatusDesk;
    }

    public void setDeliveryTimeDiff(String deliveryTimeDiff) {
        this.deliveryTimeDiff = deliveryTimeDiff;
    }

    /**
     * Null is allowed: writeParcelable records a null entry and readParcelable returns null for
     * it.
     */
    public void setDeliveryTimeTipResp(OrderPerformanceBean deliveryTimeTipResp) {
        this.deliveryTimeTipResp = deliveryTimeTipResp;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setInsteadOrder(int insteadOrder) {
        this.insteadOrder = insteadOrder;
    }

    public void setInsteadOrderAmount(String insteadOrderAmount) {
        this.insteadOrderAmount = insteadOrderAmount;
    }

    public void setInsteadShopLabelStr(String insteadShopLabelStr) {
        this.insteadShopLabelStr = insteadShopLabelStr;
    }

    /**
     * Null is preserved through a parcel round trip, because writeTypedList writes a length of -1
     * and createTypedArrayList turns that back into null rather than an empty list.
     */
    public void setLabelInfoList(List<OrderLabelInfoBean> labelInfoList) {
        this.labelInfoList = labelInfoList;
    }

    public void setMerchantTakeOrderTimeStr(String merchantTakeOrderTimeStr) {
        this.merchantTakeOrderTimeStr = merchantTakeOrderTimeStr;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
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

    public void setStallInfoList(List<StallInfoBean> stallInfoList) {
        this.stallInfoList = stallInfoList;
    }

    public void setStoreLocationInfoFlag(int storeLocationInfoFlag) {
        this.storeLocationInfoFlag = storeLocationInfoFlag;
    }

    public void setTimeoutType(int timeoutType) {
        this.timeoutType = timeoutType;
    }

    /**
     * Returns 0 because none of the contents is marked as holding a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in declaration order, so field N here must be field N in both readers. Adding
     * a field means appending it at the same position in all three methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written with writeString, which accepts null, so a missing value is restored
        // as null and not as an empty string.
        dest.writeString(this.orderSn);
        dest.writeInt(this.orderType);
        dest.writeString(this.shopName);
        dest.writeString(this.outMealTime);
        dest.writeInt(this.shopType);
        dest.writeString(this.shopAddress);
        dest.writeString(this.shopLat);
        dest.writeString(this.shopLon);
        // Typed lists are written without per-element class names, so every element must be a
        // StallInfoBean and the reader must use StallInfoBean.CREATOR.
        dest.writeTypedList(this.stallInfoList);
        dest.writeString(this.deliveryTimeDiff);
        // The same typed-list rule applies here: the reader pairs this with
        // OrderLabelInfoBean.CREATOR.
        dest.writeTypedList(this.labelInfoList);
        dest.writeString(this.customerRemark);
        dest.writeString(this.customerName);
        dest.writeString(this.customerAddress);
        dest.writeString(this.customerPostcode);
        dest.writeString(this.customerLat);
        dest.writeString(this.customerLon);
        dest.writeString(this.distance);
        dest.writeInt(this.deliveryStatusDesk);
        dest.writeInt(this.outMealType);
        dest.writeString(this.createTimeDesc);
        dest.writeInt(this.cancellationFlag);
        dest.writeInt(this.storeLocationInfoFlag);
        dest.writeLong(this.shopId);
        dest.writeInt(this.insteadOrder);
        dest.writeString(this.insteadOrderAmount);
        dest.writeString(this.insteadShopLabelStr);
        dest.writeInt(this.timeoutType);
        // writeParcelable stores the object's class name before its contents, so the reader only
        // needs a class loader able to find that class.
        dest.writeParcelable(this.deliveryTimeTipResp, flags);
        dest.writeString(this.merchantTakeOrderTimeStr);
        dest.writeString(this.customerAddressRemark);
        dest.writeInt(this.deliveryOrderType);
        dest.writeInt(this.batchOrderNum);
        dest.writeString(this.batchAddressAbbreviation);
        dest.writeString(this.batchNo);
        // A plain string list, which the read side pairs with createStringArrayList.
        dest.writeStringList(this.batchOrderSnList);
        dest.writeInt(this.additionalBusiness);
        dest.writeParcelable(this.businessAmountDTO, flags);
        dest.writeString(this.shopCustomerDistance);
        // Last entry of this class's block; any subclass data follows it in the parcel.
        dest.writeParcelable(this.deliverableInfo, flags);
    }

    /**
     * Refills an existing instance with the same read sequence as the Parcel constructor. The
     * source must be positioned at the start of this class's block, or every field is read from
     * the wrong offset.
     */
    public void readFromParcel(Parcel source) {
        this.orderSn = source.readString();
        this.orderType = source.readInt();
        this.shopName = source.readString();
        this.outMealTime = source.readString();
        this.shopType = source.readInt();
        this.shopAddress = source.readString();
        this.shopLat = source.readString();
        this.shopLon = source.readString();
        // Rebuilds the list through StallInfoBean.CREATOR, and returns null if the writer recorded
        // a null list.
        this.stallInfoList = source.createTypedArrayList(StallInfoBean.CREATOR);
        this.deliveryTimeDiff = source.readString();
        this.labelInfoList = source.createTypedArrayList(OrderLabelInfoBean.CREATOR);
        this.customerRemark = source.readString();
        this.customerName = source.readString();
        this.customerAddress = source.readString();
        this.customerPostcode = source.readString();
        this.customerLat = source.readString();
        this.customerLon = source.readString();
        this.distance = source.readString();
        this.deliveryStatusDesk = source.readInt();
        this.outMealType = source.readInt();
        this.createTimeDesc = source.readString();
        this.cancellationFlag = source.readInt();
        this.storeLocationInfoFlag = source.readInt();
        this.shopId = source.readLong();
        this.insteadOrder = source.readInt();
        this.insteadOrderAmount = source.readString();
        this.insteadShopLabelStr = source.readString();
        this.timeoutType = source.readInt();
        // Uses OrderPerformanceBean's class loader to resolve the class name that writeParcelable
        // stored.
        this.deliveryTimeTipResp = source.readParcelable(OrderPerformanceBean.class.getClassLoader());
        this.merchantTakeOrderTimeStr = source.readString();
        this.customerAddressRemark = source.readString();
        this.deliveryOrderType = source.readInt();
        this.batchOrderNum = source.readInt();
        this.batchAddressAbbreviation = source.readString();
        this.batchNo = source.readString();
        // Returns null when a null list was written, otherwise a new ArrayList of the strings.
        this.batchOrderSnList = source.createStringArrayList();
        this.additionalBusiness = source.readInt();
        this.businessAmountDTO = source.readParcelable(QuickServiceTagBean.class.getClassLoader());
        this.shopCustomerDistance = source.readString();
        // Final read of the block; it must match the last write in writeToParcel, deliverableInfo.
        this.deliverableInfo = source.readParcelable(DeliverableInfoBean.class.getClassLoader());
    }

    /**
     * Called by subclasses when unparceling; it consumes exactly the entries writeToParcel
     * produced, in the same order. After it returns, the Parcel's position sits just past this
     * class's block, ready for any subclass reads.
     */
    protected BaseDeliveryOrderItemBean(Parcel in) {
        this.orderSn = in.readString();
        this.orderType = in.readInt();
        this.shopName = in.readString();
        this.outMealTime = in.readString();
        this.shopType = in.readInt();
        this.shopAddress = in.readString();
        this.shopLat = in.readString();
        this.shopLon = in.readString();
        // Reading with the element type's CREATOR mirrors the writeTypedList call and gives null
        // for a list that was written as null.
        this.stallInfoList = in.createTypedArrayList(StallInfoBean.CREATOR);
        this.deliveryTimeDiff = in.readString();
        this.labelInfoList = in.createTypedArrayList(OrderLabelInfoBean.CREATOR);
        this.customerRemark = in.readString();
        this.customerName = in.readString();
        this.customerAddress = in.readString();
        this.customerPostcode = in.readString();
        this.customerLat = in.readString();
        this.customerLon = in.readString();
        this.distance = in.readString();
        this.deliveryStatusDesk = in.readInt();
        this.outMealType = in.readInt();
        this.createTimeDesc = in.readString();
        this.cancellationFlag = in.readInt();
        this.storeLocationInfoFlag = in.readInt();
        this.shopId = in.readLong();
        this.insteadOrder = in.readInt();
        this.insteadOrderAmount = in.readString();
        this.insteadShopLabelStr = in.readString();
        this.timeoutType = in.readInt();
        // Each nested parcelable is read with the class loader of its declared type, so a value
        // written as a subclass must still be loadable by that loader.
        this.deliveryTimeTipResp = in.readParcelable(OrderPerformanceBean.class.getClassLoader());
        this.merchantTakeOrderTimeStr = in.readString();
        this.customerAddressRemark = in.readString();
        this.deliveryOrderType = in.readInt();
        this.batchOrderNum = in.readInt();
        this.batchAddressAbbreviation = in.readString();
        this.batchNo = in.readString();
        // Mirrors writeStringList; a null list written there comes back as null.
        this.batchOrderSnList = in.createStringArrayList();
        this.additionalBusiness = in.readInt();
        this.businessAmountDTO = in.readParcelable(QuickServiceTagBean.class.getClassLoader());
        this.shopCustomerDistance = in.readString();
        // Must stay the last read here, because subclass constructors continue reading right after
        // this point.
        this.deliverableInfo = in.readParcelable(DeliverableInfoBean.class.getClassLoader());
    }
}
