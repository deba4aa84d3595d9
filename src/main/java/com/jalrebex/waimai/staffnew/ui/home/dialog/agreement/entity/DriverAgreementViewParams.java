/*
 * Carries a list of driver agreement statuses into a view as parcelable parameters. writeToParcel
 * appends the list after the superclass's data. The protected constructor, reached through
 * CREATOR, and readFromParcel both rebuild the list with the bean's CREATOR, so elements come back
 * in the order they were written.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog.agreement.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.home.main.entity.DriverAgreementStatusBean;
import com.valdavel.framework.base.entity.params.BaseViewParams;

import java.util.List;

public class DriverAgreementViewParams extends BaseViewParams {
    /**
     * May be null: writeTypedList records a null list as a marker and createTypedArrayList turns
     * it back into null. An empty list comes back as a new empty ArrayList.
     */
    private List<DriverAgreementStatusBean> driverAgreementStatusList;

    public List<DriverAgreementStatusBean> getDriverAgreementStatusList() {
        return driverAgreementStatusList;
    }

    public void setDriverAgreementStatusList(List<DriverAgreementStatusBean> driverAgreementStatusList) {
        this.driverAgreementStatusList = driverAgreementStatusList;
    }

    public DriverAgreementViewParams(List<DriverAgreementStatusBean> driverAgreementStatusList) {
        this.driverAgreementStatusList = driverAgreementStatusList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.driverAgreementStatusList);
    }

    public void readFromParcel(Parcel source) {
        // Replaces the current reference with a newly created ArrayList instead of filling the
        // existing list, so callers holding the old list do not see the change.
        this.driverAgreementStatusList = source.createTypedArrayList(DriverAgreementStatusBean.CREATOR);
    }

    public DriverAgreementViewParams() {
    }

    protected DriverAgreementViewParams(Parcel in) {
        this.driverAgreementStatusList = in.createTypedArrayList(DriverAgreementStatusBean.CREATOR);
    }

    public static final Parcelable.Creator<DriverAgreementViewParams> CREATOR = new Parcelable.Creator<DriverAgreementViewParams>() {
        @Override
        public DriverAgreementViewParams createFromParcel(Parcel source) {
            return new DriverAgreementViewParams(source);
        }

        @Override
        public DriverAgreementViewParams[] newArray(int size) {
            return new DriverAgreementViewParams[size];
        }
    };
}
