/*
 * Carries the country and agreement URL that a policy screen is opened with, as Parcelable view
 * params. The two-argument constructor sets both fields; the empty one leaves them null.
 * writeToParcel writes the base view params state before country and url, and the Parcel
 * constructor reads country and then url.
 */
package com.jalrebex.waimai.staffnew.ui.account.privacy.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * 协议页参数：国家和协议地址
 */
public class PrivacyPolicyViewParams extends BaseViewParams {

    private String country;
    private String url;

    public PrivacyPolicyViewParams(String country, String url) {
        this.country = country;
        this.url = url;
    }

    public PrivacyPolicyViewParams() {
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeString accepts null, so a screen opened without a country or URL still parcels.
        dest.writeString(this.country);
        dest.writeString(this.url);
    }

    protected PrivacyPolicyViewParams(Parcel in) {
        this.country = in.readString();
        this.url = in.readString();
    }

    /**
     * The static CREATOR rebuilds the params from a parcel; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<PrivacyPolicyViewParams> CREATOR = new Parcelable.Creator<PrivacyPolicyViewParams>() {
        @Override
        public PrivacyPolicyViewParams createFromParcel(Parcel source) {
            return new PrivacyPolicyViewParams(source);
        }

        @Override
        public PrivacyPolicyViewParams[] newArray(int size) {
            return new PrivacyPolicyViewParams[size];
        }
    };
}
