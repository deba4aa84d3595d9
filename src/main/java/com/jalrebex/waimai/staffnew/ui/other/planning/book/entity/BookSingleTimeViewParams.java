/*
 * Carries the inputs for booking a single shift session: the week day, the session picked, and a
 * list of dated session groups. Unlike the multi-time params it has no no-arg constructor, so
 * instances come only from the three-argument constructor or from CREATOR reading a Parcel.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.book.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.WeekDayModel;
import com.valdavel.framework.base.entity.params.BaseViewParams;

import java.util.List;

public class BookSingleTimeViewParams extends BaseViewParams {

    private WeekDayModel weekDayModel;

    /**
     * The one session being booked; a Parcel round trip gives back a separate copy of it, not a
     * reference into any list.
     */
    private ShiftSessionBean currentShiftSession;

    private List<DateShiftSessionBean> dateShiftSessionList;

    public BookSingleTimeViewParams(WeekDayModel weekDayModel, ShiftSessionBean currentShiftSession, List<DateShiftSessionBean> dateShiftSessionList) {
        this.weekDayModel = weekDayModel;
        this.currentShiftSession = currentShiftSession;
        this.dateShiftSessionList = dateShiftSessionList;
    }

    public WeekDayModel getWeekDayModel() {
        return weekDayModel;
    }

    public void setWeekDayModel(WeekDayModel weekDayModel) {
        this.weekDayModel = weekDayModel;
    }

    public ShiftSessionBean getCurrentShiftSession() {
        return currentShiftSession;
    }

    public void setCurrentShiftSession(ShiftSessionBean currentShiftSession) {
        this.currentShiftSession = currentShiftSession;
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
        dest.writeParcelable(this.weekDayModel, flags);
        // Both single objects go through writeParcelable, which writes the class name first so
        // readParcelable can find the matching CREATOR.
        dest.writeParcelable(this.currentShiftSession, flags);
        dest.writeTypedList(this.dateShiftSessionList);
    }

    protected BookSingleTimeViewParams(Parcel in) {
        this.weekDayModel = in.readParcelable(WeekDayModel.class.getClassLoader());
        // Uses ShiftSessionBean's class loader so the class name written by writeParcelable can be
        // resolved to ShiftSessionBean.
        this.currentShiftSession = in.readParcelable(ShiftSessionBean.class.getClassLoader());
        // Read last to mirror writeToParcel; swapping any two reads would misalign every field
        // that follows.
        this.dateShiftSessionList = in.createTypedArrayList(DateShiftSessionBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BookSingleTimeViewParams> CREATOR = new Parcelable.Creator<BookSingleTimeViewParams>() {
        @Override
        public BookSingleTimeViewParams createFromParcel(Parcel source) {
            return new BookSingleTimeViewParams(source);
        }

        @Override
        public BookSingleTimeViewParams[] newArray(int size) {
            return new BookSingleTimeViewParams[size];
        }
    };
}
