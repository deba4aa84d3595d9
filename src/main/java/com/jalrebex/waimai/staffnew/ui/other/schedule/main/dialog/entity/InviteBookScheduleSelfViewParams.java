package com.jalrebex.waimai.staffnew.ui.other.schedule.main.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class InviteBookScheduleSelfViewParams extends BaseViewParams {
    private String content;
    private int selectWeekType;

    public InviteBookScheduleSelfViewParams() {
    }

    protected InviteBookScheduleSelfViewParams(Parcel in) {
        content = in.readString();
        selectWeekType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(content);
        dest.writeInt(selectWeekType);
    }

    public void readFromParcel(Parcel src) {
        content = src.readString();
        selectWeekType = src.readInt();
    }

    public static final Parcelable.Creator<InviteBookScheduleSelfViewParams> CREATOR = new Parcelable.Creator<InviteBookScheduleSelfViewParams>() {
        @Override
        public InviteBookScheduleSelfViewParams createFromParcel(Parcel source) {
            return new InviteBookScheduleSelfViewParams(source);
        }

        @Override
        public InviteBookScheduleSelfViewParams[] newArray(int size) {
            return new InviteBookScheduleSelfViewParams[size];
        }
    };

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSelectWeekType() {
        return selectWeekType;
    }

    public void setSelectWeekType(int selectWeekType) {
        this.selectWeekType = selectWeekType;
    }
}
