/*
 * Carries one order entry of a route mission, made of an order serial, its abbreviation and an
 * integer status, and copies it across Android Parcels. writeToParcel and the Parcel constructor
 * must keep the same field order. CREATOR rebuilds instances, including the elements of the order
 * list in RouteMissionPlanningBean.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.taskplanning.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class RouteMissionOrderBean extends BaseParcelableBean {

    private String orderSn;
    private int status;
    private String orderSnAbbreviation;

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrderSnAbbreviation() {
        return orderSnAbbreviation;
    }

    public int getStatus() {
        return status;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderSnAbbreviation(String orderSnAbbreviation) {
        this.orderSnAbbreviation = orderSnAbbreviation;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is orderSn, status, orderSnAbbreviation. The Parcel constructor reads in
        // exactly this sequence, so adding or reordering a field means changing both.
        dest.writeString(orderSn);
        dest.writeInt(status);
        dest.writeString(orderSnAbbreviation);
    }

    public RouteMissionOrderBean() {
    }

    protected RouteMissionOrderBean(Parcel in) {
        orderSn = in.readString();
        status = in.readInt();
        orderSnAbbreviation = in.readString();
    }

    /**
     * createTypedArrayList in RouteMissionPlanningBean uses this to rebuild each order list
     * element.
     */
    public static final Parcelable.Creator<RouteMissionOrderBean> CREATOR = new Parcelable.Creator<RouteMissionOrderBean>() {
        @Override
        public RouteMissionOrderBean createFromParcel(Parcel source) {
            return new RouteMissionOrderBean(source);
        }

        @Override
        public RouteMissionOrderBean[] newArray(int size) {
            return new RouteMissionOrderBean[size];
        }
    };
}
