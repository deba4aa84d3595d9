/*
 * Carries an equipment type and a flag for a tip after the application finishes. Both are
 * flattened into an Android Parcel and rebuilt through CREATOR, the Parcel constructor or
 * readFromParcel.
 */
package com.jalrebex.waimai.staffnew.ui.other.equipment.apply.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * 提交设备申请参数
 */
public class CommitEquipmentApplyViewParams extends BaseViewParams {
    /**
     * 设备类型
     */
    private int equipmentType;
    /**
     * 申请完成后是否提示入口说明
     */
    private boolean toastEntranceTip;

    /**
     * This is the only public constructor, so the equipment type must be given up front.
     * toastEntranceTip starts as false until setToastEntranceTip is called.
     */
    public CommitEquipmentApplyViewParams(int equipmentType) {
        this.equipmentType = equipmentType;
    }

    public int getEquipmentType() {
        return equipmentType;
    }

    public boolean isToastEntranceTip() {
        return toastEntranceTip;
    }

    public void setEquipmentType(int equipmentType) {
        this.equipmentType = equipmentType;
    }

    public void setToastEntranceTip(boolean toastEntranceTip) {
        this.toastEntranceTip = toastEntranceTip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.equipmentType);
        // The flag is stored as one byte after the int, with true as 1 and false as 0. Both
        // readers take the int first and treat any nonzero byte as true.
        dest.writeByte(this.toastEntranceTip ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills an existing instance in place, reading the same int and byte in the same order as
     * the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.equipmentType = source.readInt();
        this.toastEntranceTip = source.readByte() != 0;
    }

    protected CommitEquipmentApplyViewParams(Parcel in) {
        this.equipmentType = in.readInt();
        this.toastEntranceTip = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CommitEquipmentApplyViewParams> CREATOR = new Parcelable.Creator<CommitEquipmentApplyViewParams>() {
        @Override
        public CommitEquipmentApplyViewParams createFromParcel(Parcel source) {
            return new CommitEquipmentApplyViewParams(source);
        }

        @Override
        public CommitEquipmentApplyViewParams[] newArray(int size) {
            return new CommitEquipmentApplyViewParams[size];
        }
    };
}
