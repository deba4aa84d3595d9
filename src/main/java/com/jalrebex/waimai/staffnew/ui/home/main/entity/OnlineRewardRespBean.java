/*
 * A response carrying one int for the online reward display state, parcelled after the inherited
 * data bean fields. The write and both read paths agree on this order.
 */
package com.jalrebex.waimai.staffnew.ui.home.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

/**
 * @desc 在线奖励显示状态resp
 */
public class OnlineRewardRespBean extends BaseDataBean {
    /**
     * Passed through as a raw int. This class does not check its range.
     */
    private int onlineRewardShow;

    public void setOnlineRewardShow(int onlineRewardShow) {
        this.onlineRewardShow = onlineRewardShow;
    }

    public int getOnlineRewardShow() {
        return onlineRewardShow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base fields first so the stream matches the readers, which call super before
        // reading the int.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.onlineRewardShow);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.onlineRewardShow = source.readInt();
    }

    public OnlineRewardRespBean() {
    }

    protected OnlineRewardRespBean(Parcel in) {
        // The base constructor reads the inherited fields, then the single remaining int.
        super(in);
        this.onlineRewardShow = in.readInt();
    }

    public static final Parcelable.Creator<OnlineRewardRespBean> CREATOR = new Parcelable.Creator<OnlineRewardRespBean>() {
        @Override
        public OnlineRewardRespBean createFromParcel(Parcel source) {
            return new OnlineRewardRespBean(source);
        }

        @Override
        public OnlineRewardRespBean[] newArray(int size) {
            return new OnlineRewardRespBean[size];
        }
    };
}
