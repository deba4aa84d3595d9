/*
 * A single invite reward entry with an amount and a time description, both strings. Parcels hold
 * the amount, then the time description. writeToParcel, the protected constructor and
 * readFromParcel follow this order, and InviteRewardItemBean relies on this CREATOR to rebuild its
 * list.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.invitecustomer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class InviteRewardSubItemBean extends BaseParcelableBean {

    public InviteRewardSubItemBean() {
    }



    public static final Parcelable.Creator<InviteRewardSubItemBean> CREATOR = new Parcelable.Creator<InviteRewardSubItemBean>() {
        @Override
        public InviteRewardSubItemBean createFromParcel(Parcel source) {
            return new InviteRewardSubItemBean(source);
        }

        @Override
        public InviteRewardSubItemBean[] newArray(int size) {
            return new InviteRewardSubItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAmount() {
        return amount;
    }

    public String getTimeDesc() {
        return timeDesc;
    }

    private String timeDesc;

    private String amount;

    /**
     * Reads into the current object and overwrites both fields. The sequence must match
     * writeToParcel; swapping the two reads would silently exchange the amount and time text.
     */
    public void readFromParcel(Parcel source) {
        this.amount = source.readString();
        this.timeDesc = source.readString();
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
        dest.writeString(this.timeDesc);
    }

    protected InviteRewardSubItemBean(Parcel in) {
        this.amount = in.readString();
        this.timeDesc = in.readString();
    }
}
