/*
 * Holds one order's data (customer and shop addresses and coordinates, stalls, labels, int flags
 * and counts, a marketing tag, distance, remark, weight and volume) and moves it between Android
 * components as a Parcel. writeToParcel emits the fields in a fixed sequence. The Parcel
 * constructor, reached through CREATOR, and readFromParcel both consume that same sequence, so the
 * three must stay in step. The nested stall and label lists and the QuickServiceTagBean are
 * flattened through their own CREATORs and writeToParcel methods. Getters and setters only store
 * and return fields.
 */
package com.jalrebex.waimai.staffnew.ui.order.dispatch.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.OrderLabelInfoBean;
import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class PackageOrderInfoBean extends BaseParcelableBean {

    /**
     * 顾客地址
     */
    private String customerAddress;
    /**
     * 订单编号
     */
    private String orderSn;
    /**
     * 店铺地址
     */
    private String shopAddress;
    /**
     * 店铺名称
     */
    private String shopName;
    /**
     * 店铺类型
     */
    private String shopType;
    /**
     * 档口信息
     */
    private List<PackageStallInfoBean> stallInfoList;

    /**
     * 订单对应的标签
     */
    private List<OrderLabelInfoBean> labelInfoList;

    /**
     * 订单是否新用户单
     */
    private int newUser;

    /**
     * 店铺及顾客经纬度
     */
    protected String shopLat;
    /**
     * Coordinates are Strings, so any numeric or map use needs parsing first. Each one travels
     * through the Parcel with writeString, which keeps a null value as null.
     */
    protected String shopLon;
    protected String customerLat;
    protected String customerLon;

    /**
     * 是否替他人下单
     */
    private int insteadOrder;

    /**
     * 替他人下单金额
     */
    private String insteadOrderAmount;
    /**
     * 替他人下单商家标签
     */
    private String insteadShopLabelStr;

    /**
     * 配送单类型
     */
    private int deliveryOrderType;

    /**
     * 批量单数
     */
    private int batchOrderNum;

    /**
     * 是否支持加价
     */
    private int additionalBusiness;

    /**
     * 营销信息
     */
    private QuickServiceTagBean businessAmountDTO;
    /**
     * 商家与消费者的距离
     */
    private String shopCustomerDistance;

    /**
     * 消费者下单备注
     */
    private String shopRemark;

    /**
     * 订单重量
     */
    private String orderWeight;
    /**
     * 订单体积
     */
    private String orderVolume;

    @Override
    public int describeContents() {
        // Returns 0, which declares that the parceled contents carry no file descriptors.
        return 0;
    }

    public int getAdditionalBusiness() {
        return additionalBusiness;
    }

    public int getBatchOrderNum() {
        return batchOrderNum;
    }

    public QuickServiceTagBean getBusinessAmountDTO() {
        return businessAmountDTO;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public String getCustomerLat() {
        return customerLat;
    }

    public String getCustomerLon() {
        return customerLon;
    }

    public int getDeliveryOrderType() {
        return deliveryOrderType;
    }

    public int getInsteadOrder() {
        return insteadOrder;
    }

    public String getInsteadOrderAmount() {
        return insteadOrderAmount;
    }

    public String getInsteadShopLabelStr() {
        return insteadShopLabelStr;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes alter this bean. It is
     * null if never set or if a null list was parceled.
     */
    public List<OrderLabelInfoBean> getLabelInfoList() {
        return labelInfoList;
    }

    public int getNewUser() {
        return newUser;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrderVolume() {
        return orderVolume;
    }

    public String getOrderWeight() {
        return orderWeight;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public String getShopCustomerDistance() {
        return shopCustomerDistance;
    }

    public String getShopLat() {
        return shopLat;
    }

    public String getShopLon() {
        return shopLon;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopRemark() {
        return shopRemark;
    }

    public String getShopType() {
        return shopType;
    }

    public List<PackageStallInfoBean> getStallInfoList() {
        return stallInfoList;
    }

    /**
     * Overwrites every field of this existing instance from a Parcel positioned at the start of
     * this bean's data, in exactly writeToParcel's order. It repeats the Parcel constructor's
     * sequence, so a new field must go into both readers and writeToParcel at the same position;
     * otherwise every later read is shifted and returns wrong values.
     */
    public void readFromParcel(Parcel parcel) {
        customerAddress = parcel.readString();
        orderSn = parcel.readString();
        shopAddress = parcel.readString();
        shopName = parcel.readString();
        shopType = parcel.readString();
        // createTypedArrayList reads the count written by writeTypedList and builds each element
        // with the stall CREATOR. A null list (count -1) comes back as null and an empty list as
        // an empty ArrayList, whatever List type was written.
        stallInfoList = parcel.createTypedArrayList(PackageStallInfoBean.CREATOR);
        labelInfoList = parcel.createTypedArrayList(OrderLabelInfoBean.CREATOR);
        // Int fields go through writeInt and readInt, so an unset field travels as 0 and can't be
        // told apart from an explicit 0.
        this.newUser = parcel.readInt();
        this.shopLat = parcel.readString();
        this.shopLon = parcel.readString();
        this.customerLat = parcel.readString();
        this.customerLon = parcel.readString();
        this.insteadOrder = parcel.readInt();
        this.insteadOrderAmount = parcel.readString();
        this.insteadShopLabelStr = parcel.readString();
        this.deliveryOrderType = parcel.readInt();
        this.batchOrderNum = parcel.readInt();
        this.additionalBusiness = parcel.readInt();
        // readParcelable reads the class name that writeParcelable stored, resolves it with this
        // class loader, and builds the object through that class's CREATOR. A null tag written on
        // the sending side reads back as null.
        this.businessAmountDTO = parcel.readParcelable(QuickServiceTagBean.class.getClassLoader());
        this.shopCustomerDistance = parcel.readString();
        this.shopRemark = parcel.readString();
        this.orderWeight = parcel.readString();
        this.orderVolume = parcel.readString();
    }

    public void setAdditionalBusiness(int additionalBusiness) {
        this.additionalBusiness = additionalBusiness;
    }

    public void setBatchOrderNum(int batchOrderNum) {
        this.batchOrderNum = batchOrderNum;
    }

    public void setBusinessAmountDTO(QuickServiceTagBean businessAmountDTO) {
        this.businessAmountDTO = businessAmountDTO;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setCustomerLat(String customerLat) {
        this.customerLat = customerLat;
    }

    public void setCustomerLon(String customerLon) {
        this.customerLon = customerLon;
    }

    public void setDeliveryOrderType(int deliveryOrderType) {
        this.deliveryOrderType = deliveryOrderType;
    }

    public void setInsteadOrder(int insteadOrder) {
        this.insteadOrder = insteadOrder;
    }

    public void setInsteadOrderAmount(String insteadOrderAmount) {
        this.insteadOrderAmount = insteadOrderAmount;
    }

    public void setInsteadShopLabelStr(String insteadShopLabelStr) {
        this.insteadShopLabelStr = insteadShopLabelStr;
    }

    public void setLabelInfoList(List<OrderLabelInfoBean> labelInfoList) {
        this.labelInfoList = labelInfoList;
    }

    public void setNewUser(int newUser) {
        this.newUser = newUser;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderVolume(String orderVolume) {
        this.orderVolume = orderVolume;
    }

    public void setOrderWeight(String orderWeight) {
        this.orderWeight = orderWeight;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public void setShopCustomerDistance(String shopCustomerDistance) {
        this.shopCustomerDistance = shopCustomerDistance;
    }

    public void setShopLat(String shopLat) {
        this.shopLat = shopLat;
    }

    public void setShopLon(String shopLon) {
        this.shopLon = shopLon;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopRemark(String shopRemark) {
        this.shopRemark = shopRemark;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public void setStallInfoList(List<PackageStallInfoBean> stallInfoList) {
        this.stallInfoList = stallInfoList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(customerAddress);
        dest.writeString(orderSn);
        dest.writeString(shopAddress);
        dest.writeString(shopName);
        dest.writeString(shopType);
        // writeTypedList writes the element count and then each stall's own writeToParcel output,
        // with no class names, so every element must be a PackageStallInfoBean. For two stalls the
        // Parcel gets 2, then the first stall's address and name, then the second stall's address
        // and name.
        dest.writeTypedList(stallInfoList);
        dest.writeTypedList(labelInfoList);
        dest.writeInt(this.newUser);
        dest.writeString(this.shopLat);
        dest.writeString(this.shopLon);
        dest.writeString(this.customerLat);
        dest.writeString(this.customerLon);
        dest.writeInt(this.insteadOrder);
        dest.writeString(this.insteadOrderAmount);
        dest.writeString(this.insteadShopLabelStr);
        dest.writeInt(this.deliveryOrderType);
        dest.writeInt(this.batchOrderNum);
        dest.writeInt(this.additionalBusiness);
        // writeParcelable stores the class name ahead of the tag's content, which is why both
        // readers pass a class loader. The flags are handed on unchanged.
        dest.writeParcelable(this.businessAmountDTO, flags);
        dest.writeString(this.shopCustomerDistance);
        dest.writeString(this.shopRemark);
        dest.writeString(this.orderWeight);
        dest.writeString(this.orderVolume);
    }

    /**
     * Leaves every String, list and the tag null and every int 0 until setters run.
     */
    public PackageOrderInfoBean() {
    }

    /**
     * Used by CREATOR to build a fresh instance. It reads fields in writeToParcel's order, the
     * same sequence as readFromParcel.
     */
    protected PackageOrderInfoBean(Parcel in) {
        this.customerAddress = in.readString();
        this.orderSn = in.readString();
        this.shopAddress = in.readString();
        this.shopName = in.readString();
        this.shopType = in.readString();
        this.stallInfoList = in.createTypedArrayList(PackageStallInfoBean.CREATOR);
        this.labelInfoList = in.createTypedArrayList(OrderLabelInfoBean.CREATOR);
        this.newUser = in.readInt();
        this.shopLat = in.readString();
        this.shopLon = in.readString();
        this.customerLat = in.readString();
        this.customerLon = in.readString();
        this.insteadOrder = in.readInt();
        this.insteadOrderAmount = in.readString();
        this.insteadShopLabelStr = in.readString();
        this.deliveryOrderType = in.readInt();
        this.batchOrderNum = in.readInt();
        this.additionalBusiness = in.readInt();
        this.businessAmountDTO = in.readParcelable(QuickServiceTagBean.class.getClassLoader());
        this.shopCustomerDistance = in.readString();
        this.shopRemark = in.readString();
        this.orderWeight = in.readString();
        this.orderVolume = in.readString();
    }

    /**
     * The Parcelable contract requires this static field. Parcel readers call createFromParcel to
     * rebuild an instance and newArray to allocate typed arrays.
     */
    public static final Parcelable.Creator<PackageOrderInfoBean> CREATOR = new Parcelable.Creator<PackageOrderInfoBean>() {
        @Override
        public PackageOrderInfoBean createFromParcel(Parcel source) {
            return new PackageOrderInfoBean(source);
        }

        @Override
        public PackageOrderInfoBean[] newArray(int size) {
            return new PackageOrderInfoBean[size];
        }
    };
}
