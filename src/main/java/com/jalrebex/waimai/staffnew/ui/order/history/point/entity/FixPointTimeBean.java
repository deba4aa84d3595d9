/*
 * Holds one fixed-point time record, with its id, location, start and end times, user, order
 * count, total price text, date and outMealTime, and passes them through a Parcel. The Parcel
 * constructor reads the nine fields in the same order and with the same types that writeToParcel
 * writes them. Adding a field means adding it at the same position on both sides.
 */
package com.jalrebex.waimai.staffnew.ui.order.history.point.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class FixPointTimeBean extends BaseParcelableBean {

    private long fixPointTimeId;//id
    private String fixPointLocation;//定点配送地点
    /**
     * The times, the date and the price are kept as plain strings; nothing here parses them or
     * checks their format.
     */
    private String startTime;
    private String endTime;
    private long userId;
    /**
     * Held as a number of its own; nothing in this class derives it from a list.
     */
    private int orderCount;
    private String orderTotalPriceStr;
    private String dateStr;
    private String outMealTime;

    public long getFixPointTimeId() {
        return fixPointTimeId;
    }

    public void setFixPointTimeId(long fixPointTimeId) {
        this.fixPointTimeId = fixPointTimeId;
    }

    public String getFixPointLocation() {
        return fixPointLocation;
    }

    public void setFixPointLocation(String fixPointLocation) {
        this.fixPointLocation = fixPointLocation;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public String getOrderTotalPriceStr() {
        return orderTotalPriceStr;
    }

    public void setOrderTotalPriceStr(String orderTotalPriceStr) {
        this.orderTotalPriceStr = orderTotalPriceStr;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public String getOutMealTime() {
        return outMealTime;
    }

    public void setOutMealTime(String outMealTime) {
        this.outMealTime = outMealTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a long, three strings, a long, an int and three strings; a reader that skips one
        // value shifts every later field.
        dest.writeLong(this.fixPointTimeId);
        dest.writeString(this.fixPointLocation);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeLong(this.userId);
        dest.writeInt(this.orderCount);
        dest.writeString(this.orderTotalPriceStr);
        dest.writeString(this.dateStr);
        dest.writeString(this.outMealTime);
    }

    public FixPointTimeBean() {
    }

    /**
     * Reads the same sequence back; a mismatch in type or order gives wrong values for every field
     * after it.
     */
    protected FixPointTimeBean(Parcel in) {
        this.fixPointTimeId = in.readLong();
        this.fixPointLocation = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.userId = in.readLong();
        this.orderCount = in.readInt();
        this.orderTotalPriceStr = in.readString();
        this.dateStr = in.readString();
        this.outMealTime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Parcel code and typed-list reads rebuild this class.
     */
    public static final Parcelable.Creator<FixPointTimeBean> CREATOR = new Parcelable.Creator<FixPointTimeBean>() {
        @Override
        public FixPointTimeBean createFromParcel(Parcel source) {
            return new FixPointTimeBean(source);
        }

        @Override
        public FixPointTimeBean[] newArray(int size) {
            return new FixPointTimeBean[size];
        }
    };
}
