/*
 * An old-style response envelope whose result is a boolean. Status fields and `ApiResult` come
 * from `OldRemoteBean`, and the result is parcelled after them.
 */
package com.valdavel.framework.net.entity.remote.old;

import android.os.Parcel;
import android.os.Parcelable;

public class BooleanRemoteBean extends OldRemoteBean {

    private boolean result;

    public BooleanRemoteBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The result goes after the five base fields as a single byte, 1 for true and 0 for false.
        // Both readers must take it last.
        dest.writeByte(this.result ? (byte) 1 : (byte) 0);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // Any nonzero byte reads back as true. The super call must come first so the cursor sits
        // past the base fields.
        this.result = source.readByte() != 0;
    }

    protected BooleanRemoteBean(Parcel in) {
        super(in);
        this.result = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild instances. It goes through the protected constructor, which
     * reads base fields and then the result.
     */
    public static final Parcelable.Creator<BooleanRemoteBean> CREATOR = new Parcelable.Creator<BooleanRemoteBean>() {
        @Override
        public BooleanRemoteBean createFromParcel(Parcel source) {
            return new BooleanRemoteBean(source);
        }

        @Override
        public BooleanRemoteBean[] newArray(int size) {
            return new BooleanRemoteBean[size];
        }
    };
}
