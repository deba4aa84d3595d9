/*
 * Carries one flag, toastEntranceTip, as Parcelable view parameters. writeToParcel writes the base
 * class data and then the flag as a single byte. The CREATOR rebuilds instances through the
 * protected Parcel constructor, which restores only that byte.
 */
package com.jalrebex.waimai.staffnew.ui.other.equipment.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class ApplyEquipmentMainViewParams extends BaseViewParams {

    /**
     * 是否吐丝入口引导信息
     */
    private boolean toastEntranceTip;

    /**
     * The flag starts as false, the Java default, until setToastEntranceTip is called.
     */
    public ApplyEquipmentMainViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isToastEntranceTip() {
        return toastEntranceTip;
    }

    public void readFromParcel(Parcel source) {
        // Any nonzero byte reads back as true, so only a byte of 0 gives false.
        toastEntranceTip = source.readByte() != 0;
    }

    public void setToastEntranceTip(boolean toastEntranceTip) {
        this.toastEntranceTip = toastEntranceTip;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A boolean goes into the Parcel as one byte: true becomes 1 and false becomes 0.
        dest.writeByte(this.toastEntranceTip ? (byte) 1 : (byte) 0);
    }

    protected ApplyEquipmentMainViewParams(Parcel in) {
        // Reads the one flag byte written after the base data, so a 1 comes back as true and a 0
        // as false.
        this.toastEntranceTip = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ApplyEquipmentMainViewParams> CREATOR = new Parcelable.Creator<ApplyEquipmentMainViewParams>() {
        @Override
        public ApplyEquipmentMainViewParams createFromParcel(Parcel source) {
            return new ApplyEquipmentMainViewParams(source);
        }

        @Override
        public ApplyEquipmentMainViewParams[] newArray(int size) {
            return new ApplyEquipmentMainViewParams[size];
        }
    };
}
