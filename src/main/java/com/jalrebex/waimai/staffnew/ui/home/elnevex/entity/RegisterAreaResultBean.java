/*
 * Holds a registration city name and its list of AreaVOBean areas as a network data bean.
 * Parceling writes the parent's part, then the city name, then the typed list of areas. The Parcel
 * constructor reads them back in that same order, rebuilding each area with AreaVOBean.CREATOR.
 * Both fields are null after the no-argument constructor.
 */
package com.jalrebex.waimai.staffnew.ui.home.elnevex.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.common.entity.AreaVOBean;
import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * 注册城市及其配送区域
 */
public class RegisterAreaResultBean extends BaseDataBean {

    private String cityName;
    private List<AreaVOBean> areaRespList;

    public RegisterAreaResultBean() {
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public List<AreaVOBean> getAreaRespList() {
        return areaRespList;
    }

    public void setAreaRespList(List<AreaVOBean> areaRespList) {
        this.areaRespList = areaRespList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.cityName);
        // Each AreaVOBean writes itself through its own writeToParcel. A null list is stored with
        // length -1 and comes back as null.
        dest.writeTypedList(this.areaRespList);
    }

    protected RegisterAreaResultBean(Parcel in) {
        // The parent's part must be read first, because super.writeToParcel wrote it before
        // cityName.
        super(in);
        this.cityName = in.readString();
        // The CREATOR used here must belong to the same type that was written; otherwise the area
        // data would be misread.
        this.areaRespList = in.createTypedArrayList(AreaVOBean.CREATOR);
    }

    public static final Parcelable.Creator<RegisterAreaResultBean> CREATOR = new Parcelable.Creator<RegisterAreaResultBean>() {
        @Override
        public RegisterAreaResultBean createFromParcel(Parcel source) {
            return new RegisterAreaResultBean(source);
        }

        @Override
        public RegisterAreaResultBean[] newArray(int size) {
            return new RegisterAreaResultBean[size];
        }
    };
}
