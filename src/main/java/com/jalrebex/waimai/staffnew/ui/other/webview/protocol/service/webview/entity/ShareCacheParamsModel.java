/*
 * Request params for a key-based cache operation sent from an H5 page. type selects the operation,
 * key names the entry, and data carries a string payload. The allowed type values are the five
 * TYPE_ constants. The source-only StringDef lets lint flag other literals wherever that
 * annotation is applied. Parceling writes and reads type, key and data in that fixed order, and
 * each of the three parcel paths must keep it.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.StringDef;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ShareCacheParamsModel extends BaseParcelableModel {

    /**
     * 获取
     */
    public static final String TYPE_GET = "get";
    /**
     * 放入
     */
    public static final String TYPE_PUT = "put";
    /**
     * 判断
     */
    public static final String TYPE_HAS = "has";
    /**
     * 删除一个
     */
    public static final String TYPE_REMOVE = "remove";
    /**
     * 删除全部
     */
    public static final String TYPE_REMOVE_ALL = "removeAll";

    /**
     * Expected to hold one of the TYPE_ constants. Nothing in this class checks it, so any string
     * set here is kept as given.
     */
    private String type;
    private String key;
    private String data;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getData() {
        return data;
    }

    public String getKey() {
        return key;
    }

    public String getType() {
        return type;
    }

    /**
     * Refills this instance using the same order as writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.type = source.readString();
        this.key = source.readString();
        this.data = source.readString();
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.key);
        dest.writeString(this.data);
    }

    public ShareCacheParamsModel() {
    }

    protected ShareCacheParamsModel(Parcel in) {
        this.type = in.readString();
        this.key = in.readString();
        this.data = in.readString();
    }

    /**
     * Rebuilds instances through the Parcel constructor, which reads in the order writeToParcel
     * uses.
     */
    public static final Parcelable.Creator<ShareCacheParamsModel> CREATOR = new Parcelable.Creator<ShareCacheParamsModel>() {
        @Override
        public ShareCacheParamsModel createFromParcel(Parcel source) {
            return new ShareCacheParamsModel(source);
        }

        @Override
        public ShareCacheParamsModel[] newArray(int size) {
            return new ShareCacheParamsModel[size];
        }
    };

    /**
     * With RetentionPolicy.SOURCE the annotation is dropped at compile time and serves only for
     * lint checks on the five type strings.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({TYPE_HAS, TYPE_GET, TYPE_PUT, TYPE_REMOVE, TYPE_REMOVE_ALL})
    @interface SHARE_WEB_VIEW_OPERATE_TYPE {
    }
}
