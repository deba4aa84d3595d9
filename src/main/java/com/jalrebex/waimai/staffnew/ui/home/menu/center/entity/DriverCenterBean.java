/*
 * Carries one driver-center entry as two strings, the image address that DriverCenterAdapter loads
 * and a linked value. It parcels them as img then linked, and the Parcel constructor reads them
 * back in that same order.
 */
package com.jalrebex.waimai.staffnew.ui.home.menu.center.entity;

import android.os.Parcel;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * 描述：      司机中心返回数据
 */
public class DriverCenterBean extends BaseParcelableBean {

    /**
     * Passed as the load source for the banner image in DriverCenterAdapter.
     */
    private String img;
    private String linked;

    public String getImg() {
        return img;
    }

    public String getLinked() {
        return linked;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLinked(String linked) {
        this.linked = linked;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(img);
        dest.writeString(linked);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public DriverCenterBean() {
    }


    /**
     * Reads img before linked to match writeToParcel; a new field must be written and read at the
     * same position.
     */
    protected DriverCenterBean(Parcel in) {
        this.img = in.readString();
        this.linked = in.readString();
    }

    public static final Creator<DriverCenterBean> CREATOR = new Creator<DriverCenterBean>() {
        @Override
        public DriverCenterBean createFromParcel(Parcel source) {
            return new DriverCenterBean(source);
        }

        @Override
        public DriverCenterBean[] newArray(int size) {
            return new DriverCenterBean[size];
        }
    };
}
