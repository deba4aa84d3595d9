/*
 * Wraps one package order bean and an int distance-unit code as a parcelable entry in the dispatch
 * order list. The CREATOR rebuilds items through the protected Parcel constructor. writeToParcel,
 * that constructor and readFromParcel must keep the bean-then-int order. Besides the bean-and-unit
 * constructor, a no-argument constructor allows an empty item to be filled later through setters.
 */
package com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.PackageOrderInfoBean;

/**
 *
 * 待接订单item类
 */
public class DispatchOrderItemModel extends BaseDispatchOrderModel {

    public static final Parcelable.Creator<DispatchOrderItemModel> CREATOR = new Parcelable.Creator<DispatchOrderItemModel>() {
        @Override
        public DispatchOrderItemModel createFromParcel(Parcel source) {
            return new DispatchOrderItemModel(source);
        }

        @Override
        public DispatchOrderItemModel[] newArray(int size) {
            return new DispatchOrderItemModel[size];
        }
    };

    private PackageOrderInfoBean orderInfoBean;
    /**
     * 距离单位
     */
    private int distanceUnit;

    public int getDistanceUnit() {
        return distanceUnit;
    }

    public void setDistanceUnit(int distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public PackageOrderInfoBean getOrderInfoBean() {
        return orderInfoBean;
    }

    public void setOrderInfoBean(PackageOrderInfoBean packageOrderInfoBean) {
        this.orderInfoBean = packageOrderInfoBean;
    }

    public DispatchOrderItemModel(PackageOrderInfoBean packageOrderInfoBean, int distanceUnit) {
        this.orderInfoBean = packageOrderInfoBean;
        this.distanceUnit = distanceUnit;
    }

    /**
     * Leaves orderInfoBean null and distanceUnit 0 until the setters or readFromParcel fill them.
     */
    public DispatchOrderItemModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in the same order writeToParcel writes; a bean written as null reads back as null.
     */
    public void readFromParcel(Parcel source) {
        orderInfoBean = source.readParcelable(PackageOrderInfoBean.class.getClassLoader());
        distanceUnit = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.orderInfoBean, flags);
        dest.writeInt(this.distanceUnit);
    }

    /**
     * Duplicates readFromParcel's sequence, so the two must change together.
     */
    protected DispatchOrderItemModel(Parcel in) {
        this.orderInfoBean = in.readParcelable(PackageOrderInfoBean.class.getClassLoader());
        this.distanceUnit = in.readInt();
    }

}
