/*
 * Holds one promotion activity's reward (its activity number, amount and name, all as strings) and
 * moves it across a Parcel. writeToParcel writes activityNo, amount and name, and the Parcel
 * constructor reads them in the same order. Because all three are strings, a change in order would
 * not fail but would quietly swap the values.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.promotion.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class PromotionRewardSubItemBean extends BaseParcelableBean {
    /**
     * 活动编号
     */
    private String activityNo;
    /**
     * 活动奖励金额
     */
    private String amount;
    /**
     * 活动名称
     */
    private String name;

    public PromotionRewardSubItemBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getActivityNo() {
        return activityNo;
    }

    public String getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    /**
     * The amount is kept as the string it was given; nothing here parses or checks it.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activityNo);
        dest.writeString(this.amount);
        dest.writeString(this.name);
    }

    protected PromotionRewardSubItemBean(Parcel in) {
        this.activityNo = in.readString();
        this.amount = in.readString();
        this.name = in.readString();
    }

    /**
     * PromotionRewardItemBean uses this when it rebuilds its activity list. newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<PromotionRewardSubItemBean> CREATOR = new Parcelable.Creator<PromotionRewardSubItemBean>() {
        @Override
        public PromotionRewardSubItemBean createFromParcel(Parcel source) {
            return new PromotionRewardSubItemBean(source);
        }

        @Override
        public PromotionRewardSubItemBean[] newArray(int size) {
            return new PromotionRewardSubItemBean[size];
        }
    };
}
