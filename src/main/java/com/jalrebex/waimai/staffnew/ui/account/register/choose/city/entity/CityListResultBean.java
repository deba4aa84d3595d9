/*
 * Wraps a city list response: the base bean's fields plus a list of CityBean, all of which can be
 * parceled. Parent fields are written and read first, then the list, so the base class and this
 * class must keep that order.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.choose.city.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.remote.old.OldRemoteBean;

import java.util.List;

public class CityListResultBean extends OldRemoteBean{

    private List<CityBean> result;

    public List<CityBean> getResult() {
        return result;
    }

    public void setResult(List<CityBean> result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as a marker that createTypedArrayList reads back as null.
        dest.writeTypedList(this.result);
    }

    public CityListResultBean() {
    }

    protected CityListResultBean(Parcel in) {
        super(in);
        // Each element is rebuilt through CityBean.CREATOR.
        this.result = in.createTypedArrayList(CityBean.CREATOR);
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
