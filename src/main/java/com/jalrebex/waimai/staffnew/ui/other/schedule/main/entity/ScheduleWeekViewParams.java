/*
 * Carries a week-type code and a reference date for a week view, and writes them to and reads them
 * from an Android Parcel. The Date travels as its epoch-millisecond long, with -1 marking null.
 * readFromParcel and the Parcel constructor both decode it the same way, and CREATOR builds
 * instances through the constructor.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

import java.util.Date;

public class ScheduleWeekViewParams extends BaseViewParams {
    private int weekType;
    /**
     * May be null; the Parcel methods encode that case as -1.
     */
    private Date currentWeekOfDay;

    public ScheduleWeekViewParams(final int weekType, final Date currentWeekOfDay) {
        this.weekType = weekType;
        this.currentWeekOfDay = currentWeekOfDay;
    }

    public int getWeekType() {
        return weekType;
    }

    public Date getCurrentWeekOfDay() {
        return currentWeekOfDay;
    }

    public void setWeekType(int weekType) {
        this.weekType = weekType;
    }

    public void setCurrentWeekOfDay(Date currentWeekOfDay) {
        this.currentWeekOfDay = currentWeekOfDay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(final Parcel parcel) {
        this.weekType = parcel.readInt();
        long tmpCurrentWeekOfDay = parcel.readLong();
        // -1 maps back to null, so a Date whose getTime() is exactly -1 also reads back as null.
        // Any other value becomes a Date, e.g. 0 becomes new Date(0), the epoch instant.
        this.currentWeekOfDay = tmpCurrentWeekOfDay == -1 ? null : new Date(tmpCurrentWeekOfDay);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.weekType);
        // Null is written as -1 because writeLong has no null form; every reader must check for -1
        // before building a Date.
        dest.writeLong(this.currentWeekOfDay != null ? this.currentWeekOfDay.getTime() : -1);
    }

    /**
     * Leaves weekType at 0 and currentWeekOfDay null until the setters run.
     */
    public ScheduleWeekViewParams() {
    }

    protected ScheduleWeekViewParams(final Parcel parcel) {
        this.weekType = parcel.readInt();
        long tmpCurrentWeekOfDay = parcel.readLong();
        this.currentWeekOfDay = tmpCurrentWeekOfDay == -1 ? null : new Date(tmpCurrentWeekOfDay);
    }

    public static final Parcelable.Creator<ScheduleWeekViewParams> CREATOR = new Parcelable.Creator<ScheduleWeekViewParams>() {
        @Override
        public ScheduleWeekViewParams createFromParcel(final Parcel source) {
            return new ScheduleWeekViewParams(source);
        }

        @Override
        public ScheduleWeekViewParams[] newArray(final int size) {
            return new ScheduleWeekViewParams[size];
        }
    };
}
