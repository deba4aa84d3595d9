/*
 * Parameters for an open-page request: the URL to open and a document client height. Unlike the
 * response models it extends the plain parcelable base. Its parcel holds the URL string followed
 * by the height int.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.entity;

import android.os.Parcel;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

/**
 * 打开页面协议参数
 *
 */
public class OpenPageProtocolParamsModel extends BaseParcelableModel {
    private String url;
    /**
     * Stored as given; units and valid range are not checked here, and an unset height is 0.
     */
    private int docClientHeight;

    public OpenPageProtocolParamsModel() {

    }

    public int getDocClientHeight() {
        return docClientHeight;
    }

    public String getUrl() {
        return url;
    }

    public void setDocClientHeight(int docClientHeight) {
        this.docClientHeight = docClientHeight;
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
        dest.writeString(this.url);
        dest.writeInt(this.docClientHeight);
    }

    /**
     * Reads url then docClientHeight, the same order writeToParcel writes them; a null url
     * round-trips as null.
     */
    protected OpenPageProtocolParamsModel(Parcel in) {
        this.url = in.readString();
        this.docClientHeight = in.readInt();
    }

    public static final Creator<OpenPageProtocolParamsModel> CREATOR = new Creator<OpenPageProtocolParamsModel>() {
        @Override
        public OpenPageProtocolParamsModel createFromParcel(Parcel source) {
            return new OpenPageProtocolParamsModel(source);
        }

        @Override
        public OpenPageProtocolParamsModel[] newArray(int size) {
            return new OpenPageProtocolParamsModel[size];
        }
    };
}
