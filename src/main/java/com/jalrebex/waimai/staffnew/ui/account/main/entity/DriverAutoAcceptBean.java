/*
 * Carries two int settings, one for automatic order acceptance and one for whether that setting is
 * shown, and moves them through an Android Parcel. writeToParcel, readFromParcel and the protected
 * Parcel constructor each handle the BaseDataBean fields first and then the two ints in one fixed
 * order. A new field must be added at the same position in all three.
 */
package com.jalrebex.waimai.staffnew.ui.account.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

/**
 * description: 是否自动接单
 */

public class DriverAutoAcceptBean extends BaseDataBean {

    private int autoOrderReceiving;//是否自动接单

    private int autoOrderReceivingShow;//是否显示设置


    public int getAutoOrderReceiving() {
        return autoOrderReceiving;
    }

    public void setAutoOrderReceiving(int autoOrderReceiving) {
        this.autoOrderReceiving = autoOrderReceiving;
    }

    public int getAutoOrderReceivingShow() {
        return autoOrderReceivingShow;
    }

    public void setAutoOrderReceivingShow(int autoOrderReceivingShow) {
        this.autoOrderReceivingShow = autoOrderReceivingShow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.autoOrderReceiving = in.readInt();
        this.autoOrderReceivingShow = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.autoOrderReceiving);
        dest.writeInt(this.autoOrderReceivingShow);
    }

    public DriverAutoAcceptBean() {
    }

    protected DriverAutoAcceptBean(Parcel in) {
        super(in);
        this.autoOrderReceiving = in.readInt();
        this.autoOrderReceivingShow = in.readInt();
    }

    public static final Parcelable.Creator<DriverAutoAcceptBean> CREATOR = new Parcelable.Creator<DriverAutoAcceptBean>() {
        @Override
        public DriverAutoAcceptBean createFromParcel(Parcel source) {
            return new DriverAutoAcceptBean(source);
        }

        @Override
        public DriverAutoAcceptBean[] newArray(int size) {
            return new DriverAutoAcceptBean[size];
        }
    };
}
