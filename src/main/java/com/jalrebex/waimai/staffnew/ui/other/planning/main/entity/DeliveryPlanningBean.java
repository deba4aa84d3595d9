/*
 * Carries a delivery planning response: the per-day plannings, a deadline string, a bookable flag
 * and a gid. It makes them parcelable on top of BaseDataBean. The parent's data comes first on
 * both sides: writeToParcel calls super before writing its own fields, and the Parcel constructor
 * calls super(in) before reading them. Both sides stay aligned only while the order of the four
 * fields matches.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.ArrayList;
import java.util.List;

public class DeliveryPlanningBean extends BaseDataBean {
    private List<PlanningListBean> plannings;
    private String deadline;
    private boolean bookable;
    private int gid;

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public List<PlanningListBean> getPlannings() {
        return plannings;
    }

    public void setPlannings(List<PlanningListBean> plannings) {
        this.plannings = plannings;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public boolean isBookable() {
        return bookable;
    }

    public void setBookable(boolean bookable) {
        this.bookable = bookable;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(this.plannings);
        dest.writeString(this.deadline);
        // The boolean is stored as one byte, 1 for true and 0 for false. The constructor treats
        // any nonzero byte as true.
        dest.writeByte(this.bookable ? (byte) 1 : (byte) 0);
        dest.writeInt(this.gid);
    }

    public DeliveryPlanningBean() {
    }

    protected DeliveryPlanningBean(Parcel in) {
        super(in);
        this.plannings = new ArrayList<PlanningListBean>();
        // The class loader given here is used to find each element's parcelable class while the
        // list is read back.
        in.readList(this.plannings, PlanningListBean.class.getClassLoader());
        this.deadline = in.readString();
        this.bookable = in.readByte() != 0;
        this.gid = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DeliveryPlanningBean> CREATOR = new Parcelable.Creator<DeliveryPlanningBean>() {
        @Override
        public DeliveryPlanningBean createFromParcel(Parcel source) {
            return new DeliveryPlanningBean(source);
        }

        @Override
        public DeliveryPlanningBean[] newArray(int size) {
            return new DeliveryPlanningBean[size];
        }
    };
}
