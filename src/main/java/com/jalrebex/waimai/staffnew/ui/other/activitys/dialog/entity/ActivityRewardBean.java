/*
 * Holds one activity's reward figures (activity number, type, maximum reward, order count and
 * reward) as a Parcelable, so it can be passed between Android components. writeToParcel emits
 * activityType, maxReward, orderNum, reward, then activityNo. The Parcel constructor and
 * readFromParcel read them back in exactly that order. The fields are read by position, so all
 * three sequences have to change together.
 */
package com.jalrebex.waimai.staffnew.ui.other.activitys.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityRewardBean implements Parcelable {

    private String activityNo;

    /**
     * An int here, while the dialog parameter class holds activityType as a String, so a value
     * copied between the two needs converting.
     */
    private int activityType;

    private String maxReward;

    private int orderNum;

    private String reward;

    public String getActivityNo() {
        return activityNo;
    }

    public int getActivityType() {
        return activityType;
    }

    public String getMaxReward() {
        return maxReward;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getReward() {
        return reward;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setMaxReward(String maxReward) {
        this.maxReward = maxReward;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance in place from a Parcel positioned at this object's data,
     * reading the same sequence as the constructor below.
     */
    public void readFromParcel(Parcel source) {
        this.activityType = source.readInt();
        this.maxReward = source.readString();
        this.orderNum = source.readInt();
        this.reward = source.readString();
        this.activityNo = source.readString();
    }

    public ActivityRewardBean() {
    }

    protected ActivityRewardBean(Parcel in) {
        this.activityType = in.readInt();
        this.maxReward = in.readString();
        this.orderNum = in.readInt();
        this.reward = in.readString();
        this.activityNo = in.readString();
    }

    public static final Creator<ActivityRewardBean> CREATOR = new Creator<ActivityRewardBean>() {
        @Override
        public ActivityRewardBean createFromParcel(Parcel source) {
            return new ActivityRewardBean(source);
        }

        @Override
        public ActivityRewardBean[] newArray(int size) {
            return new ActivityRewardBean[size];
        }
    };


    /**
     * Sits after CREATOR but sets the order the readers above depend on: activityNo goes last
     * although it is declared first.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.activityType);
        dest.writeString(this.maxReward);
        dest.writeInt(this.orderNum);
        dest.writeString(this.reward);
        dest.writeString(this.activityNo);
    }
}
