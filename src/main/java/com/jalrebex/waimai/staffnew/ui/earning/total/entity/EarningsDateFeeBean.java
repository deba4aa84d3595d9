/*
 * Holds one day's earnings figures (date, income and order count, all as strings) and lets them
 * travel between Android components as a Parcelable. The CREATOR rebuilds an instance through the
 * protected Parcel constructor. That constructor must read the fields in the same order that
 * writeToParcel writes them.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class EarningsDateFeeBean extends BaseParcelableBean {

    private String date;

    private String dateIncome;

    /**
     * The order count is kept as text, not a number, so the adapter can concatenate it for display
     * without any formatting.
     */
    private String dateOrderNum;

    public EarningsDateFeeBean() {
    }


    public static final Parcelable.Creator<EarningsDateFeeBean> CREATOR = new Parcelable.Creator<EarningsDateFeeBean>() {
        @Override
        public EarningsDateFeeBean createFromParcel(Parcel source) {
            return new EarningsDateFeeBean(source);
        }

        @Override
        public EarningsDateFeeBean[] newArray(int size) {
            return new EarningsDateFeeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDate() {
        return date;
    }

    public String getDateIncome() {
        return dateIncome;
    }

    public String getDateOrderNum() {
        return dateOrderNum;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateIncome(String dateIncome) {
        this.dateIncome = dateIncome;
    }

    public void setDateOrderNum(String dateOrderNum) {
        this.dateOrderNum = dateOrderNum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is date, then order count, then income, which differs from the order the
        // fields are declared in. The Parcel constructor reads in this exact sequence, so
        // reordering only one side would swap values between fields.
        dest.writeString(this.date);
        dest.writeString(this.dateOrderNum);
        dest.writeString(this.dateIncome);
    }

    protected EarningsDateFeeBean(Parcel in) {
        this.date = in.readString();
        this.dateOrderNum = in.readString();
        this.dateIncome = in.readString();
    }
}
