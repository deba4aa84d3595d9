/*
 * Carries a navigation target as parcelable screen parameters: latitude, longitude and address,
 * all kept as strings. The no-argument constructor leaves all three null until the setters fill
 * them.
 */
package com.jalrebex.waimai.staffnew.ui.other.setting.navigation.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * Represents the parameters required for navigation app selection.
 */
public class NavigationSelectViewParams extends BaseViewParams {

    /**
     * The coordinates stay strings exactly as given; nothing here parses or range-checks them.
     */
    private String targetLat;
    private String targetLon;
    private String address;

    public NavigationSelectViewParams(String targetLat, String targetLon, String address) {
        this.targetLat = targetLat;
        this.targetLon = targetLon;
        this.address = address;
    }

    public NavigationSelectViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return address;
    }

    public String getTargetLat() {
        return targetLat;
    }

    public String getTargetLon() {
        return targetLon;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTargetLat(String targetLat) {
        this.targetLat = targetLat;
    }

    public void setTargetLon(String targetLon) {
        this.targetLon = targetLon;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its own data first, then the three strings follow in the order
        // latitude, longitude, address.
        super.writeToParcel(dest, flags);
        dest.writeString(this.targetLat);
        dest.writeString(this.targetLon);
        dest.writeString(this.address);
    }

    /**
     * Parcel rebuilds instances through this creator, which delegates to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<NavigationSelectViewParams> CREATOR = new Parcelable.Creator<NavigationSelectViewParams>() {
        @Override
        public NavigationSelectViewParams createFromParcel(Parcel in) {
            return new NavigationSelectViewParams(in);
        }

        @Override
        public NavigationSelectViewParams[] newArray(int size) {
            return new NavigationSelectViewParams[size];
        }
    };

    /**
     * Reads the three strings in latitude, longitude, address order, matching the order
     * writeToParcel puts them in. Swapping two reads would silently exchange the values.
     */
    protected NavigationSelectViewParams(Parcel in) {
        this.targetLat = in.readString();
        this.targetLon = in.readString();
        this.address = in.readString();
    }
}
