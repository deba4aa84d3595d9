/*
 * Holds one city's id with its CN and EN names, and lets it travel in a Parcel. writeToParcel and
 * the Parcel constructor handle the three strings in the same order: id, CN name, EN name. CREATOR
 * rebuilds instances through that constructor.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.choose.city.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class CityBean extends BaseParcelableBean{
    private String id;
    private String cityNameCN;
    private String cityNameEN;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCityNameCN() {
        return cityNameCN;
    }

    public void setCityNameCN(String cityNameCN) {
        this.cityNameCN = cityNameCN;
    }

    public String getCityNameEN() {
        return cityNameEN;
    }

    public void setCityNameEN(String cityNameEN) {
        this.cityNameEN = cityNameEN;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in CityBean(Parcel), or the fields come back
        // swapped.
        dest.writeString(this.id);
        dest.writeString(this.cityNameCN);
        dest.writeString(this.cityNameEN);
    }

    /**
     * The no-argument constructor leaves all fields null, for code that fills them through
     * setters.
     */
    public CityBean() {
    }

    protected CityBean(Parcel in) {
        this.id = in.readString();
        this.cityNameCN = in.readString();
        this.cityNameEN = in.readString();
    }

    /**
     * Parcel uses CREATOR to rebuild beans, for example when reading the typed list in
     * CityListResultBean.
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
