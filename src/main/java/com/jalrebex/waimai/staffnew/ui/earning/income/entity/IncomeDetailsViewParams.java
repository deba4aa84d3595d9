/*
 * Carries one date string into the income details page as Parcelable view params. The one-argument
 * constructor sets it, and the empty one leaves it null. writeToParcel writes the base state and
 * then the date; the Parcel constructor reads the date.
 */
package com.jalrebex.waimai.staffnew.ui.earning.income.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * 某天收入明细页参数
 */
public class IncomeDetailsViewParams extends BaseViewParams {

    /**
     * Kept as a string in whatever format the caller passes; nothing here parses or checks it.
     */
    private String date;

    public IncomeDetailsViewParams(String date) {
        this.date = date;
    }

    public IncomeDetailsViewParams() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.date);
    }

    protected IncomeDetailsViewParams(Parcel in) {
        this.date = in.readString();
    }

    /**
     * The static CREATOR rebuilds the params from a parcel; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<IncomeDetailsViewParams> CREATOR = new Parcelable.Creator<IncomeDetailsViewParams>() {
        @Override
        public IncomeDetailsViewParams createFromParcel(Parcel source) {
            return new IncomeDetailsViewParams(source);
        }

        @Override
        public IncomeDetailsViewParams[] newArray(int size) {
            return new IncomeDetailsViewParams[size];
        }
    };
}
