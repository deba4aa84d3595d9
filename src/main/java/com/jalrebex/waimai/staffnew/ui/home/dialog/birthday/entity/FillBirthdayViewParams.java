/*
 * Wraps a birthday string for a view as parcelable parameters. The string is written with
 * writeString after the superclass's data and read back by the protected constructor or by
 * readFromParcel.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog.birthday.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class FillBirthdayViewParams extends BaseViewParams {
    /**
     * Kept as text with no format check here; writeString and readString carry a null value
     * through unchanged.
     */
    private String birthday;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.birthday);
    }

    public void readFromParcel(Parcel source) {
        this.birthday = source.readString();
    }

    public FillBirthdayViewParams() {
    }

    protected FillBirthdayViewParams(Parcel in) {
        this.birthday = in.readString();
    }

    /**
     * Android looks up this public static field by name when unmarshalling. Each instance it
     * creates is built through the protected constructor.
     */
    public static final Parcelable.Creator<FillBirthdayViewParams> CREATOR = new Parcelable.Creator<FillBirthdayViewParams>() {
        @Override
        public FillBirthdayViewParams createFromParcel(Parcel source) {
            return new FillBirthdayViewParams(source);
        }

        @Override
        public FillBirthdayViewParams[] newArray(int size) {
            return new FillBirthdayViewParams[size];
        }
    };
}
