package com.jalrebex.waimai.staffnew.ui.other.schedule.main.available.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.ScheduleAreaDateInfoBean;
import com.valdavel.framework.base.entity.params.BaseViewParams;

import java.util.List;

public class ScheduleTimeViewParams extends BaseViewParams {
    private int pageSchedulingType;
    private String date;
    private List<ScheduleAreaDateInfoBean> scheduleAreaDateInfoList;
    private String emptySchedulingDesc;

    public ScheduleTimeViewParams(int pageSchedulingType, String date) {
        this.pageSchedulingType = pageSchedulingType;
        this.date = date;
    }

    public ScheduleTimeViewParams(int pageSchedulingType, String date, List<ScheduleAreaDateInfoBean> scheduleAreaDateInfoList) {
        this.pageSchedulingType = pageSchedulingType;
        this.date = date;
        this.scheduleAreaDateInfoList = scheduleAreaDateInfoList;
    }

    protected ScheduleTimeViewParams(Parcel in) {
        pageSchedulingType = in.readInt();
        date = in.readString();
        scheduleAreaDateInfoList = in.createTypedArrayList(ScheduleAreaDateInfoBean.CREATOR);
        emptySchedulingDesc = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(pageSchedulingType);
        dest.writeString(date);
        dest.writeTypedList(scheduleAreaDateInfoList);
        dest.writeString(emptySchedulingDesc);
    }

    public void readFromParcel(Parcel src) {
        pageSchedulingType = src.readInt();
        date = src.readString();
        scheduleAreaDateInfoList = src.createTypedArrayList(ScheduleAreaDateInfoBean.CREATOR);
        emptySchedulingDesc = src.readString();
    }

    public static final Parcelable.Creator<ScheduleTimeViewParams> CREATOR = new Parcelable.Creator<ScheduleTimeViewParams>() {
        @Override
        public ScheduleTimeViewParams createFromParcel(Parcel source) {
            return new ScheduleTimeViewParams(source);
        }

        @Override
        public ScheduleTimeViewParams[] newArray(int size) {
            return new ScheduleTimeViewParams[size];
        }
    };

    public int getPageSchedulingType() {
        return pageSchedulingType;
    }

    public void setPageSchedulingType(int pageSchedulingType) {
        this.pageSchedulingType = pageSchedulingType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<ScheduleAreaDateInfoBean> getScheduleAreaDateInfoList() {
        return scheduleAreaDateInfoList;
    }

    public void setScheduleAreaDateInfoList(List<ScheduleAreaDateInfoBean> scheduleAreaDateInfoList) {
        this.scheduleAreaDateInfoList = scheduleAreaDateInfoList;
    }

    public String getEmptySchedulingDesc() {
        return emptySchedulingDesc;
    }

    public void setEmptySchedulingDesc(String emptySchedulingDesc) {
        this.emptySchedulingDesc = emptySchedulingDesc;
    }
}
