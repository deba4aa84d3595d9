/*
 * Holds the data for the main schedule screen: lists of confirmed and waiting schedules, each made
 * of per-area ScheduleAreaDateInfoBean groups, plus a list of flag strings, a release deadline, a
 * release type, a fixed-shift pending flag and an empty-state description. After the BaseDataBean
 * parent's data it writes seven fields in a fixed order. readFromParcel and the Parcel constructor
 * behind CREATOR read them back in exactly that order. Every field is a plain value set through a
 * setter; nothing here checks one field against another or derives one from another.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity;

import android.os.Parcel;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * <p>
 * schedule展示页面-数据
 */

public class ScheduleMainInfoRespBean extends BaseDataBean {
    /**
     * 确认排班列表
     */
    private List<ScheduleAreaDateInfoBean> confirmSchedulingList;
    /**
     * 排班标记列表
     */
    private List<String> schedulingFlagList;
    /**
     * 等待排班列表
     */
    private List<ScheduleAreaDateInfoBean> waitSchedulingList;
    /**
     * 发班截止时间
     */
    private String deadTime;
    /**
     * 发班类型
     */
    private int releaseType;
    /**
     * 固定班次待确认标记
     */
    private int fixedWaitConfirmFlag;
    /**
     * 排班空状态描述
     */
    private String emptySchedulingDesc;

    public ScheduleMainInfoRespBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<ScheduleAreaDateInfoBean> getConfirmSchedulingList() {
        return confirmSchedulingList;
    }

    public String getDeadTime() {
        return deadTime;
    }

    public String getEmptySchedulingDesc() {
        return emptySchedulingDesc;
    }

    public int getFixedWaitConfirmFlag() {
        return fixedWaitConfirmFlag;
    }

    public int getReleaseType() {
        return releaseType;
    }

    public List<String> getSchedulingFlagList() {
        return schedulingFlagList;
    }

    public List<ScheduleAreaDateInfoBean> getWaitSchedulingList() {
        return waitSchedulingList;
    }

    /**
     * Refills an existing instance. The two typed lists sit on either side of the string list, so
     * a misplaced read would try to parse string data as ScheduleAreaDateInfoBean elements.
     */
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.confirmSchedulingList = in.createTypedArrayList(ScheduleAreaDateInfoBean.CREATOR);
        // createStringArrayList returns a new ArrayList, or null when a null list was written.
        this.schedulingFlagList = in.createStringArrayList();
        this.waitSchedulingList = in.createTypedArrayList(ScheduleAreaDateInfoBean.CREATOR);
        this.deadTime = in.readString();
        // releaseType and fixedWaitConfirmFlag are both ints read by position, so swapping them in
        // one place would exchange their values without any error.
        this.releaseType = in.readInt();
        this.fixedWaitConfirmFlag = in.readInt();
        this.emptySchedulingDesc = in.readString();
    }

    public void setConfirmSchedulingList(List<ScheduleAreaDateInfoBean> confirmSchedulingList) {
        this.confirmSchedulingList = confirmSchedulingList;
    }

    public void setDeadTime(String deadTime) {
        this.deadTime = deadTime;
    }

    public void setEmptySchedulingDesc(String emptySchedulingDesc) {
        this.emptySchedulingDesc = emptySchedulingDesc;
    }

    public void setFixedWaitConfirmFlag(int fixedWaitConfirmFlag) {
        this.fixedWaitConfirmFlag = fixedWaitConfirmFlag;
    }

    public void setReleaseType(int releaseType) {
        this.releaseType = releaseType;
    }

    public void setSchedulingFlagList(List<String> schedulingFlagList) {
        this.schedulingFlagList = schedulingFlagList;
    }

    public void setWaitSchedulingList(List<ScheduleAreaDateInfoBean> waitSchedulingList) {
        this.waitSchedulingList = waitSchedulingList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each typed list is written without element class names, which matches the
        // createTypedArrayList calls that supply ScheduleAreaDateInfoBean.CREATOR; null lists are
        // written as a marker and come back as null.
        dest.writeTypedList(this.confirmSchedulingList);
        dest.writeStringList(this.schedulingFlagList);
        dest.writeTypedList(this.waitSchedulingList);
        dest.writeString(this.deadTime);
        dest.writeInt(this.releaseType);
        dest.writeInt(this.fixedWaitConfirmFlag);
        dest.writeString(this.emptySchedulingDesc);
    }

    protected ScheduleMainInfoRespBean(Parcel in) {
        super(in);
        this.confirmSchedulingList = in.createTypedArrayList(ScheduleAreaDateInfoBean.CREATOR);
        this.schedulingFlagList = in.createStringArrayList();
        this.waitSchedulingList = in.createTypedArrayList(ScheduleAreaDateInfoBean.CREATOR);
        this.deadTime = in.readString();
        this.releaseType = in.readInt();
        this.fixedWaitConfirmFlag = in.readInt();
        this.emptySchedulingDesc = in.readString();
    }

    /**
     * Rebuilds a bean through the Parcel constructor, which calls super(in) first so the parent's
     * fields are read before the seven fields here.
     */
    public static final Creator<ScheduleMainInfoRespBean> CREATOR = new Creator<ScheduleMainInfoRespBean>() {
        @Override
        public ScheduleMainInfoRespBean createFromParcel(Parcel source) {
            return new ScheduleMainInfoRespBean(source);
        }

        @Override
        public ScheduleMainInfoRespBean[] newArray(int size) {
            return new ScheduleMainInfoRespBean[size];
        }
    };
}
