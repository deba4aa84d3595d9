/*
 * Holds one address entry as a parcelable bean: an id, a title, a detail text, and longitude and
 * latitude kept as strings. It is the element type of the address list in
 * EquipmentApplyInfoRespBean, which rebuilds each entry with this class's CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.other.equipment.apply.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class EquipmentAddressBean extends BaseParcelableBean {

    private long addressId;
    private String addressTitle;
    private String addressInfo;
    /**
     * The coordinates are kept as text, so no numeric parsing or range check happens here, and
     * either may be null.
     */
    private String lon;
    private String lat;


    public EquipmentAddressBean() {
    }

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public String getAddressTitle() {
        return addressTitle;
    }

    public void setAddressTitle(String addressTitle) {
        this.addressTitle = addressTitle;
    }

    public String getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only this class's five fields and nothing from the base class. The readers must
        // follow this exact order: long, title, info, lon, lat. A swapped read shifts every later
        // value.
        dest.writeLong(this.addressId);
        dest.writeString(this.addressTitle);
        dest.writeString(this.addressInfo);
        dest.writeString(this.lon);
        dest.writeString(this.lat);
    }

    /**
     * Refills an existing instance in place with the same five reads, in the same order, as the
     * Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.addressId = source.readLong();
        this.addressTitle = source.readString();
        this.addressInfo = source.readString();
        this.lon = source.readString();
        this.lat = source.readString();
    }

    protected EquipmentAddressBean(Parcel in) {
        this.addressId = in.readLong();
        this.addressTitle = in.readString();
        this.addressInfo = in.readString();
        this.lon = in.readString();
        this.lat = in.readString();
    }

    public static final Parcelable.Creator<EquipmentAddressBean> CREATOR = new Parcelable.Creator<EquipmentAddressBean>() {
        @Override
        public EquipmentAddressBean createFromParcel(Parcel source) {
            return new EquipmentAddressBean(source);
        }

        @Override
        public EquipmentAddressBean[] newArray(int size) {
            return new EquipmentAddressBean[size];
        }
    };
}
