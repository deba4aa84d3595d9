/*
 * Holds one special reward order line (an amount, an int amount type, an order number and a
 * remark) and serializes them to a Parcel in that fixed order.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * Desc 特殊看板
 */
public class SpecialRewardSubItemBean extends BaseParcelableBean {

    /**
     * Rebuilds instances through the protected Parcel constructor; SpecialRewardItemBean uses it
     * when recreating its order list.
     */
    public static final Parcelable.Creator<SpecialRewardSubItemBean> CREATOR = new Parcelable.Creator<SpecialRewardSubItemBean>() {
        @Override
        public SpecialRewardSubItemBean createFromParcel(Parcel source) {
            return new SpecialRewardSubItemBean(source);
        }

        @Override
        public SpecialRewardSubItemBean[] newArray(int size) {
            return new SpecialRewardSubItemBean[size];
        }
    };
    private String amount;
    /**
     * As a primitive it is never null and stays 0 until set.
     */
    private int amountType;
    private String orderSn;
    private String remark;

    public SpecialRewardSubItemBean() {
    }

    protected SpecialRewardSubItemBean(Parcel in) {
        this.amount = in.readString();
        // readInt sits second because writeToParcel writes amountType between amount and orderSn;
        // reading string and int values out of order would corrupt every later field.
        this.amountType = in.readInt();
        this.orderSn = in.readString();
        this.remark = in.readString();
    }

    public String getAmount() {
        return amount;
    }

    public int getAmountType() {
        return amountType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getRemark() {
        return remark;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountType(int amountType) {
        this.amountType = amountType;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
        dest.writeInt(this.amountType);
        dest.writeString(this.orderSn);
        dest.writeString(this.remark);
    }
}
