/*
 * Parcelable shop address for a route order: name, address and coordinates, all held as strings.
 * Writing and reading both go name, address, latitude, longitude, with no superclass data. A
 * change to that order must be made in writeToParcel, readFromParcel and the Parcel constructor
 * alike.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.model;

import android.os.Parcel;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class RouteOrderAddressInfoModel extends BaseParcelableModel {
    private String shopName;
    private String shopAddress;
    /**
     * Coordinates are kept as text and nothing here parses them, so callers must convert them and
     * handle null or malformed values themselves.
     */
    private String shopLat;
    private String shopLon;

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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this instance in place, using the same four-string order as the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        this.shopName = in.readString();
        this.shopAddress = in.readString();
        this.shopLat = in.readString();
        this.shopLon = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shopName);
        dest.writeString(this.shopAddress);
        dest.writeString(this.shopLat);
        dest.writeString(this.shopLon);
    }

    public RouteOrderAddressInfoModel() {
    }

    protected RouteOrderAddressInfoModel(Parcel in) {
        this.shopName = in.readString();
        this.shopAddress = in.readString();
        this.shopLat = in.readString();
        this.shopLon = in.readString();
    }

    public static final Creator<RouteOrderAddressInfoModel> CREATOR = new Creator<RouteOrderAddressInfoModel>() {
        @Override
        public RouteOrderAddressInfoModel createFromParcel(Parcel source) {
            return new RouteOrderAddressInfoModel(source);
        }

        @Override
        public RouteOrderAddressInfoModel[] newArray(int size) {
            return new RouteOrderAddressInfoModel[size];
        }
    };
}
