/*
 * Bundles a driver-center response: a list of DriverCenterBean entries, a list of
 * CommonProblemBean items and a flag for the novice activity. It extends BaseDataBean, so
 * parcelling first lets the base class write or read its own fields, then handles the two typed
 * lists and finally the flag as one byte. readFromParcel and the Parcel constructor decode in
 * exactly this sequence, which must stay in step with writeToParcel.
 */
package com.jalrebex.waimai.staffnew.ui.home.menu.center.entity;

import android.os.Parcel;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class DriverCenterRespBean extends BaseDataBean {

    private List<DriverCenterBean> driverCenterList;
    private boolean isShowNoviceActivity;
    private List<CommonProblemBean> activityProblemRespList;

    public boolean isShowNoviceActivity() {
        return isShowNoviceActivity;
    }

    public void setIsShowNoviceActivity(boolean showNoviceActivity) {
        isShowNoviceActivity = showNoviceActivity;
    }

    public List<DriverCenterBean> getDriverCenterList() {
        return driverCenterList;
    }

    public void setDriverCenterList(List<DriverCenterBean> driverCenterList) {
        this.driverCenterList = driverCenterList;
    }

    public List<CommonProblemBean> getActivityProblemRespList() {
        return activityProblemRespList;
    }

    public void setActivityProblemRespList(List<CommonProblemBean> activityProblemRespList) {
        this.activityProblemRespList = activityProblemRespList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first; both readers call super before reading the lists, so moving this
        // call would shift every later read.
        super.writeToParcel(dest, flags);
        // writeTypedList marks a null list with -1, and createTypedArrayList turns that back into
        // null rather than an empty list.
        dest.writeTypedList(this.driverCenterList);
        dest.writeTypedList(this.activityProblemRespList);
        // Stored as 1 or 0; the readers treat any nonzero byte as true, so true round-trips to
        // true and false to false.
        dest.writeByte(this.isShowNoviceActivity ? (byte) 1 : (byte) 0);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // Each element is rebuilt with DriverCenterBean.CREATOR, which reads img then linked.
        this.driverCenterList = source.createTypedArrayList(DriverCenterBean.CREATOR);
        this.activityProblemRespList = source.createTypedArrayList(CommonProblemBean.CREATOR);
        this.isShowNoviceActivity = source.readByte() != 0;
    }


    public DriverCenterRespBean() {
    }


    protected DriverCenterRespBean(Parcel in) {
        super(in);
        this.driverCenterList = in.createTypedArrayList(DriverCenterBean.CREATOR);
        this.activityProblemRespList = in.createTypedArrayList(CommonProblemBean.CREATOR);
        this.isShowNoviceActivity = in.readByte() != 0;
    }

    public static final Creator<DriverCenterRespBean> CREATOR = new Creator<DriverCenterRespBean>() {
        @Override
        public DriverCenterRespBean createFromParcel(Parcel source) {
            return new DriverCenterRespBean(source);
        }

        @Override
        public DriverCenterRespBean[] newArray(int size) {
            return new DriverCenterRespBean[size];
        }
    };
}
