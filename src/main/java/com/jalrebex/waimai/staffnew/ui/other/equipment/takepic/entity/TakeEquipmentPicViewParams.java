/*
 * Carries one equipment check-info bean as Parcelable view parameters for the equipment photo
 * screen. writeToParcel lets the base class write its fields first and then appends the bean. The
 * Parcel constructor, reached through CREATOR, reads the bean back. readFromParcel does the same
 * read into an existing instance.
 */
package com.jalrebex.waimai.staffnew.ui.other.equipment.takepic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.jalrebex.waimai.staffnew.ui.home.main.entity.bean.EquipmentCheckInfoBean;
import com.valdavel.framework.base.entity.params.BaseViewParams;

public class TakeEquipmentPicViewParams extends BaseViewParams {

    /**
     * The annotation is not enforced at runtime; nothing in this class checks for null.
     */
    @NonNull
    private EquipmentCheckInfoBean equipmentCheckInfo;

    public TakeEquipmentPicViewParams(@NonNull EquipmentCheckInfoBean equipmentCheckInfo) {
        this.equipmentCheckInfo = equipmentCheckInfo;
    }

    @NonNull
    public EquipmentCheckInfoBean getEquipmentCheckInfo() {
        return equipmentCheckInfo;
    }

    public void setEquipmentCheckInfo(@NonNull EquipmentCheckInfoBean equipmentCheckInfo) {
        this.equipmentCheckInfo = equipmentCheckInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.equipmentCheckInfo, flags);
    }

    public void readFromParcel(Parcel source) {
        // The bean's own class loader lets readParcelable find and instantiate the bean's Creator.
        this.equipmentCheckInfo = source.readParcelable(EquipmentCheckInfoBean.class.getClassLoader());
    }

    protected TakeEquipmentPicViewParams(Parcel in) {
        this.equipmentCheckInfo = in.readParcelable(EquipmentCheckInfoBean.class.getClassLoader());
    }

    /**
     * Android locates this static field by name when unparceling; newArray only allocates an empty
     * array of the requested size.
     */
    public static final Parcelable.Creator<TakeEquipmentPicViewParams> CREATOR = new Parcelable.Creator<TakeEquipmentPicViewParams>() {
        @Override
        public TakeEquipmentPicViewParams createFromParcel(Parcel source) {
            return new TakeEquipmentPicViewParams(source);
        }

        @Override
        public TakeEquipmentPicViewParams[] newArray(int size) {
            return new TakeEquipmentPicViewParams[size];
        }
    };
}
