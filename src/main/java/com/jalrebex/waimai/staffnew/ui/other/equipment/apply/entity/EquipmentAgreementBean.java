/*
 * Wraps a single agreement URL as a parcelable bean. EquipmentApplyInfoRespBean nests it whole
 * with writeParcelable and reads it back with this class's class loader.
 */
package com.jalrebex.waimai.staffnew.ui.other.equipment.apply.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class EquipmentAgreementBean extends BaseParcelableBean {

    private String agreementUrl;


    public EquipmentAgreementBean() {
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the one string is written, with nothing from the base class, so both readers
        // consume exactly one string. A null URL round-trips as null.
        dest.writeString(this.agreementUrl);
    }

    /**
     * Refills an existing instance in place with the same read as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.agreementUrl = source.readString();
    }

    protected EquipmentAgreementBean(Parcel in) {
        this.agreementUrl = in.readString();
    }

    public static final Parcelable.Creator<EquipmentAgreementBean> CREATOR = new Parcelable.Creator<EquipmentAgreementBean>() {
        @Override
        public EquipmentAgreementBean createFromParcel(Parcel source) {
            return new EquipmentAgreementBean(source);
        }

        @Override
        public EquipmentAgreementBean[] newArray(int size) {
            return new EquipmentAgreementBean[size];
        }
    };
}
