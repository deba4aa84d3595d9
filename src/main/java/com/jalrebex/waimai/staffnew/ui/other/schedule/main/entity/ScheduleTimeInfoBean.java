/*
 * Holds a start time, end time, release type and timeout value and carries them across Android
 * Parcels. writeToParcel writes the four fields in the order startTime, endTime, releaseType,
 * timeOut, with no superclass call before them. readFromParcel and the Parcel constructor read
 * them back in that same order, and CREATOR rebuilds instances through the constructor.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class ScheduleTimeInfoBean extends BaseParcelableBean {

    private String startTime;
    private String endTime;
    private int releaseType;
    /**
     * A plain int that is written and read with writeInt and readInt; no unit conversion happens
     * here.
     */
    private int timeOut;

    public ScheduleTimeInfoBean() {
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getReleaseType() {
        return releaseType;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setReleaseType(int releaseType) {
        this.releaseType = releaseType;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this existing instance in place, reading the four values in writeToParcel's order.
     */
    public void readFromParcel(final Parcel parcel) {
        this.startTime = parcel.readString();
        this.endTime = parcel.readString();
        this.releaseType = parcel.readInt();
        this.timeOut = parcel.readInt();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeInt(this.releaseType);
        dest.writeInt(this.timeOut);
    }

    /**
     * Reads the same four values as readFromParcel; any change to the field order must be repeated
     * here and in writeToParcel.
     */
    protected ScheduleTimeInfoBean(final Parcel parcel) {
        this.startTime = parcel.readString();
        this.endTime = parcel.readString();
        this.releaseType = parcel.readInt();
        this.timeOut = parcel.readInt();
    }

    public static final Parcelable.Creator<ScheduleTimeInfoBean> CREATOR = new Parcelable.Creator<ScheduleTimeInfoBean>() {
        @Override
        public ScheduleTimeInfoBean createFromParcel(final Parcel source) {
            return new ScheduleTimeInfoBean(source);
        }

        @Override
        public ScheduleTimeInfoBean[] newArray(final int size) {
            return new ScheduleTimeInfoBean[size];
        }
    };
}
