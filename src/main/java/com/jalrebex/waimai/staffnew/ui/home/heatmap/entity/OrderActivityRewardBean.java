/*
 * Describes one activity listed for a delivery area: a long id plus content, URL, time and icon
 * strings. It is Parcelable, writing and reading the five values in declaration order in
 * writeToParcel, readFromParcel and the Parcel constructor. DeliveryAreaBean's activityList
 * rebuilds its elements through CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.home.heatmap.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * 配送区域的活动
 *
 */
public class OrderActivityRewardBean extends BaseParcelableBean {

    private long activityId;
    private String activityContent;
    private String activityUrl;
    /**
     * The time is kept as the string it arrived as; this class does no parsing.
     */
    private String activityTime;
    private String activityIcon;

    public OrderActivityRewardBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getActivityContent() {
        return activityContent;
    }

    public String getActivityIcon() {
        return activityIcon;
    }

    public long getActivityId() {
        return activityId;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    /**
     * Apart from activityId, every value is a string, so a reorder among them would not throw but
     * would move text into the wrong field. Keep the order of content, URL, time and icon matched
     * to writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        this.activityId = in.readLong();
        this.activityContent = in.readString();
        this.activityUrl = in.readString();
        this.activityTime = in.readString();
        this.activityIcon = in.readString();
    }

    public void setActivityContent(String activityContent) {
        this.activityContent = activityContent;
    }

    public void setActivityIcon(String activityIcon) {
        this.activityIcon = activityIcon;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written as null markers and restored as null, and activityId stays 0
        // when it was never set.
        dest.writeLong(this.activityId);
        dest.writeString(this.activityContent);
        dest.writeString(this.activityUrl);
        dest.writeString(this.activityTime);
        dest.writeString(this.activityIcon);
    }

    protected OrderActivityRewardBean(Parcel in) {
        this.activityId = in.readLong();
        this.activityContent = in.readString();
        this.activityUrl = in.readString();
        this.activityTime = in.readString();
        this.activityIcon = in.readString();
    }

    /**
     * Android locates this static field by name; newArray returns an array of the given size with
     * every slot null.
     */
    public static final Parcelable.Creator<OrderActivityRewardBean> CREATOR = new Parcelable.Creator<OrderActivityRewardBean>() {
        @Override
        public OrderActivityRewardBean createFromParcel(Parcel source) {
            return new OrderActivityRewardBean(source);
        }

        @Override
        public OrderActivityRewardBean[] newArray(int size) {
            return new OrderActivityRewardBean[size];
        }
    };
}
