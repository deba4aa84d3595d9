/*
 * A Parcelable point on a route. It carries an order number, a shop id, a type code, the address
 * text and coordinates kept as strings. It is rebuilt from a Parcel through CREATOR, and
 * writeToParcel and the Parcel constructor must agree on field order.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.route.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * 路线上的一个点（店铺或顾客），type 区分点的类型
 */
public class MapLocationModel extends BaseParcelableBean {

    private String orderSn;
    private int shopId;
    private int type;
    private String address;
    /**
     * The coordinates stay strings. Any numeric use has to parse them and deal with null or text
     * that is not a number.
     */
    private String latitude;
    private String longitude;

    public MapLocationModel() {
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is orderSn, shopId, type, address, latitude, longitude. The Parcel
        // constructor reads in the same sequence. shopId and type are adjacent ints, and so are
        // the two coordinate strings, so swapping either pair would not fail at runtime: the
        // values would just land in the wrong fields.
        dest.writeString(this.orderSn);
        dest.writeInt(this.shopId);
        dest.writeInt(this.type);
        dest.writeString(this.address);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
    }

    /**
     * This mirrors writeToParcel field by field. A null string written there reads back as null.
     */
    protected MapLocationModel(Parcel in) {
        this.orderSn = in.readString();
        this.shopId = in.readInt();
        this.type = in.readInt();
        this.address = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
    }

    /**
     * Android finds this static field by name when unparceling. newArray serves typed arrays.
     */
    public static final Parcelable.Creator<MapLocationModel> CREATOR = new Parcelable.Creator<MapLocationModel>() {
        @Override
        public MapLocationModel createFromParcel(Parcel source) {
            return new MapLocationModel(source);
        }

        @Override
        public MapLocationModel[] newArray(int size) {
            return new MapLocationModel[size];
        }
    };
}
