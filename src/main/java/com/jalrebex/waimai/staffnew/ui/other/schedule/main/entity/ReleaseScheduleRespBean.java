/*
 * Wraps the direct result of releasing a schedule, carrying one nested ReleaseScheduleNotifyBean
 * after the BaseDataBean parent's parcel data. The notice is stored with writeParcelable, which
 * records its class name, so reading it back needs a class loader that can find
 * ReleaseScheduleNotifyBean.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity;

import android.os.Parcel;

import com.valdavel.framework.net.entity.data.BaseDataBean;

/**
 * <p>
 * 发布排班直接返回结果
 */

public class ReleaseScheduleRespBean extends BaseDataBean {
    private ReleaseScheduleNotifyBean noticeInfoResp;

    public ReleaseScheduleRespBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ReleaseScheduleNotifyBean getNoticeInfoResp() {
        return noticeInfoResp;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        // A null notice is written as a null marker and read back as null, so callers of
        // getNoticeInfoResp must handle null.
        this.noticeInfoResp = in.readParcelable(ReleaseScheduleNotifyBean.class.getClassLoader());
    }

    public void setNoticeInfoResp(ReleaseScheduleNotifyBean noticeInfoResp) {
        this.noticeInfoResp = noticeInfoResp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flags passed in are forwarded, so the nested notice is written with the same parcel
        // flags.
        dest.writeParcelable(this.noticeInfoResp, flags);
    }

    protected ReleaseScheduleRespBean(Parcel in) {
        super(in);
        this.noticeInfoResp = in.readParcelable(ReleaseScheduleNotifyBean.class.getClassLoader());
    }

    public static final Creator<ReleaseScheduleRespBean> CREATOR = new Creator<ReleaseScheduleRespBean>() {
        @Override
        public ReleaseScheduleRespBean createFromParcel(Parcel source) {
            return new ReleaseScheduleRespBean(source);
        }

        @Override
        public ReleaseScheduleRespBean[] newArray(int size) {
            return new ReleaseScheduleRespBean[size];
        }
    };
}
