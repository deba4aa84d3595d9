/*
 * Response model returning the device's unique identifier to the page. It is parcelled as the base
 * response fields followed by the device id string.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.entity;

import android.os.Parcel;

import com.valdavel.framework.common.webview.entity.BaseH5ResponseModel;

/**
 * 上下文内容返回参数模型
 *
 */
public class GetAppContextResponseModel extends BaseH5ResponseModel {

    //设备唯一标识
    private String deviceId;

    public GetAppContextResponseModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * No check is made; a null id is stored and parcelled as a null string.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public void readFromParcel(Parcel in) {
        deviceId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(deviceId);
    }

    /**
     * Reads the base fields first, then deviceId, in the order writeToParcel wrote them.
     */
    protected GetAppContextResponseModel(Parcel in) {
        super(in);
        deviceId = in.readString();
    }

    public static final Creator<GetAppContextResponseModel> CREATOR = new Creator<GetAppContextResponseModel>() {
        @Override
        public GetAppContextResponseModel createFromParcel(Parcel source) {
            return new GetAppContextResponseModel(source);
        }

        @Override
        public GetAppContextResponseModel[] newArray(int size) {
            return new GetAppContextResponseModel[size];
        }
    };
}
