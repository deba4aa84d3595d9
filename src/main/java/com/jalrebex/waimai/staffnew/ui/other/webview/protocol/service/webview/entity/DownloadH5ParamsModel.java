/*
 * Holds the file type, data and toast message of an H5 download request, and can be carried in a
 * Parcel. The three strings are written and read in the fixed order fileType, data, toastMsg. The
 * Parcel constructor and readFromParcel must keep the order used by writeToParcel, or values land
 * in the wrong fields.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadH5ParamsModel extends BaseProtocolParamsModel {

    private String fileType;
    private String data;
    private String toastMsg;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getData() {
        return data;
    }

    public String getFileType() {
        return fileType;
    }

    public String getToastMsg() {
        return toastMsg;
    }

    /**
     * Refills an existing instance in place, reading in the same order writeToParcel writes.
     */
    public void readFromParcel(Parcel source) {
        this.fileType = source.readString();
        this.data = source.readString();
        this.toastMsg = source.readString();
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setToastMsg(String toastMsg) {
        this.toastMsg = toastMsg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileType);
        dest.writeString(this.data);
        dest.writeString(this.toastMsg);
    }

    /**
     * The empty constructor lets the model be created blank and filled through its setters.
     */
    public DownloadH5ParamsModel() {
    }

    protected DownloadH5ParamsModel(Parcel in) {
        this.fileType = in.readString();
        this.data = in.readString();
        this.toastMsg = in.readString();
    }

    /**
     * Parcelable requires this creator. createFromParcel rebuilds an instance through the Parcel
     * constructor, and newArray allocates a typed array of the given size.
     */
    public static final Parcelable.Creator<DownloadH5ParamsModel> CREATOR = new Parcelable.Creator<DownloadH5ParamsModel>() {
        @Override
        public DownloadH5ParamsModel createFromParcel(Parcel source) {
            return new DownloadH5ParamsModel(source);
        }

        @Override
        public DownloadH5ParamsModel[] newArray(int size) {
            return new DownloadH5ParamsModel[size];
        }
    };
}
