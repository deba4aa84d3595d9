/*
 * Carries extra building details for a delivery arrival as five strings: a building type, an
 * access code, an extended building name, a remark and a guide image reference. Three of them are
 * marked @Nullable. The parcel puts guideImage before deliverableRemark, the reverse of the order
 * the fields are declared in. writeToParcel, readFromParcel and the Parcel constructor all keep
 * that order.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class DeliveryArriveExtraInfoBean extends BaseParcelableBean {


    /**
     * Kept as a plain string. This class does not check it against any set of values.
     */
    private String buildingType;

    //房屋门禁;比如门禁码，可为空
    @Nullable
    private String accessCode;
    private String buildingNameExt;

    //交付指引备注 可为空
    @Nullable
    private String deliverableRemark;

    //交付指引图片 可为空
    @Nullable
    private String guideImage;

    public String getBuildingType() {
        return buildingType;
    }

    public void setBuildingType(String buildingType) {
        this.buildingType = buildingType;
    }

    @Nullable
    public String getAccessCode() {
        return accessCode;
    }

    public void setAccessCode(@Nullable String accessCode) {
        this.accessCode = accessCode;
    }

    public String getBuildingNameExt() {
        return buildingNameExt;
    }

    public void setBuildingNameExt(String buildingNameExt) {
        this.buildingNameExt = buildingNameExt;
    }

    @Nullable
    public String getDeliverableRemark() {
        return deliverableRemark;
    }

    public void setDeliverableRemark(@Nullable String deliverableRemark) {
        this.deliverableRemark = deliverableRemark;
    }

    @Nullable
    public String getGuideImage() {
        return guideImage;
    }

    public void setGuideImage(@Nullable String guideImage) {
        this.guideImage = guideImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.buildingType);
        dest.writeString(this.accessCode);
        dest.writeString(this.buildingNameExt);
        // guideImage goes before deliverableRemark here. Swapping only this pair on one side would
        // put the image reference into the remark and the remark into the image field.
        dest.writeString(this.guideImage);
        dest.writeString(this.deliverableRemark);
    }

    public void readFromParcel(Parcel source) {
        this.buildingType = source.readString();
        this.accessCode = source.readString();
        this.buildingNameExt = source.readString();
        this.guideImage = source.readString();
        this.deliverableRemark = source.readString();
    }

    /**
     * Leaves all five strings null until their setters run.
     */
    public DeliveryArriveExtraInfoBean() {
    }

    /**
     * Used by CREATOR. It reads the five strings in the same sequence as writeToParcel, not in
     * declaration order.
     */
    protected DeliveryArriveExtraInfoBean(Parcel in) {
        this.buildingType = in.readString();
        this.accessCode = in.readString();
        this.buildingNameExt = in.readString();
        this.guideImage = in.readString();
        this.deliverableRemark = in.readString();
    }

    public static final Parcelable.Creator<DeliveryArriveExtraInfoBean> CREATOR = new Parcelable.Creator<DeliveryArriveExtraInfoBean>() {
        @Override
        public DeliveryArriveExtraInfoBean createFromParcel(Parcel source) {
            return new DeliveryArriveExtraInfoBean(source);
        }

        @Override
        public DeliveryArriveExtraInfoBean[] newArray(int size) {
            return new DeliveryArriveExtraInfoBean[size];
        }
    };
}
