/*
 * Describes one withdrawal record shown in the record list: a date range, amount, publish date,
 * payment status, invoice count and link, and ProcessVOBean log entries. WithdrawalsRecordAdapter
 * renders publishDate, salary and paidStatus, and WithdrawRecordActivity forwards startDate and
 * endDate to the details screen. Its parcel layout is the superclass data followed by the eight
 * fields in one fixed order, which writeToParcel, readFromParcel and the Parcel constructor all
 * share.
 */
package com.jalrebex.waimai.staffnew.ui.earning.withdraw.record.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class WithdrawRecordBean extends BaseDataBean {
    /**
     * 日期区间
     */
    private String startDate;
    /**
     * Together with startDate, passed unchanged to WithdrawDetailsViewParams when the row is
     * tapped.
     */
    private String endDate;

    /**
     * 金额
     */
    private String salary;
    /**
     * Shown as the row's date in the list.
     */
    private String publishDate;

    /**
     * 发放状态
     */
    private int paidStatus;

    /**
     * 账户票数
     */
    private int invoiceCount;

    /**
     * 文件链接
     */
    private String invoiceUrl;

    /**
     * 日志
     */
    private List<ProcessVOBean> processVOList;

    public WithdrawRecordBean() {
    }

    public String getEndDate() {
        return endDate;
    }

    public int getInvoiceCount() {
        return invoiceCount;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    /**
     * The list screen recognises only 5, shown as paid, and 4, shown as unpaid; any other value
     * gets an empty label.
     */
    public int getPaidStatus() {
        return paidStatus;
    }

    public List<ProcessVOBean> getProcessVOList() {
        return processVOList;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getSalary() {
        return salary;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Refills this instance in the order writeToParcel writes, after the superclass has read its
     * own part.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.salary = in.readString();
        this.publishDate = in.readString();
        this.paidStatus = in.readInt();
        this.invoiceCount = in.readInt();
        this.invoiceUrl = in.readString();
        // createTypedArrayList gives null when a null list was written, so a null processVOList
        // stays null through the round trip.
        this.processVOList = in.createTypedArrayList(ProcessVOBean.CREATOR);
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setInvoiceCount(int invoiceCount) {
        this.invoiceCount = invoiceCount;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public void setPaidStatus(int paidStatus) {
        this.paidStatus = paidStatus;
    }

    public void setProcessVOList(List<ProcessVOBean> processVOList) {
        this.processVOList = processVOList;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.salary);
        dest.writeString(this.publishDate);
        dest.writeInt(this.paidStatus);
        dest.writeInt(this.invoiceCount);
        dest.writeString(this.invoiceUrl);
        // Each ProcessVOBean is written through its own writeToParcel, matching the element reads
        // done with ProcessVOBean.CREATOR.
        dest.writeTypedList(this.processVOList);
    }

    /**
     * Used by CREATOR, and reads the same sequence as readFromParcel so a record sent through a
     * Parcel comes back with the same values.
     */
    protected WithdrawRecordBean(Parcel in) {
        super(in);
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.salary = in.readString();
        this.publishDate = in.readString();
        this.paidStatus = in.readInt();
        this.invoiceCount = in.readInt();
        this.invoiceUrl = in.readString();
        this.processVOList = in.createTypedArrayList(ProcessVOBean.CREATOR);
    }

    public static final Parcelable.Creator<WithdrawRecordBean> CREATOR = new Parcelable.Creator<WithdrawRecordBean>() {
        @Override
        public WithdrawRecordBean createFromParcel(Parcel source) {
            return new WithdrawRecordBean(source);
        }

        @Override
        public WithdrawRecordBean[] newArray(int size) {
            return new WithdrawRecordBean[size];
        }
    };
}
