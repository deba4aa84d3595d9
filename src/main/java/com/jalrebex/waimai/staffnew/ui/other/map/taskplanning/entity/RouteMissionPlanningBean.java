/*
 * Holds one shop stop of a route plan: shop identity and address, shop and consignee coordinates
 * kept as strings, a type code, a remark and a user name, plus the orders and stalls tied to that
 * stop. Values come in through setters and travel across Parcels. writeToParcel and the Parcel
 * constructor must walk the fields in the same sequence. The two nested lists delegate to the
 * CREATOR of RouteMissionOrderBean and of RouteMissionStallBean. RouteMissionPlanningRespBean
 * carries a list of these.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.taskplanning.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class RouteMissionPlanningBean extends BaseParcelableBean {

    private long shopId;
    private String shopName;
    private int shopType;
    private String shopAddress;
    /**
     * Longitude and latitude are kept as strings, so any caller that places them on a map has to
     * parse them; nothing here checks the format.
     */
    private String shopLongitude;
    private String shopLatitude;
    private int type;
    private String consigneeLongitude;
    private String consigneeLatitude;
    private String consigneeAddress;
    private String remark;
    private String userName;
    /**
     * Orders for this stop; may be null. A null list survives a Parcel round trip as null, because
     * writeTypedList writes -1 for it and createTypedArrayList returns null on that mark.
     */
    private List<RouteMissionOrderBean> orderSnList;
    /**
     * Stall entries for this stop, parcelled through RouteMissionStallBean.CREATOR with the same
     * null handling as orderSnList.
     */
    private List<RouteMissionStallBean> stallInfoList;

    public long getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public int getShopType() {
        return shopType;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public String getShopLongitude() {
        return shopLongitude;
    }

    public String getShopLatitude() {
        return shopLatitude;
    }

    public int getType() {
        return type;
    }

    public String getConsigneeLongitude() {
        return consigneeLongitude;
    }

    public String getConsigneeLatitude() {
        return consigneeLatitude;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public String getRemark() {
        return remark;
    }

    public String getUserName() {
        return userName;
    }

    public List<RouteMissionOrderBean> getOrderSnList() {
        return orderSnList;
    }

    public List<RouteMissionStallBean> getStallInfoList() {
        return stallInfoList;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public void setShopLongitude(String shopLongitude) {
        this.shopLongitude = shopLongitude;
    }

    public void setShopLatitude(String shopLatitude) {
        this.shopLatitude = shopLatitude;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setConsigneeLongitude(String consigneeLongitude) {
        this.consigneeLongitude = consigneeLongitude;
    }

    public void setConsigneeLatitude(String consigneeLatitude) {
        this.consigneeLatitude = consigneeLatitude;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setOrderSnList(List<RouteMissionOrderBean> orderSnList) {
        this.orderSnList = orderSnList;
    }

    public void setStallInfoList(List<RouteMissionStallBean> stallInfoList) {
        this.stallInfoList = stallInfoList;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.shopId);
        dest.writeString(this.shopName);
        dest.writeInt(this.shopType);
        dest.writeString(this.shopAddress);
        dest.writeString(this.shopLongitude);
        dest.writeString(this.shopLatitude);
        dest.writeInt(this.type);
        // The two lists sit between type and the consignee fields in the stream, not in
        // declaration order. The constructor reads them at the same point, and moving either side
        // alone would shift every later read onto the wrong field.
        dest.writeTypedList(this.orderSnList);
        dest.writeTypedList(this.stallInfoList);
        dest.writeString(this.consigneeLongitude);
        dest.writeString(this.consigneeLatitude);
        dest.writeString(this.consigneeAddress);
        dest.writeString(this.remark);
        dest.writeString(this.userName);
    }

    public RouteMissionPlanningBean() {
    }

    protected RouteMissionPlanningBean(Parcel in) {
        // Reads mirror writeToParcel: shopId as a long, four strings, type, the two typed lists,
        // then five strings, each in write order.
        this.shopId = in.readLong();
        this.shopName = in.readString();
        this.shopType = in.readInt();
        this.shopAddress = in.readString();
        this.shopLongitude = in.readString();
        this.shopLatitude = in.readString();
        this.type = in.readInt();
        // Each element is rebuilt by RouteMissionOrderBean.CREATOR. The result is a new ArrayList,
        // or null if a null list was written.
        this.orderSnList = in.createTypedArrayList(RouteMissionOrderBean.CREATOR);
        this.stallInfoList = in.createTypedArrayList(RouteMissionStallBean.CREATOR);
        this.consigneeLongitude = in.readString();
        this.consigneeLatitude = in.readString();
        this.consigneeAddress = in.readString();
        this.remark = in.readString();
        this.userName = in.readString();
    }

    public static final Parcelable.Creator<RouteMissionPlanningBean> CREATOR = new Parcelable.Creator<RouteMissionPlanningBean>() {
        @Override
        public RouteMissionPlanningBean createFromParcel(Parcel source) {
            return new RouteMissionPlanningBean(source);
        }

        @Override
        public RouteMissionPlanningBean[] newArray(int size) {
            return new RouteMissionPlanningBean[size];
        }
    };
}
