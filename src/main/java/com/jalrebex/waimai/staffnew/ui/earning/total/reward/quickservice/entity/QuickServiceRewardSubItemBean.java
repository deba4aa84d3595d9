/*
 * Holds one quick-service reward entry, an amount string and an order number string, and writes
 * both to a Parcel in that order for the Parcel constructor and readFromParcel to read back.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.quickservice.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * Desc 即配看板
 */
public class QuickServiceRewardSubItemBean extends BaseParcelableBean {

    private String amount;
    private String orderSn;

    public QuickServiceRewardSubItemBean() {
    }

    /**
     * Both reads follow writeToParcel's order, amount then orderSn; a null string written by
     * writeString reads back as null.
     */
    protected QuickServiceRewardSubItemBean(Parcel in) {
        this.amount = in.readString();
        this.orderSn = in.readString();
    }

    public static final Parcelable.Creator<QuickServiceRewardSubItemBean> CREATOR = new Parcelable.Creator<QuickServiceRewardSubItemBean>() {
        @Override
        public QuickServiceRewardSubItemBean createFromParcel(Parcel source) {
            return new QuickServiceRewardSubItemBean(source);
        }

        @Override
        public QuickServiceRewardSubItemBean[] newArray(int size) {
            return new QuickServiceRewardSubItemBean[size];
        }
    };

    public String getAmount() {
        return amount;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
        dest.writeString(this.orderSn);
    }

    /**
     * Reuses the constructor's read order to overwrite this instance's fields from a Parcel.
     */
    public void readFromParcel(Parcel source) {
        this.amount = source.readString();
        this.orderSn = source.readString();
    }
}
