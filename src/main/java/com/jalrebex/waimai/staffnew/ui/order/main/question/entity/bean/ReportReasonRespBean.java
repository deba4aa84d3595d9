/*
 * Holds report reason settings and flattens them to an Android Parcel. They are a remaining report
 * count, an extra title, in-shop and out-meal flags, two time intervals, an arrival threshold and
 * a picture flag. writeToParcel writes the eight fields in declaration order with no superclass
 * data. readFromParcel and the Parcel constructor read them back in the same order.
 * CancellationRespBean nests one instance through writeParcelable.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * 上报原因
 */

public class ReportReasonRespBean extends BaseParcelableBean {

    private int reportRestNum;
    private String reportExtendTitle;
    private int inShopFlag;
    private int outMealFlag;
    /**
     * Both intervals are longs written with writeLong; changing one to int means changing its
     * write and both reads, or every later field shifts.
     */
    private long outMealTimeInterval;
    private long arrivedShopTimeInterval;
    /**
     * The threshold is a plain int; the code attaches no unit or range to it.
     */
    private int arrivedShopThreshold;
    private int picFlag;

    public int getReportRestNum() {
        return reportRestNum;
    }

    public void setReportRestNum(int reportRestNum) {
        this.reportRestNum = reportRestNum;
    }

    public String getReportExtendTitle() {
        return reportExtendTitle;
    }

    public void setReportExtendTitle(String reportExtendTitle) {
        this.reportExtendTitle = reportExtendTitle;
    }

    public int getInShopFlag() {
        return inShopFlag;
    }

    public void setInShopFlag(int inShopFlag) {
        this.inShopFlag = inShopFlag;
    }

    public int getOutMealFlag() {
        return outMealFlag;
    }

    public void setOutMealFlag(int outMealFlag) {
        this.outMealFlag = outMealFlag;
    }

    public long getOutMealTimeInterval() {
        return outMealTimeInterval;
    }

    public void setOutMealTimeInterval(long outMealTimeInterval) {
        this.outMealTimeInterval = outMealTimeInterval;
    }

    public long getArrivedShopTimeInterval() {
        return arrivedShopTimeInterval;
    }

    public void setArrivedShopTimeInterval(long arrivedShopTimeInterval) {
        this.arrivedShopTimeInterval = arrivedShopTimeInterval;
    }

    public int getArrivedShopThreshold() {
        return arrivedShopThreshold;
    }

    public void setArrivedShopThreshold(int arrivedShopThreshold) {
        this.arrivedShopThreshold = arrivedShopThreshold;
    }

    public int getPicFlag() {
        return picFlag;
    }

    public void setPicFlag(int picFlag) {
        this.picFlag = picFlag;
    }

    public ReportReasonRespBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wire order is int, string, int, int, long, long, int, int, and both read paths must keep
        // it.
        dest.writeInt(this.reportRestNum);
        dest.writeString(this.reportExtendTitle);
        dest.writeInt(this.inShopFlag);
        dest.writeInt(this.outMealFlag);
        dest.writeLong(this.outMealTimeInterval);
        dest.writeLong(this.arrivedShopTimeInterval);
        dest.writeInt(this.arrivedShopThreshold);
        dest.writeInt(this.picFlag);
    }

    /**
     * Not marked as an override; refills this instance in place with the same sequence as the
     * Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        this.reportRestNum = in.readInt();
        this.reportExtendTitle = in.readString();
        this.inShopFlag = in.readInt();
        this.outMealFlag = in.readInt();
        this.outMealTimeInterval = in.readLong();
        this.arrivedShopTimeInterval = in.readLong();
        this.arrivedShopThreshold = in.readInt();
        this.picFlag = in.readInt();
    }

    /**
     * Called by CREATOR to build a new instance from a Parcel laid out by writeToParcel.
     */
    protected ReportReasonRespBean(Parcel in) {
        this.reportRestNum = in.readInt();
        this.reportExtendTitle = in.readString();
        this.inShopFlag = in.readInt();
        this.outMealFlag = in.readInt();
        this.outMealTimeInterval = in.readLong();
        this.arrivedShopTimeInterval = in.readLong();
        this.arrivedShopThreshold = in.readInt();
        this.picFlag = in.readInt();
    }

    /**
     * Android looks up this public static field to rebuild instances, including when
     * CancellationRespBean restores its nested report reason bean.
     */
    public static final Parcelable.Creator<ReportReasonRespBean> CREATOR = new Parcelable.Creator<ReportReasonRespBean>() {
        @Override
        public ReportReasonRespBean createFromParcel(Parcel source) {
            return new ReportReasonRespBean(source);
        }

        @Override
        public ReportReasonRespBean[] newArray(int size) {
            return new ReportReasonRespBean[size];
        }
    };
}
