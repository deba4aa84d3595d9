/*
 * Holds an optional remark text and an optional image URL as view parameters and makes them
 * Parcelable. writeToParcel first writes the BaseViewParams data, then imageUrl, then remark.
 * readFromParcel and the Parcel constructor read imageUrl first and remark second.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class DeliveryMethodRemarkDialogViewParams extends BaseViewParams {


    @Nullable
    private String remark;

    @Nullable
    private String imageUrl;

    @Nullable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // imageUrl is written before remark, the reverse of declaration order, and every read must
        // keep this order.
        dest.writeString(this.imageUrl);
        dest.writeString(this.remark);
    }

    public void readFromParcel(Parcel source) {
        this.imageUrl = source.readString();
        this.remark = source.readString();
    }

    public DeliveryMethodRemarkDialogViewParams() {
    }

    protected DeliveryMethodRemarkDialogViewParams(Parcel in) {
        this.imageUrl = in.readString();
        this.remark = in.readString();
    }

    public static final Parcelable.Creator<DeliveryMethodRemarkDialogViewParams> CREATOR = new Parcelable.Creator<DeliveryMethodRemarkDialogViewParams>() {
        @Override
        public DeliveryMethodRemarkDialogViewParams createFromParcel(Parcel source) {
            return new DeliveryMethodRemarkDialogViewParams(source);
        }

        @Override
        public DeliveryMethodRemarkDialogViewParams[] newArray(int size) {
            return new DeliveryMethodRemarkDialogViewParams[size];
        }
    };
}
