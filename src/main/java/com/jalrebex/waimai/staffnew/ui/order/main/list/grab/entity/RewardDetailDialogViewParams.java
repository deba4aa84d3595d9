/*
 * Wraps a RewardDetailBean so it can be handed to a reward detail dialog as view params. The bean
 * is parcelled with writeParcelable, which records its class name. It is read back with
 * readParcelable using RewardDetailBean's class loader.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.grab.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * desc: 奖励明细dialog
 */
public class RewardDetailDialogViewParams extends BaseViewParams {


    private RewardDetailBean rewardDetailBean;

    public RewardDetailDialogViewParams(RewardDetailBean rewardDetailBean) {
        this.rewardDetailBean = rewardDetailBean;
    }

    public RewardDetailBean getRewardDetailBean() {
        return rewardDetailBean;
    }

    public void setRewardDetailBean(RewardDetailBean rewardDetailBean) {
        this.rewardDetailBean = rewardDetailBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel source) {
        // readParcelable uses the class name written beside the bean to locate
        // RewardDetailBean.CREATOR. A bean written as null reads back as null.
        this.rewardDetailBean = source.readParcelable(RewardDetailBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flags are passed on to the nested bean, so it is written in the same context as this
        // object.
        dest.writeParcelable(this.rewardDetailBean, flags);
    }

    protected RewardDetailDialogViewParams(Parcel in) {
        this.rewardDetailBean = in.readParcelable(RewardDetailBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<RewardDetailDialogViewParams> CREATOR = new Parcelable.Creator<RewardDetailDialogViewParams>() {
        @Override
        public RewardDetailDialogViewParams createFromParcel(Parcel source) {
            return new RewardDetailDialogViewParams(source);
        }

        @Override
        public RewardDetailDialogViewParams[] newArray(int size) {
            return new RewardDetailDialogViewParams[size];
        }
    };
}
