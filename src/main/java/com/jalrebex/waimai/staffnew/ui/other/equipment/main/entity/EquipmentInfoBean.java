/*
 * Holds one equipment entry as two integer codes and a status string, and flattens them to a
 * Parcel. writeToParcel, readFromParcel and the protected constructor each use the order
 * equipmentType, optType, recordStatus. Swapping the two ints in only one path would silently swap
 * their values, because both are read as plain ints. The CREATOR is what lets
 * EquipmentMainRespBean rebuild a whole list of these beans with createTypedArrayList.
 */
package com.jalrebex.waimai.staffnew.ui.other.equipment.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class EquipmentInfoBean extends BaseParcelableBean {

    private int equipmentType;
    private int optType;
    private String recordStatus;

    public EquipmentInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getEquipmentType() {
        return equipmentType;
    }

    public int getOptType() {
        return optType;
    }

    public String getRecordStatus() {
        return recordStatus;
    }

    public void readFromParcel(Parcel source) {
        this.equipmentType = source.readInt();
        this.optType = source.readInt();
        this.recordStatus = source.readString();
    }

    public void setEquipmentType(int equipmentType) {
        this.equipmentType = equipmentType;
    }

    public void setOptType(int optType) {
        this.optType = optType;
    }

    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes no class name, so any reader must already know the type, as createTypedArrayList
        // does through CREATOR.
        dest.writeInt(this.equipmentType);
        dest.writeInt(this.optType);
        dest.writeString(this.recordStatus);
    }

    /**
     * Called by CREATOR. It reads the two ints and then the string, in exactly the order
     * writeToParcel wrote them.
     */
    protected EquipmentInfoBean(Parcel in) {
        this.equipmentType = in.readInt();
        this.optType = in.readInt();
        this.recordStatus = in.readString();
    }

    public static final Parcelable.Creator<EquipmentInfoBean> CREATOR = new Parcelable.Creator<EquipmentInfoBean>() {
        @Override
        public EquipmentInfoBean createFromParcel(Parcel source) {
            return new EquipmentInfoBean(source);
        }

        @Override
        public EquipmentInfoBean[] newArray(int size) {
            return new EquipmentInfoBean[size];
        }
    };
}
