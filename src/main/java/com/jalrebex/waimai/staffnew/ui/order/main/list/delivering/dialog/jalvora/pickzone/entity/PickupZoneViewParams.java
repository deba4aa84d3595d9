/*
 * Parameters for the pickup-zone screen: a description text and a list of image strings, carried
 * between components as a Parcelable. writeToParcel puts the superclass data first, then the image
 * list, then the description. readFromParcel and the Parcel constructor read the list before the
 * description, which is the reverse of the field declaration order.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.jalvora.pickzone.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

import java.util.List;

/**
 * 取餐指引·标记点列表页面需要的参数
 */
public class PickupZoneViewParams extends BaseViewParams {

    private String pickupZoneDesc;
    private List<String> imageList;

    public List<String> getImageList() {
        return imageList;
    }

    public String getPickupZoneDesc() {
        return pickupZoneDesc;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setPickupZoneDesc(String pickupZoneDesc) {
        this.pickupZoneDesc = pickupZoneDesc;
    }

    /**
     * Both fields stay null until their setters are called.
     */
    public PickupZoneViewParams() {
    }

    /**
     * {@link Parcelable#describeContents}.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@link Parcelable#writeToParcel}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as a null marker and createStringArrayList returns null for it,
        // so null survives the round trip. A non-null list comes back as a new ArrayList.
        dest.writeStringList(this.imageList);
        dest.writeString(this.pickupZoneDesc);
    }

    public void readFromParcel(Parcel source) {
        this.imageList = source.createStringArrayList();
        this.pickupZoneDesc = source.readString();
    }

    protected PickupZoneViewParams(Parcel in) {
        this.imageList = in.createStringArrayList();
        this.pickupZoneDesc = in.readString();
    }

    public static final Creator<PickupZoneViewParams> CREATOR = new Creator<PickupZoneViewParams>() {
        @Override
        public PickupZoneViewParams createFromParcel(Parcel source) {
            return new PickupZoneViewParams(source);
        }

        @Override
        public PickupZoneViewParams[] newArray(int size) {
            return new PickupZoneViewParams[size];
        }
    };
}
