/*
 * Holds the status fields of an outer response (result code, server time, reason, error text and
 * success flag) inside a parcelable result object. `RemoteBean.setValuesToData` copies them from
 * the envelope into its result, so the result alone can answer the `ApiResult` questions. The
 * Parcel write, `readFromParcel` and the Parcel constructor all use one field order, which
 * subclasses must keep and extend after.
 */
package com.valdavel.framework.net.entity.data;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;
import com.valdavel.framework.net.observer.ApiResult;

/**
 * 远程结果数据的基类，保存外层响应的状态字段。
 */
public abstract class BaseDataBean extends BaseParcelableBean implements ApiResult {
    private int superResultCode;
    private long superNowTime;
    private String superReason;
    private String superError;
    private boolean superSuccess;

    public BaseDataBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean isLogicOk() {
        // A call counts as successful if either check passes. For example, code 0 with the flag
        // true is ok, and code 1000 with the flag false is also ok.
        return superResultCode == 1000 || superSuccess;
    }

    @Nullable
    @Override
    public String getErrorMsg() {
        return superError;
    }

    @Nullable
    @Override
    public String getReasonMsg() {
        return superReason;
    }

    public String getSuperError() {
        return superError;
    }

    public long getSuperNowTime() {
        return superNowTime;
    }

    public String getSuperReason() {
        return superReason;
    }

    public int getSuperResultCode() {
        return superResultCode;
    }

    public boolean isSuperSuccess() {
        return superSuccess;
    }

    public void setSuperError(String superError) {
        this.superError = superError;
    }

    public void setSuperNowTime(long superNowTime) {
        this.superNowTime = superNowTime;
    }

    public void setSuperReason(String superReason) {
        this.superReason = superReason;
    }

    public void setSuperResultCode(int superResultCode) {
        this.superResultCode = superResultCode;
    }

    public void setSuperSuccess(boolean superSuccess) {
        this.superSuccess = superSuccess;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order resultCode, nowTime, reason, error, success must match `readFromParcel` and
        // the Parcel constructor exactly, or every later field is misread.
        dest.writeInt(this.superResultCode);
        dest.writeLong(this.superNowTime);
        dest.writeString(this.superReason);
        dest.writeString(this.superError);
        // The boolean goes in as one byte, and the readers turn any nonzero byte back into true.
        dest.writeByte(this.superSuccess ? (byte) 1 : (byte) 0);
    }

    /**
     * Fills an existing instance from a parcel, overwriting all five fields, while the protected
     * constructor builds a new one.
     */
    public void readFromParcel(Parcel source) {
        this.superResultCode = source.readInt();
        this.superNowTime = source.readLong();
        this.superReason = source.readString();
        this.superError = source.readString();
        this.superSuccess = source.readByte() != 0;
    }

    protected BaseDataBean(Parcel in) {
        this.superResultCode = in.readInt();
        this.superNowTime = in.readLong();
        this.superReason = in.readString();
        this.superError = in.readString();
        this.superSuccess = in.readByte() != 0;
    }
}
