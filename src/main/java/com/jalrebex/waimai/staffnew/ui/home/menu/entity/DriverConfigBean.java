/*
 * Wraps the driver configuration's address bean and implements Parcelable itself rather than
 * extending BaseParcelableBean. Its only field is parcelled as a nested Parcelable.
 */
package com.jalrebex.waimai.staffnew.ui.home.menu.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述：      司机端配置参数
 */
public class DriverConfigBean implements Parcelable {

    private DriverConfigHtmlAddressBean htmlAddressMap;

    public DriverConfigHtmlAddressBean getHtmlAddressMap() {
        return htmlAddressMap;
    }

    public void setHtmlAddressMap(DriverConfigHtmlAddressBean htmlAddressMap) {
        this.htmlAddressMap = htmlAddressMap;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // writeParcelable records the class name before the bean's fields, or writes a null marker
        // when htmlAddressMap is null.
        dest.writeParcelable(this.htmlAddressMap, flags);
    }

    public DriverConfigBean() {
    }

    protected DriverConfigBean(Parcel in) {

        // The class loader lets Parcel resolve the recorded class name and find its CREATOR; a
        // null marker yields null here.
        this.htmlAddressMap = in.readParcelable(DriverConfigHtmlAddressBean.class.getClassLoader());
    }

    public static final Creator<DriverConfigBean> CREATOR = new Creator<DriverConfigBean>() {
        @Override
        public DriverConfigBean createFromParcel(Parcel source) {
            return new DriverConfigBean(source);
        }

        @Override
        public DriverConfigBean[] newArray(int size) {
            return new DriverConfigBean[size];
        }
    };
}
