/*
 * The base of the old-style response envelopes. It exposes status fields inherited from
 * `BaseRemoteBean` through `ApiResult` and parcels them. Each subclass calls super first in
 * `writeToParcel`, `readFromParcel` and its Parcel constructor, then handles its own result field.
 * This keeps the base fields first in the parcel and the result after them.
 */
package com.valdavel.framework.net.entity.remote.old;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.valdavel.framework.net.entity.remote.BaseRemoteBean;
import com.valdavel.framework.net.observer.ApiResult;

public abstract class OldRemoteBean extends BaseRemoteBean implements ApiResult, Parcelable {

    public OldRemoteBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean isLogicOk() {
        // Success if the code is 1000 or the success flag is set. For example, code 500 with the
        // flag true still reports ok.
        return resultCode == 1000 || success;
    }

    @Nullable
    @Override
    public String getErrorMsg() {
        // The error and reason strings go straight to `ApiResult` and may be null.
        return error;
    }

    @Nullable
    @Override
    public String getReasonMsg() {
        return reason;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go in the order resultCode, nowTime, reason, error, success, which both readers follow.
        // Subclasses write their result after these.
        dest.writeInt(this.resultCode);
        dest.writeLong(this.nowTime);
        dest.writeString(this.reason);
        dest.writeString(this.error);
        // The boolean is stored as a byte, and the readers treat any nonzero value as true.
        dest.writeByte((byte) (this.success ? 1 : 0));
    }

    /**
     * Refills an existing instance in place. Subclasses override it to read their result after
     * these five fields.
     */
    public void readFromParcel(Parcel source) {
        this.resultCode = source.readInt();
        this.nowTime = source.readLong();
        this.reason = source.readString();
        this.error = source.readString();
        this.success = source.readByte() != 0;
    }

    /**
     * Reads the same five fields in the same order as writeToParcel.
     */
    protected OldRemoteBean(Parcel in) {
        this.resultCode = in.readInt();
        this.nowTime = in.readLong();
        this.reason = in.readString();
        this.error = in.readString();
        this.success = in.readByte() != 0;
    }
}
