/*
 * Parcelable view params that carry one OrderDeliveredModel between screens. The model is set
 * through the setter or read back from a Parcel, either by the protected constructor that CREATOR
 * uses or by readFromParcel on an existing instance.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.arrivetype.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.OrderDeliveredModel;
import com.valdavel.framework.base.entity.params.BaseViewParams;

public class SelectDeliveringArriveTypeViewParams extends BaseViewParams {

    private OrderDeliveredModel orderDeliveredModel;

    public SelectDeliveringArriveTypeViewParams() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    public OrderDeliveredModel getOrderDeliveredModel() {
        return orderDeliveredModel;
    }

    public void readFromParcel(Parcel in) {
        // The model's own class loader lets readParcelable find the concrete Parcelable class when
        // unparcelling.
        this.orderDeliveredModel = in.readParcelable(OrderDeliveredModel.class.getClassLoader());
    }

    public void setOrderDeliveredModel(OrderDeliveredModel orderDeliveredModel) {
        this.orderDeliveredModel = orderDeliveredModel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its state first, and the model is appended after it.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.orderDeliveredModel, flags);
    }

    protected SelectDeliveringArriveTypeViewParams(Parcel in) {
        this.orderDeliveredModel = in.readParcelable(OrderDeliveredModel.class.getClassLoader());
    }

    /**
     * Android rebuilds instances through this CREATOR, which passes the Parcel to the protected
     * constructor.
     */
    public static final Parcelable.Creator<SelectDeliveringArriveTypeViewParams> CREATOR = new Parcelable.Creator<SelectDeliveringArriveTypeViewParams>() {
        @Override
        public SelectDeliveringArriveTypeViewParams createFromParcel(Parcel source) {
            return new SelectDeliveringArriveTypeViewParams(source);
        }

        @Override
        public SelectDeliveringArriveTypeViewParams[] newArray(int size) {
            return new SelectDeliveringArriveTypeViewParams[size];
        }
    };
}
