/*
 * Carries an invitation code string between screens as a parcelable parameter object. The code is
 * written after whatever the parent writes, and it is read back by readFromParcel or by the Parcel
 * constructor that CREATOR uses.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.welcome.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * 邀请码，页面传递参数
 */
public class InvitationCodeViewParams extends BaseViewParams {
    //邀请码
    private String invitationCode;

    /**
     * The code can be given here, or set later on an instance made with the no-argument
     * constructor.
     */
    public InvitationCodeViewParams(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void readFromParcel(Parcel parcel) {
        this.invitationCode = parcel.readString();
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The code is the last value written, after the parent's fields.
        dest.writeString(this.invitationCode);
    }

    public InvitationCodeViewParams(){

    }

    protected InvitationCodeViewParams(Parcel in) {
        this.invitationCode = in.readString();
    }

    public static final Parcelable.Creator<InvitationCodeViewParams> CREATOR = new Parcelable.Creator<InvitationCodeViewParams>() {
        @Override
        public InvitationCodeViewParams createFromParcel(Parcel source) {
            return new InvitationCodeViewParams(source);
        }

        @Override
        public InvitationCodeViewParams[] newArray(int size) {
            return new InvitationCodeViewParams[size];
        }
    };
}
