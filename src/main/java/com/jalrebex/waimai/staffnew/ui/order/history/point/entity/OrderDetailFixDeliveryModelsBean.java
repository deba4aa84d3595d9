/*
 * Holds the values of one order in a fixed-delivery shop group and moves them through a Parcel.
 * The values run from the order number and consignee details to the shop, location, wage text and
 * times. FixShopWithOrderListBean stores a list of these and rebuilds it with this class's
 * CREATOR. The Parcel constructor here must therefore read every field in the order and type that
 * writeToParcel writes it.
 */
package com.jalrebex.waimai.staffnew.ui.order.history.point.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class OrderDetailFixDeliveryModelsBean extends BaseParcelableBean {

    private String orderSn;
    private String consigneeName;
    /**
     * Kept as a string, so leading zeros and symbols in the number are preserved.
     */
    private String consigneeTel;
    private String countryCode;
    private String deliveryTime;
    /**
     * Raw int status; no values are defined or checked here.
     */
    private int orderStatus;
    private String shopName;
    private String shopAddress;
    private String shopLong;
    private String delivery;
    /**
     * An int flag rather than a boolean; any value given is kept.
     */
    private int isOnlinePay;
    private String userPic;
    private String country;
    private String city;
    private String outMealTime;
    /**
     * This is the only int besides orderStatus and isOnlinePay, and it is written between
     * outMealTime and riderWageStr.
     */
    private int shopId;
    /**
     * Kept as a string, not a number; nothing here parses it.
     */
    private String riderWageStr;
    private String fixPointTime;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public String getConsigneeTel() {
        return consigneeTel;
    }

    public void setConsigneeTel(String consigneeTel) {
        this.consigneeTel = consigneeTel;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getShopLong() {
        return shopLong;
    }

    public void setShopLong(String shopLong) {
        this.shopLong = shopLong;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public int getIsOnlinePay() {
        return isOnlinePay;
    }

    public void setIsOnlinePay(int isOnlinePay) {
        this.isOnlinePay = isOnlinePay;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getOutMealTime() {
        return outMealTime;
    }

    public void setOutMealTime(String outMealTime) {
        this.outMealTime = outMealTime;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getRiderWageStr() {
        return riderWageStr;
    }

    public void setRiderWageStr(String riderWageStr) {
        this.riderWageStr = riderWageStr;
    }

    public String getFixPointTime() {
        return fixPointTime;
    }

    public void setFixPointTime(String fixPointTime) {
        this.fixPointTime = fixPointTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderSn);
        dest.writeString(this.consigneeName);
        dest.writeString(this.consigneeTel);
        dest.writeString(this.countryCode);
        dest.writeString(this.deliveryTime);
        dest.writeInt(this.orderStatus);
        dest.writeString(this.shopName);
        dest.writeString(this.shopAddress);
        dest.writeString(this.shopLong);
        dest.writeString(this.delivery);
        dest.writeInt(this.isOnlinePay);
        dest.writeString(this.userPic);
        dest.writeString(this.country);
        dest.writeString(this.city);
        dest.writeString(this.outMealTime);
        // shopId goes after outMealTime; a new field added here would also need a matching read at
        // the same point in the constructor.
        dest.writeInt(this.shopId);
        dest.writeString(this.riderWageStr);
        dest.writeString(this.fixPointTime);
    }

    public OrderDetailFixDeliveryModelsBean() {
    }

    /**
     * Mirrors writeToParcel one value at a time, so an extra or missing read shifts every later
     * field; dropping the consigneeTel read, for example, would give countryCode the phone text.
     */
    protected OrderDetailFixDeliveryModelsBean(Parcel in) {
        this.orderSn = in.readString();
        this.consigneeName = in.readString();
        this.consigneeTel = in.readString();
        this.countryCode = in.readString();
        this.deliveryTime = in.readString();
        this.orderStatus = in.readInt();
        this.shopName = in.readString();
        this.shopAddress = in.readString();
        this.shopLong = in.readString();
        this.delivery = in.readString();
        this.isOnlinePay = in.readInt();
        this.userPic = in.readString();
        this.country = in.readString();
        this.city = in.readString();
        this.outMealTime = in.readString();
        // Read as an int in the sixteenth slot, matching the write.
        this.shopId = in.readInt();
        this.riderWageStr = in.readString();
        this.fixPointTime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * FixShopWithOrderListBean uses this in its createTypedArrayList call to rebuild its order
     * models.
     */
    public static final Parcelable.Creator<OrderDetailFixDeliveryModelsBean> CREATOR = new Parcelable.Creator<OrderDetailFixDeliveryModelsBean>() {
        @Override
        public OrderDetailFixDeliveryModelsBean createFromParcel(Parcel source) {
            return new OrderDetailFixDeliveryModelsBean(source);
        }

        @Override
        public OrderDetailFixDeliveryModelsBean[] newArray(int size) {
            return new OrderDetailFixDeliveryModelsBean[size];
        }
    };
}
