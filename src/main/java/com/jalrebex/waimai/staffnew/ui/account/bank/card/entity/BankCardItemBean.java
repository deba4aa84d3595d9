/*
 * Pairs an int type with a nested BankCardDataBean so both can travel in a Parcel. The int is
 * written first and the nested bean second through writeParcelable, which also stores the nested
 * object's class so that readParcelable can rebuild it. The constructor and readFromParcel read
 * the values back in that same order.
 */
package com.jalrebex.waimai.staffnew.ui.account.bank.card.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class BankCardItemBean extends BaseParcelableBean {
    private int type;
    private BankCardDataBean bankData;

    public BankCardDataBean getBankData() {
        return bankData;
    }

    public int getType() {
        return type;
    }

    public void setBankData(BankCardDataBean bankData) {
        this.bankData = bankData;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static final Parcelable.Creator<BankCardItemBean> CREATOR = new Parcelable.Creator<BankCardItemBean>() {
        @Override
        public BankCardItemBean createFromParcel(Parcel in) {
            return new BankCardItemBean(in);
        }

        @Override
        public BankCardItemBean[] newArray(int size) {
            return new BankCardItemBean[size];
        }
    };

    public BankCardItemBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        type = in.readInt();
        // The BankCardDataBean class loader lets readParcelable find that class's CREATOR; a null
        // bankData written on the sending side comes back as null.
        bankData = in.readParcelable(BankCardDataBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeParcelable(this.bankData, flags);
    }

    protected BankCardItemBean(Parcel in) {
        this.type = in.readInt();
        this.bankData = in.readParcelable(BankCardDataBean.class.getClassLoader());
    }
}
