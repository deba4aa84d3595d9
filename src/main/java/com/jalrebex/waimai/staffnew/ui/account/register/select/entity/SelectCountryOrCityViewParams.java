/*
 * Carries the screen's mode, picking a country or picking a city, and the current country name
 * between screens through a Parcel. The flag is fixed at construction, and setCountryName returns
 * this so it can be chained right after new.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.select.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * 页面传递参数
 */
public class SelectCountryOrCityViewParams extends BaseViewParams {
    //传入的当前国家名称
    private String countryName;
    //true:选择国家，false:选择城市
    private boolean selectCountry;

    public SelectCountryOrCityViewParams(boolean selectCountry) {
        this.selectCountry = selectCountry;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCountryName() {
        return countryName;
    }

    public boolean isSelectCountry() {
        return selectCountry;
    }

    public void readFromParcel(Parcel parcel) {
        this.countryName = parcel.readString();
        // The boolean is stored as one byte, 1 for true and 0 for false, so any nonzero byte reads
        // back as true.
        this.selectCountry = parcel.readByte() != 0;
    }

    /**
     * Returns the same instance, so for example new
     * SelectCountryOrCityViewParams(false).setCountryName(name) builds city-mode params in one
     * expression.
     */
    public SelectCountryOrCityViewParams setCountryName(String countryName) {
        this.countryName = countryName;
        return this;
    }

    public void setSelectCountry(boolean selectCountry) {
        this.selectCountry = selectCountry;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.countryName);
        // The country name is written before the flag, so readers must take the string first and
        // then the byte.
        dest.writeByte(this.selectCountry ? (byte) 1 : (byte) 0);
    }

    protected SelectCountryOrCityViewParams(Parcel in) {
        this.countryName = in.readString();
        this.selectCountry = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SelectCountryOrCityViewParams> CREATOR = new Parcelable.Creator<SelectCountryOrCityViewParams>() {
        @Override
        public SelectCountryOrCityViewParams createFromParcel(Parcel source) {
            return new SelectCountryOrCityViewParams(source);
        }

        @Override
        public SelectCountryOrCityViewParams[] newArray(int size) {
            return new SelectCountryOrCityViewParams[size];
        }
    };
}
