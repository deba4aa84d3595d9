/*
 * A concrete result bean with no fields of its own, so its parcel holds only the five status
 * fields from `BaseDataBean`. Its `CREATOR` lets Android rebuild it from a Parcel.
 */
package com.valdavel.framework.net.entity.data;

import android.os.Parcel;
import android.os.Parcelable;

public class DefaultDataBean extends BaseDataBean {

    public DefaultDataBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected DefaultDataBean(Parcel in) {
        super(in);
    }

    /**
     * `Parcelable` needs this static `CREATOR`. It hands the parcel to the protected constructor,
     * which reads the base fields.
     */
    public static final Parcelable.Creator<DefaultDataBean> CREATOR = new Parcelable.Creator<DefaultDataBean>() {
        @Override
        public DefaultDataBean createFromParcel(Parcel in) {
            return new DefaultDataBean(in);
        }

        @Override
        public DefaultDataBean[] newArray(int size) {
            return new DefaultDataBean[size];
        }
    };
}
