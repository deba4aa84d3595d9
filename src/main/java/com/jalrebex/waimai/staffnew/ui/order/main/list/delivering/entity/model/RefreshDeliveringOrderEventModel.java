/*
 * Carries a single order number string as a Parcelable event payload. writeToParcel writes the
 * string, and CREATOR rebuilds the model through the protected Parcel constructor.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class RefreshDeliveringOrderEventModel extends BaseParcelableModel {

    private String orderSn;

    public RefreshDeliveringOrderEventModel(String orderSn) {
        this.orderSn = orderSn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a model built with the no-arg constructor round-trips with
        // orderSn still null.
        dest.writeString(this.orderSn);
    }

    public RefreshDeliveringOrderEventModel() {
    }

    /**
     * Reads the one string written by writeToParcel; there is no other data in the Parcel for this
     * model.
     */
    protected RefreshDeliveringOrderEventModel(Parcel in) {
        this.orderSn = in.readString();
    }

    public static final Parcelable.Creator<RefreshDeliveringOrderEventModel> CREATOR = new Parcelable.Creator<RefreshDeliveringOrderEventModel>() {
        @Override
        public RefreshDeliveringOrderEventModel createFromParcel(Parcel source) {
            return new RefreshDeliveringOrderEventModel(source);
        }

        @Override
        public RefreshDeliveringOrderEventModel[] newArray(int size) {
            return new RefreshDeliveringOrderEventModel[size];
        }
    };
}
