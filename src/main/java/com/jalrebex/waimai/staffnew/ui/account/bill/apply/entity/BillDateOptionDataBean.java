/*
 * Carries a set of period options, a tag list and an email as a data bean that can be sent through
 * a Parcel. The parent's state goes first, then email, optionInfoList and tagList. readFromParcel
 * and the Parcel constructor read them back in that same order, so the three methods must change
 * together.
 */
package com.jalrebex.waimai.staffnew.ui.account.bill.apply.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * 账期 bean
 */

public class BillDateOptionDataBean extends BaseDataBean {

    /**
     * Either list may be null. writeTypedList stores null as a marker and createTypedArrayList
     * hands null back, so callers must check before iterating.
     */
    private List<PeriodDateOptionBean> optionInfoList;
    private List<PeriodDateOptionBean> tagList;

    private String email;

    public BillDateOptionDataBean() {
    }

    public String getEmail() {
        return email;
    }

    @Nullable
    public List<PeriodDateOptionBean> getOptionInfoList() {
        return optionInfoList;
    }

    @Nullable
    public List<PeriodDateOptionBean> getTagList() {
        return tagList;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOptionInfoList(@Nullable List<PeriodDateOptionBean> optionInfoList) {
        this.optionInfoList = optionInfoList;
    }

    public void setTagList(@Nullable List<PeriodDateOptionBean> tagList) {
        this.tagList = tagList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.email = source.readString();
        // Each element is rebuilt by PeriodDateOptionBean.CREATOR, so its selected flag comes back
        // false whatever it was before writing.
        this.optionInfoList = source.createTypedArrayList(PeriodDateOptionBean.CREATOR);
        this.tagList = source.createTypedArrayList(PeriodDateOptionBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.email);
        // writeTypedList writes a length and then each element's own writeToParcel output, which
        // PeriodDateOptionBean.CREATOR reads back on the other side.
        dest.writeTypedList(this.optionInfoList);
        dest.writeTypedList(this.tagList);
    }

    protected BillDateOptionDataBean(Parcel in) {
        super(in);
        this.email = in.readString();
        this.optionInfoList = in.createTypedArrayList(PeriodDateOptionBean.CREATOR);
        this.tagList = in.createTypedArrayList(PeriodDateOptionBean.CREATOR);
    }

    public static final Parcelable.Creator<BillDateOptionDataBean> CREATOR = new Parcelable.Creator<BillDateOptionDataBean>() {
        @Override
        public BillDateOptionDataBean createFromParcel(Parcel source) {
            return new BillDateOptionDataBean(source);
        }

        @Override
        public BillDateOptionDataBean[] newArray(int size) {
            return new  BillDateOptionDataBean[size];
        }
    };
}
