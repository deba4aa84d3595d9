/*
 * Carries a country name, city name and city id from one screen to the next as a Parcelable
 * view-parameter object. It is built either directly through the three-argument constructor or
 * rebuilt from a Parcel through CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.choose.zone.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class ChooseZoneViewParams extends BaseViewParams {

    private String country;
    private String city;
    private String cityId;

    public ChooseZoneViewParams(String country, String city, String cityId) {
        this.country = country;
        this.city = city;
        this.cityId = cityId;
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

    /**
     * The base class's fields are written first, then country, city and cityId. A Parcel holds
     * values by position, not by name, so the Parcel constructor must read the three strings in
     * exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.country);
        dest.writeString(this.city);
        dest.writeString(this.cityId);
    }

    /**
     * All three fields stay null here. writeString accepts null, and readString gives null back
     * for it.
     */
    public ChooseZoneViewParams() {
    }

    protected ChooseZoneViewParams(Parcel in) {
        super();
        this.country = in.readString();
        this.city = in.readString();
        this.cityId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform finds this static field by its name when it unparcels the type. Each entry
     * point builds through the protected Parcel constructor or makes a sized empty array.
     */
    public static final Parcelable.Creator<ChooseZoneViewParams> CREATOR = new Parcelable.Creator<ChooseZoneViewParams>() {
        @Override
        public ChooseZoneViewParams createFromParcel(Parcel source) {
            return new ChooseZoneViewParams(source);
        }

        @Override
        public ChooseZoneViewParams[] newArray(int size) {
            return new ChooseZoneViewParams[size];
        }
    };
}
