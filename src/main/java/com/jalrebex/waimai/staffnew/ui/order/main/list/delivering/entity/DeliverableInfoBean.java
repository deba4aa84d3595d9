/*
 * Parent delivery info for an order: a type code, a call flag kept as an int, and a nested
 * DeliverableChildInfoBean. It flattens into a Parcel as two ints followed by the child. It
 * rebuilds in the same order, either into a new object through CREATOR or into an existing one
 * through readFromParcel.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * 骑士待办订单 - 配送信息(母)
 */

public class DeliverableInfoBean extends BaseParcelableBean {
    private int deliverableType;
    /**
     * Int flag rather than boolean; it stays 0 when never set.
     */
    private int deliverableNeedCall;
    private DeliverableChildInfoBean deliverableChild;

    public DeliverableChildInfoBean getDeliverableChild() {
        return deliverableChild;
    }

    public int getDeliverableNeedCall() {
        return deliverableNeedCall;
    }

    public int getDeliverableType() {
        return deliverableType;
    }

    public void setDeliverableChild(DeliverableChildInfoBean deliverableChild) {
        this.deliverableChild = deliverableChild;
    }

    public void setDeliverableNeedCall(int deliverableNeedCall) {
        this.deliverableNeedCall = deliverableNeedCall;
    }

    public void setDeliverableType(int deliverableType) {
        this.deliverableType = deliverableType;
    }

    public DeliverableInfoBean() {
    }

    /**
     * {@link Parcelable#describeContents}.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@link Parcelable#writeToParcel}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.deliverableType);
        dest.writeInt(this.deliverableNeedCall);
        // writeParcelable records the child's class name before its data, or a null marker for a
        // null child. readParcelable can then return null or rebuild the child through its own
        // CREATOR.
        dest.writeParcelable(this.deliverableChild, flags);
    }

    public void readFromParcel(Parcel source) {
        this.deliverableType = source.readInt();
        this.deliverableNeedCall = source.readInt();
        // The child's class loader is passed so the class name stored by writeParcelable can be
        // resolved to DeliverableChildInfoBean.
        this.deliverableChild = source.readParcelable(DeliverableChildInfoBean.class.getClassLoader());
    }

    protected DeliverableInfoBean(Parcel in) {
        this.deliverableType = in.readInt();
        this.deliverableNeedCall = in.readInt();
        this.deliverableChild = in.readParcelable(DeliverableChildInfoBean.class.getClassLoader());
    }

    public static final Creator<DeliverableInfoBean> CREATOR = new Creator<DeliverableInfoBean>() {
        @Override
        public DeliverableInfoBean createFromParcel(Parcel source) {
            return new DeliverableInfoBean(source);
        }

        @Override
        public DeliverableInfoBean[] newArray(int size) {
            return new DeliverableInfoBean[size];
        }
    };
}
