/*
 * Groups invite rewards under one date, with a total amount and a list of InviteRewardSubItemBean
 * entries. The parcel holds the amount, then the date, then the typed sub-list. writeToParcel, the
 * protected constructor and readFromParcel all use this order, and the sub-list is rebuilt through
 * InviteRewardSubItemBean.CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.invitecustomer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class InviteRewardItemBean extends BaseParcelableBean {

    public InviteRewardItemBean() {
    }

    public static final Parcelable.Creator<InviteRewardItemBean> CREATOR = new Parcelable.Creator<InviteRewardItemBean>() {
        @Override
        public InviteRewardItemBean createFromParcel(Parcel source) {
            return new InviteRewardItemBean(source);
        }

        @Override
        public InviteRewardItemBean[] newArray(int size) {
            return new InviteRewardItemBean[size];
        }
    };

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

    public List<InviteRewardSubItemBean> getList() {
        return list;
    }

    private String date;

    private String amount;

    private List<InviteRewardSubItemBean> list;

    /**
     * Fills an existing instance from a parcel instead of creating a new one. It reads the same
     * sequence as the constructor, amount first, even though the fields are declared with date
     * first.
     */
    public void readFromParcel(Parcel source) {
        this.amount = source.readString();
        this.date = source.readString();
        this.list = source.createTypedArrayList(InviteRewardSubItemBean.CREATOR);
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setList(List<InviteRewardSubItemBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
        dest.writeString(this.date);
        // A null list stays null after a round trip, not empty: writeTypedList writes a marker for
        // it, and createTypedArrayList returns null when it reads that marker.
        dest.writeTypedList(this.list);
    }

    protected InviteRewardItemBean(Parcel in) {
        this.amount = in.readString();
        this.date = in.readString();
        this.list = in.createTypedArrayList(InviteRewardSubItemBean.CREATOR);
    }
}
