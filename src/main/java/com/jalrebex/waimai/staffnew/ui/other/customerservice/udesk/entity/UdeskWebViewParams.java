/*
 * Passes a single URL to a web view screen. The URL is written to an Android Parcel and restored
 * through CREATOR, the Parcel constructor or readFromParcel.
 */
package com.jalrebex.waimai.staffnew.ui.other.customerservice.udesk.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class UdeskWebViewParams extends BaseViewParams {

    private String url;

    public UdeskWebViewParams(String url) {
        this.url = url;
    }

    /**
     * With this constructor url stays null until setUrl is called.
     */
    public UdeskWebViewParams() {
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
        // A null url is written as a null string and comes back as null from readString.
        dest.writeString(this.url);
    }

    protected UdeskWebViewParams(Parcel in) {
        this.url = in.readString();
    }

    public static final Parcelable.Creator<UdeskWebViewParams> CREATOR = new Parcelable.Creator<UdeskWebViewParams>() {
        @Override
        public UdeskWebViewParams createFromParcel(Parcel source) {
            return new UdeskWebViewParams(source);
        }

        @Override
        public UdeskWebViewParams[] newArray(int size) {
            return new UdeskWebViewParams[size];
        }
    };

    /**
     * Overwrites url on an existing instance, using the same single read as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.url = source.readString();
    }
}
