/*
 * One row of the rider's delivering-order list. It extends BaseDeliveryOrderItemBean with status
 * codes, flags, iBeacon values, IM entries, grouping and delivery codes, and tobacco check data.
 * writeToParcel writes the superclass data and then each field in a fixed order. Both
 * readFromParcel and the Parcel constructor let the superclass read its part first, then read the
 * fields back in exactly that order. The calculating flag travels with the rest, so a copy rebuilt
 * from a Parcel keeps whether a distance calculation was in progress.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.OrderImInfoBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.base.entity.bean.BaseDeliveryOrderItemBean;
import com.jalrebex.waimai.staffnew.ui.order.tobacco.entity.OrderTobaccoInfoBean;

import java.util.List;

/**
 * 骑士待配送订单 - 列表item数据Model
 */
public class DeliveringOrderItemBean extends BaseDeliveryOrderItemBean {
    /**
     * 订单状态（1= 待配送，2=配送中，3=已配送, 5=平台已取消,6=用户主动抛单,7=餐厅主动抛单)
     */
    private int orderStatus;
    /**
     * 订单流水号
     */
    private String orderSnAbbreviation;

    /**
     * 是否线上支付(1是,2否)
     */
    private int isOnlinePay;

    /**
     * 订单时效标识（订单类型）0=普通，1=超时 2=即将超时
     */
    private int orderMarkType;
    /**
     * 配送订单定义 (1=小单, 2=大单, 3=远单, 4=超大单)
     */
    private int orderDistanceDefinition;
    /**
     * 用于标记是否正在执行距离计算，距离计算完毕后需要修改为false
     * 加入该字段主要是为了解决商家位置+用户位置信息太大，单次分页计算耗时过长的问题。（页面退后台时，取消分页循环计算）
     */
    private boolean calculating;
    /**
     * 当前操作状态（内部操作编码）
     * 1000= 待接单，2000 = 待配送，3000 = 配送中,4000 = 已到店，5000 = 已取餐，6000 = 已送达，
     */
    private int currentOptCode;

    /**
     * 商家到达位置围栏标识 1-开启  0-关闭
     */
    private int storeLocationInfoFlag;

    /**
     * 订单业务类型（1=甜圈，2=跑腿）
     */
    private int orderBusinessType;
    /**
     * iBeacon的Major值（该字段存在无值的情况？？？）
     */
    private String iBeaconMajor;
    /**
     * iBeacon的Minor值
     */
    private String iBeaconMinor;
    /**
     * IM信息List
     */
    private List<OrderImInfoBean> imInfoList;
    /**
     * 约定语音
     */
    private int smsFlag;

    /**
     * 订单其他补充信息
     */
    private String orderInfo;

    /**
     * 同一聚单的订单号串 跟踪使用
     */
    private String combinedOrderSn;

    /**
     * 配送标识码
     */
    private String foodDeliveryCode;
    /**
     * 骑士完成订单,烟草订单需要的核对信息
     */
    private OrderTobaccoInfoBean tobaccoAlcoholInfoDTO;

    public String getCombinedOrderSn() {
        return combinedOrderSn;
    }

    public int getCurrentOptCode() {
        return currentOptCode;
    }

    public String getFoodDeliveryCode() {
        return foodDeliveryCode;
    }

    /**
     * Returns null when the value was never set or was null in the Parcel it was read from.
     */
    public String getIBeaconMajor() {
        return iBeaconMajor;
    }

    public String getIBeaconMinor() {
        return iBeaconMinor;
    }

    public List<OrderImInfoBean> getImInfoList() {
        return imInfoList;
    }

    /**
     * Overrides the superclass accessor, so code holding the base type sees this class's own
     * storeLocationInfoFlag field.
     */
    @Override
    public int getStoreLocationInfoFlag() {
        return storeLocationInfoFlag;
    }

    /**
     * Returns the raw int code; an unset value is 0, which is neither of the two documented codes.
     */
    public int getIsOnlinePay() {
        return isOnlinePay;
    }

    public int getOrderBusinessType() {
        return orderBusinessType;
    }

