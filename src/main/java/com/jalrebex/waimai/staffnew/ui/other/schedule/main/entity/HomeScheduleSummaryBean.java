/*
 * Carries a home-screen schedule summary: an online flag and a list of HomeScheduleTimeBean time
 * ranges. The parent BaseDataBean's parcel data comes first, then onlineFlag, then the list.
 * writeToParcel, readFromParcel and the Parcel constructor behind CREATOR all keep that order, so
 * a new field must go into all three at the same position.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity;

import android.os.Parcel;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * <p>
 * 首页排班统计信息 Bean
 */

public class HomeScheduleSummaryBean extends BaseDataBean {
    /**
     * 不能上线
     */
    public static int CAN_NOT_ONLINE = 1;
    /**
     * 能上线
     */
    public static int CAN_ONLINE = 0;

    /**
     * 排班标记是否可以上线
     * <p>
     * {@link #CAN_NOT_ONLINE}
     * {@link #CAN_ONLINE}
     */
    private int onlineFlag;
    /**
     * 时间段
     */
    private List<HomeScheduleTimeBean> timeList;

    public HomeScheduleSummaryBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getOnlineFlag() {
        return onlineFlag;
    }

    public List<HomeScheduleTimeBean> getTimeList() {
        return timeList;
    }

    /**
     * Refills an existing instance, and calling super first matters: without it, onlineFlag would
     * be read from the parent's bytes.
     */
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.onlineFlag = in.readInt();
        this.timeList = in.createTypedArrayList(HomeScheduleTimeBean.CREATOR);
    }

    public void setOnlineFlag(int onlineFlag) {
        this.onlineFlag = onlineFlag;
    }

    public void setTimeList(List<HomeScheduleTimeBean> timeList) {
        this.timeList = timeList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.onlineFlag);
        // A null list is written as a marker that createTypedArrayList turns back into null, so an
        // absent list stays null after the round trip.
        dest.writeTypedList(this.timeList);
    }

    protected HomeScheduleSummaryBean(Parcel in) {
        super(in);
        this.onlineFlag = in.readInt();
        this.timeList = in.createTypedArrayList(HomeScheduleTimeBean.CREATOR);
    }

    public static final Creator<HomeScheduleSummaryBean> CREATOR = new Creator<HomeScheduleSummaryBean>() {
        @Override
        public HomeScheduleSummaryBean createFromParcel(Parcel source) {
            return new HomeScheduleSummaryBean(source);
        }

        @Override
        public HomeScheduleSummaryBean[] newArray(int size) {
            return new HomeScheduleSummaryBean[size];
        }
    };
}
