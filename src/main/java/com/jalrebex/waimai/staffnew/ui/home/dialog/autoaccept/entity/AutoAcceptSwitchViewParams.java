/*
 * Passes a single int setting for automatic order receiving into a view through a Parcel. The
 * value is written after the superclass's data and read back with readInt by either the protected
 * constructor or readFromParcel.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog.autoaccept.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class AutoAcceptSwitchViewParams extends BaseViewParams {
    /**
     * A plain int, so it is 0 when the no-argument constructor is used and the setter is never
     * called.
     */
    private int autoOrderReceiving;

    public int getAutoOrderReceiving() {
        return autoOrderReceiving;
    }

    public void setAutoOrderReceiving(int autoOrderReceiving) {
        this.autoOrderReceiving = autoOrderReceiving;
    }

    public AutoAcceptSwitchViewParams(int autoOrderReceiving) {
        this.autoOrderReceiving = autoOrderReceiving;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes exactly one int, so every reader must make exactly one readInt call at this
        // position, or later values shift.
        dest.writeInt(this.autoOrderReceiving);
    }

    public void readFromParcel(Parcel source) {
        this.autoOrderReceiving = source.readInt();
    }

    public AutoAcceptSwitchViewParams() {
    }

    protected AutoAcceptSwitchViewParams(Parcel in) {
        this.autoOrderReceiving = in.readInt();
    }

    public static final Parcelable.Creator<AutoAcceptSwitchViewParams> CREATOR = new Parcelable.Creator<AutoAcceptSwitchViewParams>() {
        @Override
        public AutoAcceptSwitchViewParams createFromParcel(Parcel source) {
            return new AutoAcceptSwitchViewParams(source);
        }

        @Override
        public AutoAcceptSwitchViewParams[] newArray(int size) {
            return new AutoAcceptSwitchViewParams[size];
        }
    };
}
