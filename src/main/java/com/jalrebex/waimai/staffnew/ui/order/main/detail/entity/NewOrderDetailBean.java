/*
 * Holds the full detail of one delivery order as plain fields with getters and setters, and
 * carries it between Android components through a Parcel. writeToParcel writes the base-class data
 * first and then each declared field in one fixed sequence. The Parcel constructor used by CREATOR
 * and the readFromParcel override each read that same sequence back, so these three blocks must
 * change together. The parcel sequence is not the declaration order: currentOptCode, for instance,
 * travels right after shopPhone. Null strings, lists and nested beans survive the round trip as
 * null.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.QuickServiceTagBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliverableInfoBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.OrderLabelInfoBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.grab.entity.OrderPerformanceBean;
import com.jalrebex.waimai.staffnew.ui.order.tobacco.entity.OrderTobaccoInfoBean;
import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.ArrayList;
import java.util.List;

public class NewOrderDetailBean extends BaseDataBean {

    /**
     * Although declared first, this value is written and read right after shopPhone. Its place in
     * the parcel is set by the three serialization blocks, not by where it is declared here.
     */
    private int currentOptCode;
    /**
     * First value of this class in the parcel, directly after whatever the base class writes, so a
     * misread here shifts every value that follows.
     */
    private String orderSn;

    private String createTimeDesc;
    private String orderSnAbbreviation;
    private String servicePhone;
    private String deliveryTime;

    private String deliveryTimeDiff;
    private String orderFee;
    /**
     * Typed as ArrayList because createTypedArrayList returns an ArrayList on the read side. A
     * null list is written as -1 and comes back null, while an empty list is written as a count of
     * 0 and comes back as an empty ArrayList, so the two stay distinct.
     */
    private ArrayList<OrderLabelInfoBean> labelInfoList;
    private String shopName;
    private String outMealTime;//出餐时间，商品准备时间

    private int shopType;//门店类型
    private String shopAddress;
    private String shopLat;
    private String shopLon;
    /**
     * Parcelled with StallInfoBean.CREATOR in the same position on both sides; an element type
     * whose own write and read disagree would corrupt every field after this list.
     */
    private ArrayList<StallInfoBean> stallInfoList;//店内多摊位标识
    private String customerRemark;

    private String customerName;
    private String customerAddress;
    private String customerLat;
    private String customerLon;
    private int orderDistanceDefinition;//接单距离定义

    /**
     * Restored through PriceRespBean.CREATOR, so each element must be a PriceRespBean for the
     * typed read to line up.
     */
    private ArrayList<PriceRespBean> priceRespList;

    private int orderStatus;
    private String orderType;//订单类型
    private int outMealType;//取餐方案类型

    private int deliveryStatusDesk;//处于某种配送阶段
    private int timeoutType;//超时状态

    private String shopPhone;
    /**
     * Held as an int rather than a boolean and moved with writeInt/readInt; the meaning of each
     * value is not fixed by this class.
     */
    private int isOnlinePay;
    private int orderMarkType;//订单标记类型

    private String customerPostcode;//用户邮编
    private int newUser;//是否是新用户

    private String codShop;

    private String city;//订单中的城市信息

    private int orderBusinessType;//订单的类别
    private int distanceUnit;//距离单位

    private String customerAddressRemark;
    /**
     * The only long field, written with writeLong and read with readLong. Changing its type means
     * changing both reads and the write together, because a 4-byte int read here would misalign
     * every later value.
     */
    private long shopId;

    private int combinedOrderType;//合单类型
    private int smsFlag;//发送短信标识
    private int deliveryOrderType;//配送单类型
    private int storeLocationInfoFlag;//是否需要拿到店铺的经纬度信息
    private String merchantTakeOrderTimeStr;//商家出餐耗时

    private int cancellationFlag;//是否取消订单标志
    private String codUser;

    private int hasChangeAddress;//是否改过地址

    /**
     * Plain string list moved with writeStringList and createStringArrayList; null round-trips as
     * null and an empty list as an empty ArrayList.
     */
    private List<String> showOrderSnList;

    private String orderInfo;//订单商品信息

    /**
     * Nested Parcelable written with writeParcelable, which stores the class name ahead of the
     * data, and read back with this bean class's class loader so that name can be resolved. A null
     * value is allowed and reads back as null.
     */
    private OrderAdvancePaymentBean insteadOrderAmountInfo;
    private List<OrderImInfoBean>imInfoList;//聊天信息列表
    private OrderPerformanceBean deliveryTimeTipResp;

    private CommentDetailBean commentDetail;

    private QuickServiceTagBean businessAmountDTO;

    /**
     * batchOrderSnList, batchOrderSnInfoList and batchOrderNum are set and parcelled on their own;
     * nothing here keeps batchOrderNum equal to either list's size.
     */
    private List<String> batchOrderSnList;
    private List<GroupMealOrderSnInfoBean>batchOrderSnInfoList;//拼单信息列表
    private int batchOrderNum;//拼单数量

    //抢单 汇总耗时数据
    private DeliverableInfoBean deliverableInfo;

    private OrderDetailDeliveryTimeRespBean deliveringOrderDetailTimeResp;


    private OrderTobaccoInfoBean tobaccoAlcoholInfoDTO;
    private String customerHouseNumber;
    private SeattleOrderBean seattleActDTO;
    private String foodDeliveryCode;//配送服务码


    //订单履约轨迹
    private DeliveryArriveExtraInfoBean deliveryArriveExtraInfo;

    //超时信息
    private OrderArriveInfoBean orderArriveInfoResp;
    //距离商家距离
    private String shopCustomerDistance;



    /**
     * Leaves every field at its Java default: ints 0, shopId 0L, and strings, lists and nested
     * beans null. Until setters or readFromParcel fill them, getters hand back these defaults, so
     * callers must expect null.
     */
    public NewOrderDetailBean() {
    }

    public int getCurrentOptCode() {
        return currentOptCode;
    }

    public void setCurrentOptCode(int currentOptCode) {
        this.currentOptCode = currentOptCode;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getCreateTimeDesc() {
        return createTimeDesc;
    }

    public void setCreateTimeDesc(String createTimeDesc) {
        this.createTimeDesc = createTimeDesc;
    }

    public String getOrderSnAbbreviation() {
        return orderSnAbbreviation;
    }

    public void setOrderSnAbbreviation(String orderSnAbbreviation) {
        this.orderSnAbbreviation = orderSnAbbreviation;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getDeliveryTimeDiff() {
        return deliveryTimeDiff;
    }

    public void setDeliveryTimeDiff(String deliveryTimeDiff) {
        this.deliveryTimeDiff = deliveryTimeDiff;
    }

    public String getOrderFee() {
        return orderFee;
    }

    public void setOrderFee(String orderFee) {
        this.orderFee = orderFee;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * bean and what a later writeToParcel sends.
     */
    public ArrayList<OrderLabelInfoBean> getLabelInfoList() {
        return labelInfoList;
    }

    /**
     * Stores the caller's list by reference; later changes the caller makes to that list show up
     * here.
     */
    public void setLabelInfoList(ArrayList<OrderLabelInfoBean> labelInfoList) {
        this.labelInfoList = labelInfoList;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getOutMealTime() {
        return outMealTime;
    }

    public void setOutMealTime(String outMealTime) {
        this.outMealTime = outMealTime;
    }

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getShopLat() {
        return shopLat;
    }

    public void setShopLat(String shopLat) {
        this.shopLat = shopLat;
    }

    public String getShopLon() {
        return shopLon;
    }

    public void setShopLon(String shopLon) {
        this.shopLon = shopLon;
    }

    public ArrayList<StallInfoBean> getStallInfoList() {
        return stallInfoList;
    }

    public void setStallInfoList(ArrayList<StallInfoBean> stallInfoList) {
        this.stallInfoList = stallInfoList;
    }

    public String getCustomerRemark() {
        return customerRemark;
    }

    public void setCustomerRemark(String customerRemark) {
        this.customerRemark = customerRemark;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getCustomerLat() {
        return customerLat;
    }

    public void setCustomerLat(String customerLat) {
        this.customerLat = customerLat;
    }

    public String getCustomerLon() {
        return customerLon;
    }

    public void setCustomerLon(String customerLon) {
        this.customerLon = customerLon;
    }

    public int getOrderDistanceDefinition() {
        return orderDistanceDefinition;
    }

    public void setOrderDistanceDefinition(int orderDistanceDefinition) {
        this.orderDistanceDefinition = orderDistanceDefinition;
    }

    public ArrayList<PriceRespBean> getPriceRespList() {
        return priceRespList;
    }

    public void setPriceRespList(ArrayList<PriceRespBean> priceRespList) {
        this.priceRespList = priceRespList;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public int getOutMealType() {
        return outMealType;
    }

    public void setOutMealType(int outMealType) {
        this.outMealType = outMealType;
    }

    public int getDeliveryStatusDesk() {
        return deliveryStatusDesk;
    }

    public void setDeliveryStatusDesk(int deliveryStatusDesk) {
        this.deliveryStatusDesk = deliveryStatusDesk;
    }

    public int getTimeoutType() {
        return timeoutType;
    }

    public void setTimeoutType(int timeoutType) {
        this.timeoutType = timeoutType;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public int getIsOnlinePay() {
        return isOnlinePay;
    }

    public void setIsOnlinePay(int isOnlinePay) {
        this.isOnlinePay = isOnlinePay;
    }

    public int getOrderMarkType() {
        return orderMarkType;
    }

    public void setOrderMarkType(int orderMarkType) {
        this.orderMarkType = orderMarkType;
    }

    public String getCustomerPostcode() {
        return customerPostcode;
    }

    public void setCustomerPostcode(String customerPostcode) {
        this.customerPostcode = customerPostcode;
    }

    public int getNewUser() {
        return newUser;
    }

    public void setNewUser(int newUser) {
        this.newUser = newUser;
    }

    public String getCodShop() {
        return codShop;
    }

    public void setCodShop(String codShop) {
        this.codShop = codShop;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCustomerAddressRemark() {
        return customerAddressRemark;
    }

    public void setCustomerAddressRemark(String customerAddressRemark) {
        this.customerAddressRemark = customerAddressRemark;
    }

    public int getOrderBusinessType() {
        return orderBusinessType;
    }

    public void setOrderBusinessType(int orderBusinessType) {
        this.orderBusinessType = orderBusinessType;
    }

    public int getDistanceUnit() {
        return distanceUnit;
    }

    public void setDistanceUnit(int distanceUnit) {
        this.distanceUnit = distanceUnit;
    }


    /**
     * Returns 0 for a bean that was never filled, since the long field starts at its default.
     */
    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public int getDeliveryOrderType() {
        return deliveryOrderType;
    }

    public void setDeliveryOrderType(int deliveryOrderType) {
        this.deliveryOrderType = deliveryOrderType;
    }

    public int getCancellationFlag() {
        return cancellationFlag;
    }

    public void setCancellationFlag(int cancellationFlag) {
        this.cancellationFlag = cancellationFlag;
    }

    public String getCodUser() {
        return codUser;
    }

    public void setCodUser(String codUser) {
        this.codUser = codUser;
    }

    public int getHasChangeAddress() {
        return hasChangeAddress;
    }

    public void setHasChangeAddress(int hasChangeAddress) {
        this.hasChangeAddress = hasChangeAddress;
    }

    public int getStoreLocationInfoFlag() {
        return storeLocationInfoFlag;
    }

    public void setStoreLocationInfoFlag(int storeLocationInfoFlag) {
        this.storeLocationInfoFlag = storeLocationInfoFlag;
    }

    public OrderAdvancePaymentBean getInsteadOrderAmountInfo() {
        return insteadOrderAmountInfo;
    }

    public void setInsteadOrderAmountInfo(OrderAdvancePaymentBean insteadOrderAmountInfo) {
        this.insteadOrderAmountInfo = insteadOrderAmountInfo;
    }

    public CommentDetailBean getCommentDetail() {
        return commentDetail;
    }

    public void setCommentDetail(CommentDetailBean commentDetail) {
        this.commentDetail = commentDetail;
    }

    /**
     * Like the other list getters, hands out the live list and may return null when nothing was
     * set or a null list was parcelled.
     */
    public List<OrderImInfoBean> getImInfoList() {
        return imInfoList;
    }

    public void setImInfoList(List<OrderImInfoBean> imInfoList) {
        this.imInfoList = imInfoList;
    }

    public OrderPerformanceBean getDeliveryTimeTipResp() {
        return deliveryTimeTipResp;
    }

    public void setDeliveryTimeTipResp(OrderPerformanceBean deliveryTimeTipResp) {
        this.deliveryTimeTipResp = deliveryTimeTipResp;
    }

    public String getMerchantTakeOrderTimeStr() {
        return merchantTakeOrderTimeStr;
    }

    public void setMerchantTakeOrderTimeStr(String merchantTakeOrderTimeStr) {
        this.merchantTakeOrderTimeStr = merchantTakeOrderTimeStr;
    }

    public int getBatchOrderNum() {
        return batchOrderNum;
    }

    public void setBatchOrderNum(int batchOrderNum) {
        this.batchOrderNum = batchOrderNum;
    }

    public List<GroupMealOrderSnInfoBean> getBatchOrderSnInfoList() {
        return batchOrderSnInfoList;
    }

    public void setBatchOrderSnInfoList(List<GroupMealOrderSnInfoBean> batchOrderSnInfoList) {
        this.batchOrderSnInfoList = batchOrderSnInfoList;
    }

    /**
     * Reads a field declared further down the class; Java allows this, and its parcel position is
     * right after batchOrderSnInfoList regardless of where it is declared.
     */
    public String getPriceDescriptionUrl() {
        return priceDescriptionUrl;
    }

    public void setPriceDescriptionUrl(String priceDescriptionUrl) {
        this.priceDescriptionUrl = priceDescriptionUrl;
    }

    public QuickServiceTagBean getBusinessAmountDTO() {
        return businessAmountDTO;
    }

    public void setBusinessAmountDTO(QuickServiceTagBean businessAmountDTO) {
        this.businessAmountDTO = businessAmountDTO;
    }

    public int getSmsFlag() {
        return smsFlag;
    }

    public void setSmsFlag(int smsFlag) {
        this.smsFlag = smsFlag;
    }

    /**
     * Declared here, but it is written and read between batchOrderSnInfoList and
     * businessAmountDTO, so moving this declaration does not change the parcel layout.
     */
    private String priceDescriptionUrl;//商品价格描述地址


    public OrderArriveInfoBean getOrderArriveInfoResp() {
        return orderArriveInfoResp;
    }

    public void setOrderArriveInfoResp(OrderArriveInfoBean orderArriveInfoResp) {
        this.orderArriveInfoResp = orderArriveInfoResp;
    }


    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }



    public String getShopCustomerDistance() {
        return shopCustomerDistance;
    }

    public void setShopCustomerDistance(String shopCustomerDistance) {
        this.shopCustomerDistance = shopCustomerDistance;
    }

    public DeliverableInfoBean getDeliverableInfo() {
        return deliverableInfo;
    }

    public void setDeliverableInfo(DeliverableInfoBean deliverableInfo) {
        this.deliverableInfo = deliverableInfo;
    }



    public OrderDetailDeliveryTimeRespBean getDeliveringOrderDetailTimeResp() {
        return deliveringOrderDetailTimeResp;
    }

    public void setDeliveringOrderDetailTimeResp(OrderDetailDeliveryTimeRespBean deliveringOrderDetailTimeResp) {
        this.deliveringOrderDetailTimeResp = deliveringOrderDetailTimeResp;
    }

    public int getCombinedOrderType() {
        return combinedOrderType;
    }

    public void setCombinedOrderType(int combinedOrderType) {
        this.combinedOrderType = combinedOrderType;
    }

    public List<String> getShowOrderSnList() {
        return showOrderSnList;
    }

    public void setShowOrderSnList(List<String> showOrderSnList) {
        this.showOrderSnList = showOrderSnList;
    }

    public List<String> getBatchOrderSnList() {
        return batchOrderSnList;
    }

    public void setBatchOrderSnList(List<String> batchOrderSnList) {
        this.batchOrderSnList = batchOrderSnList;
    }

    public SeattleOrderBean getSeattleActDTO() {
        return seattleActDTO;
    }

    public void setSeattleActDTO(SeattleOrderBean seattleActDTO) {
        this.seattleActDTO = seattleActDTO;
    }

    public String getFoodDeliveryCode() {
        return foodDeliveryCode;
    }

    public void setFoodDeliveryCode(String foodDeliveryCode) {
        this.foodDeliveryCode = foodDeliveryCode;
    }

    public OrderTobaccoInfoBean getTobaccoAlcoholInfoDTO() {
        return tobaccoAlcoholInfoDTO;
    }

    public void setTobaccoAlcoholInfoDTO(OrderTobaccoInfoBean tobaccoAlcoholInfoDTO) {
        this.tobaccoAlcoholInfoDTO = tobaccoAlcoholInfoDTO;
    }

    public String getCustomerHouseNumber() {
        return customerHouseNumber;
    }

    public void setCustomerHouseNumber(String customerHouseNumber) {
        this.customerHouseNumber = customerHouseNumber;
    }

    public DeliveryArriveExtraInfoBean getDeliveryArriveExtraInfo() {
        return deliveryArriveExtraInfo;
    }

    public void setDeliveryArriveExtraInfo(DeliveryArriveExtraInfoBean deliveryArriveExtraInfo) {
        this.deliveryArriveExtraInfo = deliveryArriveExtraInfo;
    }

    /**
     * Reports 0, meaning this object flags no special contents such as file descriptors to the
     * Parcel machinery.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fills an existing instance from a parcel using the same sequence as the Parcel constructor.
     * Both copies must be edited together whenever writeToParcel changes, or one path will misread
     * the data.
     */
    @Override
    public void readFromParcel(Parcel in) {
        // The base class is read first because writeToParcel writes the base data first; reading
        // subclass fields before it would take base bytes as orderSn and shift everything after.
        super.readFromParcel(in);
        this.orderSn = in.readString();
        this.createTimeDesc = in.readString();
        this.orderSnAbbreviation = in.readString();
        this.servicePhone = in.readString();
        this.deliveryTime = in.readString();
        this.deliveryTimeDiff = in.readString();
        this.orderFee = in.readString();
        // Reads a count and then that many elements through the CREATOR. For example, two labels
        // written as count 2 plus two entries come back as an ArrayList of size 2, and a count of
        // -1 gives null.
        this.labelInfoList = in.createTypedArrayList(OrderLabelInfoBean.CREATOR);
        this.shopName = in.readString();
        this.outMealTime = in.readString();
        this.shopType = in.readInt();
        this.shopAddress = in.readString();
        this.shopLat = in.readString();
        this.shopLon = in.readString();
        this.stallInfoList = in.createTypedArrayList(StallInfoBean.CREATOR);
        this.customerRemark = in.readString();
        this.customerName = in.readString();
        this.customerAddress = in.readString();
        this.customerLat = in.readString();
        this.customerLon = in.readString();
        this.orderDistanceDefinition = in.readInt();
        this.priceRespList = in.createTypedArrayList(PriceRespBean.CREATOR);
        this.orderStatus = in.readInt();
        this.orderType = in.readString();
        this.outMealType = in.readInt();
        this.deliveryStatusDesk = in.readInt();
        this.timeoutType = in.readInt();
        this.shopPhone = in.readString();
        // currentOptCode is read here, between shopPhone and isOnlinePay, because that is where
        // writeToParcel places it.
        this.currentOptCode = in.readInt();
        this.isOnlinePay = in.readInt();
        this.orderMarkType = in.readInt();
        this.customerPostcode = in.readString();
        this.newUser = in.readInt();
        this.codShop = in.readString();
        this.codUser = in.readString();
        this.cancellationFlag = in.readInt();
        this.storeLocationInfoFlag = in.readInt();
        // Must stay readLong to match writeLong; reading it as an int would leave four bytes
        // unread and misalign city and all later values.
        this.shopId = in.readLong();
        this.city = in.readString();
        this.customerAddressRemark = in.readString();
        this.orderBusinessType = in.readInt();
        this.distanceUnit = in.readInt();
        // Nested beans are read with their class's class loader so the class name stored by
        // writeParcelable can be resolved; a null written value yields null.
        this.insteadOrderAmountInfo = in.readParcelable(OrderAdvancePaymentBean.class.getClassLoader());
        this.commentDetail = in.readParcelable(CommentDetailBean.class.getClassLoader());
        this.imInfoList = in.createTypedArrayList(OrderImInfoBean.CREATOR);
        this.deliveryTimeTipResp = in.readParcelable(OrderPerformanceBean.class.getClassLoader());
        this.merchantTakeOrderTimeStr = in.readString();
        this.deliveryOrderType = in.readInt();
        this.batchOrderNum = in.readInt();
        // Uses createStringArrayList to match writeStringList, so a null list round-trips as null
        // rather than becoming empty.
        this.batchOrderSnList = in.createStringArrayList();
        this.batchOrderSnInfoList = in.createTypedArrayList(GroupMealOrderSnInfoBean.CREATOR);
        this.priceDescriptionUrl = in.readString();
        this.businessAmountDTO = in.readParcelable(QuickServiceTagBean.class.getClassLoader());
        this.smsFlag = in.readInt();
        this.orderArriveInfoResp = in.readParcelable(OrderArriveInfoBean.class.getClassLoader());
        this.orderInfo = in.readString();
        this.shopCustomerDistance = in.readString();
        this.deliverableInfo = in.readParcelable(DeliverableInfoBean.class.getClassLoader());
        this.deliveringOrderDetailTimeResp = in.readParcelable(OrderDetailDeliveryTimeRespBean.class.getClassLoader());
        this.combinedOrderType = in.readInt();
        this.showOrderSnList = in.createStringArrayList();
        this.seattleActDTO = in.readParcelable(SeattleOrderBean.class.getClassLoader());
        this.foodDeliveryCode = in.readString();
        this.tobaccoAlcoholInfoDTO = in.readParcelable(OrderTobaccoInfoBean.class.getClassLoader());
        this.customerHouseNumber = in.readString();
        this.deliveryArriveExtraInfo = in.readParcelable(DeliveryArriveExtraInfoBean.class.getClassLoader());
        // Last value read; any new field added to writeToParcel after hasChangeAddress must be
        // read after this one, in both this method and the Parcel constructor.
        this.hasChangeAddress = in.readInt();
    }

    /**
     * Defines the parcel layout that both readFromParcel and the Parcel constructor follow:
     * base-class data, then this class's values in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base-class data goes first so that super(in) and super.readFromParcel(in) on the read
        // side consume it before any of this class's values.
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderSn);
        dest.writeString(this.createTimeDesc);
        dest.writeString(this.orderSnAbbreviation);
        dest.writeString(this.servicePhone);
        dest.writeString(this.deliveryTime);
        dest.writeString(this.deliveryTimeDiff);
        dest.writeString(this.orderFee);
        // writeTypedList writes -1 for a null list, otherwise the size followed by each element's
        // own writeToParcel output, which createTypedArrayList on the read side consumes.
        dest.writeTypedList(this.labelInfoList);
        dest.writeString(this.shopName);
        dest.writeString(this.outMealTime);
        dest.writeInt(this.shopType);
        dest.writeString(this.shopAddress);
        dest.writeString(this.shopLat);
        dest.writeString(this.shopLon);
        dest.writeTypedList(this.stallInfoList);
        dest.writeString(this.customerRemark);
        dest.writeString(this.customerName);
        dest.writeString(this.customerAddress);
        dest.writeString(this.customerLat);
        dest.writeString(this.customerLon);
        dest.writeInt(this.orderDistanceDefinition);
        dest.writeTypedList(this.priceRespList);
        dest.writeInt(this.orderStatus);
        dest.writeString(this.orderType);
        dest.writeInt(this.outMealType);
        dest.writeInt(this.deliveryStatusDesk);
        dest.writeInt(this.timeoutType);
        dest.writeString(this.shopPhone);
        // currentOptCode sits here, after shopPhone, rather than at the start where it is
        // declared; the reads keep the same position.
        dest.writeInt(this.currentOptCode);
        dest.writeInt(this.isOnlinePay);
        dest.writeInt(this.orderMarkType);
        dest.writeString(this.customerPostcode);
        dest.writeInt(this.newUser);
        dest.writeString(this.codShop);
        dest.writeString(this.codUser);
        dest.writeInt(this.cancellationFlag);
        dest.writeInt(this.storeLocationInfoFlag);
        // Eight bytes are written here, matched by readLong on both read paths.
        dest.writeLong(this.shopId);
        dest.writeString(this.city);
        dest.writeString(this.customerAddressRemark);
        dest.writeInt(this.orderBusinessType);
        dest.writeInt(this.distanceUnit);
        // The incoming flags are passed on to nested Parcelables so they are written under the
        // same conditions as this bean.
        dest.writeParcelable(this.insteadOrderAmountInfo, flags);
        dest.writeParcelable(this.commentDetail, flags);
        dest.writeTypedList(this.imInfoList);
        dest.writeParcelable(this.deliveryTimeTipResp, flags);
        dest.writeString(this.merchantTakeOrderTimeStr);
        dest.writeInt(this.deliveryOrderType);
        dest.writeInt(this.batchOrderNum);
        // Written with writeStringList so the read side can use createStringArrayList; -1 marks a
        // null list.
        dest.writeStringList(this.batchOrderSnList);
        dest.writeTypedList(this.batchOrderSnInfoList);
        dest.writeString(this.priceDescriptionUrl);
        dest.writeParcelable(this.businessAmountDTO, flags);
        dest.writeInt(this.smsFlag);
        dest.writeParcelable(this.orderArriveInfoResp, flags);
        dest.writeString(this.orderInfo);
        dest.writeString(this.shopCustomerDistance);
        dest.writeParcelable(this.deliverableInfo, flags);
        dest.writeParcelable(this.deliveringOrderDetailTimeResp, flags);
        dest.writeInt(this.combinedOrderType);
        dest.writeStringList(this.showOrderSnList);
        dest.writeParcelable(this.seattleActDTO, flags);
        dest.writeString(this.foodDeliveryCode);
        dest.writeParcelable(this.tobaccoAlcoholInfoDTO, flags);
        dest.writeString(this.customerHouseNumber);
        dest.writeParcelable(this.deliveryArriveExtraInfo, flags);
        // Final value written; it must stay the last read in both readFromParcel and the Parcel
        // constructor.
        dest.writeInt(this.hasChangeAddress);
    }

    /**
     * Builds a new instance from a parcel and is the path CREATOR takes. Its reads repeat
     * readFromParcel's step for step, so any change to the layout must be applied in three places:
     * here, readFromParcel and writeToParcel.
     */
    protected NewOrderDetailBean(Parcel in) {
        // The super constructor consumes the base-class data first, matching the
        // super.writeToParcel call at the start of the write.
        super(in);
        this.orderSn = in.readString();
        this.createTimeDesc = in.readString();
        this.orderSnAbbreviation = in.readString();
        this.servicePhone = in.readString();
        this.deliveryTime = in.readString();
        this.deliveryTimeDiff = in.readString();
        this.orderFee = in.readString();
        this.labelInfoList = in.createTypedArrayList(OrderLabelInfoBean.CREATOR);
        this.shopName = in.readString();
        this.outMealTime = in.readString();
        this.shopType = in.readInt();
        this.shopAddress = in.readString();
        this.shopLat = in.readString();
        this.shopLon = in.readString();
        this.stallInfoList = in.createTypedArrayList(StallInfoBean.CREATOR);
        this.customerRemark = in.readString();
        this.customerName = in.readString();
        this.customerAddress = in.readString();
        this.customerLat = in.readString();
        this.customerLon = in.readString();
        this.orderDistanceDefinition = in.readInt();
        this.priceRespList = in.createTypedArrayList(PriceRespBean.CREATOR);
        this.orderStatus = in.readInt();
        this.orderType = in.readString();
        this.outMealType = in.readInt();
        this.deliveryStatusDesk = in.readInt();
        this.timeoutType = in.readInt();
        this.shopPhone = in.readString();
        this.currentOptCode = in.readInt();
        this.isOnlinePay = in.readInt();
        this.orderMarkType = in.readInt();
        this.customerPostcode = in.readString();
        this.newUser = in.readInt();
        this.codShop = in.readString();
        this.codUser = in.readString();
        this.cancellationFlag = in.readInt();
        this.storeLocationInfoFlag = in.readInt();
        this.shopId = in.readLong();
        this.city = in.readString();
        this.customerAddressRemark = in.readString();
        this.orderBusinessType = in.readInt();
        this.distanceUnit = in.readInt();
        this.insteadOrderAmountInfo = in.readParcelable(OrderAdvancePaymentBean.class.getClassLoader());
        this.commentDetail = in.readParcelable(CommentDetailBean.class.getClassLoader());
        this.imInfoList = in.createTypedArrayList(OrderImInfoBean.CREATOR);
        this.deliveryTimeTipResp = in.readParcelable(OrderPerformanceBean.class.getClassLoader());
        this.merchantTakeOrderTimeStr = in.readString();
        this.deliveryOrderType = in.readInt();
        this.batchOrderNum = in.readInt();
        this.batchOrderSnList = in.createStringArrayList();
        this.batchOrderSnInfoList = in.createTypedArrayList(GroupMealOrderSnInfoBean.CREATOR);
        this.priceDescriptionUrl = in.readString();
        this.businessAmountDTO = in.readParcelable(QuickServiceTagBean.class.getClassLoader());
        this.smsFlag = in.readInt();
        this.orderArriveInfoResp = in.readParcelable(OrderArriveInfoBean.class.getClassLoader());
        this.orderInfo = in.readString();
        this.shopCustomerDistance = in.readString();
        this.deliverableInfo = in.readParcelable(DeliverableInfoBean.class.getClassLoader());
        this.deliveringOrderDetailTimeResp = in.readParcelable(OrderDetailDeliveryTimeRespBean.class.getClassLoader());
        this.combinedOrderType = in.readInt();
        this.showOrderSnList = in.createStringArrayList();
        this.seattleActDTO = in.readParcelable(SeattleOrderBean.class.getClassLoader());
        this.foodDeliveryCode = in.readString();
        this.tobaccoAlcoholInfoDTO = in.readParcelable(OrderTobaccoInfoBean.class.getClassLoader());
        this.customerHouseNumber = in.readString();
        this.deliveryArriveExtraInfo = in.readParcelable(DeliveryArriveExtraInfoBean.class.getClassLoader());
        // Last read of the sequence; a parcel from a writer that stops earlier would not supply
        // this value.
        this.hasChangeAddress = in.readInt();
    }

    /**
     * Entry point the Parcel framework uses to rebuild this type; it must be a public static field
     * named CREATOR for that lookup to find it.
     */
    public static final Parcelable.Creator<NewOrderDetailBean> CREATOR = new Parcelable.Creator<NewOrderDetailBean>() {
        @Override
        public NewOrderDetailBean createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, so the base class and then this
            // class's values are read in write order.
            return new NewOrderDetailBean(source);
        }

        @Override
        public NewOrderDetailBean[] newArray(int size) {
            // Allocates an array whose slots all start as null; the framework fills them
            // afterwards.
            return new NewOrderDetailBean[size];
        }
    };
}
