/*
 * Wraps a single order number as BaseViewParams that can be parcelled. writeToParcel lets the
 * superclass write first and then appends orderSn. CREATOR builds instances through the Parcel
 * constructor, which reads orderSn.
 */
package com.jalrebex.waimai.staffnew.ui.order.tobacco.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class TobaccoWineTipsViewParams extends BaseViewParams {
    private String orderSn;

    /**
     * Stores orderSn as given; a null goes through writeString and comes back from readString as
     * null.
     */
    public TobaccoWineTipsViewParams(String orderSn) {
        this.orderSn = orderSn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void readFromParcel(Parcel source) {
        orderSn = source.readString();
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(orderSn);
    }

    protected TobaccoWineTipsViewParams(Parcel in) {
        this.orderSn = in.readString();
    }

    /**
     * Android needs this public static CREATOR field to rebuild the class from a Parcel.
     */
    public static final Parcelable.Creator<TobaccoWineTipsViewParams> CREATOR = new Parcelable.Creator<TobaccoWineTipsViewParams>() {
        @Override
        public TobaccoWineTipsViewParams createFromParcel(Parcel source) {
            return new TobaccoWineTipsViewParams(source);
        }

        @Override
        public TobaccoWineTipsViewParams[] newArray(int size) {
            return new TobaccoWineTipsViewParams[size];
        }
    };
}
