/*
 * Parcelable view parameters naming an equipment type and a flag for showing the entrance tip.
 * writeToParcel writes the base class data, then the type as an int, then the flag as one byte.
 * The protected constructor and readFromParcel restore the int first and then the byte, in that
 * order.
 */
package com.jalrebex.waimai.staffnew.ui.other.equipment.review.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class EquipmentReviewStatusViewParams extends BaseViewParams {

    private int equipmentType;

    /**
     * 被吐丝描述
     */
    private boolean toastEntranceTip;

    /**
     * The equipment type is the only constructor argument. The tip flag stays false until
     * setToastEntranceTip is called.
     */
    public EquipmentReviewStatusViewParams(int equipmentType) {
        this.equipmentType = equipmentType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getEquipmentType() {
        return equipmentType;
    }

    public boolean isToastEntranceTip() {
        return toastEntranceTip;
    }

    public void readFromParcel(Parcel source) {
        this.equipmentType = source.readInt();
        // Any nonzero byte counts as true, so only a 0 gives false.
        this.toastEntranceTip = source.readByte() != 0;
    }

    public void setEquipmentType(int equipmentType) {
        this.equipmentType = equipmentType;
    }

    public void setToastEntranceTip(boolean toastEntranceTip) {
        this.toastEntranceTip = toastEntranceTip;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.equipmentType);
        // Writes true as 1 and false as 0, which makes the read side's comparison with 0 return
        // the original value.
        dest.writeByte(this.toastEntranceTip ? (byte) 1 : (byte) 0);
    }

    protected EquipmentReviewStatusViewParams(Parcel in) {
        this.equipmentType = in.readInt();
        // Reads the int before the byte because writeToParcel writes the type before the flag.
        this.toastEntranceTip = in.readByte() != 0;
    }

    public static final Parcelable.Creator<EquipmentReviewStatusViewParams> CREATOR = new Parcelable.Creator<EquipmentReviewStatusViewParams>() {
        @Override
        public EquipmentReviewStatusViewParams createFromParcel(Parcel source) {
            return new EquipmentReviewStatusViewParams(source);
        }

        @Override
        public EquipmentReviewStatusViewParams[] newArray(int size) {
            return new EquipmentReviewStatusViewParams[size];
        }
    };
}
