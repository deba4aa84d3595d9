/*
 * Carries the two settings for the schedule-viewing page, an int type and a String status, as
 * Parcelable view params. The fields are set by the constructor or the setters. writeToParcel
 * first writes the base class data and then type and status, and the CREATOR rebuilds an instance
 * through the protected Parcel constructor.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.viewplanning.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * 查看排班页参数：type 1 本周、2 下周，status 为 booked 或 new
 */
public class ViewPlanningViewParams extends BaseViewParams {

    private int type;
    private String status;

    public ViewPlanningViewParams(int type, String status) {
        this.type = type;
        this.status = status;
    }

    public ViewPlanningViewParams() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // An unset type is written as 0, and a null status is written as null, which readString
        // returns as null.
        dest.writeInt(this.type);
        dest.writeString(this.status);
    }

    protected ViewPlanningViewParams(Parcel in) {
        this.type = in.readInt();
        this.status = in.readString();
    }

    /**
     * Android finds this static CREATOR by name when it unmarshals the params.
     */
    public static final Parcelable.Creator<ViewPlanningViewParams> CREATOR = new Parcelable.Creator<ViewPlanningViewParams>() {
        @Override
        public ViewPlanningViewParams createFromParcel(Parcel source) {
            return new ViewPlanningViewParams(source);
        }

        @Override
        public ViewPlanningViewParams[] newArray(int size) {
            return new ViewPlanningViewParams[size];
        }
    };
}
