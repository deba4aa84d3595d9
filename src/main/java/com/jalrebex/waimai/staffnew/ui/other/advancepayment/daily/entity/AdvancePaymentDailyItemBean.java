/*
 * Describes one order line in a daily advance payment breakdown: an order serial, an amount kept
 * as text and an int jump value. writeToParcel writes orderSn, amount and jump in that order. The
 * Parcel constructor used by CREATOR and readFromParcel read them back in the same order.
 */
package com.jalrebex.waimai.staffnew.ui.other.advancepayment.daily.entity;

import android.os.Parcel;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class AdvancePaymentDailyItemBean extends BaseParcelableBean {

    private String orderSn;

    /**
     * Kept as a String, so this class does no numeric parsing or rounding of it.
     */
    private String amount;

    private int jump;

    public String getAmount() {
        return amount;
    }

    public int getJump() {
        return jump;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setJump(int jump) {
        this.jump = jump;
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
        dest.writeString(this.orderSn);
        dest.writeString(this.amount);
        dest.writeInt(this.jump);
    }

    public AdvancePaymentDailyItemBean() {
    }

    protected AdvancePaymentDailyItemBean(Parcel in) {

        this.orderSn = in.readString();
        this.amount = in.readString();
        this.jump = in.readInt();

    }

    /**
     * Overwrites all three fields of an existing instance. It must read in the order writeToParcel
     * writes, or the serial and amount strings would land in each other's fields.
     */
    public void readFromParcel(Parcel source) {
        this.orderSn = source.readString();
        this.amount = source.readString();
        this.jump = source.readInt();
    }

    public static final Creator<AdvancePaymentDailyItemBean> CREATOR = new Creator<AdvancePaymentDailyItemBean>() {
        @Override
        public AdvancePaymentDailyItemBean createFromParcel(Parcel source) {
            return new AdvancePaymentDailyItemBean(source);
        }

        @Override
        public AdvancePaymentDailyItemBean[] newArray(int size) {
            return new AdvancePaymentDailyItemBean[size];
        }
    };
}
