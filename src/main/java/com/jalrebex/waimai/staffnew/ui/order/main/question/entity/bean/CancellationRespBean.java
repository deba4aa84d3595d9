/*
 * Answers whether a cancellation can be started, holding four int flags, a message string and four
 * nested beans for cancellation reasons, cancellation record, report record and report reasons.
 * writeToParcel writes the superclass portion, then the flags and message, then each nested bean
 * through writeParcelable. readFromParcel and the Parcel constructor read everything back in that
 * order. Each nested bean carries its class name in the Parcel, so any of them may be null and is
 * rebuilt through its own CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

/**
 * 是否可发起取消
 */

public class CancellationRespBean extends BaseDataBean {

    /**
     * The four flags are plain ints; the code stores and parcels them without checking their
     * values.
     */
    private int cancellationFlag;
    private int reportFlag;
    private int openCancellationFlag;
    private int openReportFlag;
    private String cancellationMessage;
    /**
     * Each nested bean may be null; writeParcelable writes a null marker, and readParcelable then
     * returns null.
     */
    private CancelReasonBean cancellationReasonResp;
    private CancellationRecordBean cancellationRecordResp;
    private ReportRecordBean reportRecordResp;
    private ReportReasonRespBean reportReasonResp;


    public int getCancellationFlag() {
        return cancellationFlag;
    }

    public void setCancellationFlag(int cancellationFlag) {
        this.cancellationFlag = cancellationFlag;
    }

    public int getReportFlag() {
        return reportFlag;
    }

    public void setReportFlag(int reportFlag) {
        this.reportFlag = reportFlag;
    }

    public int getOpenCancellationFlag() {
        return openCancellationFlag;
    }

    public void setOpenCancellationFlag(int openCancellationFlag) {
        this.openCancellationFlag = openCancellationFlag;
    }

    public int getOpenReportFlag() {
        return openReportFlag;
    }

    public void setOpenReportFlag(int openReportFlag) {
        this.openReportFlag = openReportFlag;
    }

    public String getCancellationMessage() {
        return cancellationMessage;
    }

    public void setCancellationMessage(String cancellationMessage) {
        this.cancellationMessage = cancellationMessage;
    }

    public CancelReasonBean getCancellationReasonResp() {
        return cancellationReasonResp;
    }

    public void setCancellationReasonResp(CancelReasonBean cancellationReasonResp) {
        this.cancellationReasonResp = cancellationReasonResp;
    }

    public ReportReasonRespBean getReportReasonResp() {
        return reportReasonResp;
    }

    public void setReportReasonResp(ReportReasonRespBean reportReasonResp) {
        this.reportReasonResp = reportReasonResp;
    }

    public CancellationRecordBean getCancellationRecordResp() {
        return cancellationRecordResp;
    }

    public void setCancellationRecordResp(CancellationRecordBean cancellationRecordResp) {
        this.cancellationRecordResp = cancellationRecordResp;
    }

    public ReportRecordBean getReportRecordResp() {
        return reportRecordResp;
    }

    public void setReportRecordResp(ReportRecordBean reportRecordResp) {
        this.reportRecordResp = reportRecordResp;
    }

    public CancellationRespBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.cancellationFlag);
        dest.writeInt(this.reportFlag);
        dest.writeInt(this.openCancellationFlag);
        dest.writeInt(this.openReportFlag);
        dest.writeString(this.cancellationMessage);
        // writeParcelable records the class name before the bean's own fields, so the read side
        // can find the matching CREATOR.
        dest.writeParcelable(this.cancellationReasonResp, flags);
        dest.writeParcelable(this.cancellationRecordResp, flags);
        // Nested beans are written in the order cancellation reason, cancellation record, report
        // record, report reason, which differs from getter order; both reads follow this write
        // order.
        dest.writeParcelable(this.reportRecordResp, flags);
        dest.writeParcelable(this.reportReasonResp, flags);
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.cancellationFlag = in.readInt();
        this.reportFlag = in.readInt();
        this.openCancellationFlag = in.readInt();
        this.openReportFlag = in.readInt();
        this.cancellationMessage = in.readString();
        // The class loader lets readParcelable resolve the written class name; passing each bean
        // type's own loader lets app classes be found.
        this.cancellationReasonResp = in.readParcelable(CancelReasonBean.class.getClassLoader());
        this.cancellationRecordResp = in.readParcelable(CancellationRecordBean.class.getClassLoader());
        this.reportRecordResp = in.readParcelable(ReportRecordBean.class.getClassLoader());
        this.reportReasonResp = in.readParcelable(ReportReasonRespBean.class.getClassLoader());
    }

    /**
     * Called by CREATOR to build a new instance; same read sequence as readFromParcel.
     */
    protected CancellationRespBean(Parcel in) {
        super(in);
        this.cancellationFlag = in.readInt();
        this.reportFlag = in.readInt();
        this.openCancellationFlag = in.readInt();
        this.openReportFlag = in.readInt();
        this.cancellationMessage = in.readString();
        this.cancellationReasonResp = in.readParcelable(CancelReasonBean.class.getClassLoader());
        this.cancellationRecordResp = in.readParcelable(CancellationRecordBean.class.getClassLoader());
        this.reportRecordResp = in.readParcelable(ReportRecordBean.class.getClassLoader());
        this.reportReasonResp = in.readParcelable(ReportReasonRespBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field to rebuild instances; createFromParcel delegates
     * to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<CancellationRespBean> CREATOR = new Parcelable.Creator<CancellationRespBean>() {
        @Override
        public CancellationRespBean createFromParcel(Parcel source) {
            return new CancellationRespBean(source);
        }

        @Override
        public CancellationRespBean[] newArray(int size) {
            return new CancellationRespBean[size];
        }
    };
}
