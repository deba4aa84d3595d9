/*
 * Holds one platform's share of a daily platform reward, moved between components as a Parcel. It
 * carries an amount, an integer amount type, the platform number and a remark. The write order is
 * amount, amountType, platformNo, remark, and the Parcel constructor reads them in that same
 * order. The int is the only non-string field, so any change in order would misread it and shift
 * every string after it.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.platform.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class PlatformRewardSubItemBean extends BaseParcelableBean {
    /**
     * 奖励金额
     */
    private String amount;
    /**
     * 奖励金额类型
     */
    private int amountType;
    /**
     * 平台编号
     */
    private String platformNo;
    /**
     * 备注
     */
    private String remark;

    public PlatformRewardSubItemBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAmount() {
        return amount;
    }

    public int getAmountType() {
        return amountType;
    }

    public String getPlatformNo() {
        return platformNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountType(int amountType) {
        this.amountType = amountType;
    }

    public void setPlatformNo(String platformNo) {
        this.platformNo = platformNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
        // Unlike the strings, which may be null, writeInt always writes a value, and the
        // constructor reads it back with readInt at the same position.
        dest.writeInt(this.amountType);
        dest.writeString(this.platformNo);
        dest.writeString(this.remark);
    }

    protected PlatformRewardSubItemBean(Parcel in) {
        this.amount = in.readString();
        this.amountType = in.readInt();
        this.platformNo = in.readString();
        this.remark = in.readString();
    }

    public static final Parcelable.Creator<PlatformRewardSubItemBean> CREATOR = new Parcelable.Creator<PlatformRewardSubItemBean>() {
        @Override
        public PlatformRewardSubItemBean createFromParcel(Parcel source) {
            return new PlatformRewardSubItemBean(source);
        }

        @Override
        public PlatformRewardSubItemBean[] newArray(int size) {
            return new PlatformRewardSubItemBean[size];
        }
    };
}
