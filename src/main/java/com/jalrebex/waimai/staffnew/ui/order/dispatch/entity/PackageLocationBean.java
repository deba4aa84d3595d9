/*
 * Holds one location point in a dispatch package: an order serial, an int type, latitude and
 * longitude as strings, and an address. writeToParcel writes string, int, string, string, string
 * in field order, and the Parcel constructor reads the same types in the same order. CREATOR
 * rebuilds instances, including elements of typed lists. All fields stay null or 0 after the
 * no-argument constructor.
 */
package com.jalrebex.waimai.staffnew.ui.order.dispatch.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * 派单包裹中的位置点（店铺或顾客）
 */
public class PackageLocationBean extends BaseParcelableBean {

    private String orderSn;
    /**
     * After the no-argument constructor this is 0 until it is set; no value is checked here.
     */
    private int type;
    /**
     * Coordinates are kept as strings, so callers must parse them before use, and that parsing can
     * fail on empty or malformed values.
     */
    private String latitude;
    private String longitude;
    private String address;

    public PackageLocationBean() {
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderSn);
        // The single int sits second. The read side must call readInt at exactly this point, or
        // every later string would be misread.
        dest.writeInt(this.type);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(this.address);
    }

    protected PackageLocationBean(Parcel in) {
        // The reads mirror the write order one for one. Null strings come back as null, so
        // latitude and longitude may be null after unparceling.
        this.orderSn = in.readString();
        this.type = in.readInt();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.address = in.readString();
    }

    public static final Parcelable.Creator<PackageLocationBean> CREATOR = new Parcelable.Creator<PackageLocationBean>() {
        @Override
        public PackageLocationBean createFromParcel(Parcel source) {
            return new PackageLocationBean(source);
        }

        @Override
        public PackageLocationBean[] newArray(int size) {
            return new PackageLocationBean[size];
        }
    };
}
