/*
 * One breakdown line inside an EarningsPriceBean: a key, a currency value, an integer type and a
 * hint text. EarningsPriceBean uses this class's CREATOR to rebuild its sub-list. So the write and
 * read order here (key, value, type, hint) also defines part of the parent's parcel layout.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class EarningsSubPriceBean extends BaseParcelableBean {

    private String hint;

    private String key;

    /**
     * This is the only numeric field. It is parcelled with writeInt and readInt, and it stays 0
     * when never set.
     */
    private int type;

    private String valueCurrency;

    public EarningsSubPriceBean() {
    }

    public static final Parcelable.Creator<EarningsSubPriceBean> CREATOR = new Parcelable.Creator<EarningsSubPriceBean>() {
        @Override
        public EarningsSubPriceBean createFromParcel(Parcel source) {
            return new EarningsSubPriceBean(source);
        }

        @Override
        public EarningsSubPriceBean[] newArray(int size) {
            return new EarningsSubPriceBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getHint() {
        return hint;
    }

    public String getKey() {
        return key;
    }

    public int getType() {
        return type;
    }

    public String getValueCurrency() {
        return valueCurrency;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValueCurrency(String valueCurrency) {
        this.valueCurrency = valueCurrency;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.valueCurrency);
        dest.writeInt(this.type);
        dest.writeString(this.hint);
    }

    protected EarningsSubPriceBean(Parcel in) {
        this.key = in.readString();
        this.valueCurrency = in.readString();
        // readInt consumes exactly the bytes that writeInt produced at this position. Reading it
        // at any other point would misread the hint string that follows.
        this.type = in.readInt();
        this.hint = in.readString();
    }
}
