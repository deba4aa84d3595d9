/*
 * Describes one reward attached to a delivery area: an id, a name, a start time held as a long,
 * description text, a URL and an icon string. It is Parcelable, and writeToParcel, readFromParcel
 * and the Parcel constructor all walk the six fields in declaration order, so the three must
 * change together. DeliveryAreaBean's rewardList holds these beans and rebuilds them through
 * CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.home.heatmap.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * 配送区域的奖励
 *
 */
public class DeliveryAreaRewardBean extends BaseParcelableBean {

    private long rewardId;
    private String rewardName;
    /**
     * Kept as a raw long; nothing in this class converts it or fixes its unit.
     */
    private long startTime;
    private String content;
    private String url;
    private String rewardIcon;

    public DeliveryAreaRewardBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public String getRewardIcon() {
        return rewardIcon;
    }

    public long getRewardId() {
        return rewardId;
    }

    public String getRewardName() {
        return rewardName;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Refills every field in place in the same order writeToParcel uses. The two long reads
     * surround rewardName, and mixing up a long read and a String read would corrupt every value
     * that follows.
     */
    public void readFromParcel(Parcel in) {
        this.rewardId = in.readLong();
        this.rewardName = in.readString();
        this.startTime = in.readLong();
        this.content = in.readString();
        this.url = in.readString();
        this.rewardIcon = in.readString();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRewardIcon(String rewardIcon) {
        this.rewardIcon = rewardIcon;
    }

    public void setRewardId(long rewardId) {
        this.rewardId = rewardId;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is rewardId, rewardName, startTime, content, url, rewardIcon; null
        // strings are written as null markers and read back as null.
        dest.writeLong(this.rewardId);
        dest.writeString(this.rewardName);
        dest.writeLong(this.startTime);
        dest.writeString(this.content);
        dest.writeString(this.url);
        dest.writeString(this.rewardIcon);
    }

    protected DeliveryAreaRewardBean(Parcel in) {
        this.rewardId = in.readLong();
        this.rewardName = in.readString();
        this.startTime = in.readLong();
        this.content = in.readString();
        this.url = in.readString();
        this.rewardIcon = in.readString();
    }

    /**
     * DeliveryAreaBean refers to this when it rebuilds rewardList; newArray returns a null-filled
     * array of the given size.
     */
    public static final Parcelable.Creator<DeliveryAreaRewardBean> CREATOR = new Parcelable.Creator<DeliveryAreaRewardBean>() {
        @Override
        public DeliveryAreaRewardBean createFromParcel(Parcel source) {
            return new DeliveryAreaRewardBean(source);
        }

        @Override
        public DeliveryAreaRewardBean[] newArray(int size) {
            return new DeliveryAreaRewardBean[size];
        }
    };
}
