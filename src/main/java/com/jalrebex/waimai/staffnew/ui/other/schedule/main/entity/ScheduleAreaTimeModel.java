/*
 * Pairs one area's id and name with a single ScheduleTimeInfoBean entry rather than a list of
 * entries. It writes the id, then the name, then the entry through writeParcelable. Its two
 * readers, readFromParcel and the Parcel constructor behind CREATOR, read them back in that same
 * order.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity;

import android.os.Parcel;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * <p>
 * 包括:区域ID,区域名称,排班时间信息
 */

public class ScheduleAreaTimeModel extends BaseParcelableBean {
    /**
     * 区域ID
     */
    private long areaId;
    /**
     * 区域名称
     */
    private String areaName;
    /**
     * 单个排班信息
     */
    private ScheduleTimeInfoBean scheduleTimeInfo;

    public ScheduleAreaTimeModel() {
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

    public ScheduleTimeInfoBean getScheduleTimeInfo() {
        return scheduleTimeInfo;
    }

    public void readFromParcel(Parcel in) {
        this.areaId = in.readLong();
        this.areaName = in.readString();
        // readParcelable needs a class loader that can find ScheduleTimeInfoBean, because
        // writeParcelable stored the entry's class name ahead of its data; a null entry is read
        // back as null.
        this.scheduleTimeInfo = in.readParcelable(ScheduleTimeInfoBean.class.getClassLoader());
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setScheduleTimeInfo(ScheduleTimeInfoBean scheduleTimeInfo) {
        this.scheduleTimeInfo = scheduleTimeInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.areaId);
        dest.writeString(this.areaName);
        // Unlike writeTypedList, writeParcelable also records the class name, so the stored entry
        // is rebuilt through the CREATOR of its own runtime class.
        dest.writeParcelable(this.scheduleTimeInfo, flags);
    }

    protected ScheduleAreaTimeModel(Parcel in) {
        this.areaId = in.readLong();
        this.areaName = in.readString();
        this.scheduleTimeInfo = in.readParcelable(ScheduleTimeInfoBean.class.getClassLoader());
    }

    public static final Creator<ScheduleAreaTimeModel> CREATOR = new Creator<ScheduleAreaTimeModel>() {
        @Override
        public ScheduleAreaTimeModel createFromParcel(Parcel source) {
            return new ScheduleAreaTimeModel(source);
        }

        @Override
        public ScheduleAreaTimeModel[] newArray(int size) {
            return new ScheduleAreaTimeModel[size];
        }
    };
}
