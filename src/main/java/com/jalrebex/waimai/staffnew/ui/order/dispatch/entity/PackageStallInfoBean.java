/*
 * Holds one stall's name and address as a small Parcelable carried in PackageOrderInfoBean's stall
 * list. writeToParcel writes the address, then the name, and the Parcel constructor used by
 * CREATOR reads them back in that same order.
 */
package com.jalrebex.waimai.staffnew.ui.order.dispatch.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class PackageStallInfoBean extends BaseParcelableBean {
    /**
     * 档口地址
     */
    private String stallAddress;
    /**
     * 档口名称
     */
    private String stallName;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getStallAddress() {
        return stallAddress;
    }

    public String getStallName() {
        return stallName;
    }

    public void setStallAddress(String stallAddress) {
        this.stallAddress = stallAddress;
    }

    public void setStallName(String stallName) {
        this.stallName = stallName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The address goes first. Swapping this order without changing the constructor would put
        // names into addresses on the receiving side.
        dest.writeString(stallAddress);
        dest.writeString(stallName);
    }

    public PackageStallInfoBean() {
    }

    protected PackageStallInfoBean(Parcel in) {
        this.stallAddress = in.readString();
        this.stallName = in.readString();
    }

    /**
     * When PackageOrderInfoBean reads its stall list with createTypedArrayList, createFromParcel
     * is called once per element.
     */
    public static final Parcelable.Creator<PackageStallInfoBean> CREATOR = new Parcelable.Creator<PackageStallInfoBean>() {
        @Override
        public PackageStallInfoBean createFromParcel(Parcel source) {
            return new PackageStallInfoBean(source);
        }

        @Override
        public PackageStallInfoBean[] newArray(int size) {
            return new PackageStallInfoBean[size];
        }
    };
}
