/*
 * Holds one date string with a selected flag and an enabled flag, and carries them across Android
 * Parcels. writeToParcel writes the date and then each flag as a single byte. readFromParcel and
 * the Parcel constructor read them back in that order, and CREATOR builds instances through the
 * constructor.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.dialog.multbook.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class ScheduleDateModel extends BaseParcelableModel {
    private String date;
    private boolean selected;
    /**
     * Like selected, this is false after the no-argument constructor until setEnable is called.
     */
    private boolean enable;

    public String getDate() {
        return date;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setDate(final String date) {
        this.date = date;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
    }

    public void setEnable(final boolean enable) {
        this.enable = enable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(final Parcel parcel) {
        this.date = parcel.readString();
        // Any non-zero byte reads as true, so the 1 written for true and the 0 written for false
        // round-trip; e.g. selected=true writes 1, and 1 != 0 gives true.
        this.selected = parcel.readByte() != 0;
        this.enable = parcel.readByte() != 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.date);
        // Each flag takes exactly one byte, 1 for true and 0 for false, and the readers expect the
        // date string before the two bytes.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enable ? (byte) 1 : (byte) 0);
    }

    protected ScheduleDateModel(final Parcel parcel) {
        this.date = parcel.readString();
        this.selected = parcel.readByte() != 0;
        this.enable = parcel.readByte() != 0;
    }

    public ScheduleDateModel() {
    }

    public static final Parcelable.Creator<ScheduleDateModel> CREATOR = new Parcelable.Creator<ScheduleDateModel>() {
        @Override
        public ScheduleDateModel createFromParcel(final Parcel source) {
            return new ScheduleDateModel(source);
        }

        @Override
        public ScheduleDateModel[] newArray(final int size) {
            return new ScheduleDateModel[size];
        }
    };
}
