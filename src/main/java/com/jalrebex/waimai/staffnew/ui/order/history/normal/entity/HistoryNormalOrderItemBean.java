/*
 * Holds one historical order and lets it travel through a Parcel. The adapter reads the shop name,
 * type, address, distance and stall list from it. A Parcel carries no field names, so the Parcel
 * constructor must read the fields in the same order and with the same types that writeToParcel
 * writes them.
 */
package com.jalrebex.waimai.staffnew.ui.order.history.normal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.StallInfoBean;
import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class HistoryNormalOrderItemBean extends BaseParcelableBean {

    private String orderSn;
    private String shopAddress;
    /**
     * The adapter compares this with 2 to decide whether to show the stall list.
     */
    private int shopType;//2 档口
    private String shopName;
    private int orderDistanceDefinition;
    /**
     * The adapter shows this as text, and an empty value hides the distance view.
     */
    private String distance;
    /**
     * The adapter reads this only when shopType is 2.
     */
    private List<StallInfoBean> stallInfoList;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getOrderDistanceDefinition() {
        return orderDistanceDefinition;
    }

    public void setOrderDistanceDefinition(int orderDistanceDefinition) {
        this.orderDistanceDefinition = orderDistanceDefinition;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public List<StallInfoBean> getStallInfoList() {
        return stallInfoList;
    }

    public void setStallInfoList(List<StallInfoBean> stallInfoList) {
        this.stallInfoList = stallInfoList;
    }

    /**
     * Writes seven values in field order: four strings, two ints and a typed list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderSn);
        dest.writeString(this.shopAddress);
        dest.writeInt(this.shopType);
        dest.writeString(this.shopName);
        dest.writeInt(this.orderDistanceDefinition);
        dest.writeString(this.distance);
        // Writes the list size first, or -1 for a null list, then each item's contents without its
        // class name, so a null list comes back as null.
        dest.writeTypedList(this.stallInfoList);
    }

    public HistoryNormalOrderItemBean() {
    }

    /**
     * Reads in exactly the order of writeToParcel; swapping two reads of the same type would
     * silently swap their values.
     */
    protected HistoryNormalOrderItemBean(Parcel in) {
        this.orderSn = in.readString();
        this.shopAddress = in.readString();
        this.shopType = in.readInt();
        this.shopName = in.readString();
        this.orderDistanceDefinition = in.readInt();
        this.distance = in.readString();
        // Items are rebuilt through StallInfoBean.CREATOR, so that class must read exactly
        // what its own writeToParcel writes.
        this.stallInfoList = in.createTypedArrayList(StallInfoBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * HistoryNormalOrderResultBean also uses this to rebuild its order list.
     */
    public static final Parcelable.Creator<HistoryNormalOrderItemBean> CREATOR = new Parcelable.Creator<HistoryNormalOrderItemBean>() {
        @Override
        public HistoryNormalOrderItemBean createFromParcel(Parcel source) {
            return new HistoryNormalOrderItemBean(source);
        }

        @Override
        public HistoryNormalOrderItemBean[] newArray(int size) {
            return new HistoryNormalOrderItemBean[size];
        }
    };
}
