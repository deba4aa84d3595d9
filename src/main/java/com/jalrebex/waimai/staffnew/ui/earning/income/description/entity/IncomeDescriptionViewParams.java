/*
 * Carries a start date and an end date as screen parameters that Android can pass between
 * components as a Parcelable. writeToParcel first lets the base class write its data and then
 * appends the start date followed by the end date. The Parcel constructor and readFromParcel both
 * read the two strings back in that same start-then-end order.
 */
package com.jalrebex.waimai.staffnew.ui.earning.income.description.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class IncomeDescriptionViewParams extends BaseViewParams {

    // 开始时间
    private String startDate;
    // 结束时间
    private String endDate;

    public IncomeDescriptionViewParams() {

    }

    /**
     * Returns 0 because neither field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Refills an existing instance in write order, start date before end date; a date written as
     * null comes back as null.
     */
    public void readFromParcel(Parcel in) {
        startDate = in.readString();
        endDate = in.readString();
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
    }

    protected IncomeDescriptionViewParams(Parcel in) {
        this.startDate = in.readString();
        this.endDate = in.readString();
    }

    /**
     * Android rebuilds instances through this field when it unparcels them; createFromParcel hands
     * the Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<IncomeDescriptionViewParams> CREATOR = new Parcelable.Creator<IncomeDescriptionViewParams>() {
        @Override
        public IncomeDescriptionViewParams createFromParcel(Parcel source) {
            return new IncomeDescriptionViewParams(source);
        }

        @Override
        public IncomeDescriptionViewParams[] newArray(int size) {
            return new IncomeDescriptionViewParams[size];
        }
    };
}
