/*
 * Carries six string fields about an order's arrival and copies them to and from an Android
 * Parcel. The fields are the method, remark, contact user, image URL, and two values for an
 * abnormal food delivery code. writeToParcel, the Parcel constructor reached through CREATOR, and
 * readFromParcel all use the same order: arriveMethod, arriveRemark, contactUser, imageUrl,
 * foodDeliveryCodeAbnormal, foodDeliveryCodeAbnormalImage. That order differs from the order of
 * the getters and setters, so a new field must follow the write order, not the accessor order.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class OrderArriveInfoBean extends BaseParcelableBean {

    private String arriveMethod;
    private String arriveRemark;
    private String contactUser;
    private String imageUrl;
    /**
     * Kept as a String like the other fields; the class never interprets its content.
     */
    private String foodDeliveryCodeAbnormal;
    private String foodDeliveryCodeAbnormalImage;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getArriveMethod() {
        return arriveMethod;
    }

    public String getArriveRemark() {
        return arriveRemark;
    }

    public String getContactUser() {
        return contactUser;
    }

    public String getFoodDeliveryCodeAbnormal() {
        return foodDeliveryCodeAbnormal;
    }

    public String getFoodDeliveryCodeAbnormalImage() {
        return foodDeliveryCodeAbnormalImage;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setArriveMethod(String arriveMethod) {
        this.arriveMethod = arriveMethod;
    }

    public void setArriveRemark(String arriveRemark) {
        this.arriveRemark = arriveRemark;
    }

    public void setContactUser(String contactUser) {
        this.contactUser = contactUser;
    }

    public void setFoodDeliveryCodeAbnormal(String foodDeliveryCodeAbnormal) {
        this.foodDeliveryCodeAbnormal = foodDeliveryCodeAbnormal;
    }

    public void setFoodDeliveryCodeAbnormalImage(String foodDeliveryCodeAbnormalImage) {
        this.foodDeliveryCodeAbnormalImage = foodDeliveryCodeAbnormalImage;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Refills an existing instance. Each read must match writeToParcel one for one, because a
     * Parcel keeps no field names; a shifted read would, for example, put the remark into
     * arriveMethod.
     */
    public void readFromParcel(Parcel in) {
        arriveMethod = in.readString();
        arriveRemark = in.readString();
        contactUser = in.readString();
        imageUrl = in.readString();
        foodDeliveryCodeAbnormal = in.readString();
        foodDeliveryCodeAbnormalImage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset fields round-trip as null.
        dest.writeString(arriveMethod);
        dest.writeString(arriveRemark);
        dest.writeString(contactUser);
        dest.writeString(imageUrl);
        dest.writeString(foodDeliveryCodeAbnormal);
        dest.writeString(foodDeliveryCodeAbnormalImage);
    }

    /**
     * Leaves every field null until the setters run.
     */
    public OrderArriveInfoBean() {
    }

    protected OrderArriveInfoBean(Parcel in) {
        arriveMethod = in.readString();
        arriveRemark = in.readString();
        contactUser = in.readString();
        imageUrl = in.readString();
        foodDeliveryCodeAbnormal = in.readString();
        foodDeliveryCodeAbnormalImage = in.readString();
    }

    /**
     * The Android runtime looks up this static field by name to unparcel the class; it delegates
     * to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<OrderArriveInfoBean> CREATOR = new Parcelable.Creator<OrderArriveInfoBean>() {
        @Override
        public OrderArriveInfoBean createFromParcel(Parcel source) {
            return new OrderArriveInfoBean(source);
        }

        @Override
        public OrderArriveInfoBean[] newArray(int size) {
            return new OrderArriveInfoBean[size];
        }
    };
}
