/*
 * Child part of an order's delivery info, holding a numeric type, its text form and a remark. It
 * is Parcelable so it can be nested inside DeliverableInfoBean. writeToParcel writes the type,
 * then the type text, then the remark. readFromParcel refills an existing instance and the Parcel
 * constructor, reached through CREATOR, builds a new one; both read in the same order.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * 骑士待办订单 - 配送信息(子) - 取餐须知信息
 */

public class DeliverableChildInfoBean extends BaseParcelableBean {
    private String deliverableRemark;
    /**
     * Raw numeric code stored beside deliverableTypeStr; nothing here keeps the two in step, so
     * setting one does not change the other.
     */
    private int deliverableType;
    private String deliverableTypeStr;

    public String getDeliverableRemark() {
        return deliverableRemark;
    }

    public int getDeliverableType() {
        return deliverableType;
    }

    public String getDeliverableTypeStr() {
        return deliverableTypeStr;
    }

    public void setDeliverableRemark(String deliverableRemark) {
        this.deliverableRemark = deliverableRemark;
    }

    public void setDeliverableType(int deliverableType) {
        this.deliverableType = deliverableType;
    }

    public void setDeliverableTypeStr(String deliverableTypeStr) {
        this.deliverableTypeStr = deliverableTypeStr;
    }

    public DeliverableChildInfoBean() {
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
        // Written in type, text, remark order rather than field order. A new field must go at the
        // same position here, in readFromParcel and in the Parcel constructor.
        dest.writeInt(this.deliverableType);
        dest.writeString(this.deliverableTypeStr);
        dest.writeString(this.deliverableRemark);
    }

    public void readFromParcel(Parcel source) {
        this.deliverableType = source.readInt();
        this.deliverableTypeStr = source.readString();
        this.deliverableRemark = source.readString();
    }

    protected DeliverableChildInfoBean(Parcel in) {
        this.deliverableType = in.readInt();
        this.deliverableTypeStr = in.readString();
        this.deliverableRemark = in.readString();
    }

    public static final Creator<DeliverableChildInfoBean> CREATOR = new Creator<DeliverableChildInfoBean>() {
        @Override
        public DeliverableChildInfoBean createFromParcel(Parcel source) {
            return new DeliverableChildInfoBean(source);
        }

        @Override
        public DeliverableChildInfoBean[] newArray(int size) {
            return new DeliverableChildInfoBean[size];
        }
    };
}
