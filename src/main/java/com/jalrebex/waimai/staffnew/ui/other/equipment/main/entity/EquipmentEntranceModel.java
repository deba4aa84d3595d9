/*
 * Bundles an EquipmentInfoBean with the title and an optional description for an equipment
 * entrance, and moves all three through a Parcel. writeToParcel, readFromParcel and the protected
 * constructor all use the same order: the nested bean, then the title, then the description.
 * Changing the order in one of them without the others would put the title and description into
 * the wrong fields, or fail on the bean.
 */
package com.jalrebex.waimai.staffnew.ui.other.equipment.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class EquipmentEntranceModel extends BaseParcelableModel {

    /**
     * 信息
     */
    private EquipmentInfoBean equipmentInfo;
    /**
     * 入口文字
     */
    private String entranceTitle;

    /**
     * 入口描述
     */
    @Nullable
    private String entranceDesc;

    public EquipmentEntranceModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Nullable
    public String getEntranceDesc() {
        return entranceDesc;
    }

    public String getEntranceTitle() {
        return entranceTitle;
    }

    public EquipmentInfoBean getEquipmentInfo() {
        return equipmentInfo;
    }

    public void readFromParcel(Parcel source) {
        // Passes EquipmentInfoBean's class loader so the Parcel can resolve the class name it
        // finds and use that bean's CREATOR.
        this.equipmentInfo = source.readParcelable(EquipmentInfoBean.class.getClassLoader());
        this.entranceTitle = source.readString();
        this.entranceDesc = source.readString();
    }

    public void setEntranceDesc(@Nullable String entranceDesc) {
        this.entranceDesc = entranceDesc;
    }

    public void setEntranceTitle(String entranceTitle) {
        this.entranceTitle = entranceTitle;
    }

    public void setEquipmentInfo(EquipmentInfoBean equipmentInfo) {
        this.equipmentInfo = equipmentInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the bean's class name ahead of its data, and a null bean as null,
        // which is why the read side uses readParcelable with a class loader.
        dest.writeParcelable(this.equipmentInfo, flags);
        dest.writeString(this.entranceTitle);
        dest.writeString(this.entranceDesc);
    }

    public static final Parcelable.Creator<EquipmentEntranceModel> CREATOR = new Parcelable.Creator<EquipmentEntranceModel>() {
        @Override
        public EquipmentEntranceModel createFromParcel(Parcel source) {
            return new EquipmentEntranceModel(source);
        }

        @Override
        public EquipmentEntranceModel[] newArray(int size) {
            return new EquipmentEntranceModel[size];
        }
    };

    protected EquipmentEntranceModel(Parcel in) {
        this.equipmentInfo = in.readParcelable(EquipmentInfoBean.class.getClassLoader());
        this.entranceTitle = in.readString();
        this.entranceDesc = in.readString();
    }
}
