/*
 * Holds a navigation target (longitude, latitude and a place name, all as strings) and parcels it.
 * writeToParcel writes longitude, latitude and locationName in that order. readFromParcel and the
 * Parcel constructor read them back the same way, so CREATOR can rebuild a copy.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class OpenNavigationParamsModel extends BaseParcelableModel {
    /**
     * Coordinates stay strings; nothing here converts them to numbers or checks their range, so
     * malformed text reaches whoever reads the model.
     */
    private String longitude;
    private String latitude;
    private String locationName;

    public OpenNavigationParamsModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getLongitude() {
        return longitude;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the getter order but matches both readers below; keep all
        // three in step when adding a field.
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.locationName);
    }

    /**
     * Refills this instance from the parcel's current position rather than returning a new object.
     */
    public void readFromParcel(Parcel in) {
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.locationName = in.readString();
    }

    protected OpenNavigationParamsModel(Parcel in) {
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.locationName = in.readString();
    }

    public static final Parcelable.Creator<OpenNavigationParamsModel> CREATOR = new Parcelable.Creator<OpenNavigationParamsModel>() {
        @Override
        public OpenNavigationParamsModel createFromParcel(Parcel source) {
            return new OpenNavigationParamsModel(source);
        }

        @Override
        public OpenNavigationParamsModel[] newArray(int size) {
            return new OpenNavigationParamsModel[size];
        }
    };

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
