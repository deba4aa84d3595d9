/*
 * Describes one day of platform-subsidy rewards: a total amount, a date and the per-platform
 * entries behind it, carried between components as a Parcel. Fields are written as amount, date,
 * then the typed sub-item list, and the Parcel constructor reads them back in that exact order.
 * Each sub-item is rebuilt through PlatformRewardSubItemBean.CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.platform.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class PlatformRewardItemBean extends BaseParcelableBean {
    /**
     * 平台补贴奖励总额
     */
    private String amount;
    /**
     * 日期
     */
    private String date;
    /**
     * 配送站活动奖励平台详情对象
     */
    private List<PlatformRewardSubItemBean> deliveryBonusPlatformList;

    public PlatformRewardItemBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public List<PlatformRewardSubItemBean> getDeliveryBonusPlatformList() {
        return deliveryBonusPlatformList;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * The list is stored by reference, so later changes to the caller's list also show up here.
     */
    public void setDeliveryBonusPlatformList(List<PlatformRewardSubItemBean> deliveryBonusPlatformList) {
        this.deliveryBonusPlatformList = deliveryBonusPlatformList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
        dest.writeString(this.date);
        // writeTypedList writes the list size followed by each element's own writeToParcel output.
        // A null list comes back as null and an empty list as an empty list.
        dest.writeTypedList(this.deliveryBonusPlatformList);
    }

    protected PlatformRewardItemBean(Parcel in) {
        this.amount = in.readString();
        this.date = in.readString();
        this.deliveryBonusPlatformList = in.createTypedArrayList(PlatformRewardSubItemBean.CREATOR);
    }

    public static final Parcelable.Creator<PlatformRewardItemBean> CREATOR = new Parcelable.Creator<PlatformRewardItemBean>() {
        @Override
        public PlatformRewardItemBean createFromParcel(Parcel source) {
            return new PlatformRewardItemBean(source);
        }

        @Override
        public PlatformRewardItemBean[] newArray(int size) {
            return new PlatformRewardItemBean[size];
        }
    };
}
