/*
 * Parameters for a back request from the page, giving how many pages to go back; 0, BACK_TO_HOME,
 * means going straight to the home page. Parcels carry only backNum, as one int.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.entity;

import android.os.Parcel;

import com.valdavel.framework.common.webview.entity.BaseH5ResponseModel;

/**
 * 返回某页
 *
 */
public class BackProtocolParamsModel extends BaseH5ResponseModel {

    /**
     * 0 直接回首页
     */
    public static final int BACK_TO_HOME = 0;

    //所回的页数
    private int backNum;

    public BackProtocolParamsModel() {

    }

    public int getBackNum() {
        return backNum;
    }

    /**
     * Any int is stored as given; an unset backNum is 0, the same value as BACK_TO_HOME.
     */
    public void setBackNum(int backNum) {
        this.backNum = backNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.backNum);
    }

    protected BackProtocolParamsModel(Parcel in) {
        this.backNum = in.readInt();
    }

    public static final Creator<BackProtocolParamsModel> CREATOR = new Creator<BackProtocolParamsModel>() {
        @Override
        public BackProtocolParamsModel createFromParcel(Parcel source) {
            return new BackProtocolParamsModel(source);
        }

        @Override
        public BackProtocolParamsModel[] newArray(int size) {
            return new BackProtocolParamsModel[size];
        }
    };
}
