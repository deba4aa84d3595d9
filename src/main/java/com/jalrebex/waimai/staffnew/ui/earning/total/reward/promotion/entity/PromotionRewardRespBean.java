/*
 * Wraps the promotion-reward response as a list of daily PromotionRewardItemBean entries, on top
 * of BaseDataBean's parcelled fields. Writing puts the base fields first and the list after, and
 * the Parcel constructor calls super(in) first to match.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.promotion.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class PromotionRewardRespBean extends BaseDataBean {
    /**
     * 配送站活动奖励收益实体
     */
    private List<PromotionRewardItemBean> deliveryActivityResps;

    public PromotionRewardRespBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<PromotionRewardItemBean> getDeliveryActivityResps() {
        return deliveryActivityResps;
    }

    public void setDeliveryActivityResps(List<PromotionRewardItemBean> deliveryActivityResps) {
        this.deliveryActivityResps = deliveryActivityResps;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The data written here nests each day's amount and date, followed by that day's
        // activities, each with its own three strings.
        dest.writeTypedList(this.deliveryActivityResps);
    }

    protected PromotionRewardRespBean(Parcel in) {
        super(in);
        // This must follow super(in) so the list is read from the point where the base fields end.
        this.deliveryActivityResps = in.createTypedArrayList(PromotionRewardItemBean.CREATOR);
    }

    public static final Parcelable.Creator<PromotionRewardRespBean> CREATOR = new Parcelable.Creator<PromotionRewardRespBean>() {
        @Override
        public PromotionRewardRespBean createFromParcel(Parcel source) {
            return new PromotionRewardRespBean(source);
        }

        @Override
        public PromotionRewardRespBean[] newArray(int size) {
            return new PromotionRewardRespBean[size];
        }
    };
}
