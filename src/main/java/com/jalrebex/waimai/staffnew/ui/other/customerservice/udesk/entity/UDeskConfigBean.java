/*
 * Holds a configuration id and a URL as a network data bean. They are parcelled after the base
 * bean's own fields, and the Parcel constructor calls super(in) first, so the reads line up with
 * the writes.
 */
package com.jalrebex.waimai.staffnew.ui.other.customerservice.udesk.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

public class UDeskConfigBean extends BaseDataBean {

    private long configId;
    private String url;

    public UDeskConfigBean() {
    }

    public long getConfigId() {
        return configId;
    }

    public void setConfigId(long configId) {
        this.configId = configId;
    }

    public String getUrl() {
        return url;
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
        super.writeToParcel(dest, flags);
        // The order is long then string. The constructor must read configId before url, or the
        // bytes would be taken as the wrong types, since Parcel values carry no field names.
        dest.writeLong(this.configId);
        dest.writeString(this.url);
    }

    protected UDeskConfigBean(Parcel in) {
        // Consumes the base class's part of the parcel first, matching super.writeToParcel in
        // writeToParcel.
        super(in);
        this.configId = in.readLong();
        this.url = in.readString();
    }

    public static final Parcelable.Creator<UDeskConfigBean> CREATOR = new Parcelable.Creator<UDeskConfigBean>() {
        @Override
        public UDeskConfigBean createFromParcel(Parcel source) {
            return new UDeskConfigBean(source);
        }

        @Override
        public UDeskConfigBean[] newArray(int size) {
            return new UDeskConfigBean[size];
        }
    };
}
