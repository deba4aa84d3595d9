/*
 * Holds three distance-fee strings (the fee, its original amount and a description) as a
 * Parcelable bean. writeToParcel writes them in that order. The Parcel constructor, reached
 * through CREATOR, and readFromParcel both read in the same order, so a new field must be added to
 * all three at the same position or every later read is shifted.
 */
package com.jalrebex.waimai.staffnew.ui.order.dispatch.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class VancouverLawInfoBean extends BaseParcelableBean {
    /**
     * 距离费
     */
    private String actDistanceIncome;

    /**
     * 原始距离费
     */
    private String actDistanceIncomeAmount;

    /**
     * 距离费的描述
     */
    private String actDistanceIncomeDesc;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getActDistanceIncome() {
        return actDistanceIncome;
    }

    public String getActDistanceIncomeAmount() {
        return actDistanceIncomeAmount;
    }

    public String getActDistanceIncomeDesc() {
        return actDistanceIncomeDesc;
    }

    /**
     * Overwrites this existing instance instead of creating a new one. It assumes the Parcel is
     * positioned at this bean's first string and reads three strings in writeToParcel's order.
     */
    public void readFromParcel(Parcel parcel) {
        this.actDistanceIncome = parcel.readString();
        this.actDistanceIncomeAmount = parcel.readString();
        this.actDistanceIncomeDesc = parcel.readString();
    }

    public void setActDistanceIncome(String actDistanceIncome) {
        this.actDistanceIncome = actDistanceIncome;
    }

    public void setActDistanceIncomeAmount(String actDistanceIncomeAmount) {
        this.actDistanceIncomeAmount = actDistanceIncomeAmount;
    }

    public void setActDistanceIncomeDesc(String actDistanceIncomeDesc) {
        this.actDistanceIncomeDesc = actDistanceIncomeDesc;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.actDistanceIncome);
        dest.writeString(this.actDistanceIncomeAmount);
        dest.writeString(this.actDistanceIncomeDesc);
    }

    public VancouverLawInfoBean() {
    }

    protected VancouverLawInfoBean(Parcel in) {
        this.actDistanceIncome = in.readString();
        this.actDistanceIncomeAmount = in.readString();
        this.actDistanceIncomeDesc = in.readString();
    }

    public static final Parcelable.Creator<VancouverLawInfoBean> CREATOR = new Parcelable.Creator<VancouverLawInfoBean>() {
        @Override
        public VancouverLawInfoBean createFromParcel(Parcel source) {
            return new VancouverLawInfoBean(source);
        }

        @Override
        public VancouverLawInfoBean[] newArray(int size) {
            return new VancouverLawInfoBean[size];
        }
    };
}
