/*
 * Holds one delivering-route response: the map locations, the order list and an integer distance
 * unit. It is carried through a Parcel by writing these three fields after the base data, and the
 * parcel constructor and readFromParcel read them back in that same order.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.route.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveringOrderItemBean;
import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class DeliveryOrderRouteBean extends BaseDataBean {

    private List<MapLocationModel> locations;
    private List<DeliveringOrderItemBean> orderList;

    private int distanceUnit;

    public DeliveryOrderRouteBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getDistanceUnit() {
        return distanceUnit;
    }

    public List<MapLocationModel> getLocations() {
        return locations;
    }

    public List<DeliveringOrderItemBean> getOrderList() {
        return orderList;
    }

    /**
     * Restores an existing instance. It must read in the order writeToParcel writes, starting with
     * super; if the order changes, every later value is read from the wrong position.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        locations = source.createTypedArrayList(MapLocationModel.CREATOR);
        orderList = source.createTypedArrayList(DeliveringOrderItemBean.CREATOR);
        distanceUnit = source.readInt();
    }

    public void setDistanceUnit(int distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public void setLocations(List<MapLocationModel> locations) {
        this.locations = locations;
    }

    public void setOrderList(List<DeliveringOrderItemBean> orderList) {
        this.orderList = orderList;
    }

    /**
     * A null list is written as a marker and comes back as null, not as an empty list. That is why
     * the view model checks the lists for null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.locations);
        dest.writeTypedList(this.orderList);
        dest.writeInt(this.distanceUnit);
    }

    /**
     * Used by CREATOR; it reads the same sequence as readFromParcel.
     */
    protected DeliveryOrderRouteBean(Parcel in) {
        super(in);
        this.locations = in.createTypedArrayList(MapLocationModel.CREATOR);
        this.orderList = in.createTypedArrayList(DeliveringOrderItemBean.CREATOR);
        this.distanceUnit = in.readInt();
    }

    public static final Parcelable.Creator<DeliveryOrderRouteBean> CREATOR = new Parcelable.Creator<DeliveryOrderRouteBean>() {
        @Override
        public DeliveryOrderRouteBean createFromParcel(Parcel source) {
            return new DeliveryOrderRouteBean(source);
        }

        @Override
        public DeliveryOrderRouteBean[] newArray(int size) {
            return new DeliveryOrderRouteBean[size];
        }
    };
}
