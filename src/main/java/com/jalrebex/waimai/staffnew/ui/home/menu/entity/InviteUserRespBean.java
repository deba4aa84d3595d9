/*
 * Holds three values for inviting users: an amount kept as a string, an integer state and an
 * address. It parcels them as amount, state, url, mixing string and int writes, and readFromParcel
 * and the Parcel constructor decode the same string-int-string sequence. A new instance has state
 * 0 and both strings null.
 */
package com.jalrebex.waimai.staffnew.ui.home.menu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class InviteUserRespBean extends BaseParcelableBean {

    /**
     * Kept as text rather than a number, so it passes through without any numeric parsing here.
     */
    private String driverPullingUserAmount;
    private int driverPullingUserState;
    private String driverPullingUserUrl;

    public String getDriverPullingUserAmount() {
        return driverPullingUserAmount;
    }

    public int getDriverPullingUserState() {
        return driverPullingUserState;
    }

    public String getDriverPullingUserUrl() {
        return driverPullingUserUrl;
    }

    public void setDriverPullingUserAmount(String driverPullingUserAmount) {
        this.driverPullingUserAmount = driverPullingUserAmount;
    }

    public void setDriverPullingUserState(int driverPullingUserState) {
        this.driverPullingUserState = driverPullingUserState;
    }

    public void setDriverPullingUserUrl(String driverPullingUserUrl) {
        this.driverPullingUserUrl = driverPullingUserUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type sequence string, int, string is part of the format; reordering only here would
        // make the readers call readInt on string data.
        dest.writeString(this.driverPullingUserAmount);
        dest.writeInt(this.driverPullingUserState);
        dest.writeString(this.driverPullingUserUrl);
    }

    public void readFromParcel(Parcel source) {
        // Same order as writeToParcel; overwrites the fields of this instance.
        this.driverPullingUserAmount = source.readString();
        this.driverPullingUserState = source.readInt();
        this.driverPullingUserUrl = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public InviteUserRespBean() {
    }

    protected InviteUserRespBean(Parcel in) {
        this.driverPullingUserAmount = in.readString();
        this.driverPullingUserState = in.readInt();
        this.driverPullingUserUrl = in.readString();
    }

    public static final Parcelable.Creator<InviteUserRespBean> CREATOR = new Parcelable.Creator<InviteUserRespBean>() {
        @Override
        public InviteUserRespBean createFromParcel(Parcel source) {
            return new InviteUserRespBean(source);
        }

        @Override
        public InviteUserRespBean[] newArray(int size) {
            return new InviteUserRespBean[size];
        }
    };
}
