/*
 * Wraps a single nickname string so that each language variant of a chat user's name can be nested
 * as a Parcelable inside IMUserInfoExtModel. The one field is written by writeToParcel and read
 * back by the Parcel constructor, and CREATOR is what readParcelable in the outer model uses to
 * rebuild it.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class IMUserInfoLanguageModel extends BaseParcelableModel {

    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nickname);
    }

    public IMUserInfoLanguageModel() {
    }

    protected IMUserInfoLanguageModel(Parcel in) {
        this.nickname = in.readString();
    }

    public static final Parcelable.Creator<IMUserInfoLanguageModel> CREATOR = new Parcelable.Creator<IMUserInfoLanguageModel>() {
        @Override
        public IMUserInfoLanguageModel createFromParcel(Parcel source) {
            return new IMUserInfoLanguageModel(source);
        }

        @Override
        public IMUserInfoLanguageModel[] newArray(int size) {
            return new IMUserInfoLanguageModel[size];
        }
    };
}
