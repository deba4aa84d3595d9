/*
 * Carries the settings for opening a calendar picker (a type code plus five date strings) and
 * moves them across Android parcels. writeToParcel writes calendarType first, then startDate,
 * endDate, minOptionalDate, maxOptionalDate and selectedDate. Both the Parcel constructor and
 * readFromParcel read them back in that exact order, and CREATOR relies on that order when it
 * rebuilds an instance.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class OpenCalendarParamsModel extends BaseParcelableModel {

    /**
     * 滚轮连续日期
     */
    public static int CALENDAR_TYPE_ROLLER_DAY = 0;

    /**
     * 自选周
     */
    public static int CALENDAR_TYPE_WEEK = 0x01;


    /**
     * Type code meant to be compared with CALENDAR_TYPE_ROLLER_DAY (0) and CALENDAR_TYPE_WEEK (1);
     * an instance built with the no-arg constructor starts at 0, the roller-day value.
     */
    private int calendarType;
    /**
     * Dates are kept as plain strings; this class neither parses them nor checks their format or
     * order, so a start after the end passes through unchanged.
     */
    private String startDate;
    private String endDate;
    /**
     * The optional bounds travel through the parcel like the other dates; a null in any of the
     * five strings comes back as null, because Parcel string writes keep null.
     */
    private String minOptionalDate;
    private String maxOptionalDate;
    private String selectedDate;

    public OpenCalendarParamsModel() {
    }

    public int getCalendarType() {
        return calendarType;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getMaxOptionalDate() {
        return maxOptionalDate;
    }

    public String getMinOptionalDate() {
        return minOptionalDate;
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setCalendarType(int calendarType) {
        this.calendarType = calendarType;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setMaxOptionalDate(String maxOptionalDate) {
        this.maxOptionalDate = maxOptionalDate;
    }

    public void setMinOptionalDate(String minOptionalDate) {
        this.minOptionalDate = minOptionalDate;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the wire format. Adding or reordering a field means changing
        // writeToParcel, readFromParcel and the Parcel constructor together, or every later value
        // lands in the wrong field.
        dest.writeInt(this.calendarType);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.minOptionalDate);
        dest.writeString(this.maxOptionalDate);
        dest.writeString(this.selectedDate);
    }

    /**
     * Fills this existing instance instead of creating one, so it must start reading at the same
     * parcel position where writeToParcel began writing.
     */
    public void readFromParcel(Parcel in) {
        this.calendarType = in.readInt();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.minOptionalDate = in.readString();
        this.maxOptionalDate = in.readString();
        this.selectedDate = in.readString();
    }

    /**
     * Called by CREATOR.createFromParcel below; it mirrors readFromParcel step for step.
     */
    protected OpenCalendarParamsModel(Parcel in) {
        this.calendarType = in.readInt();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.minOptionalDate = in.readString();
        this.maxOptionalDate = in.readString();
        this.selectedDate = in.readString();
    }

    public static final Parcelable.Creator<OpenCalendarParamsModel> CREATOR = new Parcelable.Creator<OpenCalendarParamsModel>() {
        @Override
        public OpenCalendarParamsModel createFromParcel(Parcel source) {
            return new OpenCalendarParamsModel(source);
        }

        @Override
        public OpenCalendarParamsModel[] newArray(int size) {
            return new OpenCalendarParamsModel[size];
        }
    };
}
