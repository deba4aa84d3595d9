/*
 * A response holding the driver's online or offline state along with progress and activity
 * details: today's completed count, the next target count, the next reward text, an online flag,
 * an activity type and number, and a bank-info flag. Each parcel path handles the inherited data
 * bean fields first and then the seven own fields in one fixed order. writeToParcel,
 * readFromParcel and the Parcel constructor must stay in step whenever a field is added.
 */
package com.jalrebex.waimai.staffnew.ui.home.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

/**
 * @desc 在线离线参数响应
 */
public class OnlineOfflineResponseBean extends BaseDataBean {

    /**
     * These two counts and the reward string are parcelled first, before the state fields below.
     */
    private int todayCompleteNum;
    private int nextNum;
    private String nextReward;

    /**
     * Stored as an int rather than a boolean; this class passes the value through unchanged.
     */
    private int isOnline;
    private String activityType;
    private String activityNo;
    /**
     * Last value in the parcel order, after the two activity strings.
     */
    private int needBankInfo;


    public int getTodayCompleteNum() {
        return todayCompleteNum;
    }

    public void setTodayCompleteNum(int todayCompleteNum) {
        this.todayCompleteNum = todayCompleteNum;
    }

    public int getNextNum() {
        return nextNum;
    }

    public void setNextNum(int nextNum) {
        this.nextNum = nextNum;
    }

    public String getNextReward() {
        return nextReward;
    }

    public void setNextReward(String nextReward) {
        this.nextReward = nextReward;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getActivityNo() {
        return activityNo;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public int getNeedBankInfo() {
        return needBankInfo;
    }

    public void setNeedBankInfo(int needBankInfo) {
        this.needBankInfo = needBankInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is base fields, todayCompleteNum, nextNum, nextReward, isOnline, activityType,
        // activityNo, needBankInfo. Ints and strings alternate, so a swap would make a string read
        // land on an int slot.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.todayCompleteNum);
        dest.writeInt(this.nextNum);
        dest.writeString(this.nextReward);
        dest.writeInt(this.isOnline);
        dest.writeString(this.activityType);
        dest.writeString(this.activityNo);
        dest.writeInt(this.needBankInfo);
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Reads in the same order as writeToParcel, starting with the inherited fields.
        super.readFromParcel(source);
        this.todayCompleteNum = source.readInt();
        this.nextNum = source.readInt();
        this.nextReward = source.readString();
        this.isOnline = source.readInt();
        this.activityType = source.readString();
        this.activityNo = source.readString();
        this.needBankInfo = source.readInt();
    }

    public OnlineOfflineResponseBean() {
    }

    protected OnlineOfflineResponseBean(Parcel in) {
        // Same sequence as readFromParcel. CREATOR uses it to build new instances.
        super(in);
        this.todayCompleteNum = in.readInt();
        this.nextNum = in.readInt();
        this.nextReward = in.readString();
        this.isOnline = in.readInt();
        this.activityType = in.readString();
        this.activityNo = in.readString();
        this.needBankInfo = in.readInt();
    }

    public static final Parcelable.Creator<OnlineOfflineResponseBean> CREATOR = new Parcelable.Creator<OnlineOfflineResponseBean>() {
        @Override
        public OnlineOfflineResponseBean createFromParcel(Parcel source) {
            return new OnlineOfflineResponseBean(source);
        }

        @Override
        public OnlineOfflineResponseBean[] newArray(int size) {
            return new OnlineOfflineResponseBean[size];
        }
    };
}
