/*
 * Carries the phone number and area code into the forgot-password screen and passes them as a
 * Parcelable. writeToParcel writes the phone number and then the area code, and the Parcel
 * constructor reads them back in that order.
 */
package com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class ForgetPwdViewParams extends BaseViewParams{

    //手机号
    private String phone;

    //手机区号
    private String areaCode;

    /**
     * The only public constructor takes both values; neither is checked, so null passes through
     * and is parcelled as null.
     */
    public ForgetPwdViewParams(String phone, String areaCode) {
        this.phone = phone;
        this.areaCode = areaCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Phone goes before area code, and the Parcel constructor relies on this order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.phone);
        dest.writeString(this.areaCode);
    }

    /**
     * Both fields are Strings, so reading them in the wrong order would silently swap the values
     * instead of failing.
     */
    protected ForgetPwdViewParams(Parcel in) {
        this.phone = in.readString();
        this.areaCode = in.readString();
    }

    public static final Parcelable.Creator<ForgetPwdViewParams> CREATOR = new Parcelable.Creator<ForgetPwdViewParams>() {
        @Override
        public ForgetPwdViewParams createFromParcel(Parcel source) {
            return new ForgetPwdViewParams(source);
        }

        @Override
        public ForgetPwdViewParams[] newArray(int size) {
            return new ForgetPwdViewParams[size];
        }
    };
}