    public int getOrderDistanceDefinition() {
        return orderDistanceDefinition;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public int getOrderMarkType() {
        return orderMarkType;
    }

    public String getOrderSnAbbreviation() {
        return orderSnAbbreviation;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getSmsFlag() {
        return smsFlag;
    }

    public OrderTobaccoInfoBean getTobaccoAlcoholInfoDTO() {
        return tobaccoAlcoholInfoDTO;
    }

    /**
     * Reports only what setCalculating last stored; this bean never changes the flag on its own.
     */
    public boolean isCalculating() {
        return calculating;
    }

    public void setCalculating(boolean calculating) {
        this.calculating = calculating;
    }

    public void setCombinedOrderSn(String combinedOrderSn) {
        this.combinedOrderSn = combinedOrderSn;
    }

    public void setCurrentOptCode(int currentOptCode) {
        this.currentOptCode = currentOptCode;
    }

    public void setFoodDeliveryCode(String foodDeliveryCode) {
        this.foodDeliveryCode = foodDeliveryCode;
    }

    public void setIBeaconMajor(String iBeaconMajor) {
        this.iBeaconMajor = iBeaconMajor;
    }

    public void setIBeaconMinor(String iBeaconMinor) {
        this.iBeaconMinor = iBeaconMinor;
    }

    public void setImInfoList(List<OrderImInfoBean> imInfoList) {
        this.imInfoList = imInfoList;
    }

    @Override
    public void setStoreLocationInfoFlag(int storeLocationInfoFlag) {
        this.storeLocationInfoFlag = storeLocationInfoFlag;
    }

    public void setIsOnlinePay(int isOnlinePay) {
        this.isOnlinePay = isOnlinePay;
    }

    public void setOrderBusinessType(int orderBusinessType) {
        this.orderBusinessType = orderBusinessType;
    }

    public void setOrderDistanceDefinition(int orderDistanceDefinition) {
        this.orderDistanceDefinition = orderDistanceDefinition;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setOrderMarkType(int orderMarkType) {
        this.orderMarkType = orderMarkType;
    }

    public void setOrderSnAbbreviation(String orderSnAbbreviation) {
        this.orderSnAbbreviation = orderSnAbbreviation;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setSmsFlag(int smsFlag) {
        this.smsFlag = smsFlag;
    }

    public void setTobaccoAlcoholInfoDTO(OrderTobaccoInfoBean tobaccoAlcoholInfoDTO) {
        this.tobaccoAlcoholInfoDTO = tobaccoAlcoholInfoDTO;
    }

    /**
     * Leaves every int at 0, calculating false and every reference null until set.
     */
    public DeliveringOrderItemBean() {
    }

    /**
     * {@link Parcelable#describeContents}.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@link Parcelable#writeToParcel}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data must come first, because readFromParcel and the Parcel constructor call
        // the superclass reader before reading these fields.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.orderStatus);
        dest.writeString(this.orderSnAbbreviation);
        dest.writeInt(this.isOnlinePay);
        dest.writeInt(this.orderMarkType);
        dest.writeInt(this.orderDistanceDefinition);
        // The flag goes out as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.calculating ? (byte) 1 : (byte) 0);
        dest.writeInt(this.currentOptCode);
        dest.writeInt(this.storeLocationInfoFlag);
        dest.writeInt(this.orderBusinessType);
        dest.writeString(this.iBeaconMajor);
        dest.writeString(this.iBeaconMinor);
        // writeTypedList writes the size and then each element through its own writeToParcel; a
        // null list is written as a marker and reads back as null.
        dest.writeTypedList(this.imInfoList);
        dest.writeInt(this.smsFlag);
        dest.writeString(this.orderInfo);
        dest.writeString(this.combinedOrderSn);
        dest.writeString(this.foodDeliveryCode);
        // Stores the class name with the data so readParcelable can find the OrderTobaccoInfoBean
        // creator; a null value goes out as a null marker.
        dest.writeParcelable(this.tobaccoAlcoholInfoDTO, flags);
    }

    /**
     * Refills this instance in place. The superclass call must stay first to match the write
     * order.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.orderStatus = source.readInt();
        this.orderSnAbbreviation = source.readString();
        this.isOnlinePay = source.readInt();
        this.orderMarkType = source.readInt();
        this.orderDistanceDefinition = source.readInt();
        // Any nonzero byte reads as true, matching the 1 written for true.
        this.calculating = source.readByte() != 0;
        this.currentOptCode = source.readInt();
        this.storeLocationInfoFlag = source.readInt();
        this.orderBusinessType = source.readInt();
        this.iBeaconMajor = source.readString();
        this.iBeaconMinor = source.readString();
        // Each entry is rebuilt through OrderImInfoBean.CREATOR into a new ArrayList, or the field
        // is set to null if a null list was written.
        this.imInfoList = source.createTypedArrayList(OrderImInfoBean.CREATOR);
        this.smsFlag = source.readInt();
        this.orderInfo = source.readString();
        this.combinedOrderSn = source.readString();
        this.foodDeliveryCode = source.readString();
        this.tobaccoAlcoholInfoDTO = source.readParcelable(OrderTobaccoInfoBean.class.getClassLoader());
    }

    /**
     * Used by CREATOR. It mirrors readFromParcel field for field, so a field added to one must be
     * added to the other and to writeToParcel at the same position.
     */
    protected DeliveringOrderItemBean(Parcel in) {
        super(in);
        this.orderStatus = in.readInt();
        this.orderSnAbbreviation = in.readString();
        this.isOnlinePay = in.readInt();
        this.orderMarkType = in.readInt();
        this.orderDistanceDefinition = in.readInt();
        this.calculating = in.readByte() != 0;
        this.currentOptCode = in.readInt();
        this.storeLocationInfoFlag = in.readInt();
        this.orderBusinessType = in.readInt();
        this.iBeaconMajor = in.readString();
        this.iBeaconMinor = in.readString();
        this.imInfoList = in.createTypedArrayList(OrderImInfoBean.CREATOR);
        this.smsFlag = in.readInt();
        this.orderInfo = in.readString();
        this.combinedOrderSn = in.readString();
        this.foodDeliveryCode = in.readString();
        this.tobaccoAlcoholInfoDTO = in.readParcelable(OrderTobaccoInfoBean.class.getClassLoader());
    }

    /**
     * DeliveringOrderResultBean also passes this creator to rebuild each entry of its order list.
     */
    public static final Creator<DeliveringOrderItemBean> CREATOR = new Creator<DeliveringOrderItemBean>() {
        @Override
        public DeliveringOrderItemBean createFromParcel(Parcel source) {
            return new DeliveringOrderItemBean(source);
        }

        @Override
        public DeliveringOrderItemBean[] newArray(int size) {
            return new DeliveringOrderItemBean[size];
        }
    };
}
