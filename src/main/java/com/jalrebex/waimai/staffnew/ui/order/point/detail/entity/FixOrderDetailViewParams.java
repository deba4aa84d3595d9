/*
 * Carries an order number between screens as a Parcelable parameter object built on
 * BaseViewParams. writeToParcel writes the base class's fields first and the order number after
 * them, while the Parcel constructor and readFromParcel each read a single string into orderSn.
 */
package com.jalrebex.waimai.staffnew.ui.order.point.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class FixOrderDetailViewParams extends BaseViewParams {

    /**
     * 订单号
     */
    private String orderSn;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go into the parcel ahead of the order number.
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderSn);
    }

    public void readFromParcel(Parcel source) {
        this.orderSn = source.readString();
    }

    public FixOrderDetailViewParams() {
    }

    protected FixOrderDetailViewParams(Parcel in) {
        // Used by CREATOR; reads one string from the parcel's current position into orderSn.
        this.orderSn = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Parcelable.Creator<FixOrderDetailViewParams> CREATOR = new Parcelable.Creator<FixOrderDetailViewParams>() {
        @Override
        public FixOrderDetailViewParams createFromParcel(Parcel source) {
            return new FixOrderDetailViewParams(source);
        }

        @Override
        public FixOrderDetailViewParams[] newArray(int size) {
            return new FixOrderDetailViewParams[size];
        }
    };
}
