/*
 * Describes a service-station entry: an integer setting and an address string. It parcels the int
 * before the string, and both readFromParcel and the Parcel constructor decode in that same order,
 * so reading the string first would misread the parcel data.
 */
package com.jalrebex.waimai.staffnew.ui.home.menu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * 描述：      服务站返回参数
 */
public class DriverStationRespBean extends BaseParcelableBean {

    /**
     * Stays 0, the Java default for an int field, until set.
     */
    private int driverStationSetting;
    private String driverStationUrl;

    public int getDriverStationSetting() {
        return driverStationSetting;
    }

    public String getDriverStationUrl() {
        return driverStationUrl;
    }

    public void setDriverStationSetting(int driverStationSetting) {
        this.driverStationSetting = driverStationSetting;
    }

    public void setDriverStationUrl(String driverStationUrl) {
        this.driverStationUrl = driverStationUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Int first, then string; both readers depend on this order.
        dest.writeInt(this.driverStationSetting);
        dest.writeString(this.driverStationUrl);
    }

    /**
     * Refills an existing instance rather than creating one, overwriting both fields.
     */
    public void readFromParcel(Parcel source) {
        this.driverStationSetting = source.readInt();
        this.driverStationUrl = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public DriverStationRespBean() {
    }

    protected DriverStationRespBean(Parcel in) {
        this.driverStationSetting = in.readInt();
        this.driverStationUrl = in.readString();
    }

    public static final Parcelable.Creator<DriverStationRespBean> CREATOR = new Parcelable.Creator<DriverStationRespBean>() {
        @Override
        public DriverStationRespBean createFromParcel(Parcel source) {
            return new DriverStationRespBean(source);
        }

        @Override
        public DriverStationRespBean[] newArray(int size) {
            return new DriverStationRespBean[size];
        }
    };
}
