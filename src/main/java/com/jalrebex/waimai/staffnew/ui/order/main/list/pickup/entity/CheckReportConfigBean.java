/*
 * Holds a pickup check configuration and flattens it to an Android Parcel: report and cancellation
 * switches, a delay count and type, a picture flag and a cancellation config ID. writeToParcel,
 * the Parcel constructor and readFromParcel all handle the superclass portion first. They then
 * handle the six fields in one fixed order that differs from declaration order. A change to that
 * order must be made in all three places, or later fields are read from the wrong bytes.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.pickup.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

/**
 * 取餐查验配置
 */

public class CheckReportConfigBean extends BaseDataBean {

    private boolean openReport;
    private int delayMin;
    private int delayType;
    private boolean openCancellation;
    private int picFlag;
    private long cancellationConfigId;  //	取餐原因配置ID

    public CheckReportConfigBean() {
    }

    public boolean isOpenReport() {
        return openReport;
    }

    public void setOpenReport(boolean openReport) {
        this.openReport = openReport;
    }

    public int getDelayMin() {
        return delayMin;
    }

    public void setDelayMin(int delayMin) {
        this.delayMin = delayMin;
    }

    public int getDelayType() {
        return delayType;
    }

    public void setDelayType(int delayType) {
        this.delayType = delayType;
    }

    public boolean isOpenCancellation() {
        return openCancellation;
    }

    public void setOpenCancellation(boolean openCancellation) {
        this.openCancellation = openCancellation;
    }

    public int getPicFlag() {
        return picFlag;
    }

    public void setPicFlag(int picFlag) {
        this.picFlag = picFlag;
    }

    public long getCancellationConfigId() {
        return cancellationConfigId;
    }

    public void setCancellationConfigId(long cancellationConfigId) {
        this.cancellationConfigId = cancellationConfigId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.delayMin);
        // Each boolean is written as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.openCancellation ? (byte) 1 : (byte) 0);
        dest.writeByte(this.openReport ? (byte) 1 : (byte) 0);
        dest.writeInt(this.picFlag);
        dest.writeLong(this.cancellationConfigId);
        dest.writeInt(this.delayType);
    }

    /**
     * Called by CREATOR to build a new instance; reads in exactly the order writeToParcel writes:
     * int, byte, byte, int, long, int.
     */
    protected CheckReportConfigBean(Parcel in) {
        super(in);
        this.delayMin = in.readInt();
        // Any nonzero byte reads back as true, so only 0 gives false.
        this.openCancellation = in.readByte() != 0;
        this.openReport = in.readByte() != 0;
        this.picFlag = in.readInt();
        this.cancellationConfigId = in.readLong();
        this.delayType = in.readInt();
    }

    /**
     * Refills an existing instance in place from a Parcel laid out like writeToParcel's output,
     * using the same sequence as the Parcel constructor.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.delayMin = in.readInt();
        this.openCancellation = in.readByte() != 0;
        this.openReport = in.readByte() != 0;
        this.picFlag = in.readInt();
        this.cancellationConfigId = in.readLong();
        this.delayType = in.readInt();
    }

    /**
     * Android looks up this public static field by name to rebuild instances; createFromParcel
     * delegates to the protected Parcel constructor, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<CheckReportConfigBean> CREATOR = new Parcelable.Creator<CheckReportConfigBean>() {
        @Override
        public CheckReportConfigBean createFromParcel(Parcel source) {
            return new CheckReportConfigBean(source);
        }

        @Override
        public CheckReportConfigBean[] newArray(int size) {
            return new CheckReportConfigBean[size];
        }
    };
}
