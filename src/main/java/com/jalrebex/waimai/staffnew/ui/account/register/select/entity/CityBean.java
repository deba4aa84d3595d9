/*
 * Holds one city's id and names as strings and lets it travel inside an Android Parcel.
 * writeToParcel writes the four fields in a fixed order. The Parcel constructor, reached through
 * CREATOR, and readFromParcel read them back in that same order, so any new field must go into all
 * three at the same position.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.select.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * 城市
 */
public class CityBean extends BaseParcelableBean {
    //城市ID
    private String id;
    //城市中文名
    private String cityNameCN;
    //城市英文名
    private String cityNameEN;
    //城市名
    private String cityName;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityNameCN() {
        return cityNameCN;
    }

    public String getCityNameEN() {
        return cityNameEN;
    }

    public String getId() {
        return id;
    }

    /**
     * Refills this existing instance rather than making a new one, reading id, Chinese name,
     * English name and then display name, which matches the write order below.
     */
    public void readFromParcel(Parcel parcel) {
        this.id = parcel.readString();
        this.cityNameCN = parcel.readString();
        this.cityNameEN = parcel.readString();
        this.cityName = parcel.readString();
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCityNameCN(String cityNameCN) {
        this.cityNameCN = cityNameCN;
    }

    public void setCityNameEN(String cityNameEN) {
        this.cityNameEN = cityNameEN;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.cityNameCN);
        dest.writeString(this.cityNameEN);
        dest.writeString(this.cityName);
    }

    public CityBean() {
    }

    protected CityBean(Parcel in) {
        this.id = in.readString();
        this.cityNameCN = in.readString();
        this.cityNameEN = in.readString();
        this.cityName = in.readString();
    }

    /**
     * Parcel APIs such as createTypedArrayList use this to rebuild instances, and newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<CityBean> CREATOR = new Parcelable.Creator<CityBean>() {
        @Override
        public CityBean createFromParcel(Parcel source) {
            return new CityBean(source);
        }

        @Override
        public CityBean[] newArray(int size) {
            return new CityBean[size];
        }
    };
}
