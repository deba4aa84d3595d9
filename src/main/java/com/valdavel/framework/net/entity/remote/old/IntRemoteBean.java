/*
 * An old-style response envelope whose result is an int. Status fields and `ApiResult` come from
 * `OldRemoteBean`, and the int is parcelled after them.
 */
package com.valdavel.framework.net.entity.remote.old;

import android.os.Parcel;
import android.os.Parcelable;

public class IntRemoteBean extends OldRemoteBean {

    private int result;

    public IntRemoteBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the five base fields, so the readers take it last, after the super call.
        dest.writeInt(this.result);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // The super call has already moved past the base fields, so this reads the trailing int.
        // An instance never parcelled keeps the default 0.
        this.result = source.readInt();
    }

    protected IntRemoteBean(Parcel in) {
        super(in);
        this.result = in.readInt();
    }

    /**
     * Android uses this to rebuild instances through the protected constructor.
     */
    public static final Parcelable.Creator<IntRemoteBean> CREATOR = new Parcelable.Creator<IntRemoteBean>() {
        @Override
        public IntRemoteBean createFromParcel(Parcel source) {
            return new IntRemoteBean(source);
        }

        @Override
        public IntRemoteBean[] newArray(int size) {
            return new IntRemoteBean[size];
        }
    };
}
