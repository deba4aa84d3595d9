/*
 * Parcelable view params that hold a single int type. The parent's parcel data is written first
 * and the type follows.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.book.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class BookSessionsViewParams extends BaseViewParams {

    /**
     * An int with no range check here; it is 0 when the no-arg constructor is used.
     */
    private int type;

    public BookSessionsViewParams(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.type);
    }

    /**
     * Overwrites type with one int read from the Parcel's current position, without creating a new
     * object or reading any parent fields.
     */
    public void readFromParcel(Parcel source) {
        this.type = source.readInt();
    }

    public BookSessionsViewParams() {
    }

    protected BookSessionsViewParams(Parcel in) {
        this.type = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<BookSessionsViewParams> CREATOR = new Parcelable.Creator<BookSessionsViewParams>() {
        @Override
        public BookSessionsViewParams createFromParcel(Parcel source) {
            return new BookSessionsViewParams(source);
        }

        @Override
        public BookSessionsViewParams[] newArray(int size) {
            return new BookSessionsViewParams[size];
        }
    };
}
