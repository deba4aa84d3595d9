/*
 * Holds the W9 tax-form check result: whether the form is required, whether it has been filled in,
 * and the URL of the page for filling it. It extends BaseDataBean, so each Parcel path lets the
 * parent write or read its own state first. Then it handles amountFlag, taxInfoStatus and url in
 * that order.
 */
package com.jalrebex.waimai.staffnew.ui.home.main.entity.bean;

import android.os.Parcel;

import com.valdavel.framework.net.entity.data.BaseDataBean;

/**
 * 骑手填报W9表检测结果及链接地址
 */
public class DriverTaxStatusBean extends BaseDataBean {

    /**
     * W9表是否需要填报
     * 0：不需要，1：需要
     */
    private int amountFlag;

    /**
     * W9表填报情况
     * 0:已填报，1:未填报
     */
    private int taxInfoStatus;

    /**
     * 三方h5页面
     */
    private String url;

    public DriverTaxStatusBean() {
    }

    public int getAmountFlag() {
        return amountFlag;
    }

    public int getTaxInfoStatus() {
        return taxInfoStatus;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Calls the parent first because writeToParcel writes the parent's data before amountFlag;
     * skipping it would shift every read below.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        // The two ints are adjacent, so swapping these reads would quietly put the "required" flag
        // into the "filled in" status.
        this.amountFlag = in.readInt();
        this.taxInfoStatus = in.readInt();
        this.url = in.readString();
    }

    public void setAmountFlag(int amountFlag) {
        this.amountFlag = amountFlag;
    }

    public void setTaxInfoStatus(int taxInfoStatus) {
        this.taxInfoStatus = taxInfoStatus;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.amountFlag);
        dest.writeInt(this.taxInfoStatus);
        dest.writeString(this.url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors readFromParcel and must change with it; CREATOR uses it when a fresh instance is
     * unmarshalled.
     */
    protected DriverTaxStatusBean(Parcel in) {
        super(in);
        this.amountFlag = in.readInt();
        this.taxInfoStatus = in.readInt();
        this.url = in.readString();
    }

    public static final Creator<DriverTaxStatusBean> CREATOR = new Creator<DriverTaxStatusBean>() {

        @Override
        public DriverTaxStatusBean createFromParcel(Parcel source) {
            return new DriverTaxStatusBean(source);
        }

        @Override
        public DriverTaxStatusBean[] newArray(int size) {
            return new DriverTaxStatusBean[size];
        }
    };
}
