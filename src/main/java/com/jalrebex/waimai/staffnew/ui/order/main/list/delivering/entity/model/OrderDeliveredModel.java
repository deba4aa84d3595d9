/*
 * Carries the order fields needed in one step, such as order numbers, status code, payment flag,
 * destination coordinates, IM messages, delivery info and tobacco/alcohol info, as a Parcelable.
 * writeToParcel fixes the field order in the Parcel. readFromParcel repeats that order exactly to
 * refill an existing instance. The protected constructor, used by CREATOR, repeats it to build a
 * new one. Getters and setters are plain field access with no checks.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model;

import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.OrderImInfoBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliverableInfoBean;
import com.jalrebex.waimai.staffnew.ui.order.tobacco.entity.OrderTobaccoInfoBean;
import com.valdavel.framework.base.entity.model.BaseParcelableModel;

import java.util.List;

public class OrderDeliveredModel extends BaseParcelableModel {

    /**
     * createStringArrayList restores this as a new ArrayList, not the same instance, and a list
     * written as null comes back as null.
     */
    private List<String> orderSnList;

    private String orderSnAbbreviation;

    @NonNull
    private int orderUpdateStatusCode;

    private int isOnlinePay;

    private int orderMarkType;

    /**
     * Coordinates stay strings end to end, written with writeString, so nothing here parses or
     * validates them as numbers.
     */
    private String targetLongitude;
    private String targetLatitude;

    private int cancellationFlag;

    private int orderBusinessType;

    private String customerAddressRemark;

    private String shopName;

    private String customerPhone;

    private int deliveryOrderType;

    /**
     * 配送信息
     */
    private DeliverableInfoBean deliverableInfo;

    /**
     * IM 消息列表
     */
    @Nullable
    private List<OrderImInfoBean> imInfoList;
    /**
     * 是否发送当面交货 IM 消息
     * default = true
     */
    private boolean sendFaceToFaceImMsg = true;
    private String mealCodePrefix;
    /**
     * 订单酒水卷烟
     */
    private OrderTobaccoInfoBean tobaccoAlcoholInfoDTO;

    public void setOrderSnList(List<String> orderSnList) {
        this.orderSnList = orderSnList;
    }

    public void setOrderSnAbbreviation(String orderSnAbbreviation) {
        this.orderSnAbbreviation = orderSnAbbreviation;
    }

    public void setOrderUpdateStatusCode(int orderUpdateStatusCode) {
        this.orderUpdateStatusCode = orderUpdateStatusCode;
    }

    public void setIsOnlinePay(int isOnlinePay) {
        this.isOnlinePay = isOnlinePay;
    }

    public void setOrderMarkType(int orderMarkType) {
        this.orderMarkType = orderMarkType;
    }

    public void setTargetLongitude(String targetLongitude) {
        this.targetLongitude = targetLongitude;
    }

    public void setTargetLatitude(String targetLatitude) {
        this.targetLatitude = targetLatitude;
    }

    public void setCancellationFlag(int cancellationFlag) {
        this.cancellationFlag = cancellationFlag;
    }

    public void setOrderBusinessType(int orderBusinessType) {
        this.orderBusinessType = orderBusinessType;
    }

    public void setCustomerAddressRemark(String customerAddressRemark) {
        this.customerAddressRemark = customerAddressRemark;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setDeliverableInfo(DeliverableInfoBean deliverableInfo) {
        this.deliverableInfo = deliverableInfo;
    }

    public List<String> getOrderSnList() {
        return orderSnList;
    }

    public String getOrderSnAbbreviation() {
        return orderSnAbbreviation;
    }

    public int getOrderUpdateStatusCode() {
        return orderUpdateStatusCode;
    }

    public int getIsOnlinePay() {
        return isOnlinePay;
    }

    public int getOrderMarkType() {
        return orderMarkType;
    }

    public String getTargetLongitude() {
        return targetLongitude;
    }

    public String getTargetLatitude() {
        return targetLatitude;
    }

    public int getCancellationFlag() {
        return cancellationFlag;
    }

    public int getOrderBusinessType() {
        return orderBusinessType;
    }

    public String getCustomerAddressRemark() {
        return customerAddressRemark;
    }

    public String getShopName() {
        return shopName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public DeliverableInfoBean getDeliverableInfo() {
        return deliverableInfo;
    }

    @Nullable
    public List<OrderImInfoBean> getImInfoList() {
        return imInfoList;
    }

    public void setImInfoList(@Nullable List<OrderImInfoBean> imInfoList) {
        this.imInfoList = imInfoList;
    }

    public boolean isSendFaceToFaceImMsg() {
        return sendFaceToFaceImMsg;
    }

    public void setSendFaceToFaceImMsg(boolean sendFaceToFaceImMsg) {
        this.sendFaceToFaceImMsg = sendFaceToFaceImMsg;
    }

    public String getMealCodePrefix() {
        return mealCodePrefix;
    }

    public void setMealCodePrefix(String mealCodePrefix) {
        this.mealCodePrefix = mealCodePrefix;
    }


    public OrderTobaccoInfoBean getTobaccoAlcoholInfoDTO() {
        return tobaccoAlcoholInfoDTO;
    }

    public void setTobaccoAlcoholInfoDTO(OrderTobaccoInfoBean tobaccoAlcoholInfoDTO) {
        this.tobaccoAlcoholInfoDTO = tobaccoAlcoholInfoDTO;
    }

    /**
     * A new instance has sendFaceToFaceImMsg true and every other field at its Java default (null
     * or 0) until the setters run.
     */
    public OrderDeliveredModel() {
    }

    public int getDeliveryOrderType() {
        return deliveryOrderType;
    }

    public void setDeliveryOrderType(int deliveryOrderType) {
        this.deliveryOrderType = deliveryOrderType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.orderSnList);
        dest.writeString(this.orderSnAbbreviation);
        dest.writeInt(this.orderUpdateStatusCode);
        dest.writeInt(this.isOnlinePay);
        dest.writeInt(this.orderMarkType);
        dest.writeString(this.targetLongitude);
        dest.writeString(this.targetLatitude);
        dest.writeInt(this.cancellationFlag);
        dest.writeInt(this.orderBusinessType);
        dest.writeString(this.customerAddressRemark);
        // writeTypedList writes a length of -1 for a null list, and createTypedArrayList turns
        // that back into null, so a missing IM list stays null instead of becoming empty.
        dest.writeTypedList(this.imInfoList);
        dest.writeString(this.shopName);
        dest.writeString(this.customerPhone);
        dest.writeParcelable(this.deliverableInfo, flags);
        // The boolean travels as one byte, 1 or 0; the readers treat any nonzero byte as true.
        dest.writeByte(this.sendFaceToFaceImMsg ? (byte) 1 : (byte) 0);
        dest.writeString(this.mealCodePrefix);
        dest.writeParcelable(this.tobaccoAlcoholInfoDTO, flags);
        dest.writeInt(this.deliveryOrderType);
    }

    /**
     * Overwrites every field of this instance from the Parcel. The caller must hand over a Parcel
     * positioned at the start of data that writeToParcel produced for this class.
     */
    public void readFromParcel(Parcel source) {
        this.orderSnList = source.createStringArrayList();
        this.orderSnAbbreviation = source.readString();
        this.orderUpdateStatusCode = source.readInt();
        this.isOnlinePay = source.readInt();
        this.orderMarkType = source.readInt();
        this.targetLongitude = source.readString();
        this.targetLatitude = source.readString();
        this.cancellationFlag = source.readInt();
        this.orderBusinessType = source.readInt();
        this.customerAddressRemark = source.readString();
        // Elements are built directly with OrderImInfoBean.CREATOR, which matches writeTypedList:
        // it writes each element's data without a class name.
        this.imInfoList = source.createTypedArrayList(OrderImInfoBean.CREATOR);
        this.shopName = source.readString();
        this.customerPhone = source.readString();
        this.deliverableInfo = source.readParcelable(DeliverableInfoBean.class.getClassLoader());
        this.sendFaceToFaceImMsg = source.readByte() != 0;
        this.mealCodePrefix = source.readString();
        this.tobaccoAlcoholInfoDTO = source.readParcelable(OrderTobaccoInfoBean.class.getClassLoader());
        this.deliveryOrderType = source.readInt();
    }

    /**
     * Reads the same sequence as readFromParcel, line for line. The two must change together with
     * writeToParcel.
     */
    protected OrderDeliveredModel(Parcel in) {
        this.orderSnList = in.createStringArrayList();
        this.orderSnAbbreviation = in.readString();
        this.orderUpdateStatusCode = in.readInt();
        this.isOnlinePay = in.readInt();
        this.orderMarkType = in.readInt();
        this.targetLongitude = in.readString();
        this.targetLatitude = in.readString();
        this.cancellationFlag = in.readInt();
        this.orderBusinessType = in.readInt();
        this.customerAddressRemark = in.readString();
        this.imInfoList = in.createTypedArrayList(OrderImInfoBean.CREATOR);
        this.shopName = in.readString();
        this.customerPhone = in.readString();
        this.deliverableInfo = in.readParcelable(DeliverableInfoBean.class.getClassLoader());
        this.sendFaceToFaceImMsg = in.readByte() != 0;
        this.mealCodePrefix = in.readString();
        this.tobaccoAlcoholInfoDTO = in.readParcelable(OrderTobaccoInfoBean.class.getClassLoader());
        this.deliveryOrderType = in.readInt();
    }

    /**
     * The framework unparcels through createFromParcel, which builds a fresh instance via the
     * protected constructor and does not call readFromParcel.
     */
    public static final Creator<OrderDeliveredModel> CREATOR = new Creator<OrderDeliveredModel>() {
        @Override
        public OrderDeliveredModel createFromParcel(Parcel source) {
            return new OrderDeliveredModel(source);
        }

        @Override
        public OrderDeliveredModel[] newArray(int size) {
            return new OrderDeliveredModel[size];
        }
    };
}
