/*
 * Response model for the calendar page, carrying a start date, end date and selected date as
 * strings. Both parcel paths, the Parcel constructor and readFromParcel, take the base-class
 * fields first and then the three dates in start, end, selected order, matching writeToParcel.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.entity;

import android.os.Parcel;

import com.valdavel.framework.common.webview.entity.BaseH5ResponseModel;

/**
 * 打开日历页
 *
 */
public class OpenCalendarResponseModel extends BaseH5ResponseModel {

    /**
     * Dates are plain strings; no format, and no ordering between start, end and selected, is
     * enforced here.
     */
    private String startDate;
    private String endDate;
    private String selectedDate;

    public OpenCalendarResponseModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Refills an existing instance from a parcel; the base class's readFromParcel runs first, so
     * the dates are read from the right position.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        startDate = in.readString();
        endDate = in.readString();
        selectedDate = in.readString();
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Any change to this order must be mirrored in both readFromParcel and the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(selectedDate);
    }

    protected OpenCalendarResponseModel(Parcel in) {
        super(in);
        startDate = in.readString();
        endDate = in.readString();
        selectedDate = in.readString();
    }

    public static final Creator<OpenCalendarResponseModel> CREATOR = new Creator<OpenCalendarResponseModel>() {
        @Override
        public OpenCalendarResponseModel createFromParcel(Parcel source) {
            return new OpenCalendarResponseModel(source);
        }

        @Override
        public OpenCalendarResponseModel[] newArray(int size) {
            return new OpenCalendarResponseModel[size];
        }
    };
}
