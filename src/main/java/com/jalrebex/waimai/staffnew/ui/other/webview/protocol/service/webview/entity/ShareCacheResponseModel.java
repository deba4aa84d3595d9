/*
 * Reply model for cache operations. It pairs a status code, passed on to the base response, with a
 * data object that may be of any type. Only the base response fields go through a Parcel. data is
 * neither written nor read, so an instance rebuilt from a Parcel has data null.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.common.webview.entity.BaseH5ResponseModel;

public class ShareCacheResponseModel extends BaseH5ResponseModel {
    private Object data;

    public ShareCacheResponseModel(int code) {
        super(code);
    }

    /**
     * The code goes to the base class. data is stored as given, so the caller decides its type.
     */
    public ShareCacheResponseModel(int code, Object data) {
        super(code);
        this.data = data;
    }

    public ShareCacheResponseModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Object getData() {
        return data;
    }

    @Override
    public void readFromParcel(Parcel source) {

    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected ShareCacheResponseModel(Parcel in) {
        super(in);
    }

    /**
     * Rebuilds instances through the Parcel constructor, which restores only the base fields.
     */
    public static final Parcelable.Creator<ShareCacheResponseModel> CREATOR = new Parcelable.Creator<ShareCacheResponseModel>() {
        @Override
        public ShareCacheResponseModel createFromParcel(Parcel source) {
            return new ShareCacheResponseModel(source);
        }

        @Override
        public ShareCacheResponseModel[] newArray(int size) {
            return new ShareCacheResponseModel[size];
        }
    };
}
