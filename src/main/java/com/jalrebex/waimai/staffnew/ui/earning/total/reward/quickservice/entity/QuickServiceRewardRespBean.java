/*
 * Wraps the quick-service reward response: the fields handled by BaseDataBean followed by a list
 * of dated QuickServiceRewardItemBean groups, all carried through Parcels.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.quickservice.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * Desc 即配看板数据
 */
public class QuickServiceRewardRespBean extends BaseDataBean {

    private List<QuickServiceRewardItemBean> additionalBusinessList;

    public QuickServiceRewardRespBean() {
    }

    protected QuickServiceRewardRespBean(Parcel in) {
        // The superclass reads its own fields first, matching writeToParcel where
        // super.writeToParcel runs before the list; reading the list first would misread the
        // parcel.
        super(in);
        this.additionalBusinessList = in.createTypedArrayList(QuickServiceRewardItemBean.CREATOR);
    }

    public static final Parcelable.Creator<QuickServiceRewardRespBean> CREATOR = new Parcelable.Creator<QuickServiceRewardRespBean>() {
        @Override
        public QuickServiceRewardRespBean createFromParcel(Parcel source) {
            return new QuickServiceRewardRespBean(source);
        }

        @Override
        public QuickServiceRewardRespBean[] newArray(int size) {
            return new QuickServiceRewardRespBean[size];
        }
    };

    public List<QuickServiceRewardItemBean> getAdditionalBusinessList() {
        return additionalBusinessList;
    }

    public void setAdditionalBusinessList(List<QuickServiceRewardItemBean> additionalBusinessList) {
        this.additionalBusinessList = additionalBusinessList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each element is written by its own writeToParcel, so the nested sub-item lists travel
        // with it.
        dest.writeTypedList(this.additionalBusinessList);
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Must call super first so the read order matches writeToParcel.
        super.readFromParcel(source);
        this.additionalBusinessList = source.createTypedArrayList(QuickServiceRewardItemBean.CREATOR);
    }
}
