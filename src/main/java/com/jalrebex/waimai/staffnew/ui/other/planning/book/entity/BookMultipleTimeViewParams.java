/*
 * Carries the inputs for a multi-session booking view: one week day, the shift sessions available
 * on it, and a list of dated session groups. It is Parcelable, so it can travel in a Bundle or
 * Intent. The Parcel constructor reads the fields in the order writeToParcel writes them, and
 * CREATOR rebuilds instances through that constructor.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.book.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.WeekDayModel;
import com.valdavel.framework.base.entity.params.BaseViewParams;

import java.util.List;

public class BookMultipleTimeViewParams extends BaseViewParams {

    private WeekDayModel weekDayModel;

    private List<ShiftSessionBean> availableShiftSessionList;

    private List<DateShiftSessionBean> dateShiftSessionList;

    public BookMultipleTimeViewParams(WeekDayModel weekDayModel, List<ShiftSessionBean> availableShiftSessionList, List<DateShiftSessionBean> dateShiftSessionList) {
        this.weekDayModel = weekDayModel;
        this.availableShiftSessionList = availableShiftSessionList;
        this.dateShiftSessionList = dateShiftSessionList;
    }

    public WeekDayModel getWeekDayModel() {
        return weekDayModel;
    }

    public void setWeekDayModel(WeekDayModel weekDayModel) {
        this.weekDayModel = weekDayModel;
    }

    public List<ShiftSessionBean> getAvailableShiftSessionList() {
        return availableShiftSessionList;
    }

    public void setAvailableShiftSessionList(List<ShiftSessionBean> availableShiftSessionList) {
        this.availableShiftSessionList = availableShiftSessionList;
    }

    public List<DateShiftSessionBean> getDateShiftSessionList() {
        return dateShiftSessionList;
    }

    public void setDateShiftSessionList(List<DateShiftSessionBean> dateShiftSessionList) {
        this.dateShiftSessionList = dateShiftSessionList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written as a nested Parcelable with its class name, so a null week day comes back as
        // null after the round trip.
        dest.writeParcelable(this.weekDayModel, flags);
        // writeTypedList stores the count and then each element; a null list is written as -1 and
        // comes back as null from createTypedArrayList.
        dest.writeTypedList(this.availableShiftSessionList);
        dest.writeTypedList(this.dateShiftSessionList);
    }

    /**
     * No-arg constructor that leaves every field null, for callers that fill the params through
     * the setters.
     */
    public BookMultipleTimeViewParams() {
    }

    protected BookMultipleTimeViewParams(Parcel in) {
        this.weekDayModel = in.readParcelable(WeekDayModel.class.getClassLoader());
        // Reads follow the write order: week day, then available sessions, then dated groups.
        this.availableShiftSessionList = in.createTypedArrayList(ShiftSessionBean.CREATOR);
        this.dateShiftSessionList = in.createTypedArrayList(DateShiftSessionBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BookMultipleTimeViewParams> CREATOR = new Parcelable.Creator<BookMultipleTimeViewParams>() {
        @Override
        public BookMultipleTimeViewParams createFromParcel(Parcel source) {
            return new BookMultipleTimeViewParams(source);
        }

        @Override
        public BookMultipleTimeViewParams[] newArray(int size) {
            return new BookMultipleTimeViewParams[size];
        }
    };
}
