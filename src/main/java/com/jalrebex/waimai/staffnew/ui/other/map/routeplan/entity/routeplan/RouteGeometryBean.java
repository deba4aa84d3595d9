/*
 * Parcelable geometry of one route: a type string, and coordinates as a list of number lists.
 * Coordinates travel first through Parcel.writeList and readList, then the type string. The
 * constructor and readFromParcel both create a fresh ArrayList and fill it in place. Each inner
 * list is written as a generic value, so its Double elements are boxed on both sides.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.routeplan;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.ArrayList;
import java.util.List;

public class RouteGeometryBean extends BaseParcelableBean {

    private String type;
    private List<List<Double>> coordinates;

    protected RouteGeometryBean(Parcel in) {
        // The assignment inside the call creates the target list before readList fills it; List's
        // class loader is the one passed for reading back the nested values.
        in.readList(coordinates = new ArrayList<>(), List.class.getClassLoader());
        type = in.readString();
    }

    public static final Parcelable.Creator<RouteGeometryBean> CREATOR = new Parcelable.Creator<RouteGeometryBean>() {
        @Override
        public RouteGeometryBean createFromParcel(Parcel in) {
            return new RouteGeometryBean(in);
        }

        @Override
        public RouteGeometryBean[] newArray(int size) {
            return new RouteGeometryBean[size];
        }
    };

    public List<List<Double>> getCoordinates() {
        return coordinates;
    }

    public String getType() {
        return type;
    }

    public void setCoordinates(List<List<Double>> coordinates) {
        this.coordinates = coordinates;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(coordinates);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        in.readList(coordinates= new ArrayList<>(), List.class.getClassLoader());
        type = in.readString();
    }

    public RouteGeometryBean() {
    }


}
