/*
 * Holds one address for display as a parcelable model. It has the same id, title and detail text
 * as EquipmentAddressBean, with the coordinates named longitude and latitude, plus a selection
 * flag.
 */
package com.jalrebex.waimai.staffnew.ui.other.equipment.apply.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class EquipmentAddressModel extends BaseParcelableModel {

    private long addressId;
    private String addressTitle;
    private String addressInfo;
    private String longitude;
    private String latitude;
    /**
     * Selection state carried alongside the address data. It defaults to false and is parcelled
     * too, so it survives a round trip through a Parcel.
     */
    private boolean selected;

    public EquipmentAddressModel() {
    }

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public String getAddressTitle() {
        return addressTitle;
    }

    public void setAddressTitle(String addressTitle) {
        this.addressTitle = addressTitle;
    }

    public String getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is a long, four strings, then a byte, and both readers below follow it. Parcel
        // values are positional. For example, reading latitude before longitude would silently
        // swap the two coordinates, since both are strings.
        dest.writeLong(this.addressId);
        dest.writeString(this.addressTitle);
        dest.writeString(this.addressInfo);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        // selected is stored as one byte, 1 for true and 0 for false; the readers treat any
        // nonzero byte as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills an existing instance in place with the same six reads as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.addressId = source.readLong();
        this.addressTitle = source.readString();
        this.addressInfo = source.readString();
        this.longitude = source.readString();
        this.latitude = source.readString();
        this.selected = source.readByte() != 0;
    }

    protected EquipmentAddressModel(Parcel in) {
        this.addressId = in.readLong();
        this.addressTitle = in.readString();
        this.addressInfo = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<EquipmentAddressModel> CREATOR = new Parcelable.Creator<EquipmentAddressModel>() {
        @Override
        public EquipmentAddressModel createFromParcel(Parcel source) {
            return new EquipmentAddressModel(source);
        }

        @Override
        public EquipmentAddressModel[] newArray(int size) {
            return new EquipmentAddressModel[size];
        }
    };
}
