/*
 * Wraps a single url string for a protocol call and parcels it. writeToParcel writes only url, and
 * readFromParcel and the Parcel constructor read that one string back, so CREATOR yields an equal
 * copy.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class OpenUDeskProtocolParamsModel extends BaseParcelableModel {

    /**
     * Stored as given, with no check that it is non-empty or well formed; a null url comes back
     * from the parcel as null.
     */
    private String url;

    public OpenUDeskProtocolParamsModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
    }

    public void readFromParcel(Parcel in) {
        this.url = in.readString();
    }

    protected OpenUDeskProtocolParamsModel(Parcel in) {
        this.url = in.readString();
    }

    public static final Parcelable.Creator<OpenUDeskProtocolParamsModel> CREATOR = new Parcelable.Creator<OpenUDeskProtocolParamsModel>() {
        @Override
        public OpenUDeskProtocolParamsModel createFromParcel(Parcel source) {
            return new OpenUDeskProtocolParamsModel(source);
        }

        @Override
        public OpenUDeskProtocolParamsModel[] newArray(int size) {
            return new OpenUDeskProtocolParamsModel[size];
        }
    };

    public void setUrl(String url) {
        this.url = url;
    }
}
