/*
 * Wraps one package order bean and an int distance-unit code as a list item that can be passed
 * through an Android Parcel. The CREATOR rebuilds instances through the protected Parcel
 * constructor. writeToParcel, that constructor and readFromParcel must all handle the two fields
 * in the same order: the bean first, then the int. There is no no-argument constructor, so an
 * instance is made either from a bean and a unit or from a parcel.
 */
package com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.PackageOrderInfoBean;

/**
 *
 * 待派发套餐item类
 */
public class DispatchGroupMealOrderModel extends BaseDispatchOrderModel {

    /**
     * Android calls this on the receiving side; single items go through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<DispatchGroupMealOrderModel> CREATOR = new Parcelable.Creator<DispatchGroupMealOrderModel>() {
        @Override
        public DispatchGroupMealOrderModel createFromParcel(Parcel source) {
            return new DispatchGroupMealOrderModel(source);
        }

        @Override
        public DispatchGroupMealOrderModel[] newArray(int size) {
            return new DispatchGroupMealOrderModel[size];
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

    public DispatchGroupMealOrderModel(PackageOrderInfoBean packageOrderInfoBean, int distanceUnit) {
        this.orderInfoBean = packageOrderInfoBean;
        this.distanceUnit = distanceUnit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance in place and must read in writeToParcel's order, since a Parcel
     * is an unlabeled sequential stream. The bean's class loader lets the parcel build the nested
     * object, and a bean written as null reads back as null.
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

    protected DispatchGroupMealOrderModel(Parcel in) {
        this.orderInfoBean = in.readParcelable(PackageOrderInfoBean.class.getClassLoader());
        this.distanceUnit = in.readInt();
    }

}
