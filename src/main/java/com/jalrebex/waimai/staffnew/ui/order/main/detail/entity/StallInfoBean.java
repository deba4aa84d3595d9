/*
 * Describes one stall: name, address, coordinates, phone, an integer location flag and a numeric
 * id, and copies them through an Android Parcel. The five strings go first in the order stallName,
 * stallAddress, shopLat, shopLon, shopPhone, then storeLocationInfoFlag as an int and stallId as a
 * long. writeToParcel, readFromParcel and the protected constructor must all keep this order,
 * because a Parcel is read by position and not by name.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class StallInfoBean extends BaseParcelableBean {
    private String stallName;
    private String stallAddress;
    /**
     * Latitude and longitude are kept as strings, so any caller that needs numbers has to parse
     * them.
     */
    private String shopLat;
    private String shopLon;
    private String shopPhone;
    /**
     * Plain int whose values carry no meaning in this class; a new bean holds 0 until
     * setStoreLocationInfoFlag is called.
     */
    private int storeLocationInfoFlag;
    /**
     * Written as a long and placed last in the parcel layout.
     */
    private long stallId;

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

    public long getStallId() {
        return stallId;
    }

    public String getStallName() {
        return stallName;
    }

    public int getStoreLocationInfoFlag() {
        return storeLocationInfoFlag;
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

    public void setStallId(long stallId) {
        this.stallId = stallId;
    }

    public void setStallName(String stallName) {
        this.stallName = stallName;
    }

    public void setStoreLocationInfoFlag(int storeLocationInfoFlag) {
        this.storeLocationInfoFlag = storeLocationInfoFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this instance in the writeToParcel order; adding a field means adding it at the same
     * position in all three methods.
     */
    public void readFromParcel(Parcel parcel) {
        this.stallName = parcel.readString();
        this.stallAddress = parcel.readString();
        this.shopLat = parcel.readString();
        this.shopLon = parcel.readString();
        this.shopPhone = parcel.readString();
        this.storeLocationInfoFlag = parcel.readInt();
        this.stallId = parcel.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.stallName);
        dest.writeString(this.stallAddress);
        dest.writeString(this.shopLat);
        dest.writeString(this.shopLon);
        dest.writeString(this.shopPhone);
        dest.writeInt(this.storeLocationInfoFlag);
        dest.writeLong(this.stallId);
    }

    public StallInfoBean() {
    }

    /**
     * Builds a new instance for CREATOR using the same seven-field read order.
     */
    protected StallInfoBean(Parcel in) {
        this.stallName = in.readString();
        this.stallAddress = in.readString();
        this.shopLat = in.readString();
        this.shopLon = in.readString();
        this.shopPhone = in.readString();
        this.storeLocationInfoFlag = in.readInt();
        this.stallId = in.readLong();
    }

    public static final Parcelable.Creator<StallInfoBean> CREATOR = new Parcelable.Creator<StallInfoBean>() {
        @Override
        public StallInfoBean createFromParcel(Parcel source) {
            return new StallInfoBean(source);
        }

        @Override
        public StallInfoBean[] newArray(int size) {
            return new StallInfoBean[size];
        }
    };
}
