/*
 * Holds one order row of a statistics list as plain fields with getters and setters, and moves
 * that row across Android Parcels. writeToParcel emits the twenty fields as a fixed sequence of
 * strings and ints. The Parcel constructor, reached through CREATOR, and readFromParcel read them
 * back in that same sequence, so all three must change together. Times, income and distance are
 * kept as strings, while the type, report and flag values are ints.
 */
package com.jalrebex.waimai.staffnew.ui.order.statistics.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class StatisticsOrderListBean extends BaseParcelableBean {
    /**
     * After the no-argument constructor, string fields start as null and int fields as 0, until a
     * setter or a parcel read fills them.
     */
    private String cancellationReason;
    private String cancellationTime;
    private String estimatedArrivedTime;
    private String estimatedOnShopTime;
    private String lateArrivedTime;
    private String lateOnShopTime;
    private int orderBusinessType;
    private String orderSn;
    private String orderStatus;
    private String rejectReason;
    private String rejectTime;
    private String shopName;
    private String orderIncome;
    private int controlReport;
    private String driverDeliveryTime;
    private int onTimeArrivedType;
    private int combinedOrderType;
    private int nearOrderReportType;
    private String orderCycleTime;
    private String distance;

    /**
     * Leaves every field at its Java default so that setters or readFromParcel can fill this
     * existing instance afterwards.
     */
    public StatisticsOrderListBean() {
    }

    /**
     * Returning 0 declares that the flattened form holds no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCancellationReason() {
        return cancellationReason;
    }

    public String getCancellationTime() {
        return cancellationTime;
    }

    public int getCombinedOrderType() {
        return combinedOrderType;
    }

    public int getControlReport() {
        return controlReport;
    }

    public String getDistance() {
        return distance;
    }

    public String getDriverDeliveryTime() {
        return driverDeliveryTime;
    }

    public String getEstimatedArrivedTime() {
        return estimatedArrivedTime;
    }

    public String getEstimatedOnShopTime() {
        return estimatedOnShopTime;
    }

    public String getLateArrivedTime() {
        return lateArrivedTime;
    }

    public String getLateOnShopTime() {
        return lateOnShopTime;
    }

    public int getNearOrderReportType() {
        return nearOrderReportType;
    }

    public int getOnTimeArrivedType() {
        return onTimeArrivedType;
    }

    public int getOrderBusinessType() {
        return orderBusinessType;
    }

    public String getOrderCycleTime() {
        return orderCycleTime;
    }

    public String getOrderIncome() {
        return orderIncome;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getRejectTime() {
        return rejectTime;
    }

    public String getShopName() {
        return shopName;
    }

    /**
     * Refills this instance in place from a parcel positioned at data that writeToParcel wrote.
     * Each read takes the next value in the parcel, so one reordered or missing line shifts every
     * later field. For example, if orderBusinessType were read before lateOnShopTime, readInt
     * would consume bytes meant for a string.
     */
    public void readFromParcel(Parcel source) {
        cancellationReason = source.readString();
        cancellationTime = source.readString();
        estimatedArrivedTime = source.readString();
        estimatedOnShopTime = source.readString();
        lateArrivedTime = source.readString();
        lateOnShopTime = source.readString();
        // The only int among the first eight values, sitting seventh after six strings, in the
        // same slot as the writeInt in writeToParcel.
        orderBusinessType = source.readInt();
        orderSn = source.readString();
        orderStatus = source.readString();
        rejectReason = source.readString();
        rejectTime = source.readString();
        shopName = source.readString();
        orderIncome = source.readString();
        controlReport = source.readInt();
        driverDeliveryTime = source.readString();
        onTimeArrivedType = source.readInt();
        combinedOrderType = source.readInt();
        nearOrderReportType = source.readInt();
        orderCycleTime = source.readString();
        distance = source.readString();
    }

    public void setCancellationReason(String cancellationReason) {
        this.cancellationReason = cancellationReason;
    }

    public void setCancellationTime(String cancellationTime) {
        this.cancellationTime = cancellationTime;
    }

    public void setCombinedOrderType(int combinedOrderType) {
        this.combinedOrderType = combinedOrderType;
    }

    public void setControlReport(int controlReport) {
        this.controlReport = controlReport;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDriverDeliveryTime(String driverDeliveryTime) {
        this.driverDeliveryTime = driverDeliveryTime;
    }

    public void setEstimatedArrivedTime(String estimatedArrivedTime) {
        this.estimatedArrivedTime = estimatedArrivedTime;
    }

    public void setEstimatedOnShopTime(String estimatedOnShopTime) {
        this.estimatedOnShopTime = estimatedOnShopTime;
    }

    public void setLateArrivedTime(String lateArrivedTime) {
        this.lateArrivedTime = lateArrivedTime;
    }

    public void setLateOnShopTime(String lateOnShopTime) {
        this.lateOnShopTime = lateOnShopTime;
    }

    public void setNearOrderReportType(int nearOrderReportType) {
        this.nearOrderReportType = nearOrderReportType;
    }

    public void setOnTimeArrivedType(int onTimeArrivedType) {
        this.onTimeArrivedType = onTimeArrivedType;
    }

    public void setOrderBusinessType(int orderBusinessType) {
        this.orderBusinessType = orderBusinessType;
    }

    public void setOrderCycleTime(String orderCycleTime) {
        this.orderCycleTime = orderCycleTime;
    }

    public void setOrderIncome(String orderIncome) {
        this.orderIncome = orderIncome;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setRejectTime(String rejectTime) {
        this.rejectTime = rejectTime;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Flattens all twenty fields in declaration order; flags goes unused because no nested
     * Parcelable is written. writeString accepts null, and readString returns null for it, so
     * unset strings round-trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cancellationReason);
        dest.writeString(cancellationTime);
        dest.writeString(estimatedArrivedTime);
        dest.writeString(estimatedOnShopTime);
        dest.writeString(lateArrivedTime);
        dest.writeString(lateOnShopTime);
        dest.writeInt(orderBusinessType);
        dest.writeString(orderSn);
        dest.writeString(orderStatus);
        dest.writeString(rejectReason);
        dest.writeString(rejectTime);
        dest.writeString(shopName);
        dest.writeString(orderIncome);
        dest.writeInt(controlReport);
        dest.writeString(driverDeliveryTime);
        dest.writeInt(onTimeArrivedType);
        dest.writeInt(combinedOrderType);
        dest.writeInt(nearOrderReportType);
        dest.writeString(orderCycleTime);
        dest.writeString(distance);
    }

    /**
     * CREATOR.createFromParcel uses this constructor to build a fresh instance. It repeats
     * readFromParcel's read order field for field, so any new field must go into writeToParcel,
     * readFromParcel and this constructor at the same position.
     */
    protected StatisticsOrderListBean(Parcel in) {
        this.cancellationReason = in.readString();
        this.cancellationTime = in.readString();
        this.estimatedArrivedTime = in.readString();
        this.estimatedOnShopTime = in.readString();
        this.lateArrivedTime = in.readString();
        this.lateOnShopTime = in.readString();
        this.orderBusinessType = in.readInt();
        this.orderSn = in.readString();
        this.orderStatus = in.readString();
        this.rejectReason = in.readString();
        this.rejectTime = in.readString();
        this.shopName = in.readString();
        this.orderIncome = in.readString();
        this.controlReport = in.readInt();
        this.driverDeliveryTime = in.readString();
        this.onTimeArrivedType = in.readInt();
        this.combinedOrderType = in.readInt();
        this.nearOrderReportType = in.readInt();
        this.orderCycleTime = in.readString();
        this.distance = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR when unparcelling, so it must stay public
     * and static under exactly this name.
     */
    public static final Parcelable.Creator<StatisticsOrderListBean> CREATOR = new Parcelable.Creator<StatisticsOrderListBean>() {
        @Override
        public StatisticsOrderListBean createFromParcel(Parcel source) {
            return new StatisticsOrderListBean(source);
        }

        @Override
        public StatisticsOrderListBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new StatisticsOrderListBean[size];
        }
    };
}
