/*
 * An old-style response envelope whose result is a String. It parcels that string after the status
 * fields from `OldRemoteBean`.
 */
package com.valdavel.framework.net.entity.remote.old;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result 对应类型是 String
 */
public class StringRemoteBean extends OldRemoteBean {

    private String result;

    public StringRemoteBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // `Parcel.writeString` accepts null, and `readString` gives null back, so a missing result
        // survives the round trip.
        dest.writeString(this.result);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // This must run after the super call, because the string sits after the five base fields
        // in the parcel.
        this.result = source.readString();
    }

    protected StringRemoteBean(Parcel in) {
        super(in);
        this.result = in.readString();
    }

    /**
     * Android uses this to rebuild instances through the protected constructor, reading base
     * fields and then the string.
     */
    public static final Parcelable.Creator<StringRemoteBean> CREATOR = new Parcelable.Creator<StringRemoteBean>() {
        @Override
        public StringRemoteBean createFromParcel(Parcel source) {
            return new StringRemoteBean(source);
        }

        @Override
        public StringRemoteBean[] newArray(int size) {
            return new StringRemoteBean[size];
        }
    };
}
