/*
 * Holds one dated invite-reward total, with the date and amount both as strings, and moves it
 * across Android Parcels. writeToParcel, the Parcel constructor and readFromParcel must all use
 * the same field order: date, then amount.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.invitedriver.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class InviteDriverRewardDateBean extends BaseParcelableBean {
    /**
     * 日期
     */
    private String date;
    /**
     * 邀请奖励总额
     */
    private String amount;

    public InviteDriverRewardDateBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    /**
     * Refills an existing instance in place from a Parcel. It must read date and then amount, the
     * order writeToParcel writes them, or the two strings swap without any error.
     */
    public void readFromParcel(Parcel source) {
        date = source.readString();
        amount = source.readString();
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        dest.writeString(this.amount);
    }

    protected InviteDriverRewardDateBean(Parcel in) {
        this.date = in.readString();
        this.amount = in.readString();
    }

    /**
     * createTypedArrayList in InviteDriverRewardRespBean uses this to rebuild each list element
     * through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<InviteDriverRewardDateBean> CREATOR = new Parcelable.Creator<InviteDriverRewardDateBean>() {
        @Override
        public InviteDriverRewardDateBean createFromParcel(Parcel source) {
            return new InviteDriverRewardDateBean(source);
        }

        @Override
        public InviteDriverRewardDateBean[] newArray(int size) {
            return new InviteDriverRewardDateBean[size];
        }
    };
}
