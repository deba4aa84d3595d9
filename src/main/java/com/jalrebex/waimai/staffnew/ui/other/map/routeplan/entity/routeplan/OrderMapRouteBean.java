/*
 * Parcelable holder tying one order number to its list of candidate routes, each a RouteInfoBean.
 * The Parcel constructor, readFromParcel and writeToParcel must all use the same field order:
 * order number first, then the typed route list. Otherwise values would land in the wrong fields.
 * CREATOR lets Android rebuild single instances and arrays from a Parcel.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.routeplan;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class OrderMapRouteBean extends BaseParcelableBean {

    private String orderSn;
    private List<RouteInfoBean> routes;

    protected OrderMapRouteBean(Parcel in) {
        orderSn = in.readString();
        // RouteInfoBean.CREATOR rebuilds each element; a list written as null by writeTypedList
        // comes back as null rather than empty.
        routes = in.createTypedArrayList(RouteInfoBean.CREATOR);
    }

    public static final Parcelable.Creator<OrderMapRouteBean> CREATOR = new Parcelable.Creator<OrderMapRouteBean>() {
        @Override
        public OrderMapRouteBean createFromParcel(Parcel in) {
            return new OrderMapRouteBean(in);
        }

        @Override
        public OrderMapRouteBean[] newArray(int size) {
            return new OrderMapRouteBean[size];
        }
    };

    public String getOrderSn() {
        return orderSn;
    }

    public List<RouteInfoBean> getRoutes() {
        return routes;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setRoutes(List<RouteInfoBean> routes) {
        this.routes = routes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderSn);
        dest.writeTypedList(routes);
    }

    public void readFromParcel(Parcel in) {
        orderSn = in.readString();
        routes = in.createTypedArrayList(RouteInfoBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public OrderMapRouteBean() {
    }

}
