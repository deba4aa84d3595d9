/*
 * Holds a chat user's extended profile: avatar URL, role, phone number and a nickname for each of
 * four languages, each nickname wrapped in an IMUserInfoLanguageModel. The stream lays out the
 * four nested language models first, then role, phone number and avatar URL. writeToParcel, the
 * Parcel constructor and readFromParcel all follow that same order. readFromParcel refills an
 * existing instance in place instead of creating a new one.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class IMUserInfoExtModel extends BaseParcelableModel {

    /**
     * 头像
     */
    private String avatarUrl;
    /**
     * 角色类型
     */
    private int role;
    /**
     * 中文昵称
     */
    private IMUserInfoLanguageModel cn;
    /**
     * 英文昵称
     */
    private IMUserInfoLanguageModel en;
    /**
     * 韩文昵称
     */
    private IMUserInfoLanguageModel kr;
    /**
     * 日文昵称
     */
    private IMUserInfoLanguageModel jp;
    /**
     * 手机号
     */
    private String phoneNumber;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public IMUserInfoLanguageModel getCn() {
        return cn;
    }

    public IMUserInfoLanguageModel getEn() {
        return en;
    }

    public IMUserInfoLanguageModel getJp() {
        return jp;
    }

    public IMUserInfoLanguageModel getKr() {
        return kr;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getRole() {
        return role;
    }

    /**
     * Mirrors the Parcel constructor step for step, so a stream written by writeToParcel can be
     * loaded into an object that already exists; any change to the field order has to be made here
     * as well.
     */
    public void readFromParcel(Parcel in) {
        // The language model's class loader is passed so readParcelable can resolve its CREATOR;
        // jp is read before kr, matching writeToParcel rather than the order the fields are
        // declared in.
        this.cn = in.readParcelable(IMUserInfoLanguageModel.class.getClassLoader());
        this.en = in.readParcelable(IMUserInfoLanguageModel.class.getClassLoader());
        this.jp = in.readParcelable(IMUserInfoLanguageModel.class.getClassLoader());
        this.kr = in.readParcelable(IMUserInfoLanguageModel.class.getClassLoader());
        this.role = in.readInt();
        this.phoneNumber = in.readString();
        this.avatarUrl = in.readString();
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCn(IMUserInfoLanguageModel cn) {
        this.cn = cn;
    }

    public void setEn(IMUserInfoLanguageModel en) {
        this.en = en;
    }

    public void setJp(IMUserInfoLanguageModel jp) {
        this.jp = jp;
    }

    public void setKr(IMUserInfoLanguageModel kr) {
        this.kr = kr;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRole(int role) {
        this.role = role;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nested model goes through writeParcelable, which records its class name ahead of
        // its data and writes a null marker when the field is null, so an absent language nickname
        // comes back as null after the round trip.
        dest.writeParcelable(this.cn, flags);
        dest.writeParcelable(this.en, flags);
        dest.writeParcelable(this.jp, flags);
        dest.writeParcelable(this.kr, flags);
        dest.writeInt(this.role);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.avatarUrl);
    }

    public IMUserInfoExtModel() {
    }

    protected IMUserInfoExtModel(Parcel in) {
        this.cn = in.readParcelable(IMUserInfoLanguageModel.class.getClassLoader());
        this.en = in.readParcelable(IMUserInfoLanguageModel.class.getClassLoader());
        this.jp = in.readParcelable(IMUserInfoLanguageModel.class.getClassLoader());
        this.kr = in.readParcelable(IMUserInfoLanguageModel.class.getClassLoader());
        this.role = in.readInt();
        this.phoneNumber = in.readString();
        this.avatarUrl = in.readString();
    }

    public static final Parcelable.Creator<IMUserInfoExtModel> CREATOR = new Parcelable.Creator<IMUserInfoExtModel>() {
        @Override
        public IMUserInfoExtModel createFromParcel(Parcel source) {
            return new IMUserInfoExtModel(source);
        }

        @Override
        public IMUserInfoExtModel[] newArray(int size) {
            return new IMUserInfoExtModel[size];
        }
    };
}
