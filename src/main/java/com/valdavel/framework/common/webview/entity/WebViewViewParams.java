/*
 * Carries the address, optional title and tracking page name for a web page screen, and moves them
 * across a Parcel. writeToParcel writes the three strings in the order url, title, trackPageName,
 * and the Parcel constructor reads them back in that order. CREATOR is the hook the Android
 * runtime uses to rebuild the object.
 */
package com.valdavel.framework.common.webview.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * 网页页面参数：地址和标题（标题为空时取网页自己的标题）
 */
public class WebViewViewParams extends BaseViewParams {

    /**
     * Page address; null unless it is given to the one-argument constructor or set with setUrl.
     */
    private String url;
    private String title;
    private String trackPageName;

    public WebViewViewParams() {
    }

    public WebViewViewParams(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 埋点使用的页面名，为空时网页页面用默认名
     */
    public String getTrackPageName() {
        return trackPageName;
    }

    public void setTrackPageName(String trackPageName) {
        this.trackPageName = trackPageName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // These writes must stay in the order that WebViewViewParams(Parcel) reads them; swapping
        // two of them would put title into url and so on.
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeString(this.trackPageName);
    }

    protected WebViewViewParams(Parcel in) {
        this.url = in.readString();
        this.title = in.readString();
        this.trackPageName = in.readString();
    }

    /**
     * Required by Parcelable; Android calls createFromParcel when it rebuilds params that were
     * passed in an Intent or Bundle.
     */
    public static final Parcelable.Creator<WebViewViewParams> CREATOR = new Parcelable.Creator<WebViewViewParams>() {
        @Override
        public WebViewViewParams createFromParcel(Parcel source) {
            return new WebViewViewParams(source);
        }

        @Override
        public WebViewViewParams[] newArray(int size) {
            // Returns an array of the given size with null entries; the caller fills them.
            return new WebViewViewParams[size];
        }
    };
}
