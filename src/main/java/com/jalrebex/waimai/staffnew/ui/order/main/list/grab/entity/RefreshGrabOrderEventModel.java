/*
 * Event payload that asks the grab-order list to refresh, carrying the sn of an order to drop from
 * it. It parcels only that one string.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.grab.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

/**
 * desc: 刷新抢单列表的model
 */
public class RefreshGrabOrderEventModel extends BaseParcelableModel {

    /**
     * 需要删除订单的订单sn
     */
    private String removedOrderSn;

    /**
     * A null sn is stored as it is. writeString and readString carry null through a parcel
     * unchanged.
     */
    public RefreshGrabOrderEventModel(String removedOrderSn) {
        this.removedOrderSn = removedOrderSn;
    }

    public String getRemovedOrderSn() {
        return removedOrderSn;
    }

    public void setRemovedOrderSn(String removedOrderSn) {
        this.removedOrderSn = removedOrderSn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the sn, in the same single-slot layout that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.removedOrderSn);
    }

    /**
     * This form leaves the sn null until setRemovedOrderSn is called.
     */
    public RefreshGrabOrderEventModel() {
    }

    protected RefreshGrabOrderEventModel(Parcel in) {
        this.removedOrderSn = in.readString();
    }

    public static final Parcelable.Creator<RefreshGrabOrderEventModel> CREATOR = new Parcelable.Creator<RefreshGrabOrderEventModel>() {
        @Override
        public RefreshGrabOrderEventModel createFromParcel(Parcel source) {
            return new RefreshGrabOrderEventModel(source);
        }

        @Override
        public RefreshGrabOrderEventModel[] newArray(int size) {
            return new RefreshGrabOrderEventModel[size];
        }
    };
}
