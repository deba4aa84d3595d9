/*
 * Carries the date range of one withdrawal record to the details screen, and the record list
 * builds it from a record's startDate and endDate when a row is tapped. It is Parcelable so it can
 * be passed between screens: writeToParcel appends the two strings after the superclass data, and
 * CREATOR rebuilds an instance through the Parcel constructor.
 */
package com.jalrebex.waimai.staffnew.ui.earning.withdraw.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class WithdrawDetailsViewParams extends BaseViewParams {
    private String startDate;
    private String endDate;

    public WithdrawDetailsViewParams(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
    }

    public WithdrawDetailsViewParams() {
    }

    /**
     * Reads startDate then endDate, the order in which writeToParcel writes them; either comes
     * back null if null was written.
     */
    protected WithdrawDetailsViewParams(Parcel in) {
        this.startDate = in.readString();
        this.endDate = in.readString();
    }

    public static final Parcelable.Creator<WithdrawDetailsViewParams> CREATOR = new Parcelable.Creator<WithdrawDetailsViewParams>() {
        @Override
        public WithdrawDetailsViewParams createFromParcel(Parcel source) {
            return new WithdrawDetailsViewParams(source);
        }

        @Override
        public WithdrawDetailsViewParams[] newArray(int size) {
            return new WithdrawDetailsViewParams[size];
        }
    };
}
