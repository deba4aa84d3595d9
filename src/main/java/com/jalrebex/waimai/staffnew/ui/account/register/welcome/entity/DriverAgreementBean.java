/*
 * Describes one agreement by name, number and URL, all strings, and makes it parcelable so lists
 * of it can be rebuilt through CREATOR. The three fields are written in the order name, number,
 * URL, and readFromParcel and the Parcel constructor must both read them back in that same order.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.welcome.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * 司机协议Bean
 */
public class DriverAgreementBean extends BaseParcelableBean {
    //协议名
    private String agreementName;
    //协议编号
    private String agreementNo;
    //协议URL
    private String agreementUrl;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAgreementName() {
        return agreementName;
    }

    public String getAgreementNo() {
        return agreementNo;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    /**
     * Overwrites all three fields of this instance from the parcel, in the order writeToParcel
     * used.
     */
    public void readFromParcel(Parcel parcel) {
        this.agreementName = parcel.readString();
        this.agreementNo = parcel.readString();
        this.agreementUrl = parcel.readString();
    }

    public void setAgreementName(String agreementName) {
        this.agreementName = agreementName;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Since all three values are strings, changing their order would not fail but would put
        // the URL into a different field on the reading side.
        dest.writeString(this.agreementName);
        dest.writeString(this.agreementNo);
        dest.writeString(this.agreementUrl);
    }

    public DriverAgreementBean() {
    }

    protected DriverAgreementBean(Parcel in) {
        this.agreementName = in.readString();
        this.agreementNo = in.readString();
        this.agreementUrl = in.readString();
    }

    /**
     * DriverAgreementRespBean uses this to rebuild each element of its list.
     */
    public static final Parcelable.Creator<DriverAgreementBean> CREATOR = new Parcelable.Creator<DriverAgreementBean>() {
        @Override
        public DriverAgreementBean createFromParcel(Parcel source) {
            return new DriverAgreementBean(source);
        }

        @Override
        public DriverAgreementBean[] newArray(int size) {
            return new DriverAgreementBean[size];
        }
    };
}
