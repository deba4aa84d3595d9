/*
 * Holds a store's pickup details and serializes them through an Android Parcel on top of the base
 * data bean. The details are its name, phone, address, coordinates, a remark, parking and
 * pickup-point text, and three lists of image URLs. writeToParcel, readFromParcel and the Parcel
 * constructor each handle the base-class data first through super and then the eleven fields in
 * one fixed order, so all three must change together. The getters and setters pass list references
 * straight through without copying.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class StoreAddressInfoBean extends BaseDataBean {

       private String addressRemark;
       /**
        * A null list and an empty list are distinct states, and both survive a Parcel round trip
        * unchanged.
        */
       private List<String> merchantImageUrlList;
       private String  parkingAddress;
    private List<String> parkingAddressImageUrlList;
    private  String pickUpLocation;
    private List<String>  pickUpLocationImageUrlList;
    private String shopAddress;
    private String shopName;
    private String shopPhone;
    /**
     * Latitude and longitude are kept as text; nothing here parses or validates them, so callers
     * do the conversion and must cope with null or malformed values.
     */
    private String shopLat;
    private String shopLng;

    public String getAddressRemark() {
        return addressRemark;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are visible through this
     * bean and are written by the next writeToParcel.
     */
    public List<String> getMerchantImageUrlList() {
        return merchantImageUrlList;
    }

    public String getParkingAddress() {
        return parkingAddress;
    }

    public List<String> getParkingAddressImageUrlList() {
        return parkingAddressImageUrlList;
    }

    public String getPickUpLocation() {
        return pickUpLocation;
    }

    public List<String> getPickUpLocationImageUrlList() {
        return pickUpLocationImageUrlList;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public String getShopLat() {
        return shopLat;
    }

    public String getShopLng() {
        return shopLng;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public void setAddressRemark(String addressRemark) {
        this.addressRemark = addressRemark;
    }

    /**
     * Stores the caller's list without copying, so later edits to that list show up in this bean.
     */
    public void setMerchantImageUrlList(List<String> merchantImageUrlList) {
        this.merchantImageUrlList = merchantImageUrlList;
    }

    public void setParkingAddress(String parkingAddress) {
        this.parkingAddress = parkingAddress;
    }

    public void setParkingAddressImageUrlList(List<String> parkingAddressImageUrlList) {
        this.parkingAddressImageUrlList = parkingAddressImageUrlList;
    }

    public void setPickUpLocation(String pickUpLocation) {
        this.pickUpLocation = pickUpLocation;
    }

    public void setPickUpLocationImageUrlList(List<String> pickUpLocationImageUrlList) {
        this.pickUpLocationImageUrlList = pickUpLocationImageUrlList;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public void setShopLat(String shopLat) {
        this.shopLat = shopLat;
    }

    public void setShopLng(String shopLng) {
        this.shopLng = shopLng;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    /**
     * Returning 0 means the parcelled data contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base-class data must come before these fields because readFromParcel and the Parcel
        // constructor call super before reading their own.
        super.writeToParcel(dest, flags);
        dest.writeString(this.addressRemark);
        // writeStringList records a length, or a null marker, and then each string;
        // createStringArrayList reverses this on read.
        dest.writeStringList(this.merchantImageUrlList);
        dest.writeString(this.parkingAddress);
        dest.writeStringList(this.parkingAddressImageUrlList);
        dest.writeString(this.pickUpLocation);
        dest.writeStringList(this.pickUpLocationImageUrlList);
        dest.writeString(this.shopAddress);
        dest.writeString(this.shopName);
        dest.writeString(this.shopPhone);
        dest.writeString(this.shopLat);
        dest.writeString(this.shopLng);
    }

    /**
     * Refills an existing instance; each list field is replaced by a fresh ArrayList from the
     * parcel, or by null if null was written, rather than being merged into the old list.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.addressRemark = in.readString();
        this.merchantImageUrlList = in.createStringArrayList();
        this.parkingAddress = in.readString();
        this.parkingAddressImageUrlList = in.createStringArrayList();
        this.pickUpLocation = in.readString();
        this.pickUpLocationImageUrlList = in.createStringArrayList();
        this.shopAddress = in.readString();
        this.shopName = in.readString();
        this.shopPhone = in.readString();
        this.shopLat = in.readString();
        this.shopLng = in.readString();
    }

    public StoreAddressInfoBean() {
    }

    /**
     * Does the same reads as readFromParcel for new instances built by CREATOR, after the base
     * constructor has consumed the base-class data.
     */
    protected StoreAddressInfoBean(Parcel in) {
        super(in);
        this.addressRemark = in.readString();
        this.merchantImageUrlList = in.createStringArrayList();
        this.parkingAddress = in.readString();
        this.parkingAddressImageUrlList = in.createStringArrayList();
        this.pickUpLocation = in.readString();
        this.pickUpLocationImageUrlList = in.createStringArrayList();
        this.shopAddress = in.readString();
        this.shopName = in.readString();
        this.shopPhone = in.readString();
        this.shopLat = in.readString();
        this.shopLng = in.readString();
    }

    /**
     * Android unmarshals this type through this creator.
     */
    public static final Parcelable.Creator<StoreAddressInfoBean> CREATOR = new Parcelable.Creator<StoreAddressInfoBean>() {
        @Override
        public StoreAddressInfoBean createFromParcel(Parcel source) {
            return new StoreAddressInfoBean(source);
        }

        @Override
        public StoreAddressInfoBean[] newArray(int size) {
            return new StoreAddressInfoBean[size];
        }
    };
}
