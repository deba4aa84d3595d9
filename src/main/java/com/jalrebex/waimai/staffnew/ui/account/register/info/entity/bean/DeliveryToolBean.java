/*
 * Describes one delivery tool option with an int runType, a name and an icon string. writeToParcel
 * writes them in that order with no parent state, and readFromParcel and the protected Parcel
 * constructor read them back the same way. DeliveryToolResultBean uses CREATOR to rebuild its
 * list.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.info.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class DeliveryToolBean extends BaseParcelableBean {

    /**
     * Primitive int, so an unset runType reads as 0.
     */
    private int runType;
    private String name;
    private String icon;

    public DeliveryToolBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getRunType() {
        return runType;
    }

    public void readFromParcel(Parcel source) {
        this.runType = source.readInt();
        this.name = source.readString();
        this.icon = source.readString();
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRunType(int runType) {
        this.runType = runType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The readers take the two strings name first, then icon. Swapping the two string writes
        // here would swap their values on the reading side.
        dest.writeInt(this.runType);
        dest.writeString(this.name);
        dest.writeString(this.icon);
    }

    protected DeliveryToolBean(Parcel in) {
        this.runType = in.readInt();
        this.name = in.readString();
        this.icon = in.readString();
    }

    public static final Parcelable.Creator<DeliveryToolBean> CREATOR = new Parcelable.Creator<DeliveryToolBean>() {
        @Override
        public DeliveryToolBean createFromParcel(Parcel source) {
            return new DeliveryToolBean(source);
        }

        @Override
        public DeliveryToolBean[] newArray(int size) {
            return new DeliveryToolBean[size];
        }
    };
}
