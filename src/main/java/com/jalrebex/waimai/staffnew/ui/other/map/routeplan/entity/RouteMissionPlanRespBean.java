/*
 * Holds a route-plan response and parcels it: a tips text, a list of delivering orders and a list
 * of waiting planning items. Writing goes base data, then the text, then each list as a typed
 * list. Reading through readFromParcel or the Parcel constructor consumes the same sequence and
 * rebuilds each list with its element type's CREATOR. The two lists hold different element types,
 * so their order on the wire matters: swapping them would hand waiting-list bytes to the
 * delivering-order creator.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity;

import android.os.Parcel;

import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveringOrderItemBean;
import com.jalrebex.waimai.staffnew.ui.other.map.taskplanning.entity.RouteMissionPlanningBean;
import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class RouteMissionPlanRespBean extends BaseDataBean {

    private String tipsContent;
    /**
     * May be null; a null list is written as a null marker and comes back as null rather than as
     * an empty list.
     */
    private List<DeliveringOrderItemBean> currentList;
    private List<RouteMissionPlanningBean> waitingList;

    public String getTipsContent() {
        return tipsContent;
    }

    public void setTipsContent(String tipsContent) {
        this.tipsContent = tipsContent;
    }

    public List<DeliveringOrderItemBean> getCurrentList() {
        return currentList;
    }

    public void setCurrentList(List<DeliveringOrderItemBean> currentList) {
        this.currentList = currentList;
    }

    public List<RouteMissionPlanningBean> getWaitingList() {
        return waitingList;
    }

    public void setWaitingList(List<RouteMissionPlanningBean> waitingList) {
        this.waitingList = waitingList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.tipsContent = in.readString();
        // createTypedArrayList builds a new ArrayList, so the list read back is a separate
        // instance from the one that was written.
        this.currentList = in.createTypedArrayList(DeliveringOrderItemBean.CREATOR);
        this.waitingList = in.createTypedArrayList(RouteMissionPlanningBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.tipsContent);
        // Elements are written without their class names, which is why the reader must name the
        // element creator explicitly.
        dest.writeTypedList(this.currentList);
        dest.writeTypedList(this.waitingList);
    }

    public RouteMissionPlanRespBean() {
    }

    protected RouteMissionPlanRespBean(Parcel in) {
        super(in);
        this.tipsContent = in.readString();
        this.currentList = in.createTypedArrayList(DeliveringOrderItemBean.CREATOR);
        this.waitingList = in.createTypedArrayList(RouteMissionPlanningBean.CREATOR);
    }

    public static final Creator<RouteMissionPlanRespBean> CREATOR = new Creator<RouteMissionPlanRespBean>() {
        @Override
        public RouteMissionPlanRespBean createFromParcel(Parcel source) {
            return new RouteMissionPlanRespBean(source);
        }

        @Override
        public RouteMissionPlanRespBean[] newArray(int size) {
            return new RouteMissionPlanRespBean[size];
        }
    };
}
