/*
 * Parcelable parameters for a week-picking dialog: a start date string, an end date string and a
 * day count. The three fields are written to a Parcel and rebuilt through CREATOR.
 */
package com.jalrebex.waimai.staffnew.widget.view.calendarview.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * 选择周弹窗参数，validTimeRange 为可选的天数范围
 */
public class WeekPickDialogViewParams extends BaseViewParams {

    private String startDate;
    private String endDate;
    private int validTimeRange;

    public WeekPickDialogViewParams() {
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getValidTimeRange() {
        return validTimeRange;
    }

    public void setValidTimeRange(int validTimeRange) {
        this.validTimeRange = validTimeRange;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The Parcel constructor reads these three values back in this same order, so a new field
        // must be written and read at matching places.
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeInt(this.validTimeRange);
    }

    protected WeekPickDialogViewParams(Parcel in) {
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.validTimeRange = in.readInt();
    }

    /**
     * Parcel rebuilds instances through the protected Parcel constructor and sizes typed arrays
     * here.
     */
    public static final Parcelable.Creator<WeekPickDialogViewParams> CREATOR = new Parcelable.Creator<WeekPickDialogViewParams>() {
        @Override
        public WeekPickDialogViewParams createFromParcel(Parcel source) {
            return new WeekPickDialogViewParams(source);
        }

        @Override
        public WeekPickDialogViewParams[] newArray(int size) {
            return new WeekPickDialogViewParams[size];
        }
    };
}
