/*
 * Represents one honeycomb cell: its h3Index string, an order count, a driver count and a list of
 * coordinate points. The Parcel code writes and reads these four values in declaration order,
 * nesting each HoneycombLngLatBean through that class's CREATOR. HoneycombDataRespBean carries a
 * list of these cells, and HoneycombPolygonModel pairs one cell with its polygon options.
 */
package com.jalrebex.waimai.staffnew.ui.home.heatmap.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.List;

/**
 * 蜂窝h3索引数据
 *
 */
public class HoneycombDataBean extends BaseParcelableBean {

    private String h3Index;
    /**
     * The counts are ints with no range check; a negative value from the source is stored as
     * given.
     */
    private int orderNumber;
    private int driverNumber;
    /**
     * Points arrive as HoneycombLngLatBean objects, each holding lng and then lat.
     */
    private List<HoneycombLngLatBean> latLngList;

    public HoneycombDataBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getDriverNumber() {
        return driverNumber;
    }

    public String getH3Index() {
        return h3Index;
    }

    public List<HoneycombLngLatBean> getLatLngList() {
        return latLngList;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    /**
     * Reads h3Index, orderNumber, driverNumber, then the point list. The two ints must stay in
     * this order, because swapping them would exchange the counts without any error.
     */
    public void readFromParcel(Parcel in) {
        this.h3Index = in.readString();
        this.orderNumber = in.readInt();
        this.driverNumber = in.readInt();
        this.latLngList = in.createTypedArrayList(HoneycombLngLatBean.CREATOR);
    }

    public void setDriverNumber(int driverNumber) {
        this.driverNumber = driverNumber;
    }

    public void setH3Index(String h3Index) {
        this.h3Index = h3Index;
    }

    public void setLatLngList(List<HoneycombLngLatBean> latLngList) {
        this.latLngList = latLngList;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.h3Index);
        dest.writeInt(this.orderNumber);
        dest.writeInt(this.driverNumber);
        // A null point list is written as -1 and read back as null, so code that uses the points
        // must allow for null.
        dest.writeTypedList(this.latLngList);
    }

    protected HoneycombDataBean(Parcel in) {
        this.h3Index = in.readString();
        this.orderNumber = in.readInt();
        this.driverNumber = in.readInt();
        this.latLngList = in.createTypedArrayList(HoneycombLngLatBean.CREATOR);
    }

    public static final Parcelable.Creator<HoneycombDataBean> CREATOR = new Parcelable.Creator<HoneycombDataBean>() {
        @Override
        public HoneycombDataBean createFromParcel(Parcel source) {
            return new HoneycombDataBean(source);
        }

        @Override
        public HoneycombDataBean[] newArray(int size) {
            return new HoneycombDataBean[size];
        }
    };
}
