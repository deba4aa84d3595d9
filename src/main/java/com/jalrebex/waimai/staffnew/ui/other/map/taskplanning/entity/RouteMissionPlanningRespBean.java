/*
 * Wraps the list of RouteMissionPlanningBean entries for a route plan and parcels it after
 * whatever BaseDataBean itself writes.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.taskplanning.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class RouteMissionPlanningRespBean extends BaseDataBean {

    private List<RouteMissionPlanningBean> infoList;

    public List<RouteMissionPlanningBean> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<RouteMissionPlanningBean> infoList) {
        this.infoList = infoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state goes first and the list after it. The Parcel constructor calls
        // super(in) before reading the list, so both sides agree on position.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.infoList);
    }

    public RouteMissionPlanningRespBean() {
    }

    protected RouteMissionPlanningRespBean(Parcel in) {
        super(in);
        // Null when a null list was written; otherwise each element comes from
        // RouteMissionPlanningBean.CREATOR.
        this.infoList = in.createTypedArrayList(RouteMissionPlanningBean.CREATOR);
    }

    public static final Parcelable.Creator<RouteMissionPlanningRespBean> CREATOR = new Parcelable.Creator<RouteMissionPlanningRespBean>() {
        @Override
        public RouteMissionPlanningRespBean createFromParcel(Parcel source) {
            return new RouteMissionPlanningRespBean(source);
        }

        @Override
        public RouteMissionPlanningRespBean[] newArray(int size) {
            return new RouteMissionPlanningRespBean[size];
        }
    };
}
