/*
 * Carries the UK tax-information check: whether to show the popup, the URL of the form page, a
 * title, second title and body text, and whether the rider may go online. Getters and setters hold
 * the fields. Parceling writes the parent's state first, then popStatus, url, title, secondTitle,
 * content and allowOnline in that order. writeToParcel and the Parcel constructor must stay in
 * step whenever a field is added or moved.
 */
package com.jalrebex.waimai.staffnew.ui.home.main.entity.bean;

import android.os.Parcel;

import com.valdavel.framework.net.entity.data.BaseDataBean;

/**
 * 英国税务状况
 * <p>
 * 包括弹框、都否填写纳税信息、纳税信息填写h5以及否上线
 */
public class DriverUKTaxStatusBean extends BaseDataBean {

    /**
     * 是否弹出领英纳税信息弹框，1：弹，0：不弹
     */
    private int popStatus;

    /**
     * 领英纳税信息填写三方h5页面
     */
    private String url;

    /**
     * 标题
     */
    private String title;

    /**
     * 第二标题
     */
    private String secondTitle;

    /**
     * 文案
     */
    private String content;

    /**
     * 是否可以上线，0：不可以，1：可以
     */
    private int allowOnline;

    public DriverUKTaxStatusBean() {
    }

    public int getAllowOnline() {
        return allowOnline;
    }

    public String getContent() {
        return content;
    }

    public int getPopStatus() {
        return popStatus;
    }

    public String getSecondTitle() {
        return secondTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setAllowOnline(int allowOnline) {
        this.allowOnline = allowOnline;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPopStatus(int popStatus) {
        this.popStatus = popStatus;
    }

    public void setSecondTitle(String secondTitle) {
        this.secondTitle = secondTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The four strings sit between two ints; inserting a field anywhere here needs the same
     * insertion at the same spot in the constructor below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.popStatus);
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeString(this.secondTitle);
        dest.writeString(this.content);
        dest.writeInt(this.allowOnline);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * super(in) must run first so the parent's data is consumed before popStatus; a null url or
     * title written above comes back as null.
     */
    protected DriverUKTaxStatusBean(Parcel in) {
        super(in);
        this.popStatus = in.readInt();
        this.url = in.readString();
        this.title = in.readString();
        this.secondTitle = in.readString();
        this.content = in.readString();
        this.allowOnline = in.readInt();
    }

    /**
     * Static creator that Android uses to unmarshal this type, for example when
     * OnlinePreVerificationBean reads its ukTaxCheckStatus.
     */
    public static final Creator<DriverUKTaxStatusBean> CREATOR = new Creator<DriverUKTaxStatusBean>() {

        @Override
        public DriverUKTaxStatusBean createFromParcel(Parcel source) {
            return new DriverUKTaxStatusBean(source);
        }

        @Override
        public DriverUKTaxStatusBean[] newArray(int size) {
            return new DriverUKTaxStatusBean[size];
        }
    };
}
