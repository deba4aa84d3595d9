/*
 * Carries two lists of PeriodDateOptionBean, the main options and the tags, into a screen through
 * a Parcel. writeToParcel writes the parent's data and then both lists. The Parcel constructor and
 * readFromParcel each rebuild the two lists with PeriodDateOptionBean.CREATOR, optionInfoList
 * first.
 */
package com.jalrebex.waimai.staffnew.ui.account.bill.apply.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

import java.util.List;

public class SelectPeriodDateAccountViewParams extends BaseViewParams {

    private List<PeriodDateOptionBean> optionInfoList;
    private List<PeriodDateOptionBean> tagList;

    public SelectPeriodDateAccountViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Nullable
    public List<PeriodDateOptionBean> getOptionInfoList() {
        return optionInfoList;
    }

    @Nullable
    public List<PeriodDateOptionBean> getTagList() {
        return tagList;
    }

    public void readFromParcel(Parcel source) {
        // Rebuilt items lose their selected flag, since PeriodDateOptionBean does not parcel it.
        this.optionInfoList = source.createTypedArrayList(PeriodDateOptionBean.CREATOR);
        this.tagList = source.createTypedArrayList(PeriodDateOptionBean.CREATOR);
    }

    public void setOptionInfoList(@Nullable List<PeriodDateOptionBean> optionInfoList) {
        this.optionInfoList = optionInfoList;
    }

    public void setTagList(@Nullable List<PeriodDateOptionBean> tagList) {
        this.tagList = tagList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // optionInfoList must stay ahead of tagList here to line up with the two
        // createTypedArrayList calls on the reading side.
        dest.writeTypedList(this.optionInfoList);
        dest.writeTypedList(this.tagList);
    }

    protected SelectPeriodDateAccountViewParams(Parcel in) {
        this.optionInfoList = in.createTypedArrayList(PeriodDateOptionBean.CREATOR);
        this.tagList = in.createTypedArrayList(PeriodDateOptionBean.CREATOR);
    }

    public static final Parcelable.Creator<SelectPeriodDateAccountViewParams> CREATOR = new Parcelable.Creator<SelectPeriodDateAccountViewParams>() {
        @Override
        public SelectPeriodDateAccountViewParams createFromParcel(Parcel source) {
            return new SelectPeriodDateAccountViewParams(source);
        }

        @Override
        public SelectPeriodDateAccountViewParams[] newArray(int size) {
            return new SelectPeriodDateAccountViewParams[size];
        }
    };
}
