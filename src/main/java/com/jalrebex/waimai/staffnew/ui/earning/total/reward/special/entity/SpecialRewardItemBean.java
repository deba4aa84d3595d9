/*
 * Holds one dated group of special reward orders (an amount string, a date string and a list of
 * SpecialRewardSubItemBean entries) and carries it across Parcels. The Parcel constructor reads
 * the three values in the same order writeToParcel writes them. The list elements are rebuilt
 * through SpecialRewardSubItemBean.CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.List;

/**
 * Desc 特殊看板
 */
public class SpecialRewardItemBean extends BaseParcelableBean {

    private String amount;
    private String date;
    private List<SpecialRewardSubItemBean> deliverySpecialOrderList;

    public SpecialRewardItemBean() {
    }


    protected SpecialRewardItemBean(Parcel in) {
        this.amount = in.readString();
        this.date = in.readString();
        // createTypedArrayList returns null when the writer stored a null list, so
        // getDeliverySpecialOrderList may return null.
        this.deliverySpecialOrderList = in.createTypedArrayList(SpecialRewardSubItemBean.CREATOR);
    }

    public static final Parcelable.Creator<SpecialRewardItemBean> CREATOR = new Parcelable.Creator<SpecialRewardItemBean>() {
        @Override
        public SpecialRewardItemBean createFromParcel(Parcel source) {
            return new SpecialRewardItemBean(source);
        }

        @Override
        public SpecialRewardItemBean[] newArray(int size) {
            return new SpecialRewardItemBean[size];
        }
    };

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public List<SpecialRewardSubItemBean> getDeliverySpecialOrderList() {
        return deliverySpecialOrderList;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDeliverySpecialOrderList(List<SpecialRewardSubItemBean> deliverySpecialOrderList) {
        this.deliverySpecialOrderList = deliverySpecialOrderList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
        dest.writeString(this.date);
        // Any field added to this class must be written here and read in the Parcel constructor at
        // the same position.
        dest.writeTypedList(this.deliverySpecialOrderList);
    }
}
