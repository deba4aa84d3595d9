/*
 * Holds an order number and a wait time as a long, built on the framework's base data bean so that
 * the base class's parcel data comes first. Writing and both reading paths call the base class
 * before handling orderSn and then waitUserTime, so that order must stay the same in all three
 * methods.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

public class OrderWaitCustomerBean extends BaseDataBean {
    private String orderSn;
    private long waitUserTime;

    public String getOrderSn() {
        return orderSn;
    }

    public long getWaitUserTime() {
        return waitUserTime;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setWaitUserTime(long waitUserTime) {
        this.waitUserTime = waitUserTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        // The base class consumes its part of the parcel first, mirroring the super.writeToParcel
        // call in writeToParcel.
        super.readFromParcel(parcel);
        this.orderSn = parcel.readString();
        this.waitUserTime = parcel.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderSn);
        dest.writeLong(this.waitUserTime);
    }

    public OrderWaitCustomerBean() {
    }

    protected OrderWaitCustomerBean(Parcel in) {
        // Hands the parcel to the base constructor before reading this class's two fields, the
        // order CREATOR relies on.
        super(in);
        this.orderSn = in.readString();
        this.waitUserTime = in.readLong();
    }

    public static final Parcelable.Creator<OrderWaitCustomerBean> CREATOR = new Parcelable.Creator<OrderWaitCustomerBean>() {
        @Override
        public OrderWaitCustomerBean createFromParcel(Parcel source) {
            return new OrderWaitCustomerBean(source);
        }

        @Override
        public OrderWaitCustomerBean[] newArray(int size) {
            return new OrderWaitCustomerBean[size];
        }
    };
}
