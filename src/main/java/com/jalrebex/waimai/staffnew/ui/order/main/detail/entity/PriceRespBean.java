/*
 * Holds a pair of strings, a key and a currency-formatted value, and copies them through an
 * Android Parcel. Both are written and read as strings in the order key then valueCurrency, and
 * either may be null.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class PriceRespBean extends BaseParcelableBean {
    private String key;
    private String valueCurrency;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValueCurrency() {
        return valueCurrency;
    }

    public void setValueCurrency(String valueCurrency) {
        this.valueCurrency = valueCurrency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance in the same field order as writeToParcel; the protected
     * constructor does the same for a new one.
     */
    public void readFromParcel(Parcel parcel) {
        this.key = parcel.readString();
        this.valueCurrency = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.valueCurrency);
    }

    public PriceRespBean() {
    }

    protected PriceRespBean(Parcel in) {
        this.key = in.readString();
        this.valueCurrency = in.readString();
    }

    /**
     * Lets Android rebuild single instances and arrays of this bean from a Parcel.
     */
    public static final Parcelable.Creator<PriceRespBean> CREATOR = new Parcelable.Creator<PriceRespBean>() {
        @Override
        public PriceRespBean createFromParcel(Parcel source) {
            return new PriceRespBean(source);
        }

        @Override
        public PriceRespBean[] newArray(int size) {
            return new PriceRespBean[size];
        }
    };
}
