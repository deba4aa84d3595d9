/*
 * Parcelable wrapper around one route's RouteGeometryBean, used as an element of
 * OrderMapRouteBean's route list. The geometry is its only parceled field. It is nested through
 * writeParcelable and read back with RouteGeometryBean's class loader.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.routeplan;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class RouteInfoBean extends BaseParcelableBean {

    private RouteGeometryBean geometry;

    protected RouteInfoBean(Parcel in) {
        geometry = in.readParcelable(RouteGeometryBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<RouteInfoBean> CREATOR = new Parcelable.Creator<RouteInfoBean>() {
        @Override
        public RouteInfoBean createFromParcel(Parcel in) {
            return new RouteInfoBean(in);
        }

        @Override
        public RouteInfoBean[] newArray(int size) {
            return new RouteInfoBean[size];
        }
    };

    public RouteGeometryBean getGeometry() {
        return geometry;
    }

    public void setGeometry(RouteGeometryBean geometry) {
        this.geometry = geometry;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name along with the data, so a null geometry also
        // round-trips as null.
        dest.writeParcelable(geometry, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        geometry = in.readParcelable(RouteGeometryBean.class.getClassLoader());
    }

    public RouteInfoBean() {
    }


}
