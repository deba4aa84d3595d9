/*
 * Reply for the webview info request, adding the status bar height in dp to the base response
 * fields. writeToParcel writes the base fields first and the height last, and the Parcel
 * constructor reads them back in that same order.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.common.webview.entity.BaseH5ResponseModel;

public class WebViewInfoH5ResponseModel extends BaseH5ResponseModel {

    /**
     * Set by GetWebViewInfoProtocol after the pixel-to-dp conversion, and 0 until set.
     */
    private int statusBarHeight;

    @Override
    public int describeContents() {
        return 0;
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.statusBarHeight);
    }

    public WebViewInfoH5ResponseModel() {
    }

    protected WebViewInfoH5ResponseModel(Parcel in) {
        super(in);
        this.statusBarHeight = in.readInt();
    }

    /**
     * Rebuilds instances through the Parcel constructor, so the base fields and then the height
     * are read back.
     */
    public static final Parcelable.Creator<WebViewInfoH5ResponseModel> CREATOR = new Parcelable.Creator<WebViewInfoH5ResponseModel>() {
        @Override
        public WebViewInfoH5ResponseModel createFromParcel(Parcel source) {
            return new WebViewInfoH5ResponseModel(source);
        }

        @Override
        public WebViewInfoH5ResponseModel[] newArray(int size) {
            return new WebViewInfoH5ResponseModel[size];
        }
    };
}
