/*
 * View parameters for the login screen: a country serial code, a country code and the login
 * account. The class is parcelable so the values can travel between Android components. Its fields
 * go into the parcel as the int followed by the two strings, and both read paths take them back in
 * that same order.
 */
package com.jalrebex.waimai.staffnew.ui.account.login.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class LoginViewParams extends BaseViewParams {
    /**国家编码流水号*/
    private int countrySerialCode;
    /**国家编号*/
    private String countryCode;
    /**登录账号（可能手机号或员工号、数字）*/
    private String loginAccount;

    public String getCountryCode() {
        return countryCode;
    }

    public int getCountrySerialCode() {
        return countrySerialCode;
    }

    public String getLoginAccount() {
        return loginAccount;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountrySerialCode(int countrySerialCode) {
        this.countrySerialCode = countrySerialCode;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }


    @Override
    public int describeContents() {
        // Returns 0, so the parcel is declared to hold no special contents such as file
        // descriptors.
        return 0;
    }

    /**
     * Refills an existing instance in write order: the int first, then the country code, then the
     * account. Swapping any two reads puts a value into the wrong field.
     */
    public void readFromParcel(Parcel in) {
        countrySerialCode = in.readInt();
        countryCode = in.readString();
        loginAccount = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Any field added here has to be read at the same position in readFromParcel and in the
        // Parcel constructor.
        dest.writeInt(countrySerialCode);
        dest.writeString(countryCode);
        dest.writeString(loginAccount);
    }

    /**
     * Leaves countrySerialCode at 0 and both strings null until the setters fill them.
     */
    public LoginViewParams() {
    }

    /**
     * Repeats the reads of readFromParcel one for one, so the two must change together.
     */
    protected LoginViewParams(Parcel in) {
        countrySerialCode = in.readInt();
        countryCode = in.readString();
        loginAccount = in.readString();
    }

    /**
     * Parcel uses this to rebuild instances through the protected Parcel constructor and to size
     * typed arrays.
     */
    public static final Parcelable.Creator<LoginViewParams> CREATOR = new Parcelable.Creator<LoginViewParams>() {
        @Override
        public LoginViewParams createFromParcel(Parcel source) {
            return new LoginViewParams(source);
        }

        @Override
        public LoginViewParams[] newArray(int size) {
            return new LoginViewParams[size];
        }
    };
}
