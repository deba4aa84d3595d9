/*
 * Carries an order serial string and a flag saying whether a first-overtime popup should be shown,
 * and parcels them in a fixed order: string first, then the flag as a byte.
 */
package com.valdavel.framework.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class LocalDeliveryBehaviorModel extends BaseParcelableModel {
    private String firstOverTimeOrderSn;
    /**
     * A primitive, so it defaults to false on the no-arg constructor.
     */
    private boolean needShowFirstOverTimePopup;

    public String getFirstOverTimeOrderSn() {
        return firstOverTimeOrderSn;
    }

    public void setFirstOverTimeOrderSn(String firstOverTimeOrderSn) {
        this.firstOverTimeOrderSn = firstOverTimeOrderSn;
    }

    public boolean isNeedShowFirstOverTimePopup() {
        return needShowFirstOverTimePopup;
    }

    public void setNeedShowFirstOverTimePopup(boolean needShowFirstOverTimePopup) {
        this.needShowFirstOverTimePopup = needShowFirstOverTimePopup;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.firstOverTimeOrderSn);
        // The boolean travels as one byte, 1 or 0. Both readers treat any nonzero byte as true.
        dest.writeByte(this.needShowFirstOverTimePopup ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills an existing instance and must mirror writeToParcel's order: string, then byte.
     */
    public void readFromParcel(Parcel source) {
        this.firstOverTimeOrderSn = source.readString();
        this.needShowFirstOverTimePopup = source.readByte() != 0;
    }

    public LocalDeliveryBehaviorModel() {
    }

    /**
     * Same read order as readFromParcel. The two must change together if a field is added.
     */
    protected LocalDeliveryBehaviorModel(Parcel in) {
        this.firstOverTimeOrderSn = in.readString();
        this.needShowFirstOverTimePopup = in.readByte() != 0;
    }

    public static final Parcelable.Creator<LocalDeliveryBehaviorModel> CREATOR = new Parcelable.Creator<LocalDeliveryBehaviorModel>() {
        @Override
        public LocalDeliveryBehaviorModel createFromParcel(Parcel source) {
            return new LocalDeliveryBehaviorModel(source);
        }

        @Override
        public LocalDeliveryBehaviorModel[] newArray(int size) {
            return new LocalDeliveryBehaviorModel[size];
        }
    };
}
