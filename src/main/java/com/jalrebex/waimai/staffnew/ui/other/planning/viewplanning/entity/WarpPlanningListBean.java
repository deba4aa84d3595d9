/*
 * Wraps a list of PlanningListBean items as the result payload of an OldRemoteBean response and
 * makes the whole response Parcelable, so it can travel in a Bundle or Intent; the superclass
 * fields are written first and the list after them.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.viewplanning.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.PlanningListBean;
import com.valdavel.framework.net.entity.remote.old.OldRemoteBean;

import java.util.List;

public class WarpPlanningListBean extends OldRemoteBean {

    private List<PlanningListBean> result;

    public List<PlanningListBean> getResult() {
        return result;
    }

    public void setResult(List<PlanningListBean> result) {
        this.result = result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The list goes after the superclass fields, so the Parcel constructor must read in the
        // same order: super first, then the list.
        dest.writeTypedList(this.result);
    }

    public WarpPlanningListBean() {
    }

    protected WarpPlanningListBean(Parcel in) {
        super(in);
        // createTypedArrayList reads back what writeTypedList wrote, building each element with
        // PlanningListBean.CREATOR.
        this.result = in.createTypedArrayList(PlanningListBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<WarpPlanningListBean> CREATOR = new Parcelable.Creator<WarpPlanningListBean>() {
        @Override
        public WarpPlanningListBean createFromParcel(Parcel source) {
            return new WarpPlanningListBean(source);
        }

        @Override
        public WarpPlanningListBean[] newArray(int size) {
            return new WarpPlanningListBean[size];
        }
    };
}
