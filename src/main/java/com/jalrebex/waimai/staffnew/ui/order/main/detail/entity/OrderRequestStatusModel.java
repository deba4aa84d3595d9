/*
 * Carries the result of an order request as a success flag plus an integer code, and can be passed
 * through an Android Parcel. Writing and both reading paths use the same order: code as an int,
 * then the flag as one byte.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class OrderRequestStatusModel extends BaseParcelableModel {
    private int code;//业务code
    private boolean isSuccess;//是否成功

    /**
     * Only the flag is set here; code stays 0 until setCode is called.
     */
    public OrderRequestStatusModel(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel parcel) {
        this.code = parcel.readInt();
        // Any nonzero byte reads as true, which matches the 1 or 0 written by writeToParcel.
        this.isSuccess = parcel.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeByte(this.isSuccess ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in the same order as readFromParcel and is used by CREATOR to build new
     * instances.
     */
    protected OrderRequestStatusModel(Parcel in) {
        this.code = in.readInt();
        this.isSuccess = in.readByte() != 0;
    }

    public static final Parcelable.Creator<OrderRequestStatusModel> CREATOR = new Parcelable.Creator<OrderRequestStatusModel>() {
        @Override
        public OrderRequestStatusModel createFromParcel(Parcel source) {
            return new OrderRequestStatusModel(source);
        }

        @Override
        public OrderRequestStatusModel[] newArray(int size) {
            return new OrderRequestStatusModel[size];
        }
    };
}
