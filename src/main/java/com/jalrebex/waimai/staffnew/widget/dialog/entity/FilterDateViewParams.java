/*
 * Carries a start time, an end time and a maximum interval for a date-range filter dialog, and
 * writes them to a Parcel after the base class data. The two-argument constructor sets only the
 * range, so the maximum interval stays 0 until it is set.
 */
package com.jalrebex.waimai.staffnew.widget.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * Description: 日期筛选的dialog
 */
public class FilterDateViewParams extends BaseViewParams {
    private long startTime;
    private long endTime;
    // 最大间隔
    private int maxInterval;

    public FilterDateViewParams(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getMaxInterval() {
        return maxInterval;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Refills this instance in the order the values were written: start, end, then the int
     * interval.
     */
    public void readFromParcel(Parcel source) {
        startTime = source.readLong();
        endTime = source.readLong();
        maxInterval = source.readInt();
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setMaxInterval(int maxInterval) {
        this.maxInterval = maxInterval;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Two longs and then one int follow the base class data; readers must take the int last.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.maxInterval);
    }

    /**
     * Leaves both times and the interval at 0.
     */
    public FilterDateViewParams() {
    }

    protected FilterDateViewParams(Parcel in) {
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.maxInterval = in.readInt();
    }

    /**
     * Android uses this to rebuild instances through the protected constructor and to allocate
     * typed arrays.
     */
    public static final Parcelable.Creator<FilterDateViewParams> CREATOR = new Parcelable.Creator<FilterDateViewParams>() {
        @Override
        public FilterDateViewParams createFromParcel(Parcel source) {
            return new FilterDateViewParams(source);
        }

        @Override
        public FilterDateViewParams[] newArray(int size) {
            return new FilterDateViewParams[size];
        }
    };
}
