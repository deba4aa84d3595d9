/*
 * Holds the notice information for a schedule release: a deadline string, a release type and a
 * week type. Its parcel layout is deadline, then release type, then week type, and writeToParcel,
 * readFromParcel and the Parcel constructor all keep that order. The two int fields are read by
 * position, so a swap in one place would silently exchange their values. ReleaseScheduleRespBean
 * nests this bean with writeParcelable.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity;

import android.os.Parcel;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * <p>
 * 发布排班的通知信息
 */

public class ReleaseScheduleNotifyBean extends BaseParcelableBean {
    /**
     * 截止时间
     */
    private String deadLine;
    /**
     * 发班类型
     */
    private int releaseType;
    /**
     * 周类型
     */
    private int weekType;

    public ReleaseScheduleNotifyBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDeadLine() {
        return deadLine;
    }

    public int getReleaseType() {
        return releaseType;
    }

    public int getWeekType() {
        return weekType;
    }

    /**
     * Overwrites all three fields of an existing instance in the order writeToParcel wrote them.
     * No parent method is called, matching writeToParcel, which writes no parent data.
     */
    public void readFromParcel(Parcel in) {
        this.deadLine = in.readString();
        this.releaseType = in.readInt();
        this.weekType = in.readInt();
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }

    public void setReleaseType(int releaseType) {
        this.releaseType = releaseType;
    }

    public void setWeekType(int weekType) {
        this.weekType = weekType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deadLine);
        dest.writeInt(this.releaseType);
        dest.writeInt(this.weekType);
    }

    protected ReleaseScheduleNotifyBean(Parcel in) {
        this.deadLine = in.readString();
        this.releaseType = in.readInt();
        this.weekType = in.readInt();
    }

    public static final Creator<ReleaseScheduleNotifyBean> CREATOR = new Creator<ReleaseScheduleNotifyBean>() {
        @Override
        public ReleaseScheduleNotifyBean createFromParcel(Parcel source) {
            return new ReleaseScheduleNotifyBean(source);
        }

        @Override
        public ReleaseScheduleNotifyBean[] newArray(int size) {
            return new ReleaseScheduleNotifyBean[size];
        }
    };
}
