package com.jalrebex.waimai.staffnew.ui.other.map.navi.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * Launch arguments for the navigation map. Type 0 orders shop then user, and type 1 user then
 * shop. Coordinates stay as strings; null or empty means the point is left out.
 */
public class NavigationMapViewParams extends BaseViewParams {

    private int type;

    private String shopLong;
    private String shopLat;

    private String userLong;
    private String userLat;

    public int getType() {
        return type;
    }

    /**
     * Setters return this so calls can be chained.
     */
    public NavigationMapViewParams setType(int type) {
        this.type = type;
        return this;
    }

    public String getShopLat() {
        return shopLat;
    }

    public NavigationMapViewParams setShopLat(String shopLat) {
        this.shopLat = shopLat;
        return this;
    }

    public String getShopLong() {
        return shopLong;
    }

    public NavigationMapViewParams setShopLong(String shopLong) {
        this.shopLong = shopLong;
        return this;
    }

    public String getUserLat() {
        return userLat;
    }

    public NavigationMapViewParams setUserLat(String userLat) {
        this.userLat = userLat;
        return this;
    }

    public String getUserLong() {
        return userLong;
    }

    public NavigationMapViewParams setUserLong(String userLong) {
        this.userLong = userLong;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The write order here must match the read order in the Parcel constructor: type, shopLat,
        // shopLong, userLat, userLong.
        dest.writeInt(this.type);
        dest.writeString(this.shopLat);
        dest.writeString(this.shopLong);
        dest.writeString(this.userLat);
        dest.writeString(this.userLong);
    }

    public NavigationMapViewParams() {
    }

    protected NavigationMapViewParams(Parcel in) {
        this.type = in.readInt();
        this.shopLat = in.readString();
        this.shopLong = in.readString();
        this.userLat = in.readString();
        this.userLong = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NavigationMapViewParams> CREATOR = new Parcelable.Creator<NavigationMapViewParams>() {
        @Override
        public NavigationMapViewParams createFromParcel(Parcel source) {
            return new NavigationMapViewParams(source);
        }

        @Override
        public NavigationMapViewParams[] newArray(int size) {
            return new NavigationMapViewParams[size];
        }
    };
}
