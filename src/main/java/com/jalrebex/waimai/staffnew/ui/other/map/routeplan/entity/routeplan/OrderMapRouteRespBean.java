/*
 * Response payload with an integer map status and one OrderMapRouteBean per order. It extends
 * BaseDataBean and chains to it in every Parcel path: the constructor and readFromParcel call
 * super first, and writeToParcel writes the parent's data before its own. The parent's part
 * therefore always leads the parcel. After it come the status int and then the typed list, and
 * reading must keep exactly that order.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.routeplan;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class OrderMapRouteRespBean extends BaseDataBean {

    private int mapStatus;
    private List<OrderMapRouteBean> mapRoutes;

    protected OrderMapRouteRespBean(Parcel in) {
        // Must run before the reads below because the parent's fields sit at the start of the
        // parcel.
        super(in);
        mapStatus = in.readInt();
        mapRoutes = in.createTypedArrayList(OrderMapRouteBean.CREATOR);
    }

    public static final Parcelable.Creator<OrderMapRouteRespBean> CREATOR = new Parcelable.Creator<OrderMapRouteRespBean>() {
        @Override
        public OrderMapRouteRespBean createFromParcel(Parcel in) {
            return new OrderMapRouteRespBean(in);
        }

        @Override
        public OrderMapRouteRespBean[] newArray(int size) {
            return new OrderMapRouteRespBean[size];
        }
    };

    public List<OrderMapRouteBean> getMapRoutes() {
        return mapRoutes;
    }

    public int getMapStatus() {
        return mapStatus;
    }

    public void setMapRoutes(List<OrderMapRouteBean> mapRoutes) {
        this.mapRoutes = mapRoutes;
    }

    public void setMapStatus(int mapStatus) {
        this.mapStatus = mapStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(mapStatus);
        dest.writeTypedList(mapRoutes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        mapStatus = in.readInt();
        mapRoutes = in.createTypedArrayList(OrderMapRouteBean.CREATOR);
    }

    public OrderMapRouteRespBean() {
    }


}
