/*
 * Wraps one DeliveryOrderDistanceBean so it can be passed as a Parcelable model. The bean is
 * written as a nested parcelable, and CREATOR rebuilds the model through the protected Parcel
 * constructor, which reads the bean back.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model;

import android.os.Parcel;

import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveryOrderDistanceBean;
import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class DeliveryOrderDistancePayloadModel extends BaseParcelableModel {

    private DeliveryOrderDistanceBean orderDistanceBean;

    public DeliveryOrderDistancePayloadModel(DeliveryOrderDistanceBean orderDistanceBean) {
        this.orderDistanceBean = orderDistanceBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public DeliveryOrderDistanceBean getOrderDistanceBean() {
        return orderDistanceBean;
    }

    public void setOrderDistanceBean(DeliveryOrderDistanceBean orderDistanceBean) {
        this.orderDistanceBean = orderDistanceBean;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the bean's class name before its data, and writes a null bean as
        // null, so a model made with the no-arg constructor round-trips with the bean still null.
        dest.writeParcelable(this.orderDistanceBean, flags);
    }

    public DeliveryOrderDistancePayloadModel() {
    }

    protected DeliveryOrderDistancePayloadModel(Parcel in) {
        // The class loader of DeliveryOrderDistanceBean is what lets readParcelable resolve the
        // class name that writeToParcel stored; this is the only value in the Parcel.
        this.orderDistanceBean = in.readParcelable(DeliveryOrderDistanceBean.class.getClassLoader());
    }

    public static final Creator<DeliveryOrderDistancePayloadModel> CREATOR = new Creator<DeliveryOrderDistancePayloadModel>() {
        @Override
        public DeliveryOrderDistancePayloadModel createFromParcel(Parcel source) {
            return new DeliveryOrderDistancePayloadModel(source);
        }

        @Override
        public DeliveryOrderDistancePayloadModel[] newArray(int size) {
            return new DeliveryOrderDistancePayloadModel[size];
        }
    };
}
