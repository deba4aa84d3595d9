/*
 * Carries everything the earlier registration steps collected into the delivery tool screen: the
 * country code, account, password, captcha, names, email, country, city and area. All twelve
 * fields are strings set through setters, and only the empty constructor is public. writeToParcel
 * writes the base view params state and then the twelve strings in declaration order. The Parcel
 * constructor reads the twelve strings in that same order.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.choose.tool.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * 选择配送工具页参数：前面注册页面填写的信息
 */
public class DeliveryToolsViewParams extends BaseViewParams {

    private String countryCode;
    private String account;
    /**
     * The password and captcha are written into the parcel as ordinary strings along with the
     * other fields.
     */
    private String password;
    private String captcha;
    private String firstName;
    private String lastName;
    private String email;
    private String country;
    private String city;
    private String cityId;
    /**
     * The last five fields are the same country, city and area fields that RegisterViewParams
     * carries, so they can be copied across one by one.
     */
    private String areaId;
    private String areaName;

    public DeliveryToolsViewParams() {
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each field goes through writeString, which accepts null, so fields that were never set
        // come back as null.
        dest.writeString(this.countryCode);
        dest.writeString(this.account);
        dest.writeString(this.password);
        dest.writeString(this.captcha);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.email);
        dest.writeString(this.country);
        dest.writeString(this.city);
        dest.writeString(this.cityId);
        dest.writeString(this.areaId);
        dest.writeString(this.areaName);
    }

    protected DeliveryToolsViewParams(Parcel in) {
        // Reads in exactly the order written; a new field must be added at the same position in
        // both methods, or every later string lands in the wrong field.
        this.countryCode = in.readString();
        this.account = in.readString();
        this.password = in.readString();
        this.captcha = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.email = in.readString();
        this.country = in.readString();
        this.city = in.readString();
        this.cityId = in.readString();
        this.areaId = in.readString();
        this.areaName = in.readString();
    }

    /**
     * The static CREATOR rebuilds the params from a parcel; newArray only allocates an array of
     * nulls.
     */
    public static final Parcelable.Creator<DeliveryToolsViewParams> CREATOR = new Parcelable.Creator<DeliveryToolsViewParams>() {
        @Override
        public DeliveryToolsViewParams createFromParcel(Parcel source) {
            return new DeliveryToolsViewParams(source);
        }

        @Override
        public DeliveryToolsViewParams[] newArray(int size) {
            return new DeliveryToolsViewParams[size];
        }
    };
}
