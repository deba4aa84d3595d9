/*
 * Wraps a single nullable address string on top of BaseDataBean, and parcels it after the base
 * state.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

public class MapAddressRespBean extends BaseDataBean {

    /**
     * 地址
     */
    @Nullable
    private String address;

    public MapAddressRespBean() {}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns null both when the address was never set and when a null string was parcelled.
     */
    @Nullable
    public String getAddress() {
        return address;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        // The address is read after the base fields, mirroring writeToParcel.
        address = in.readString();
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(address);
    }

    protected MapAddressRespBean(Parcel in) {
        // super(in) consumes the BaseDataBean part so that the next readString lands on the
        // address.
        super(in);
        address = in.readString();
    }

    public static final Creator<MapAddressRespBean> CREATOR = new Creator<MapAddressRespBean>() {
        @Override
        public MapAddressRespBean createFromParcel(Parcel source) {
            return new MapAddressRespBean(source);
        }

        @Override
        public MapAddressRespBean[] newArray(int size) {
            return new MapAddressRespBean[size];
        }
    };
}
