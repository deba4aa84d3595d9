/*
 * Holds three web address strings for activities, feedback and the novice activity, nested inside
 * DriverConfigBean. The fields are parcelled in the order activityUrl, feedbackUrl,
 * noviceActivityUrl, and both readFromParcel and the Parcel constructor read that same sequence.
 * Any of the three may be null, since the default constructor leaves them unset and Parcel carries
 * null strings through.
 */
package com.jalrebex.waimai.staffnew.ui.home.menu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * 描述：      数据存储详细
 */
public class DriverConfigHtmlAddressBean extends BaseParcelableBean {

    private String activityUrl;
    private String feedbackUrl;
    private String noviceActivityUrl;

    public String getActivityUrl() {
        return activityUrl;
    }

    public String getFeedbackUrl() {
        return feedbackUrl;
    }

    public String getNoviceActivityUrl() {
        return noviceActivityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public void setFeedbackUrl(String feedbackUrl) {
        this.feedbackUrl = feedbackUrl;
    }

    public void setNoviceActivityUrl(String noviceActivityUrl) {
        this.noviceActivityUrl = noviceActivityUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the format both readers expect; changing it on one side only would, for
        // example, put the feedback address into activityUrl.
        dest.writeString(this.activityUrl);
        dest.writeString(this.feedbackUrl);
        dest.writeString(this.noviceActivityUrl);
    }

    public void readFromParcel(Parcel source) {
        this.activityUrl = source.readString();
        this.feedbackUrl = source.readString();
        this.noviceActivityUrl = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public DriverConfigHtmlAddressBean() {
    }

    protected DriverConfigHtmlAddressBean(Parcel in) {
        this.activityUrl = in.readString();
        this.feedbackUrl = in.readString();
        this.noviceActivityUrl = in.readString();
    }

    /**
     * readParcelable in DriverConfigBean finds this CREATOR by class name, so it must stay public
     * static with this name.
     */
    public static final Parcelable.Creator<DriverConfigHtmlAddressBean> CREATOR = new Parcelable.Creator<DriverConfigHtmlAddressBean>() {
        @Override
        public DriverConfigHtmlAddressBean createFromParcel(Parcel source) {
            return new DriverConfigHtmlAddressBean(source);
        }

        @Override
        public DriverConfigHtmlAddressBean[] newArray(int size) {
            return new DriverConfigHtmlAddressBean[size];
        }
    };
}
