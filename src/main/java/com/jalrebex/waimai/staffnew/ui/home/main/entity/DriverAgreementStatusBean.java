/*
 * Holds one driver agreement entry (its name, number, URL, content text and an int reject value)
 * and carries it across Android Parcels. writeToParcel, readFromParcel and the Parcel constructor
 * all use one fixed order, four strings and then the int. A change to any one of them must be
 * mirrored in the other two. CREATOR rebuilds instances through the protected constructor, and the
 * response wrapper in this package uses it to read its typed list.
 */
package com.jalrebex.waimai.staffnew.ui.home.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * @desc 司机协议 状态
 */
public class DriverAgreementStatusBean extends BaseParcelableBean {
    /**
     * 协议名称
     */
    private String agreementName;
    /**
     * 协议编号
     */
    private String agreementNo;
    /**
     * 协议URL
     */
    private String agreementUrl;
    /**
     * 协议字段
     */
    private String content;
    /**
     * Kept as a raw int that this class never interprets; it is the last value written to and read
     * from the parcel, after the four strings.
     */
    private int    reject;

    public String getAgreementName() {
        return agreementName;
    }

    public String getAgreementNo() {
        return agreementNo;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public String getContent() {
        return content;
    }

    public int getReject() {
        return reject;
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

    public void setContent(String content) {
        this.content = content;
    }

    public void setReject(int reject) {
        this.reject = reject;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel values carry no field names, so readers must consume them in exactly this order:
        // name, number, URL, content, reject.
        dest.writeString(this.agreementName);
        dest.writeString(this.agreementNo);
        dest.writeString(this.agreementUrl);
        dest.writeString(this.content);
        dest.writeInt(this.reject);
    }

    /**
     * Refills an existing instance from a Parcel in the same order that writeToParcel used. It
     * does the same work as the Parcel constructor below.
     */
    public void readFromParcel(Parcel source) {
        this.agreementName = source.readString();
        this.agreementNo = source.readString();
        this.agreementUrl = source.readString();
        this.content = source.readString();
        this.reject = source.readInt();
    }

    public DriverAgreementStatusBean() {
    }

    protected DriverAgreementStatusBean(Parcel in) {
        this.agreementName = in.readString();
        this.agreementNo = in.readString();
        this.agreementUrl = in.readString();
        this.content = in.readString();
        this.reject = in.readInt();
    }

    /**
     * Parcelable requires this. createFromParcel delegates to the protected constructor, and
     * newArray supplies typed arrays, for example when the response wrapper calls
     * createTypedArrayList.
     */
    public static final Parcelable.Creator<DriverAgreementStatusBean> CREATOR = new Parcelable.Creator<DriverAgreementStatusBean>() {
        @Override
        public DriverAgreementStatusBean createFromParcel(Parcel source) {
            return new DriverAgreementStatusBean(source);
        }

        @Override
        public DriverAgreementStatusBean[] newArray(int size) {
            return new DriverAgreementStatusBean[size];
        }
    };
}
