/*
 * Holds one longitude/latitude pair for a honeycomb cell and copies it to and from an Android
 * Parcel, with longitude first.
 */
package com.jalrebex.waimai.staffnew.ui.home.heatmap.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * 蜂窝经纬度
 *
 */
public class HoneycombLngLatBean extends BaseParcelableBean {

    private double lng;
    private double lat;

    public HoneycombLngLatBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    /**
     * Both values are doubles, so reading lat before lng would not fail but would silently swap
     * the coordinates; keep this order matched to writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        this.lng = in.readDouble();
        this.lat = in.readDouble();
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No range check applies, so any double, including NaN, is written and read back
        // unchanged.
        dest.writeDouble(this.lng);
        dest.writeDouble(this.lat);
    }

    protected HoneycombLngLatBean(Parcel in) {
        this.lng = in.readDouble();
        this.lat = in.readDouble();
    }

    /**
     * HoneycombDataBean uses this to rebuild each entry of its point list.
     */
    public static final Parcelable.Creator<HoneycombLngLatBean> CREATOR = new Parcelable.Creator<HoneycombLngLatBean>() {
        @Override
        public HoneycombLngLatBean createFromParcel(Parcel source) {
            return new HoneycombLngLatBean(source);
        }

        @Override
        public HoneycombLngLatBean[] newArray(int size) {
            return new HoneycombLngLatBean[size];
        }
    };
}
