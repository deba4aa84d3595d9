/*
 * Carries the selected date and an optional lower and upper bound for a single-date picker dialog.
 * It is Parcelable, so it can travel inside a Bundle. The bounds stay 0 unless their setters are
 * called.
 */
package com.jalrebex.waimai.staffnew.widget.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * Description: 选择单个时间的dialog
 */
public class ChooseSingleDateViewParams extends BaseViewParams {
    private long date;
    private long minOptionalDate;
    private long maxOptionalDate;

    /**
     * Only the selected date is set here; both bounds keep their default of 0.
     */
    public ChooseSingleDateViewParams(long date) {
        this.date = date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getDate() {
        return date;
    }

    public long getMaxOptionalDate() {
        return maxOptionalDate;
    }

    public long getMinOptionalDate() {
        return minOptionalDate;
    }

    /**
     * Refills this instance from the three longs in the order writeToParcel puts them: date,
     * minimum, then maximum.
     */
    public void readFromParcel(Parcel source) {
        date = source.readLong();
        minOptionalDate = source.readLong();
        maxOptionalDate = source.readLong();
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setMaxOptionalDate(long maxOptionalDate) {
        this.maxOptionalDate = maxOptionalDate;
    }

    public void setMinOptionalDate(long minOptionalDate) {
        this.minOptionalDate = minOptionalDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its own data first, and this class then appends its three longs; a
        // reader must take them in this order.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.date);
        dest.writeLong(this.minOptionalDate);
        dest.writeLong(this.maxOptionalDate);
    }

    protected ChooseSingleDateViewParams(Parcel in) {
        this.date = in.readLong();
        this.minOptionalDate = in.readLong();
        this.maxOptionalDate = in.readLong();
    }

    /**
     * Android uses this to rebuild the object from a Parcel through the protected constructor and
     * to allocate typed arrays.
     */
    public static final Parcelable.Creator<ChooseSingleDateViewParams> CREATOR = new Parcelable.Creator<ChooseSingleDateViewParams>() {
        @Override
        public ChooseSingleDateViewParams createFromParcel(Parcel source) {
            return new ChooseSingleDateViewParams(source);
        }

        @Override
        public ChooseSingleDateViewParams[] newArray(int size) {
            return new ChooseSingleDateViewParams[size];
        }
    };
}
