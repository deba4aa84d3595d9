/*
 * Holds an order's messaging group id, an int message open status and the order serial string, and
 * parcels them as string, int, string.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class OrderImInfoBean extends BaseParcelableBean {

    private String groupId;
    /**
     * An int status whose values this class does not define; a new instance has 0.
     */
    private int messageOpenStatus;
    private String orderSn;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getMessageOpenStatus() {
        return messageOpenStatus;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setMessageOpenStatus(int messageOpenStatus) {
        this.messageOpenStatus = messageOpenStatus;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    /**
     * Reads in the write order groupId, messageOpenStatus, orderSn. Each read must match its write
     * in type, because a Parcel keeps no field names.
     */
    public void readFromParcel(Parcel in) {
        groupId = in.readString();
        messageOpenStatus = in.readInt();
        orderSn = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);
        dest.writeInt(messageOpenStatus);
        dest.writeString(orderSn);
    }

    public OrderImInfoBean() {
    }

    protected OrderImInfoBean(Parcel in) {
        groupId = in.readString();
        messageOpenStatus = in.readInt();
        orderSn = in.readString();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<OrderImInfoBean> CREATOR = new Parcelable.Creator<OrderImInfoBean>() {
        @Override
        public OrderImInfoBean createFromParcel(Parcel source) {
            return new OrderImInfoBean(source);
        }

        @Override
        public OrderImInfoBean[] newArray(int size) {
            return new OrderImInfoBean[size];
        }
    };
}
