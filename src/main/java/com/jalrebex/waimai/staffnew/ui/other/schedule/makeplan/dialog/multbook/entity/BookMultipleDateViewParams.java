/*
 * Holds the inputs for picking several dates at once: an area id, an optional current date, a list
 * of date strings, start and end times, a scheduling type, and a saved copy of the original times.
 * The constructor sets only the first six values. originStartTime and originEndTime stay null
 * until their setters run, which lets startTime and endTime change while the first values are
 * kept. readFromParcel and the Parcel constructor read the eight fields in the order writeToParcel
 * writes them, and CREATOR builds instances through the constructor.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.dialog.multbook.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

import java.util.List;

public class BookMultipleDateViewParams extends BaseViewParams {
    private long areaId;
    @Nullable
    private String currentDate;
    /**
     * The constructor and setDateList keep the caller's list object itself, so later changes made
     * to that list through another reference show up here.
     */
    private List<String> dateList;
    private String startTime;
    private String endTime;
    private int schedulingType;
    /**
     * 保留原始的 startTime和endTime
     */
    private String originStartTime;
    /**
     * Like originStartTime, this is set only through its setter, so it is null unless a caller
     * stores the first end time.
     */
    private String originEndTime;

    /**
     * originStartTime and originEndTime are not parameters, so a newly built instance has both set
     * to null.
     */
    public BookMultipleDateViewParams(final long areaId, @Nullable final String currentDate, final List<String> dateList, final String startTime, final String endTime, final int schedulingType) {
        this.areaId = areaId;
        this.currentDate = currentDate;
        this.dateList = dateList;
        this.startTime = startTime;
        this.endTime = endTime;
        this.schedulingType = schedulingType;
    }

    public long getAreaId() {
        return areaId;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public List<String> getDateList() {
        return dateList;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getSchedulingType() {
        return schedulingType;
    }

    public String getOriginStartTime() {
        return originStartTime;
    }

    public String getOriginEndTime() {
        return originEndTime;
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public void setDateList(List<String> dateList) {
        this.dateList = dateList;
    }

    public void setStartTime(final String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(final String endTime) {
        this.endTime = endTime;
    }

    public void setSchedulingType(int schedulingType) {
        this.schedulingType = schedulingType;
    }

    public void setOriginStartTime(final String originStartTime) {
        this.originStartTime = originStartTime;
    }

    public void setOriginEndTime(final String originEndTime) {
        this.originEndTime = originEndTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(final Parcel parcel) {
        this.areaId = parcel.readLong();
        this.currentDate = parcel.readString();
        // createStringArrayList builds a new ArrayList from the Parcel, so the list read back is a
        // different object from the one written. A null list written by writeStringList reads back
        // as null.
        this.dateList = parcel.createStringArrayList();
        this.startTime = parcel.readString();
        this.endTime = parcel.readString();
        this.schedulingType = parcel.readInt();
        // The origin times come last, after schedulingType. The same order is used in
        // writeToParcel and the Parcel constructor, and any new field must go at the same position
        // in all three.
        this.originStartTime = parcel.readString();
        this.originEndTime = parcel.readString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.areaId);
        dest.writeString(this.currentDate);
        dest.writeStringList(this.dateList);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeInt(this.schedulingType);
        dest.writeString(this.originStartTime);
        dest.writeString(this.originEndTime);
    }

    /**
     * Same read sequence as readFromParcel; CREATOR uses it to rebuild an instance.
     */
    protected BookMultipleDateViewParams(final Parcel parcel) {
        this.areaId = parcel.readLong();
        this.currentDate = parcel.readString();
        this.dateList = parcel.createStringArrayList();
        this.startTime = parcel.readString();
        this.endTime = parcel.readString();
        this.schedulingType = parcel.readInt();
        this.originStartTime = parcel.readString();
        this.originEndTime = parcel.readString();
    }

    public static final Parcelable.Creator<BookMultipleDateViewParams> CREATOR = new Parcelable.Creator<BookMultipleDateViewParams>() {
        @Override
        public BookMultipleDateViewParams createFromParcel(final Parcel source) {
            return new BookMultipleDateViewParams(source);
        }

        @Override
        public BookMultipleDateViewParams[] newArray(final int size) {
            return new BookMultipleDateViewParams[size];
        }
    };
}
