/*
 * Carries an area id, an optional current date, a scheduling type, a list of date strings and two
 * pairs of time strings, and lets them travel between components inside an Android Parcel. The
 * values come in through the constructor or the setters, and the getters return them unchanged;
 * the list is stored by reference, not copied. writeToParcel writes the base class data and then
 * the eight fields in a fixed order. The Parcel constructor, reached through CREATOR, and
 * readFromParcel both read those eight fields back in that same order.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.dialog.multdelete.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

import java.util.List;

public class DeleteMultipleDateViewParams extends BaseViewParams {
    private long areaId;
    /**
     * May be null. writeString and readString carry a null string through the Parcel as null.
     */
    @Nullable
    private String currentDate;
    private int schedulingType;
    private List<String> dateList;
    private String startTime;
    private String endTime;
    /**
     * Kept apart from startTime and endTime and written to the Parcel after them, so both pairs
     * survive the round trip together.
     */
    private String originStartTime;
    private String originEndTime;

    /**
     * The arguments come in the same order in which writeToParcel later writes the fields.
     */
    public DeleteMultipleDateViewParams(long areaId, @Nullable String currentDate, int schedulingType, List<String> dateList, String startTime, String endTime, String originStartTime, String originEndTime) {
        this.areaId = areaId;
        this.currentDate = currentDate;
        this.schedulingType = schedulingType;
        this.dateList = dateList;
        this.startTime = startTime;
        this.endTime = endTime;
        this.originStartTime = originStartTime;
        this.originEndTime = originEndTime;
    }

    public long getAreaId() {
        return areaId;
    }

    @Nullable
    public String getCurrentDate() {
        return currentDate;
    }

    public int getSchedulingType() {
        return schedulingType;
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

    public String getOriginStartTime() {
        return originStartTime;
    }

    public String getOriginEndTime() {
        return originEndTime;
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    public void setCurrentDate(@Nullable String currentDate) {
        this.currentDate = currentDate;
    }

    public void setSchedulingType(int schedulingType) {
        this.schedulingType = schedulingType;
    }

    public void setDateList(List<String> dateList) {
        this.dateList = dateList;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOriginStartTime(String originStartTime) {
        this.originStartTime = originStartTime;
    }

    public void setOriginEndTime(String originEndTime) {
        this.originEndTime = originEndTime;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel. createFromParcel
     * hands the Parcel to the protected constructor, and newArray only allocates an empty typed
     * array.
     */
    public static final Parcelable.Creator<DeleteMultipleDateViewParams> CREATOR = new Parcelable.Creator<DeleteMultipleDateViewParams>() {
        @Override
        public DeleteMultipleDateViewParams createFromParcel(Parcel source) {
            return new DeleteMultipleDateViewParams(source);
        }

        @Override
        public DeleteMultipleDateViewParams[] newArray(int size) {
            return new DeleteMultipleDateViewParams[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero tells Android that the written data holds no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base class's data before this class's own fields.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.areaId);
        dest.writeString(this.currentDate);
        dest.writeInt(this.schedulingType);
        // writeStringList also accepts a null list, and createStringArrayList on the read side
        // returns null for it.
        dest.writeStringList(this.dateList);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.originStartTime);
        dest.writeString(this.originEndTime);
    }

    /**
     * Overwrites every field in place. Each read takes the next value in the Parcel, so reading in
     * any order other than the write order would put values in the wrong fields; for example,
     * swapping two reads would turn startTime into endTime.
     */
    public void readFromParcel(Parcel source) {
        this.areaId = source.readLong();
        this.currentDate = source.readString();
        this.schedulingType = source.readInt();
        // createStringArrayList builds a new ArrayList, so after reading, dateList is never the
        // list that was written.
        this.dateList = source.createStringArrayList();
        this.startTime = source.readString();
        this.endTime = source.readString();
        this.originStartTime = source.readString();
        this.originEndTime = source.readString();
    }

    /**
     * CREATOR calls this constructor. It fills the fields straight from the Parcel in the order
     * writeToParcel uses for them.
     */
    protected DeleteMultipleDateViewParams(Parcel in) {
        this.areaId = in.readLong();
        this.currentDate = in.readString();
        this.schedulingType = in.readInt();
        this.dateList = in.createStringArrayList();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.originStartTime = in.readString();
        this.originEndTime = in.readString();
    }
}
