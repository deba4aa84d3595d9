/*
 * Carries the certificate-expiry popup data: title and body text, an expiry status, a resubmission
 * status and an online-allowed flag, with constants naming the expiry and online values. Setters
 * and getters hold the fields. The Parcelable methods move them through an Android Parcel in one
 * fixed order: title, content, expiredStatus, submitStatus, ableOnline. writeToParcel produces
 * that order, and readFromParcel and the Parcel constructor consume it, so all three must change
 * together.
 */
package com.jalrebex.waimai.staffnew.ui.home.main.entity.bean;

import android.os.Parcel;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * 证照过期时，弹窗接口返回数据
 */
public class CertificationExpiresBean extends BaseParcelableBean {
    /**
     * Values compared against expiredStatus; for example, a response with expiredStatus 2 matches
     * EXPIRED_STATUS_EXPIRED.
     */
    public static final int EXPIRED_STATUS_EXPIRES_SOON = 1;
    public static final int EXPIRED_STATUS_EXPIRED = 2;
    /**
     * Values compared against ableOnline, using a 1/2 coding rather than 1/0.
     */
    public static final int ABLE_ONLINE_YES = 1;
    public static final int ABLE_ONLINE_NO = 2;

    /**
     * 弹窗类型，1-即将过期，2-已经过期
     */
    private int expiredStatus;

    /**
     * 弹窗标题
     */
    private String title;

    /**
     * 弹窗内容
     */
    private String content;

    /**
     * 可否上线，1-可上线，2-不可上线
     */
    private int ableOnline;

    /**
     * 补件状态 驾照信息补件状态，1：待补件/审核未通过。2：审核中，3：审核通过
     */
    private int submitStatus;

    public CertificationExpiresBean() {
    }

    public int getAbleOnline() {
        return ableOnline;
    }

    public String getContent() {
        return content;
    }

    public int getExpiredStatus() {
        return expiredStatus;
    }

    public int getSubmitStatus() {
        return submitStatus;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor; reading
     * submitStatus before expiredStatus would swap the two ints without any error.
     */
    public void readFromParcel(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.expiredStatus = in.readInt();
        this.submitStatus = in.readInt();
        this.ableOnline = in.readInt();
    }

    public void setAbleOnline(int ableOnline) {
        this.ableOnline = ableOnline;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExpiredStatus(int expiredStatus) {
        this.expiredStatus = expiredStatus;
    }

    public void setSubmitStatus(int submitStatus) {
        this.submitStatus = submitStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeInt(this.expiredStatus);
        dest.writeInt(this.submitStatus);
        dest.writeInt(this.ableOnline);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    protected CertificationExpiresBean(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.expiredStatus = in.readInt();
        this.submitStatus = in.readInt();
        this.ableOnline = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild the object; createFromParcel delegates
     * to the protected Parcel constructor.
     */
    public static final Creator<CertificationExpiresBean> CREATOR = new Creator<CertificationExpiresBean>() {

        @Override
        public CertificationExpiresBean createFromParcel(Parcel source) {
            return new CertificationExpiresBean(source);
        }

        @Override
        public CertificationExpiresBean[] newArray(int size) {
            return new CertificationExpiresBean[size];
        }
    };
}
