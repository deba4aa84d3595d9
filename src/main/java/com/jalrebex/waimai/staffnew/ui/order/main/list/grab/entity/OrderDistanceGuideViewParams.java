/*
 * Carries shop and customer coordinates plus a distance unit code to a trip guide screen. The
 * coordinates are kept as strings rather than parsed numbers. The object travels by Parcel, and
 * the five fields are written and read in the same sequence: shop longitude, shop latitude,
 * customer longitude, customer latitude, then unit. Moving any field means changing writeToParcel,
 * readFromParcel and the Parcel constructor together.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.grab.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * desc: 订单行程引导页params
 */
public class OrderDistanceGuideViewParams extends BaseViewParams {

    /**
     * Longitude and latitude are stored exactly as given. No parsing or range check happens here,
     * so a malformed value passes through unchanged.
     */
    private String shopLon;
    private String shopLat;
    private String customerLon;
    private String customerLat;
    /**
     * This is the same int type as the distance unit in NewOrderResultBean. This class only stores
     * it and parcels it, with no conversion.
     */
    private int distanceUnit;

    /**
     * For each point, longitude comes before latitude. All four values are strings, so swapping
     * two of them still compiles and fails silently.
     */
    public OrderDistanceGuideViewParams(String shopLon, String shopLat, String customerLon, String customerLat, int distanceUnit) {
        this.shopLon = shopLon;
        this.shopLat = shopLat;
        this.customerLon = customerLon;
        this.customerLat = customerLat;
        this.distanceUnit = distanceUnit;
    }

    public String getCustomerLat() {
        return customerLat;
    }

    public String getCustomerLon() {
        return customerLon;
    }

    public int getDistanceUnit() {
        return distanceUnit;
    }

    public String getShopLat() {
        return shopLat;
    }

    public String getShopLon() {
        return shopLon;
    }

    public void setCustomerLat(String customerLat) {
        this.customerLat = customerLat;
    }

    public void setCustomerLon(String customerLon) {
        this.customerLon = customerLon;
    }

    public void setDistanceUnit(int distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public void setShopLat(String shopLat) {
        this.shopLat = shopLat;
    }

    public void setShopLon(String shopLon) {
        this.shopLon = shopLon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel source) {
        this.shopLon = source.readString();
        this.shopLat = source.readString();
        this.customerLon = source.readString();
        this.customerLat = source.readString();
        this.distanceUnit = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.shopLon);
        dest.writeString(this.shopLat);
        dest.writeString(this.customerLon);
        dest.writeString(this.customerLat);
        dest.writeInt(this.distanceUnit);
    }

    public OrderDistanceGuideViewParams() {
    }

    protected OrderDistanceGuideViewParams(Parcel in) {
        this.shopLon = in.readString();
        this.shopLat = in.readString();
        this.customerLon = in.readString();
        this.customerLat = in.readString();
        this.distanceUnit = in.readInt();
    }

    public static final Parcelable.Creator<OrderDistanceGuideViewParams> CREATOR = new Parcelable.Creator<OrderDistanceGuideViewParams>() {
        @Override
        public OrderDistanceGuideViewParams createFromParcel(Parcel source) {
            return new OrderDistanceGuideViewParams(source);
        }

        @Override
        public OrderDistanceGuideViewParams[] newArray(int size) {
            return new OrderDistanceGuideViewParams[size];
        }
    };
}
