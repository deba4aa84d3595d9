/*
 * Holds a list of ActivityRewardBean items plus driverOffline and income strings, on top of the
 * data kept by BaseDataBean. writeToParcel writes the base data first, then the list,
 * driverOffline and income. Both the Parcel constructor and readFromParcel let the base class read
 * its part first and then read the same three fields in the same order, and CREATOR builds
 * instances through the constructor.
 */
package com.jalrebex.waimai.staffnew.ui.order.reported.entity.bean;

import android.os.Parcel;

import com.jalrebex.waimai.staffnew.ui.other.activitys.dialog.entity.ActivityRewardBean;
import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class DriverOrderReportBean extends BaseDataBean {

    private List<ActivityRewardBean> activityRewardList;
    private String driverOffline;
    private String income;


    public List<ActivityRewardBean> getActivityRewardList() {
        return activityRewardList;
    }

    public String getDriverOffline() {
        return driverOffline;
    }

    public String getIncome() {
        return income;
    }

    public void setActivityRewardList(List<ActivityRewardBean> activityRewardList) {
        this.activityRewardList = activityRewardList;
    }

    public void setDriverOffline(String driverOffline) {
        this.driverOffline = driverOffline;
    }

    public void setIncome(String income) {
        this.income = income;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel p) {
        super.readFromParcel(p);
        // createTypedArrayList rebuilds each element through ActivityRewardBean.CREATOR and
        // returns null when writeTypedList was given a null list, so a missing reward list stays
        // null rather than becoming empty.
        this.activityRewardList = p.createTypedArrayList(ActivityRewardBean.CREATOR);
        this.driverOffline = p.readString();
        this.income = p.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.activityRewardList);
        dest.writeString(this.driverOffline);
        dest.writeString(this.income);
    }

    public DriverOrderReportBean() {
    }

    protected DriverOrderReportBean(Parcel in) {
        // super(in) must run first so the base class consumes the bytes its writeToParcel wrote
        // before the list is read.
        super(in);
        this.activityRewardList = in.createTypedArrayList(ActivityRewardBean.CREATOR);
        this.driverOffline = in.readString();
        this.income = in.readString();
    }

    public static final Creator<DriverOrderReportBean> CREATOR = new Creator<DriverOrderReportBean>() {
        @Override
        public DriverOrderReportBean createFromParcel(Parcel source) {
            return new DriverOrderReportBean(source);
        }

        @Override
        public DriverOrderReportBean[] newArray(int size) {
            return new DriverOrderReportBean[size];
        }
    };
}
