/*
 * Holds fourteen order and shop values for one fixed-point order entry and passes them through a
 * Parcel. It has the same field names and types as OrderDetailFixDeliveryModelsBean, except that
 * consigneeName, consigneeTel, shopId and riderWageStr are absent. The two parcel layouts
 * therefore differ, and one cannot be read with the other's CREATOR. The Parcel constructor must
 * read each field in the order and type that writeToParcel writes it.
 */
package com.jalrebex.waimai.staffnew.ui.order.history.point.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class FixTempListBean extends BaseParcelableBean {

    private String orderSn;
    private String countryCode;
    private String deliveryTime;
    /**
     * Kept as a raw int; no status values are defined or checked here.
     */
    private int orderStatus;
    private String shopName;
    private String shopAddress;
    /**
     * Stored as a string, like delivery and the time fields, so no number format is checked here.
     */
    private String shopLong;
    private String delivery;
    /**
     * An int rather than a boolean, so any value the source sends is kept as it is.
     */
    private int isOnlinePay;
    private String userPic;
    private String country;
    private String city;
    private String outMealTime;
    private String fixPointTime;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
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

    public String getFixPointTime() {
        return fixPointTime;
    }

    public void setFixPointTime(String fixPointTime) {
        this.fixPointTime = fixPointTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderSn);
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
        dest.writeString(this.fixPointTime);
    }

    public FixTempListBean() {
    }

    /**
     * Reads back in the same sequence; reading isOnlinePay as a string, for example, would
     * misplace every value after it.
     */
    protected FixTempListBean(Parcel in) {
        this.orderSn = in.readString();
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
        this.fixPointTime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances from a Parcel and makes arrays of them for Parcel code.
     */
    public static final Parcelable.Creator<FixTempListBean> CREATOR = new Parcelable.Creator<FixTempListBean>() {
        @Override
        public FixTempListBean createFromParcel(Parcel source) {
            return new FixTempListBean(source);
        }

        @Override
        public FixTempListBean[] newArray(int size) {
            return new FixTempListBean[size];
        }
    };
}
