/*
 * Data bean for one progress entry of a meal code abnormality report: the commit time, rejection
 * reason, handling status, handling time and how the entry was handled. It extends BaseDataBean
 * and hands Parcel work to the base class first. writeToParcel calls super before writing its five
 * fields. readFromParcel and the Parcel constructor both let the base part read first, then read
 * the same five fields in the same order. The two times are kept as strings and are not parsed
 * here.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.dispatcherreview.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

public class MealCodeAbnormalProgressBean extends BaseDataBean {
    private String commitTime;
    private String rejectReason;
    /**
     * Stored as a plain int; values outside 0 to 2 are not rejected, and a fresh bean reads 0,
     * which means pending.
     */
    private int handleStatus;//处理状态 0-待处理 1-同意 2-拒绝
    private String handleTime;
    private String handleTypeDesc;//处理方式

    public String getCommitTime() {
        return commitTime;
    }

    public int getHandleStatus() {
        return handleStatus;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public String getHandleTypeDesc() {
        return handleTypeDesc;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setCommitTime(String commitTime) {
        this.commitTime = commitTime;
    }

    public void setHandleStatus(int handleStatus) {
        this.handleStatus = handleStatus;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public void setHandleTypeDesc(String handleTypeDesc) {
        this.handleTypeDesc = handleTypeDesc;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    /**
     * Leaves all strings null and handleStatus at 0, so a new bean reads as pending.
     */
    public MealCodeAbnormalProgressBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.commitTime);
        dest.writeString(this.rejectReason);
        dest.writeInt(this.handleStatus);
        dest.writeString(this.handleTime);
        dest.writeString(this.handleTypeDesc);
    }

    /**
     * Calls super first so the base class takes its part of the Parcel before these five fields
     * are read.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.commitTime = source.readString();
        this.rejectReason = source.readString();
        this.handleStatus = source.readInt();
        this.handleTime = source.readString();
        this.handleTypeDesc = source.readString();
    }

    protected MealCodeAbnormalProgressBean(Parcel in) {
        super(in);
        this.commitTime = in.readString();
        this.rejectReason = in.readString();
        this.handleStatus = in.readInt();
        this.handleTime = in.readString();
        this.handleTypeDesc = in.readString();
    }

    /**
     * CREATOR builds instances through the protected Parcel constructor, not through
     * readFromParcel.
     */
    public static final Parcelable.Creator<MealCodeAbnormalProgressBean> CREATOR = new Parcelable.Creator<MealCodeAbnormalProgressBean>() {
        @Override
        public MealCodeAbnormalProgressBean createFromParcel(Parcel source) {return new MealCodeAbnormalProgressBean(source);}

        @Override
        public MealCodeAbnormalProgressBean[] newArray(int size) {return new MealCodeAbnormalProgressBean[size];}
    };
}
