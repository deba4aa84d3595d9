/*
 * Holds the shop details shown for a fixed-point history order and carries them between Android
 * components as a Parcelable. The five fields are plain strings, latitude and longitude included,
 * so nothing is parsed or range-checked here. writeToParcel and the Parcel constructor move the
 * fields in one fixed order, and CREATOR is what the platform uses to rebuild an instance from
 * that parcel.
 */
package com.jalrebex.waimai.staffnew.ui.order.history.point.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * 定点历史订单的店铺信息
 */
public class FixOrderShopBean extends BaseParcelableBean {

    private String shopName;
    private String shopLogo;
    private String servicePhone;
    private String latitude;
    private String longitude;

    public FixOrderShopBean() {
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is shopName, shopLogo, servicePhone, latitude, longitude, and it must
        // match the reads in the Parcel constructor; reordering either side shifts every later
        // field into the wrong slot.
        dest.writeString(this.shopName);
        dest.writeString(this.shopLogo);
        dest.writeString(this.servicePhone);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
    }

    /**
     * Reads the strings back in the order writeToParcel wrote them; a field written as null comes
     * back as null.
     */
    protected FixOrderShopBean(Parcel in) {
        this.shopName = in.readString();
        this.shopLogo = in.readString();
        this.servicePhone = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
    }

    public static final Parcelable.Creator<FixOrderShopBean> CREATOR = new Parcelable.Creator<FixOrderShopBean>() {
        @Override
        public FixOrderShopBean createFromParcel(Parcel source) {
            return new FixOrderShopBean(source);
        }

        @Override
        public FixOrderShopBean[] newArray(int size) {
            return new FixOrderShopBean[size];
        }
    };
}
