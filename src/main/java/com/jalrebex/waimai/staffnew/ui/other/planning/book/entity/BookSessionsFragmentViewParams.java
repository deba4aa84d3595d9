/*
 * Carries the inputs for a booking fragment: the list of week days to choose from, the week day
 * currently shown, and an area id. writeToParcel and the Parcel constructor handle the list, the
 * current day and the id in one fixed order. CREATOR builds instances through the Parcel
 * constructor.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.book.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.WeekDayModel;
import com.valdavel.framework.base.entity.params.BaseViewParams;

import java.util.List;

public class BookSessionsFragmentViewParams extends BaseViewParams {

    private List<WeekDayModel> weekDayModelList;

    /**
     * Stored as its own Parcelable, so after a round trip it is a separate object from the
     * matching element of weekDayModelList, not a shared reference.
     */
    private WeekDayModel currentWeekDay;

    /**
     * Primitive int, so it is 0 when the no-arg constructor is used and can never be null.
     */
    private int areaId;

    public BookSessionsFragmentViewParams(List<WeekDayModel> weekDayModelList, WeekDayModel currentWeekDay, int areaId) {
        this.weekDayModelList = weekDayModelList;
        this.currentWeekDay = currentWeekDay;
        this.areaId = areaId;
    }

    public List<WeekDayModel> getWeekDayModelList() {
        return weekDayModelList;
    }

    public void setWeekDayModelList(List<WeekDayModel> weekDayModelList) {
        this.weekDayModelList = weekDayModelList;
    }

    public WeekDayModel getCurrentWeekDay() {
        return currentWeekDay;
    }

    public void setCurrentWeekDay(WeekDayModel currentWeekDay) {
        this.currentWeekDay = currentWeekDay;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.weekDayModelList);
        dest.writeParcelable(this.currentWeekDay, flags);
        // Written last, so the Parcel constructor must read it after the week day list and the
        // current day.
        dest.writeInt(this.areaId);
    }

    public BookSessionsFragmentViewParams() {
    }

    protected BookSessionsFragmentViewParams(Parcel in) {
        this.weekDayModelList = in.createTypedArrayList(WeekDayModel.CREATOR);
        this.currentWeekDay = in.readParcelable(WeekDayModel.class.getClassLoader());
        this.areaId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BookSessionsFragmentViewParams> CREATOR = new Parcelable.Creator<BookSessionsFragmentViewParams>() {
        @Override
        public BookSessionsFragmentViewParams createFromParcel(Parcel source) {
            return new BookSessionsFragmentViewParams(source);
        }

        @Override
        public BookSessionsFragmentViewParams[] newArray(int size) {
            return new BookSessionsFragmentViewParams[size];
        }
    };
}
