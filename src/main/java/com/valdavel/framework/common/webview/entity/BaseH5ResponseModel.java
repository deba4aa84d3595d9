/*
 * Base model for data passed back to H5 pages: subclasses inherit a result code, an optional
 * callback name and an isCallH5 flag that starts as true. The state is parcelable, and
 * writeToParcel, the Parcel constructor and readFromParcel all use the same order: int success,
 * string callbackName, byte flag. A subclass that adds fields must keep these three first and in
 * this order.
 */
package com.valdavel.framework.common.webview.entity;

import android.os.Parcel;

import androidx.annotation.IntDef;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @description 给h5传递数据的model 继承这个就可以了
 */
public class BaseH5ResponseModel extends BaseParcelableModel {

    /**
     * These are the allowed values for success, checked at compile time only through the
     * H5_RESPONSE_CODE annotation; the field itself is a plain int and stays 0 when no code is
     * given.
     */
    public static final int H5_RESPONSE_TIP_SUCCESS = 1;
    public static final int H5_RESPONSE_TIP_ERROR = 2;
    public static final int H5_RESPONSE_TIP_CODE_ERROR = 3;

    @IntDef({H5_RESPONSE_TIP_SUCCESS, H5_RESPONSE_TIP_ERROR, H5_RESPONSE_TIP_CODE_ERROR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface H5_RESPONSE_CODE {

    }

    private int success;
    private String callbackName;

    private boolean isCallH5 = true;

    public BaseH5ResponseModel() {
    }

    public BaseH5ResponseModel(boolean isCallH5) {
        this.isCallH5 = isCallH5;
    }

    public BaseH5ResponseModel(int success) {
        this.success = success;
        isCallH5 = true;
    }

    public BaseH5ResponseModel(int success, String callbackName) {
        this.success = success;
        this.callbackName = callbackName;
        isCallH5 = true;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getCallbackName() {
        return callbackName;
    }

    public void setCallbackName(String callbackName) {
        this.callbackName = callbackName;
    }

    public boolean isCallH5() {
        return isCallH5;
    }

    public void setCallH5(boolean callH5) {
        isCallH5 = callH5;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.success);
        dest.writeString(this.callbackName);
        // The flag is stored as byte 1 or 0, and both read paths treat any non-zero byte as true.
        dest.writeByte(this.isCallH5 ? (byte) 1 : (byte) 0);
    }

    protected BaseH5ResponseModel(Parcel in) {
        this.success = in.readInt();
        this.callbackName = in.readString();
        this.isCallH5 = in.readByte() != 0;
    }

    public void readFromParcel(Parcel parcel) {
        success = parcel.readInt();
        callbackName = parcel.readString();
        isCallH5 = parcel.readByte() != 0;
    }
}
