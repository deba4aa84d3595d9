/*
 * Carries the parameters for an activity reward prompt dialog, adding reward fields on top of the
 * normal prompt dialog parameters so they can cross Android Parcel boundaries. writeToParcel first
 * lets the parent write its own data, then appends from, activityType, maxReward, orderNum, reward
 * and activityNo in that fixed order. The Parcel constructor, used by CREATOR, reads the parent
 * part through super(in) and then reads the same six fields in the same order.
 */
package com.jalrebex.waimai.staffnew.ui.other.activitys.dialog.entity;

import android.os.Parcel;

import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams;

public class ActivityAwardViewParams extends NormalPromptDialogViewParams {

    private String activityNo;

    private String activityType;

    private String maxReward;

    /**
     * The number of orders, kept as an int and written with writeInt, unlike the reward amounts,
     * which stay as strings.
     */
    private int orderNum;

    private String reward;

    /**
     * Written first among this class's own fields, ahead of all the strings. A new field must be
     * added at the same position in writeToParcel and in every reader.
     */
    private int from;

    public String getActivityNo() {
        return activityNo;
    }

    public String getActivityType() {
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

    public int getFrom() {
        return from;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setActivityType(String activityType) {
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

    public void setFrom(int from) {
        this.from = from;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel source) {
        this.from = source.readInt();
        this.activityType = source.readString();
        this.maxReward = source.readString();
        this.orderNum = source.readInt();
        this.reward = source.readString();
        this.activityNo = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data must go first, because the Parcel constructor calls super(in) before
        // it reads the fields below. Changing the order on either side makes every later read pick
        // up the wrong value.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.from);
        dest.writeString(this.activityType);
        dest.writeString(this.maxReward);
        dest.writeInt(this.orderNum);
        dest.writeString(this.reward);
        dest.writeString(this.activityNo);
    }

    public ActivityAwardViewParams() {
    }

    protected ActivityAwardViewParams(Parcel in) {
        super(in);
        this.from = in.readInt();
        this.activityType = in.readString();
        this.maxReward = in.readString();
        this.orderNum = in.readInt();
        this.reward = in.readString();
        this.activityNo = in.readString();
    }

    /**
     * Rebuilds instances from a Parcel through the protected constructor, so an unparcelled object
     * gets the parent's data as well as its own fields.
     */
    public static final Creator<ActivityAwardViewParams> CREATOR = new Creator<ActivityAwardViewParams>() {
        @Override
        public ActivityAwardViewParams createFromParcel(Parcel source) {
            return new ActivityAwardViewParams(source);
        }

        @Override
        public ActivityAwardViewParams[] newArray(int size) {
            return new ActivityAwardViewParams[size];
        }
    };
}
