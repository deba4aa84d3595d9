/*
 * Parameters from the page that toggle a loading indicator: 1 opens it and 0 closes it. The toggle
 * is parcelled as a single int.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.entity;

import android.os.Parcel;

import com.valdavel.framework.common.webview.entity.BaseH5ResponseModel;

/**
 * Loading状态
 *
 */
public class LoadingZalraTorParamsModel extends BaseH5ResponseModel {

    /**
     * 0     关闭loading状态
     */
    public static final int LOADING_CLOSE = 0;

    /**
     * 1     展示loading状态
     */
    public static final int LOADING_OPEN = 1;

    //状态值
    private int statusToggle;

    public LoadingZalraTorParamsModel() {

    }

    public int getStatusToggle() {
        return statusToggle;
    }

    /**
     * The value is not checked against LOADING_OPEN or LOADING_CLOSE; an unset toggle reads as 0,
     * the same as LOADING_CLOSE.
     */
    public void setStatusToggle(int statusToggle) {
        this.statusToggle = statusToggle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.statusToggle);
    }

    /**
     * Reads the single int that writeToParcel writes.
     */
    protected LoadingZalraTorParamsModel(Parcel in) {
        this.statusToggle = in.readInt();
    }

    public static final Creator<LoadingZalraTorParamsModel> CREATOR = new Creator<LoadingZalraTorParamsModel>() {
        @Override
        public LoadingZalraTorParamsModel createFromParcel(Parcel source) {
            return new LoadingZalraTorParamsModel(source);
        }

        @Override
        public LoadingZalraTorParamsModel[] newArray(int size) {
            return new LoadingZalraTorParamsModel[size];
        }
    };
}
