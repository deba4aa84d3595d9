/*
 * Carries a selected hour and minute, together with min and max hour and minute bounds held as
 * two-digit strings, and passes them between components as a Parcelable. The selected values start
 * at 0 and the bounds start at "00" to "23" for hours and "00" to "30" for minutes. Setters change
 * any value before the object is sent.
 */
package com.jalrebex.waimai.staffnew.widget.dialog.hourminute.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class FilterHourMinuteViewParams extends BaseViewParams {

    public FilterHourMinuteViewParams() {
    }

    public String getMaxHour() {
        return maxHour;
    }

    public String getMaxMinute() {
        return maxMinute;
    }

    public String getMinHour() {
        return minHour;
    }

    public String getMinMinute() {
        return minMinute;
    }

    public int getSelectHour() {
        return selectHour;
    }

    public int getSelectMinute() {
        return selectMinute;
    }

    public void setMaxHour(String maxHour) {
        this.maxHour = maxHour;
    }

    public void setMaxMinute(String maxMinute) {
        this.maxMinute = maxMinute;
    }

    public void setMinHour(String minHour) {
        this.minHour = minHour;
    }

    public void setMinMinute(String minMinute) {
        this.minMinute = minMinute;
    }

    public void setSelectHour(int selectHour) {
        this.selectHour = selectHour;
    }

    public void setSelectMinute(int selectMinute) {
        this.selectMinute = selectMinute;
    }

    /**
     * Selected values are plain ints and default to 0 when never set.
     */
    private int selectHour;
    private int selectMinute;
    /**
     * Bounds are kept as zero-padded strings rather than ints, so callers compare or parse them as
     * text.
     */
    private String minHour = "00";
    private String maxHour = "23";
    private String minMinute = "00";
    private String maxMinute = "30";

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance in the same field order the constructor reads, so both must
     * stay in step with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        selectHour = source.readInt();
        selectMinute = source.readInt();
        minHour = source.readString();
        maxHour = source.readString();
        minMinute = source.readString();
        maxMinute = source.readString();
    }

    /**
     * Android unparcels through this public static CREATOR, which delegates to the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<FilterHourMinuteViewParams> CREATOR = new Parcelable.Creator<FilterHourMinuteViewParams>() {
        @Override
        public FilterHourMinuteViewParams createFromParcel(Parcel source) {
            return new FilterHourMinuteViewParams(source);
        }

        @Override
        public FilterHourMinuteViewParams[] newArray(int size) {
            return new FilterHourMinuteViewParams[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its data first. The six fields then follow in a fixed order:
        // selectHour, selectMinute, minHour, maxHour, minMinute, maxMinute.
        super.writeToParcel(dest, flags);
        dest.writeInt(selectHour);
        dest.writeInt(selectMinute);
        dest.writeString(minHour);
        dest.writeString(maxHour);
        dest.writeString(minMinute);
        dest.writeString(maxMinute);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; swapping two reads would
     * silently put, for example, maxHour into minHour.
     */
    protected FilterHourMinuteViewParams(Parcel in) {
        selectHour = in.readInt();
        selectMinute = in.readInt();
        minHour = in.readString();
        maxHour = in.readString();
        minMinute = in.readString();
        maxMinute = in.readString();
    }


}
