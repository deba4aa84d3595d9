/*
 * Holds one time range as a start string and an end string, and moves it through a Parcel so it
 * can travel inside HomeScheduleSummaryBean's typed list. Both strings are written and read in the
 * same order, start then end. Swapping that order in only one place would silently swap the two
 * values.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity;

import android.os.Parcel;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * <p>
 * 首页排班统计信息 - 时间 Bean
 */

public class HomeScheduleTimeBean extends BaseParcelableBean {
    private String startTime;
    private String endTime;

    public HomeScheduleTimeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void readFromParcel(Parcel in) {
        this.startTime = in.readString();
        this.endTime = in.readString();
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Either string may be null; writeString records that, and readString returns null again.
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
    }

    protected HomeScheduleTimeBean(Parcel in) {
        this.startTime = in.readString();
        this.endTime = in.readString();
    }

    /**
     * HomeScheduleSummaryBean passes this CREATOR to createTypedArrayList to rebuild each element
     * of its list.
     */
    public static final Creator<HomeScheduleTimeBean> CREATOR = new Creator<HomeScheduleTimeBean>() {
        @Override
        public HomeScheduleTimeBean createFromParcel(Parcel source) {
            return new HomeScheduleTimeBean(source);
        }

        @Override
        public HomeScheduleTimeBean[] newArray(int size) {
            return new HomeScheduleTimeBean[size];
        }
    };
}
