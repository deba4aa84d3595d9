/*
 * Holds one dated group of quick-service reward entries (a total amount string, a date string and
 * a list of sub-items) and moves it across Android Parcels. The Parcel constructor, readFromParcel
 * and writeToParcel share one order: amount, date, then the typed list. Each list element is
 * written and rebuilt through QuickServiceRewardSubItemBean.CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.quickservice.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.List;

/**
 * Desc 即配看板
 */
public class QuickServiceRewardItemBean extends BaseParcelableBean {

    private String amount;
    private String date;
    private List<QuickServiceRewardSubItemBean> salaryDTOList;

    public QuickServiceRewardItemBean() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; swapping two reads would put the
     * date string into amount.
     */
    protected QuickServiceRewardItemBean(Parcel in) {
        this.amount = in.readString();
        this.date = in.readString();
        this.salaryDTOList = in.createTypedArrayList(QuickServiceRewardSubItemBean.CREATOR);
    }

    public static final Parcelable.Creator<QuickServiceRewardItemBean> CREATOR = new Parcelable.Creator<QuickServiceRewardItemBean>() {
        @Override
        public QuickServiceRewardItemBean createFromParcel(Parcel source) {
            return new QuickServiceRewardItemBean(source);
        }

        @Override
        public QuickServiceRewardItemBean[] newArray(int size) {
            return new QuickServiceRewardItemBean[size];
        }
    };

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public List<QuickServiceRewardSubItemBean> getSalaryDTOList() {
        return salaryDTOList;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSalaryDTOList(List<QuickServiceRewardSubItemBean> salaryDTOList) {
        this.salaryDTOList = salaryDTOList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
        dest.writeString(this.date);
        // writeTypedList stores the element count, or -1 for a null list, so a null list comes
        // back as null rather than empty.
        dest.writeTypedList(this.salaryDTOList);
    }

    /**
     * Overwrites this instance in place using the constructor's read order, replacing the current
     * list with a newly built one.
     */
    public void readFromParcel(Parcel source) {
        this.amount = source.readString();
        this.date = source.readString();
        this.salaryDTOList = source.createTypedArrayList(QuickServiceRewardSubItemBean.CREATOR);
    }
}
