/*
 * Describes a reward that covers several delivery ranges: reward text, a start time as a long, an
 * end time already held as a string, an icon and an activity page URL. It extends
 * BaseParcelableModel rather than the bean base class used by its siblings. writeToParcel,
 * readFromParcel and the Parcel constructor handle the five fields in declaration order.
 */
package com.jalrebex.waimai.staffnew.ui.home.heatmap.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

/**
 * 多配送区间奖励对象
 *
 */
public class MixAreaRewardModel extends BaseParcelableModel {

    /** 奖励文案 */
    private String rewardContent;
    /** 开始时间 */
    private long startTime;
    /** 结束时间 */
    private String endTimeStr;
    /** 奖励icon */
    private String icon;
    /** 活动页地址 */
    private String url;

    public MixAreaRewardModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public String getIcon() {
        return icon;
    }

    public String getRewardContent() {
        return rewardContent;
    }

    /**
     * The start and end times are kept in different forms, a long here and a string for the end,
     * so comparing or formatting them needs separate handling.
     */
    public long getStartTime() {
        return startTime;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Reads rewardContent, startTime, endTimeStr, icon, url. startTime is the only value that is
     * not a string, and reading it at any other position would consume data written for a string.
     */
    public void readFromParcel(Parcel in) {
        this.rewardContent = in.readString();
        this.startTime = in.readLong();
        this.endTimeStr = in.readString();
        this.icon = in.readString();
        this.url = in.readString();
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setRewardContent(String rewardContent) {
        this.rewardContent = rewardContent;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of the strings may be null; writeString marks a null so that readString returns null
        // for it.
        dest.writeString(this.rewardContent);
        dest.writeLong(this.startTime);
        dest.writeString(this.endTimeStr);
        dest.writeString(this.icon);
        dest.writeString(this.url);
    }

    protected MixAreaRewardModel(Parcel in) {
        this.rewardContent = in.readString();
        this.startTime = in.readLong();
        this.endTimeStr = in.readString();
        this.icon = in.readString();
        this.url = in.readString();
    }

    /**
     * createFromParcel goes through the protected constructor, which repeats the reads of
     * readFromParcel into a new instance.
     */
    public static final Parcelable.Creator<MixAreaRewardModel> CREATOR = new Parcelable.Creator<MixAreaRewardModel>() {
        @Override
        public MixAreaRewardModel createFromParcel(Parcel source) {
            return new MixAreaRewardModel(source);
        }

        @Override
        public MixAreaRewardModel[] newArray(int size) {
            return new MixAreaRewardModel[size];
        }
    };
}
