/*
 * Keeps an amount and its currency symbol as separate strings and parcels them through Android.
 * Every path here goes through the parent first. writeToParcel, readFromParcel and the Parcel
 * constructor each handle the parent's data, then amount, then currencySymbol, so the three stay
 * in step.
 */
package com.jalrebex.waimai.staffnew.ui.order.receipt.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

/**
 * Description：提交支付明细返回的金额和字符
 * <p>
 */
public class AdvanceAmountInfoBean extends BaseDataBean {

    /**
     * Kept as text, so its formatting and decimal precision are whatever the source string holds;
     * nothing here parses it as a number.
     */
    private String amount;
    private String currencySymbol;

    @Override
    public int describeContents() {
        return 0;
    }

    public AdvanceAmountInfoBean() {
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    /**
     * Reads the parent's data first and then the two strings, matching the order writeToParcel
     * uses.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.amount = source.readString();
        this.currencySymbol = source.readString();
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.amount);
        dest.writeString(this.currencySymbol);
    }

    /**
     * super(in) must run first to consume the parent's section before the two strings are read.
     */
    protected AdvanceAmountInfoBean(Parcel in) {
        super(in);
        this.amount = in.readString();
        this.currencySymbol = in.readString();
    }

    public static final Parcelable.Creator<AdvanceAmountInfoBean> CREATOR = new Parcelable.Creator<AdvanceAmountInfoBean>() {
        @Override
        public AdvanceAmountInfoBean createFromParcel(Parcel source) {
            return new AdvanceAmountInfoBean(source);
        }

        @Override
        public AdvanceAmountInfoBean[] newArray(int size) {
            return new AdvanceAmountInfoBean[size];
        }
    };
}
