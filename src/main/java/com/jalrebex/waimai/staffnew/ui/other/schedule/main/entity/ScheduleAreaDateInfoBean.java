/*
 * Groups the schedule time entries of one area: the area's id and name plus a list of
 * ScheduleTimeInfoBean items. The parcel layout is the id as a long, then the name, then the typed
 * list, and writeToParcel, readFromParcel and the Parcel constructor all follow it.
 * ScheduleMainInfoRespBean keeps lists of these beans for both confirmed and waiting schedules and
 * rebuilds them through this CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity;

import android.os.Parcel;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.List;

/**
 * <p>
 * 包含区域ID,区域名称,日期排班时间信息
 */

public class ScheduleAreaDateInfoBean extends BaseParcelableBean {
    /**
     * 区域ID
     */
    private long areaId;
    /**
     * 区域名称
     */
    private String areaName;
    /**
     * 时间排班信息
     */
    private List<ScheduleTimeInfoBean> timeInfoList;

    public ScheduleAreaDateInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<ScheduleTimeInfoBean> getTimeInfoList() {
        return timeInfoList;
    }

    public void readFromParcel(Parcel in) {
        this.areaId = in.readLong();
        this.areaName = in.readString();
        // Each element is rebuilt by ScheduleTimeInfoBean.CREATOR, so that bean's write and read
        // order decides whether later elements line up.
        this.timeInfoList = in.createTypedArrayList(ScheduleTimeInfoBean.CREATOR);
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setTimeInfoList(List<ScheduleTimeInfoBean> timeInfoList) {
        this.timeInfoList = timeInfoList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.areaId);
        dest.writeString(this.areaName);
        // writeTypedList stores elements without their class names, which is why the reader
        // supplies the element CREATOR; a null list comes back as null.
        dest.writeTypedList(this.timeInfoList);
    }

    protected ScheduleAreaDateInfoBean(Parcel in) {
        this.areaId = in.readLong();
        this.areaName = in.readString();
        this.timeInfoList = in.createTypedArrayList(ScheduleTimeInfoBean.CREATOR);
    }

    public static final Creator<ScheduleAreaDateInfoBean> CREATOR = new Creator<ScheduleAreaDateInfoBean>() {
        @Override
        public ScheduleAreaDateInfoBean createFromParcel(Parcel source) {
            return new ScheduleAreaDateInfoBean(source);
        }

        @Override
        public ScheduleAreaDateInfoBean[] newArray(int size) {
            return new ScheduleAreaDateInfoBean[size];
        }
    };
}
