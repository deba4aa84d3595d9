/*
 * Parcelable data for one order package: its id, order count, income text, whether it can be
 * rejected, map locations, and timing, distance, tip and salary details. It extends BaseDataBean
 * and, like the route response bean, chains to the parent first in both the Parcel constructor and
 * writeToParcel. Everything else is a plain getter or setter with no validation, so values pass
 * through unchanged. The read order in the constructor is a fixed contract with writeToParcel:
 * each field is read in the exact sequence it was written. A new field must be added at the same
 * position in both.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.send.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.other.map.route.entity.MapLocationModel;
import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * <pre>
 * @desc 订单包
 * </pre>
 */
public class OrderPackageBean extends BaseDataBean {
    /**
     * Value 1; nothing in this class compares it with tipsShow, which is stored and parceled as a
     * raw int.
     */
    public static final int VALUE_TIP_SHOW = 1;

    private int packageId;
    private int orderCount;
    private String incomeStr;
    private boolean rejectable;
    private boolean isDealWith;
    private int sort;
    private int orderDistanceDefinition;
    /**
     * 距离
     */
    private String distance;
    private int userFirstOrder;
    private String tipsStr;
    /**
     * A raw long with no unit conversion here; written with writeLong, so the full 64 bits survive
     * the parcel.
     */
    private long createTime;
    /**
     * 预计完成时长
     */
    private int durationTime;
    private String deliveryTime;
    /**
     * 独立按单计酬，倍增，统一加薪
     */
    private int orderSalaryIncreaseType;
    /**
     * 订单包预计薪资金额
     */
    private double temporarySalary;

    private int tipsShow;

    /**
     * Elements must be MapLocationModel instances, since reading uses MapLocationModel.CREATOR to
     * rebuild them.
     */
    private List<MapLocationModel> locations;

    protected OrderPackageBean(Parcel in) {
        // Reads the parent's fields first because writeToParcel writes them first.
        super(in);
        packageId = in.readInt();
        orderCount = in.readInt();
        incomeStr = in.readString();
        // Booleans travel as bytes. True is written as 1 and read back as true, because any
        // nonzero byte maps to true; false goes out as 0.
        rejectable = in.readByte() != 0;
        // locations sits between the two booleans rather than with the other objects, and
        // writeToParcel keeps that same slot. Moving one without the other shifts every later
        // read.
        locations = in.createTypedArrayList(MapLocationModel.CREATOR);
        isDealWith = in.readByte() != 0;
        sort = in.readInt();
        orderDistanceDefinition = in.readInt();
        distance = in.readString();
        userFirstOrder = in.readInt();
        tipsStr = in.readString();
        createTime = in.readLong();
        durationTime = in.readInt();
        deliveryTime = in.readString();
        orderSalaryIncreaseType = in.readInt();
        temporarySalary = in.readDouble();
        // tipsShow is the last value in both directions, so a new field appended after it in both
        // methods keeps the earlier fields aligned.
        tipsShow = in.readInt();
    }

    public static final Parcelable.Creator<OrderPackageBean> CREATOR = new Parcelable.Creator<OrderPackageBean>() {
        @Override
        public OrderPackageBean createFromParcel(Parcel in) {
            return new OrderPackageBean(in);
        }

        @Override
        public OrderPackageBean[] newArray(int size) {
            return new OrderPackageBean[size];
        }
    };

    public boolean isDealWith() {
        return isDealWith;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getDistance() {
        return distance;
    }

    public int getDurationTime() {
        return durationTime;
    }

    public String getIncomeStr() {
        return incomeStr;
    }

    public List<MapLocationModel> getLocations() {
        return locations;
    }

    public int getOrderCount() {
        return orderCount;
    }


    public int getPackageId() {
        return packageId;
    }

    public int getSort() {
        return sort;
    }


    public String getTipsStr() {
        return tipsStr;
    }

    public int getUserFirstOrder() {
        return userFirstOrder;
    }

    public boolean isRejectable() {
        return rejectable;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDealWith(boolean dealWith) {
        isDealWith = dealWith;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDurationTime(int durationTime) {
        this.durationTime = durationTime;
    }

    public void setIncomeStr(String incomeStr) {
        this.incomeStr = incomeStr;
    }

    public void setLocations(List<MapLocationModel> locations) {
        this.locations = locations;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }


    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public void setRejectable(boolean rejectable) {
        this.rejectable = rejectable;
    }


    public void setSort(int sort) {
        this.sort = sort;
    }


    public void setTipsStr(String tipsStr) {
        this.tipsStr = tipsStr;
    }

    public void setUserFirstOrder(int userFirstOrder) {
        this.userFirstOrder = userFirstOrder;
    }

    public int getOrderDistanceDefinition() {
        return orderDistanceDefinition;
    }

    public void setOrderDistanceDefinition(int orderDistanceDefinition) {
        this.orderDistanceDefinition = orderDistanceDefinition;
    }

    public int getOrderSalaryIncreaseType() {
        return orderSalaryIncreaseType;
    }

    public double getTemporarySalary() {
        return temporarySalary;
    }

    public void setOrderSalaryIncreaseType(int orderSalaryIncreaseType) {
        this.orderSalaryIncreaseType = orderSalaryIncreaseType;
    }

    public void setTemporarySalary(double temporarySalary) {
        this.temporarySalary = temporarySalary;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must come first so the layout matches the constructor, which calls super(in) before
        // reading its own fields.
        super.writeToParcel(dest, flags);
        dest.writeInt(packageId);
        dest.writeInt(orderCount);
        dest.writeString(incomeStr);
        dest.writeByte((byte) (rejectable ? 1 : 0));
        // A null list is written as a length marker and comes back as null, not as an empty list.
        dest.writeTypedList(locations);
        dest.writeByte((byte) (isDealWith ? 1 : 0));
        dest.writeInt(sort);
        dest.writeInt(orderDistanceDefinition);
        dest.writeString(distance);
        dest.writeInt(userFirstOrder);
        dest.writeString(tipsStr);
        dest.writeLong(createTime);
        dest.writeInt(durationTime);
        dest.writeString(deliveryTime);
        dest.writeInt(orderSalaryIncreaseType);
        // writeDouble keeps the exact double value of the salary across the round trip.
        dest.writeDouble(temporarySalary);
        dest.writeInt(tipsShow);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public OrderPackageBean() {
    }

    public int getTipsShow() {
        return tipsShow;
    }

    public void setTipsShow(int tipsShow) {
        this.tipsShow = tipsShow;
    }

}
