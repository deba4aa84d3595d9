/*
 * Carries one chat participant's identity (user id, nickname, avatar URL, phone number and role)
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor move the
 * five fields in the same fixed order, and CREATOR is how the framework rebuilds an instance from
 * that stream.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.chat.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class IMUserInfoParamsModel extends BaseParcelableModel {

    /**
     * 角色类型
     */
    public static final int ROLE_CUSTOMER = 0;
    public static final int ROLE_MERCHANTS = 1;
    public static final int ROLE_RIDERS = 2;

    private String userId;
    private String nickName;
    private String iconUrl;
    private String phoneNumber;
    /**
     * Expected to hold one of the ROLE_ constants; a model whose role was never set keeps the int
     * default 0, which reads as ROLE_CUSTOMER.
     */
    private int role;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getRole() {
        return role;
    }

    public String getUserId() {
        return userId;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: the Parcel constructor reads userId, nickName, iconUrl,
        // phoneNumber, then role, so adding or moving a field means changing both places together.
        dest.writeString(this.userId);
        dest.writeString(this.nickName);
        dest.writeString(this.iconUrl);
        dest.writeString(this.phoneNumber);
        dest.writeInt(this.role);
    }

    public IMUserInfoParamsModel() {
    }

    protected IMUserInfoParamsModel(Parcel in) {
        this.userId = in.readString();
        this.nickName = in.readString();
        this.iconUrl = in.readString();
        this.phoneNumber = in.readString();
        this.role = in.readInt();
    }

    /**
     * Required by the Parcelable contract: the framework looks up this static field by name to
     * rebuild single objects and arrays.
     */
    public static final Parcelable.Creator<IMUserInfoParamsModel> CREATOR = new Parcelable.Creator<IMUserInfoParamsModel>() {
        @Override
        public IMUserInfoParamsModel createFromParcel(Parcel source) {
            return new IMUserInfoParamsModel(source);
        }

        @Override
        public IMUserInfoParamsModel[] newArray(int size) {
            return new IMUserInfoParamsModel[size];
        }
    };
}
