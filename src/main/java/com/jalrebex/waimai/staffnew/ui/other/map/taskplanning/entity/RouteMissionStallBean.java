/*
 * Describes one stall linked to a route stop: shop coordinates, a phone number, and the stall's
 * address, name and postcode. All six fields are strings, parcelled in one fixed order that the
 * Parcel constructor repeats. CREATOR rebuilds these objects inside RouteMissionPlanningBean's
 * stall list.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.taskplanning.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class RouteMissionStallBean extends BaseParcelableBean {

    /**
     * Longitude and latitude are plain strings, with no parsing or range check here.
     */
    private String shopLon;
    private String shopLat;
    private String shopPhone;
    private String stallAddress;
    private String stallName;
    private String stallPostcode;

    public String getShopLat() {
        return shopLat;
    }

    public String getShopLon() {
        return shopLon;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public String getStallAddress() {
        return stallAddress;
    }

    public String getStallName() {
        return stallName;
    }

    public String getStallPostcode() {
        return stallPostcode;
    }

    public void setShopLat(String shopLat) {
        this.shopLat = shopLat;
    }

    public void setShopLon(String shopLon) {
        this.shopLon = shopLon;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public void setStallAddress(String stallAddress) {
        this.stallAddress = stallAddress;
    }

    public void setStallName(String stallName) {
        this.stallName = stallName;
    }

    public void setStallPostcode(String stallPostcode) {
        this.stallPostcode = stallPostcode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is shopLon, shopLat, shopPhone, stallAddress, stallName, stallPostcode.
        // Longitude precedes latitude here, unlike the getter order above, and the constructor
        // must read the same way.
        dest.writeString(this.shopLon);
        dest.writeString(this.shopLat);
        dest.writeString(this.shopPhone);
        dest.writeString(this.stallAddress);
        dest.writeString(this.stallName);
        dest.writeString(this.stallPostcode);
    }

    public RouteMissionStallBean() {
    }

    protected RouteMissionStallBean(Parcel in) {
        // Since every field is a String, a mismatch in order would not fail at runtime. It would
        // silently swap values instead, for example putting the latitude into shopLon.
        this.shopLon = in.readString();
        this.shopLat = in.readString();
        this.shopPhone = in.readString();
        this.stallAddress = in.readString();
        this.stallName = in.readString();
        this.stallPostcode = in.readString();
    }

    public static final Parcelable.Creator<RouteMissionStallBean> CREATOR = new Parcelable.Creator<RouteMissionStallBean>() {
        @Override
        public RouteMissionStallBean createFromParcel(Parcel source) {
            return new RouteMissionStallBean(source);
        }

        @Override
        public RouteMissionStallBean[] newArray(int size) {
            return new RouteMissionStallBean[size];
        }
    };
}
