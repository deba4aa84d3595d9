/*
 * Holds a card holder name and card number and carries them through an Android Parcel.
 * writeToParcel writes name, then bankNumber, as strings. The Parcel constructor used by CREATOR
 * and readFromParcel both read them back in that same order. A new field must therefore go in at
 * the same position in all three places, or every later value is read into the wrong field.
 */
package com.jalrebex.waimai.staffnew.ui.account.bank.card.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class BankCardDataBean extends BaseParcelableBean {
    private String name;
    private String bankNumber;

    public String getBankNumber() {
        return bankNumber;
    }

    public String getName() {
        return name;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static final Parcelable.Creator<BankCardDataBean> CREATOR = new Parcelable.Creator<BankCardDataBean>() {
        @Override
        public BankCardDataBean createFromParcel(Parcel in) {
            return new BankCardDataBean(in);
        }

        @Override
        public BankCardDataBean[] newArray(int size) {
            return new BankCardDataBean[size];
        }
    };

    public BankCardDataBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance from a Parcel instead of creating a new one; the reads must
     * follow the write order of writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        name = in.readString();
        bankNumber = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.bankNumber);
    }

    protected BankCardDataBean(Parcel in) {
        this.name = in.readString();
        this.bankNumber = in.readString();
    }
}
