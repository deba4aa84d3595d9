/*
 * Records that a given user belongs to a given chat group as a pair of string ids that can be
 * passed between Android components as a Parcelable. groupId is written and read before userId;
 * swapping that order in only one of writeToParcel or the Parcel constructor would silently
 * exchange the two ids on the receiving side, since both are strings.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class LocalGroupMemberModel extends BaseParcelableModel {

    private String groupId;
    private String userId;

    public String getGroupId() {
        return groupId;
    }

    public String getUserId() {
        return userId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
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
        dest.writeString(this.groupId);
        dest.writeString(this.userId);
    }

    public LocalGroupMemberModel() {
    }

    protected LocalGroupMemberModel(Parcel in) {
        this.groupId = in.readString();
        this.userId = in.readString();
    }

    public static final Parcelable.Creator<LocalGroupMemberModel> CREATOR = new Parcelable.Creator<LocalGroupMemberModel>() {
        @Override
        public LocalGroupMemberModel createFromParcel(Parcel source) {
            return new LocalGroupMemberModel(source);
        }

        @Override
        public LocalGroupMemberModel[] newArray(int size) {
            return new LocalGroupMemberModel[size];
        }
    };
}
