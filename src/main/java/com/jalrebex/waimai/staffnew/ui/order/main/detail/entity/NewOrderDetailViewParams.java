/*
 * Carries one order sign string as view parameters. The public constructor takes the string as
 * @NonNull. writeToParcel writes the BaseViewParams data and then the string, and readFromParcel
 * and the Parcel constructor read the string back.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class NewOrderDetailViewParams extends BaseViewParams {


    private String orderSign;

    public NewOrderDetailViewParams(@NonNull String orderSign) {
        this.orderSign = orderSign;
    }

    public String getOrderSign() {
        return orderSign;
    }

    public void setOrderSign(String orderSign) {
        this.orderSign = orderSign;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderSign);
    }

    public void readFromParcel(Parcel source) {
        this.orderSign = source.readString();
    }

    protected NewOrderDetailViewParams(Parcel in) {
        this.orderSign = in.readString();
    }

    public static final Parcelable.Creator<NewOrderDetailViewParams> CREATOR = new Parcelable.Creator<NewOrderDetailViewParams>() {
        @Override
        public NewOrderDetailViewParams createFromParcel(Parcel source) {
            return new NewOrderDetailViewParams(source);
        }

        @Override
        public NewOrderDetailViewParams[] newArray(int size) {
            return new NewOrderDetailViewParams[size];
        }
    };
}
