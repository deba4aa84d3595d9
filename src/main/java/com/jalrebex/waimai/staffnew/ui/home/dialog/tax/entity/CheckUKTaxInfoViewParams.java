/*
 * Carries a driver UK tax status bean into a view as parcelable parameters. The bean is written
 * with writeParcelable after the superclass's data. It is rebuilt through the protected
 * constructor that CREATOR calls.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog.tax.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.home.main.entity.bean.DriverUKTaxStatusBean;
import com.valdavel.framework.base.entity.params.BaseViewParams;

public class CheckUKTaxInfoViewParams extends BaseViewParams {
    /**
     * May be null; writeParcelable and readParcelable carry a null value through as null.
     */
    private DriverUKTaxStatusBean driverTaxStatusBean;

    public DriverUKTaxStatusBean getDriverTaxStatusBean() {
        return driverTaxStatusBean;
    }

    public void setDriverTaxStatusBean(DriverUKTaxStatusBean driverTaxStatusBean) {
        this.driverTaxStatusBean = driverTaxStatusBean;
    }

    public CheckUKTaxInfoViewParams(DriverUKTaxStatusBean driverTaxStatusBean) {
        this.driverTaxStatusBean = driverTaxStatusBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.driverTaxStatusBean, flags);
    }

    public CheckUKTaxInfoViewParams() {
    }

    protected CheckUKTaxInfoViewParams(Parcel in) {
        // Reads with the bean class's loader so that class's CREATOR can be found. It must mirror
        // the single writeParcelable call in writeToParcel.
        this.driverTaxStatusBean = in.readParcelable(DriverUKTaxStatusBean.class.getClassLoader());
    }

    /**
     * newArray returns an array of the requested size filled with nulls, as the Creator contract
     * expects.
     */
    public static final Parcelable.Creator<CheckUKTaxInfoViewParams> CREATOR = new Parcelable.Creator<CheckUKTaxInfoViewParams>() {
        @Override
        public CheckUKTaxInfoViewParams createFromParcel(Parcel source) {
            return new CheckUKTaxInfoViewParams(source);
        }

        @Override
        public CheckUKTaxInfoViewParams[] newArray(int size) {
            return new CheckUKTaxInfoViewParams[size];
        }
    };
}
