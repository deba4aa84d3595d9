/*
 * Holds the invite-driver status as an int and its address as a string. It parcels the int before
 * the string, and readFromParcel and the Parcel constructor read them in that order. A new
 * instance starts with status 0 and a null address.
 */
package com.jalrebex.waimai.staffnew.ui.home.menu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class InviteDriverRespBean extends BaseParcelableBean {

    private int inviteDriverStatus;
    private String inviteDriverUrl;

    public int getInviteDriverStatus() {
        return inviteDriverStatus;
    }

    public String getInviteDriverUrl() {
        return inviteDriverUrl;
    }

    public void setInviteDriverStatus(int inviteDriverStatus) {
        this.inviteDriverStatus = inviteDriverStatus;
    }

    public void setInviteDriverUrl(String inviteDriverUrl) {
        this.inviteDriverUrl = inviteDriverUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: the readers take the int first, so writing the string first would make
        // readInt consume string data.
        dest.writeInt(this.inviteDriverStatus);
        dest.writeString(this.inviteDriverUrl);
    }

    /**
     * Overwrites both fields of an existing instance from the parcel instead of creating a new
     * one.
     */
    public void readFromParcel(Parcel source) {
        this.inviteDriverStatus = source.readInt();
        this.inviteDriverUrl = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public InviteDriverRespBean() {
    }

    protected InviteDriverRespBean(Parcel in) {
        this.inviteDriverStatus = in.readInt();
        this.inviteDriverUrl = in.readString();
    }

    public static final Parcelable.Creator<InviteDriverRespBean> CREATOR = new Parcelable.Creator<InviteDriverRespBean>() {
        @Override
        public InviteDriverRespBean createFromParcel(Parcel source) {
            return new InviteDriverRespBean(source);
        }

        @Override
        public InviteDriverRespBean[] newArray(int size) {
            return new InviteDriverRespBean[size];
        }
    };
}
