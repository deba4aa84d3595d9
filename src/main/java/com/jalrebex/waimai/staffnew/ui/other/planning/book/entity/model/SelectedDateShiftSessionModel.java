/*
 * Holds one date string and the list of shift ids chosen for that date, and writes both into an
 * Android Parcel and reads them back. writeToParcel writes the date and then the list. The Parcel
 * constructor reads them in that same order, and CREATOR is the entry point the platform uses to
 * rebuild instances.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

import java.util.ArrayList;
import java.util.List;

public class SelectedDateShiftSessionModel extends BaseParcelableModel {
    private String date;
    private List<Long> shiftIds;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<Long> getShiftIds() {
        return shiftIds;
    }

    public void setShiftIds(List<Long> shiftIds) {
        this.shiftIds = shiftIds;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        dest.writeList(this.shiftIds);
    }

    public SelectedDateShiftSessionModel() {
    }

    protected SelectedDateShiftSessionModel(Parcel in) {
        this.date = in.readString();
        // The list is created before readList fills it, so after unparcelling shiftIds is non-null
        // even when it holds no entries.
        this.shiftIds = new ArrayList<>();
        in.readList(this.shiftIds, Long.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SelectedDateShiftSessionModel> CREATOR = new Parcelable.Creator<SelectedDateShiftSessionModel>() {
        @Override
        public SelectedDateShiftSessionModel createFromParcel(Parcel source) {
            return new SelectedDateShiftSessionModel(source);
        }

        @Override
        public SelectedDateShiftSessionModel[] newArray(int size) {
            return new SelectedDateShiftSessionModel[size];
        }
    };
}
