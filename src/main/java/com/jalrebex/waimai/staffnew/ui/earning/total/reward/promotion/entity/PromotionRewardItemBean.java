/*
 * Describes one day of delivery-station promotion rewards: a total amount, a date and the activity
 * entries behind it, passed between components as a Parcel. Fields are written as amount, date,
 * then the typed activity list. The Parcel constructor reads them in that same order and rebuilds
 * each entry through PromotionRewardSubItemBean.CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.promotion.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class PromotionRewardItemBean extends BaseParcelableBean {
    /**
     * 奖励总额金额
     */
    private String amount;
    /**
     * 日期
     */
    private String date;
    /**
     * 配送站奖励活动详情对象
     */
    private List<PromotionRewardSubItemBean> deliveryActivityList;

    public PromotionRewardItemBean() {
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

    public List<PromotionRewardSubItemBean> getDeliveryActivityList() {
        return deliveryActivityList;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * The caller's list is stored by reference and not copied, so later edits to it are visible
     * through getDeliveryActivityList.
     */
    public void setDeliveryActivityList(List<PromotionRewardSubItemBean> deliveryActivityList) {
        this.deliveryActivityList = deliveryActivityList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
        dest.writeString(this.date);
        // For a list of two activities, the Parcel holds the count 2, then each activity's
        // activityNo, amount and name in turn.
        dest.writeTypedList(this.deliveryActivityList);
    }

    protected PromotionRewardItemBean(Parcel in) {
        this.amount = in.readString();
        this.date = in.readString();
        // createTypedArrayList returns null when a null list was written, so
        // getDeliveryActivityList can return null after unparcelling.
        this.deliveryActivityList = in.createTypedArrayList(PromotionRewardSubItemBean.CREATOR);
    }

    public static final Parcelable.Creator<PromotionRewardItemBean> CREATOR = new Parcelable.Creator<PromotionRewardItemBean>() {
        @Override
        public PromotionRewardItemBean createFromParcel(Parcel source) {
            return new PromotionRewardItemBean(source);
        }

        @Override
        public PromotionRewardItemBean[] newArray(int size) {
            return new PromotionRewardItemBean[size];
        }
    };
}
