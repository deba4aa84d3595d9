/*
 * Passes one int message type to a screen as its view parameters, and CREATOR restores it from a
 * Parcel through the protected constructor.
 */
package com.jalrebex.waimai.staffnew.ui.account.message.activity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class RideReachMessageViewParams extends BaseViewParams {
    private int msgType;

    /**
     * Used when opening the screen; the no-argument constructor leaves msgType at 0.
     */
    public RideReachMessageViewParams(int msgType) {
        this.msgType = msgType;
    }

    /**
     * Returns the type exactly as given to the constructor or read from the parcel; the value is
     * not checked against any range.
     */
    public int getMsgType() {
        return msgType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.msgType);
    }

    public RideReachMessageViewParams() {
    }

    protected RideReachMessageViewParams(Parcel in) {
        this.msgType = in.readInt();
    }

    public static final Parcelable.Creator<RideReachMessageViewParams> CREATOR = new Parcelable.Creator<RideReachMessageViewParams>() {
        @Override
        public RideReachMessageViewParams createFromParcel(Parcel source) {
            return new RideReachMessageViewParams(source);
        }

        @Override
        public RideReachMessageViewParams[] newArray(int size) {
            return new RideReachMessageViewParams[size];
        }
    };
}
