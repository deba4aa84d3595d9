/*
 * Holds one scheduling time slot for an area (area id and name, date, start and end times, and a
 * release type) and moves it across Android Parcels. writeToParcel calls the superclass first and
 * then appends this class's six fields. readFromParcel and the Parcel constructor each call the
 * superclass first and then read the same six fields in the same order. CREATOR builds new
 * instances through that constructor.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

public class ScheduleTimeDetailInfoBean extends BaseDataBean {

    private long areaId;
    private String areaName;
    private String endTime;
    private int releaseType;
    private String schedulingDate;
    private String startTime;

    /**
     * Leaves every field at its Java default (0 for areaId and releaseType, null for the strings)
     * until the setters fill them.
     */
    public ScheduleTimeDetailInfoBean() {
    }

    public long getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getReleaseType() {
        return releaseType;
    }

    public String getSchedulingDate() {
        return schedulingDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(final String areaName) {
        this.areaName = areaName;
    }

    public void setEndTime(final String endTime) {
        this.endTime = endTime;
    }

    public void setReleaseType(final int releaseType) {
        this.releaseType = releaseType;
    }

    public void setSchedulingDate(final String schedulingDate) {
        this.schedulingDate = schedulingDate;
    }

    public void setStartTime(final String startTime) {
        this.startTime = startTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(final Parcel parcel) {
        // The superclass part is read first because writeToParcel writes it before this class's
        // fields; skipping it would shift every read that follows.
        super.readFromParcel(parcel);
        // The read order is areaId, areaName, startTime, endTime, schedulingDate, releaseType,
        // which is not the declaration order. It must match writeToParcel and the Parcel
        // constructor exactly, so a new field has to be added at the same position in all three.
        this.areaId = parcel.readLong();
        this.areaName = parcel.readString();
        this.startTime = parcel.readString();
        this.endTime = parcel.readString();
        this.schedulingDate = parcel.readString();
        this.releaseType = parcel.readInt();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.areaId);
        dest.writeString(this.areaName);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.schedulingDate);
        dest.writeInt(this.releaseType);
    }

    /**
     * Repeats readFromParcel's sequence, superclass first; CREATOR uses it to rebuild an instance
     * from a Parcel.
     */
    protected ScheduleTimeDetailInfoBean(final Parcel parcel) {
        super(parcel);
        this.areaId = parcel.readLong();
        this.areaName = parcel.readString();
        this.startTime = parcel.readString();
        this.endTime = parcel.readString();
        this.schedulingDate = parcel.readString();
        this.releaseType = parcel.readInt();
    }

    public static final Parcelable.Creator<ScheduleTimeDetailInfoBean> CREATOR = new Parcelable.Creator<ScheduleTimeDetailInfoBean>() {
        @Override
        public ScheduleTimeDetailInfoBean createFromParcel(final Parcel source) {
            return new ScheduleTimeDetailInfoBean(source);
        }

        @Override
        public ScheduleTimeDetailInfoBean[] newArray(final int size) {
            return new ScheduleTimeDetailInfoBean[size];
        }
    };
}
