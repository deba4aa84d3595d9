/*
 * Describes one map address: name, detail, longitude, latitude, postcode, country, house number,
 * building name and distance, all as strings, plus a boolean selected flag. The flag travels
 * through a Parcel as a single byte. writeToParcel, readFromParcel and the Parcel constructor all
 * use the same ten-field order, and unlike the response beans here, no base class state is
 * written.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity;

import android.os.Parcel;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class MapAddressBean extends BaseParcelableBean {

    /**
     * 地址名称
     */
    private String address;

    /**
     * 地址详情
     */
    private String addressDetail;

    /**
     * 经度
     */
    private String longitude;

    /**
     * 纬度
     */
    private String latitude;

    /**
     * 邮政编码
     */
    private String postcode;

    /**
     * 国家
     */
    private String country;

    /**
     * 是否选中状态
     */
    private boolean isSelected;

    /**
     * 门牌号
     */
    private String houseNumber;

    /**
     * 建筑名称
     */
    private String buildingName;

    /**
     * 距离
     */
    private String distance;

    /**
     * Every string starts null and isSelected starts false until set.
     */
    public MapAddressBean() {}

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getCountry() {
        return country;
    }

    public String getDistance() {
        return distance;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPostcode() {
        return postcode;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The order must stay address, addressDetail, longitude, latitude, postcode, country, selected
     * byte, houseNumber, buildingName, distance, to match writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        address = in.readString();
        addressDetail = in.readString();
        longitude = in.readString();
        latitude = in.readString();
        postcode = in.readString();
        country = in.readString();
        // Any non-zero byte counts as selected. writeToParcel only writes 1 or 0, so true is
        // written as 1 and comes back as true.
        isSelected = in.readByte() != 0;
        houseNumber = in.readString();
        buildingName = in.readString();
        distance = in.readString();
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    /**
     * Only changes local state. In a Parcel the flag travels as the seventh value.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(addressDetail);
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeString(postcode);
        dest.writeString(country);
        // The flag is stored as one byte, 1 for true and 0 for false, in the same slot both
        // readers expect.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(houseNumber);
        dest.writeString(buildingName);
        dest.writeString(distance);
    }

    protected MapAddressBean(Parcel in) {
        address = in.readString();
        addressDetail = in.readString();
        longitude = in.readString();
        latitude = in.readString();
        postcode = in.readString();
        country = in.readString();
        // Same byte decoding as readFromParcel, so both restore paths agree on the selected state.
        isSelected = in.readByte() != 0;
        houseNumber = in.readString();
        buildingName = in.readString();
        distance = in.readString();
    }

    public static final Creator<MapAddressBean> CREATOR = new Creator<MapAddressBean>() {
        @Override
        public MapAddressBean createFromParcel(Parcel source) {
            return new MapAddressBean(source);
        }

        @Override
        public MapAddressBean[] newArray(int size) {
            return new MapAddressBean[size];
        }
    };
}
