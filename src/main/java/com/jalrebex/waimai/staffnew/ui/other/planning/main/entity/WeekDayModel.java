/*
 * Holds one calendar day as two display strings, a formatted date and a weekday name, and carries
 * them across Android Parcels. writeToParcel puts date and then dayOfWeek, and the protected
 * constructor reads them back in that same order; the CREATOR uses that constructor to rebuild
 * instances.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

/**
 * 一周中的某一天，date 形如 2020/01/01（或 2020-01-01），dayOfWeek 为星期缩写
 */
public class WeekDayModel extends BaseParcelableModel {

    private String date;
    private String dayOfWeek;

    public WeekDayModel(String date, String dayOfWeek) {
        this.date = date;
        this.dayOfWeek = dayOfWeek;
    }

    public WeekDayModel() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the reads in the Parcel constructor; swapping one side
        // would put the weekday into date.
        dest.writeString(this.date);
        dest.writeString(this.dayOfWeek);
    }

    protected WeekDayModel(Parcel in) {
        this.date = in.readString();
        this.dayOfWeek = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to unmarshal the class.
     */
    public static final Parcelable.Creator<WeekDayModel> CREATOR = new Parcelable.Creator<WeekDayModel>() {
        @Override
        public WeekDayModel createFromParcel(Parcel source) {
            return new WeekDayModel(source);
        }

        @Override
        public WeekDayModel[] newArray(int size) {
            return new WeekDayModel[size];
        }
    };
}
