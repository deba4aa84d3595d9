/*
 * Holds four times for an order's delivery steps and parcels them: accept, arrival at the shop,
 * meal pickup and delivered. All four are kept as strings. The parcel order is acceptTime,
 * toShopTime, takeMealTime, deliveredTime, which follows the step order, not the getter order.
 * writeToParcel, readFromParcel and the Parcel constructor must all keep that order.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class OrderDetailDeliveryTimeRespBean extends BaseParcelableBean {

    /**
     * Nothing here parses these strings, so their format passes through unchanged and a missing
     * time stays null.
     */
    private String acceptTime;
    private String toShopTime;
    private String takeMealTime;
    private String deliveredTime;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public String getDeliveredTime() {
        return deliveredTime;
    }

    public String getTakeMealTime() {
        return takeMealTime;
    }

    public String getToShopTime() {
        return toShopTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public void setDeliveredTime(String deliveredTime) {
        this.deliveredTime = deliveredTime;
    }

    public void setTakeMealTime(String takeMealTime) {
        this.takeMealTime = takeMealTime;
    }

    public void setToShopTime(String toShopTime) {
        this.toShopTime = toShopTime;
    }

    /**
     * Refills an existing instance in the same order as writeToParcel. All four fields are
     * strings, so reading deliveredTime before toShopTime, for example, would swap their values
     * with no error.
     */
    public void readFromParcel(Parcel in) {
        acceptTime = in.readString();
        toShopTime = in.readString();
        takeMealTime = in.readString();
        deliveredTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(acceptTime);
        dest.writeString(toShopTime);
        dest.writeString(takeMealTime);
        dest.writeString(deliveredTime);
    }

    /**
     * All four times start null.
     */
    public OrderDetailDeliveryTimeRespBean() {
    }

    protected OrderDetailDeliveryTimeRespBean(Parcel in) {
        acceptTime = in.readString();
        toShopTime = in.readString();
        takeMealTime = in.readString();
        deliveredTime = in.readString();
    }

    public static final Parcelable.Creator<OrderDetailDeliveryTimeRespBean> CREATOR = new Parcelable.Creator<OrderDetailDeliveryTimeRespBean>() {
        @Override
        public OrderDetailDeliveryTimeRespBean createFromParcel(Parcel source) {
            return new OrderDetailDeliveryTimeRespBean(source);
        }

        @Override
        public OrderDetailDeliveryTimeRespBean[] newArray(int size) {
            return new OrderDetailDeliveryTimeRespBean[size];
        }
    };
}
