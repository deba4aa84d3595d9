/*
 * A data bean grouping a list of date strings with one start time and one end time, and passing
 * them through an Android Parcel. writeToParcel, readFromParcel and the Parcel constructor all
 * handle the base class data first, then dateList, startTime and endTime in that order. Getters
 * and setters store and return the values unchanged, and the list is not copied.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class ScheduleSameTimeDateBean extends BaseDataBean {
    private List<String> dateList;
    /**
     * Declared before startTime, but in the Parcel startTime comes first. The read side follows
     * the Parcel order, not this declaration order.
     */
    private String endTime;
    private String startTime;

    public ScheduleSameTimeDateBean() {
    }

    public List<String> getDateList() {
        return dateList;
    }

    public void setDateList(List<String> dateList) {
        this.dateList = dateList;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public static final Parcelable.Creator<ScheduleSameTimeDateBean> CREATOR = new Parcelable.Creator<ScheduleSameTimeDateBean>() {
        @Override
        public ScheduleSameTimeDateBean createFromParcel(Parcel source) {
            return new ScheduleSameTimeDateBean(source);
        }

        @Override
        public ScheduleSameTimeDateBean[] newArray(int size) {
            return new ScheduleSameTimeDateBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.dateList);
        // startTime is written before endTime. Both readers rely on this order, so changing it
        // here alone would swap the two times on reading.
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
    }

    @Override
    public void readFromParcel(Parcel source) {
        // The base class data comes before this class's fields, in line with writeToParcel.
        super.readFromParcel(source);
        this.dateList = source.createStringArrayList();
        this.startTime = source.readString();
        this.endTime = source.readString();
    }

    protected ScheduleSameTimeDateBean(Parcel in) {
        super(in);
        // Rebuilds the list as a new ArrayList, or as null if a null list was written.
        this.dateList = in.createStringArrayList();
        this.startTime = in.readString();
        this.endTime = in.readString();
    }
}
