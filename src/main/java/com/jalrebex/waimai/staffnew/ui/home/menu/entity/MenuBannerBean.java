/*
 * Holds one banner entry, made of an image string, a link string and a numeric id, and moves it
 * through an Android Parcel. writeToParcel emits the three fields in a fixed order. Both
 * readFromParcel and the protected constructor read them back in that same order, so all three
 * methods must change together.
 */
package com.jalrebex.waimai.staffnew.ui.home.menu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class MenuBannerBean extends BaseParcelableBean {
    private String img;
    private String linked;
    private long centerId;

    public long getCenterId() {
        return centerId;
    }

    public void setCenterId(long centerId) {
        this.centerId = centerId;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLinked() {
        return linked;
    }

    public void setLinked(String linked) {
        this.linked = linked;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    public void readFromParcel(Parcel in) {
        this.img = in.readString();
        this.linked = in.readString();
        this.centerId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string written here reads back as null through readString, so a missing image or
        // link stays null after the round trip.
        dest.writeString(this.img);
        dest.writeString(this.linked);
        dest.writeLong(this.centerId);
    }

    /**
     * No-argument constructor for building a bean field by field with the setters.
     */
    public MenuBannerBean() {
    }

    protected MenuBannerBean(Parcel in) {
        this.img = in.readString();
        this.linked = in.readString();
        this.centerId = in.readLong();
    }

    public static final Parcelable.Creator<MenuBannerBean> CREATOR = new Parcelable.Creator<MenuBannerBean>() {
        @Override
        public MenuBannerBean createFromParcel(Parcel source) {
            return new MenuBannerBean(source);
        }

        @Override
        public MenuBannerBean[] newArray(int size) {
            return new MenuBannerBean[size];
        }
    };
}
