/*
 * One reward line item (title, reward text, details, remark, icon and reward type), all held as
 * strings and passed between screens as a Parcelable. The parcel code writes and reads the six
 * fields in one fixed order, and CREATOR rebuilds instances from it.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.grab.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * 奖励明细项
 */
public class RewardBean extends BaseParcelableBean {

    private String title;
    private String reward;
    private String rewardContent;
    private String remark;
    private String icon;
    /**
     * A string, not a number, so reward types are compared by their text.
     */
    private String rewardType;

    public RewardBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getRewardContent() {
        return rewardContent;
    }

    public void setRewardContent(String rewardContent) {
        this.rewardContent = rewardContent;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is title, reward, rewardContent, remark, icon, rewardType; the Parcel
        // constructor must read them in the same order, or every later field lands in the wrong
        // slot.
        dest.writeString(this.title);
        dest.writeString(this.reward);
        dest.writeString(this.rewardContent);
        dest.writeString(this.remark);
        dest.writeString(this.icon);
        dest.writeString(this.rewardType);
    }

    protected RewardBean(Parcel in) {
        this.title = in.readString();
        this.reward = in.readString();
        this.rewardContent = in.readString();
        this.remark = in.readString();
        this.icon = in.readString();
        this.rewardType = in.readString();
    }

    /**
     * Used by the platform to rebuild a RewardBean from a parcel and to size arrays of them.
     */
    public static final Parcelable.Creator<RewardBean> CREATOR = new Parcelable.Creator<RewardBean>() {
        @Override
        public RewardBean createFromParcel(Parcel source) {
            return new RewardBean(source);
        }

        @Override
        public RewardBean[] newArray(int size) {
            return new RewardBean[size];
        }
    };
}
