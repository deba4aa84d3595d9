/*
 * Holds the response data for an equipment application: an address list, an agreement, a
 * configuration number and an equipment type. writeToParcel writes the base bean's fields first
 * and then these four. readFromParcel and the Parcel constructor both call the base reader before
 * reading the four in the same order, and the nested address and agreement objects are rebuilt
 * through EquipmentAddressBean.CREATOR and EquipmentAgreementBean's class loader.
 */
package com.jalrebex.waimai.staffnew.ui.other.equipment.apply.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class EquipmentApplyInfoRespBean extends BaseDataBean {

    private List<EquipmentAddressBean> addressList;
    private EquipmentAgreementBean agreementInfo;
    private String configNo;
    private int equipmentType;

    public EquipmentApplyInfoRespBean() {
    }

    public List<EquipmentAddressBean> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<EquipmentAddressBean> addressList) {
        this.addressList = addressList;
    }

    public EquipmentAgreementBean getAgreementInfo() {
        return agreementInfo;
    }

    public void setAgreementInfo(EquipmentAgreementBean agreementInfo) {
        this.agreementInfo = agreementInfo;
    }

    public String getConfigNo() {
        return configNo;
    }

    public void setConfigNo(String configNo) {
        this.configNo = configNo;
    }

    public int getEquipmentType() {
        return equipmentType;
    }

    public void setEquipmentType(int equipmentType) {
        this.equipmentType = equipmentType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList stores the size, then each element through its own writeToParcel, and
        // writes -1 for a null list. createTypedArrayList with EquipmentAddressBean.CREATOR
        // reverses this and gives null for -1.
        dest.writeTypedList(this.addressList);
        // writeParcelable also records the class name, which is why the readers pass a class
        // loader that can resolve EquipmentAgreementBean. A null agreement is written as a null
        // marker and read back as null.
        dest.writeParcelable(this.agreementInfo, flags);
        dest.writeString(this.configNo);
        dest.writeInt(this.equipmentType);
    }

    @Override
    public void readFromParcel(Parcel source) {
        // The base bean's fields come first in the parcel, matching super.writeToParcel, so this
        // call must stay ahead of the four reads below.
        super.readFromParcel(source);
        this.addressList = source.createTypedArrayList(EquipmentAddressBean.CREATOR);
        this.agreementInfo = source.readParcelable(EquipmentAgreementBean.class.getClassLoader());
        this.configNo = source.readString();
        this.equipmentType = source.readInt();
    }

    protected EquipmentApplyInfoRespBean(Parcel in) {
        super(in);
        this.addressList = in.createTypedArrayList(EquipmentAddressBean.CREATOR);
        this.agreementInfo = in.readParcelable(EquipmentAgreementBean.class.getClassLoader());
        this.configNo = in.readString();
        this.equipmentType = in.readInt();
    }

    public static final Parcelable.Creator<EquipmentApplyInfoRespBean> CREATOR = new Parcelable.Creator<EquipmentApplyInfoRespBean>() {
        @Override
        public EquipmentApplyInfoRespBean createFromParcel(Parcel source) {
            return new EquipmentApplyInfoRespBean(source);
        }

        @Override
        public EquipmentApplyInfoRespBean[] newArray(int size) {
            return new EquipmentApplyInfoRespBean[size];
        }
    };
}
