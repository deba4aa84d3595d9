/*
 * Carries a driver auto-accept bean into an offline-switch option view as parcelable parameters.
 * writeToParcel appends the bean after the superclass's data using writeParcelable. The protected
 * constructor and readFromParcel both read it with readParcelable and the bean's class loader, so
 * the bean type must itself implement Parcelable.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog.offlineswitch.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.account.main.entity.DriverAutoAcceptBean;
import com.valdavel.framework.base.entity.params.BaseViewParams;

public class OfflineSwitchOptionViewParams extends BaseViewParams {
    /**
     * Null when unset; writeParcelable writes a null marker for it and readParcelable returns
     * null.
     */
    private DriverAutoAcceptBean driverAutoAcceptBean;

    public DriverAutoAcceptBean getDriverAutoAcceptBean() {
        return driverAutoAcceptBean;
    }

    public void setDriverAutoAcceptBean(DriverAutoAcceptBean driverAutoAcceptBean) {
        this.driverAutoAcceptBean = driverAutoAcceptBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Passing the flags on means the nested bean is written with the same flags as this
        // object.
        dest.writeParcelable(this.driverAutoAcceptBean, flags);
    }

    public void readFromParcel(Parcel source) {
        // Overwrites the field in place, so one instance can be refilled from a parcel without
        // going through CREATOR.
        this.driverAutoAcceptBean = source.readParcelable(DriverAutoAcceptBean.class.getClassLoader());
    }

    public OfflineSwitchOptionViewParams() {
    }

    protected OfflineSwitchOptionViewParams(Parcel in) {
        this.driverAutoAcceptBean = in.readParcelable(DriverAutoAcceptBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<OfflineSwitchOptionViewParams> CREATOR = new Parcelable.Creator<OfflineSwitchOptionViewParams>() {
        @Override
        public OfflineSwitchOptionViewParams createFromParcel(Parcel source) {
            return new OfflineSwitchOptionViewParams(source);
        }

        @Override
        public OfflineSwitchOptionViewParams[] newArray(int size) {
            return new OfflineSwitchOptionViewParams[size];
        }
    };
}
