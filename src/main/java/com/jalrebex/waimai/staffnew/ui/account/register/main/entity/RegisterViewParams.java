/*
 * Carries the country, city, city id, area id and area name picked before registration into the
 * registration screen, as Parcelable view params. writeToParcel writes the base state and then the
 * five strings in declaration order. The Parcel constructor reads the five strings in that same
 * order.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * 注册页参数：选好的国家、城市和区域
 */
public class RegisterViewParams extends BaseViewParams {

    /**
     * All five are strings that stay null until set; writeString and readString carry a null
     * through unchanged.
     */
    private String country;
    private String city;
    private String cityId;
    private String areaId;
    private String areaName;

    public RegisterViewParams() {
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
        dest.writeString(this.country);
        dest.writeString(this.city);
        dest.writeString(this.cityId);
        dest.writeString(this.areaId);
        dest.writeString(this.areaName);
    }

    /**
     * The read order matches the write order; a field added here must be written and read at the
     * same position.
     */
    protected RegisterViewParams(Parcel in) {
        this.country = in.readString();
        this.city = in.readString();
        this.cityId = in.readString();
        this.areaId = in.readString();
        this.areaName = in.readString();
    }

    /**
     * The static CREATOR rebuilds the params from a parcel; newArray returns empty slots.
     */
    public static final Parcelable.Creator<RegisterViewParams> CREATOR = new Parcelable.Creator<RegisterViewParams>() {
        @Override
        public RegisterViewParams createFromParcel(Parcel source) {
            return new RegisterViewParams(source);
        }

        @Override
        public RegisterViewParams[] newArray(int size) {
            return new RegisterViewParams[size];
        }
    };
}
