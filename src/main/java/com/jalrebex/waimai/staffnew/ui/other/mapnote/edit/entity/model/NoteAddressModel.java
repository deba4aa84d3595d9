/*
 * Holds a map point as longitude and latitude, plus an address text and an area id, and passes it
 * between Android components as a Parcelable. writeToParcel sets the field order: lng, lat,
 * address, areaId. The Parcel constructor, which CREATOR calls, and readFromParcel, which refills
 * an existing instance, must both read in that same order.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

/**
 * 地址信息
 */

public class NoteAddressModel extends BaseParcelableModel {

    private double lng;
    private double lat;
    private String address;
    private long areaId;

    /**
     * Sets only the coordinates. address stays null and areaId stays 0 until their setters run,
     * and those defaults are what a Parcel receives.
     */
    public NoteAddressModel(double lng, double lat) {
        this.lng = lng;
        this.lat = lat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return address;
    }

    public long getAreaId() {
        return areaId;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    /**
     * Must read in exactly the order writeToParcel writes. Both coordinates are doubles, so
     * reading them in swapped order would not fail; it would silently swap longitude and latitude.
     */
    public void readFromParcel(Parcel source) {
        lng = source.readDouble();
        lat = source.readDouble();
        address = source.readString();
        areaId = source.readLong();
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lng);
        dest.writeDouble(lat);
        dest.writeString(address);
        dest.writeLong(areaId);
    }

    public NoteAddressModel() {
    }

    protected NoteAddressModel(Parcel in) {
        this.lng = in.readDouble();
        this.lat = in.readDouble();
        this.address = in.readString();
        this.areaId = in.readLong();
    }

    public static final Parcelable.Creator<NoteAddressModel> CREATOR = new Parcelable
            .Creator<NoteAddressModel>() {
        @Override
        public NoteAddressModel createFromParcel(Parcel source) {
            return new NoteAddressModel(source);
        }

        @Override
        public NoteAddressModel[] newArray(int size) {
            return new NoteAddressModel[size];
        }
    };
}
