/*
 * Wraps a list of CityBean as a response data object that can be parcelled. writeToParcel writes
 * the parent's fields first and then the list, and the Parcel constructor reads them in that same
 * order, rebuilding each element through CityBean.CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.select.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * 城市列表
 */
public class CityListResultBean extends BaseDataBean {
    private List<CityBean> cityRespList;

    public List<CityBean> getCityRespList() {
        return cityRespList;
    }

    public void setCityRespList(List<CityBean> cityRespList) {
        this.cityRespList = cityRespList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes a size marker followed by each element. A null list is written as
        // a marker that createTypedArrayList reads back as null rather than as an empty list.
        dest.writeTypedList(this.cityRespList);
    }

    public CityListResultBean() {
    }

    protected CityListResultBean(Parcel in) {
        super(in);
        this.cityRespList = in.createTypedArrayList(CityBean.CREATOR);
    }

    public static final Parcelable.Creator<CityListResultBean> CREATOR = new Parcelable.Creator<CityListResultBean>() {
        @Override
        public CityListResultBean createFromParcel(Parcel source) {
            return new CityListResultBean(source);
        }

        @Override
        public CityListResultBean[] newArray(int size) {
            return new CityListResultBean[size];
        }
    };
}
