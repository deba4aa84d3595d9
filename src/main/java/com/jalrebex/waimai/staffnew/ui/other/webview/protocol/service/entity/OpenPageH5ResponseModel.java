/*
 * Response model telling the page whether it is entering (1) or leaving (2) a page. It is
 * parcelled as the base fields followed by that value as an int.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.entity;

import android.os.Parcel;

import com.valdavel.framework.common.webview.entity.BaseH5ResponseModel;

/**
 * H5 打开页面响应模型
 *
 */
public class OpenPageH5ResponseModel extends BaseH5ResponseModel {

    /**
     * 进入页面
     */
    public static final int IN = 1;

    /**
     * 离开页面
     */
    public static final int LEAVE = 2;

    //页面响应状态值
    private int isLeave;


    public OpenPageH5ResponseModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns 0 when never set, matching neither IN nor LEAVE; the setter accepts any int.
     */
    public int getIsLeave() {
        return isLeave;
    }

    public void setIsLeave(int isLeave) {
        this.isLeave = isLeave;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isLeave);
    }

    /**
     * Base fields come first via super, then isLeave, as writeToParcel writes them.
     */
    protected OpenPageH5ResponseModel(Parcel in) {
        super(in);
        this.isLeave = in.readInt();
    }

    public static final Creator<OpenPageH5ResponseModel> CREATOR = new Creator<OpenPageH5ResponseModel>() {
        @Override
        public OpenPageH5ResponseModel createFromParcel(Parcel source) {
            return new OpenPageH5ResponseModel(source);
        }

        @Override
        public OpenPageH5ResponseModel[] newArray(int size) {
            return new OpenPageH5ResponseModel[size];
        }
    };
}
