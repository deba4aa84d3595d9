/*
 * Wraps a single RouteMissionPlanningBean so it can travel as a parcelable model. Unlike the beans
 * above, neither writeToParcel nor the readers touch superclass data. The Parcel holds only the
 * wrapped bean, written with its class name and read back through RouteMissionPlanningBean's class
 * loader.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.model;

import android.os.Parcel;

import com.jalrebex.waimai.staffnew.ui.other.map.taskplanning.entity.RouteMissionPlanningBean;
import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class OtherRouteOrderModel extends BaseParcelableModel {
    private RouteMissionPlanningBean routeMissionPlanningBean;

    public RouteMissionPlanningBean getRouteMissionPlanningBean() {
        return routeMissionPlanningBean;
    }

    public void setRouteMissionPlanningBean(RouteMissionPlanningBean routeMissionPlanningBean) {
        this.routeMissionPlanningBean = routeMissionPlanningBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        // The class loader lets readParcelable resolve the class name that was written; a bean
        // written as null reads back as null.
        this.routeMissionPlanningBean = in.readParcelable(RouteMissionPlanningBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The wrapped bean's own writeToParcel runs here, so its format decides everything this
        // model puts into the Parcel.
        dest.writeParcelable(this.routeMissionPlanningBean, flags);
    }

    public OtherRouteOrderModel() {
    }

    protected OtherRouteOrderModel(Parcel in) {
        this.routeMissionPlanningBean = in.readParcelable(RouteMissionPlanningBean.class.getClassLoader());
    }

    public static final Creator<OtherRouteOrderModel> CREATOR = new Creator<OtherRouteOrderModel>() {
        @Override
        public OtherRouteOrderModel createFromParcel(Parcel source) {
            return new OtherRouteOrderModel(source);
        }

        @Override
        public OtherRouteOrderModel[] newArray(int size) {
            return new OtherRouteOrderModel[size];
        }
    };
}
