/*
 * Groups the timing data for fulfilling an order: two int style codes, the estimated order time,
 * the estimated and actual meal-ready times, the delivery time, and the estimated arrival at the
 * shop. Most of these times have a text field beside them. It is parcelled field by field without
 * calling any base-class parcel method, so writeToParcel, readFromParcel and the Parcel
 * constructor share one fixed sequence of eleven values: two ints, four string-long pairs, then
 * one trailing long. Adding or moving a field means changing all three in step.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.grab.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * desc: 订单履约时间信息
 */
public class OrderPerformanceBean extends BaseParcelableBean {

    /**
     * 送达时间模块样式
     */
    private int deliveryTimeType;

    /**
     * 预计出餐时间样式
     */
    private int outMealTimeType;

    /**
     * 预计接单单位文案
     */
    private String estimateOrderTimeStr;

    /**
     * 预计接单时间
     */
    private long estimateOrderTime;

    /**
     * 预计出餐时间单位文案
     */
    private String estimateOutMealTimeStr;

    /**
     * 预计出餐时间
     */
    private long estimateOutMealTime;

    /**
     * 实际出餐时间单位文案
     */
    private String actualOutMealTimeStr;

    /**
     * 实际出餐时间
     */
    private long actualOutMealTime;

    /**
     * 送达时间单位
     */
    private String deliveryTimeStr;

    /**
     * 送达时间
     */
    private long deliveryTime;

    /**
     * 预计到店时间
     */
    private long estimateOnShopTime;

    /**
     * Leaves every long at 0 and every string null, so a time of 0 cannot be told apart from a
     * time that was never set.
     */
    public OrderPerformanceBean() {
    }

    /**
     * Getters return the raw long values with no unit conversion. The matching Str field holds the
     * text meant to accompany each time.
     */
    public long getActualOutMealTime() {
        return actualOutMealTime;
    }

    public String getActualOutMealTimeStr() {
        return actualOutMealTimeStr;
    }

    public long getDeliveryTime() {
        return deliveryTime;
    }

    public String getDeliveryTimeStr() {
        return deliveryTimeStr;
    }

    public int getDeliveryTimeType() {
        return deliveryTimeType;
    }

    /**
     * Unlike the other times, estimateOnShopTime has no companion string field, which is why it is
     * parcelled alone at the end of the sequence.
     */
    public long getEstimateOnShopTime() {
        return estimateOnShopTime;
    }

    public long getEstimateOrderTime() {
        return estimateOrderTime;
    }

    public String getEstimateOrderTimeStr() {
        return estimateOrderTimeStr;
    }

    public long getEstimateOutMealTime() {
        return estimateOutMealTime;
    }

    public String getEstimateOutMealTimeStr() {
        return estimateOutMealTimeStr;
    }

    public int getOutMealTimeType() {
        return outMealTimeType;
    }

    public void setActualOutMealTime(long actualOutMealTime) {
        this.actualOutMealTime = actualOutMealTime;
    }

    public void setActualOutMealTimeStr(String actualOutMealTimeStr) {
        this.actualOutMealTimeStr = actualOutMealTimeStr;
    }

    public void setDeliveryTime(long deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDeliveryTimeStr(String deliveryTimeStr) {
        this.deliveryTimeStr = deliveryTimeStr;
    }

    public void setDeliveryTimeType(int deliveryTimeType) {
        this.deliveryTimeType = deliveryTimeType;
    }

    public void setEstimateOnShopTime(long estimateOnShopTime) {
        this.estimateOnShopTime = estimateOnShopTime;
    }

    public void setEstimateOrderTime(long estimateOrderTime) {
        this.estimateOrderTime = estimateOrderTime;
    }

    public void setEstimateOrderTimeStr(String estimateOrderTimeStr) {
        this.estimateOrderTimeStr = estimateOrderTimeStr;
    }

    public void setEstimateOutMealTime(long estimateOutMealTime) {
        this.estimateOutMealTime = estimateOutMealTime;
    }

    public void setEstimateOutMealTimeStr(String estimateOutMealTimeStr) {
        this.estimateOutMealTimeStr = estimateOutMealTimeStr;
    }

    public void setOutMealTimeType(int outMealTimeType) {
        this.outMealTimeType = outMealTimeType;
    }

    /**
     * Refills the fields without calling any super method. It must read the two ints first, then
     * each string before its long. Reading a long where a string was written shifts every later
     * field and corrupts them.
     */
    public void readFromParcel(Parcel source) {
        this.deliveryTimeType = source.readInt();
        this.outMealTimeType = source.readInt();
        this.estimateOrderTimeStr = source.readString();
        this.estimateOrderTime = source.readLong();
        this.estimateOutMealTimeStr = source.readString();
        this.estimateOutMealTime = source.readLong();
        this.actualOutMealTimeStr = source.readString();
        this.actualOutMealTime = source.readLong();
        this.deliveryTimeStr = source.readString();
        this.deliveryTime = source.readLong();
        this.estimateOnShopTime = source.readLong();
    }

    /**
     * A return of 0 tells Android that the parcelled data holds no file descriptors or other
     * special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Within each pair the string is written before its long. A null label is written as a null
     * marker and reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.deliveryTimeType);
        dest.writeInt(this.outMealTimeType);
        dest.writeString(this.estimateOrderTimeStr);
        dest.writeLong(this.estimateOrderTime);
        dest.writeString(this.estimateOutMealTimeStr);
        dest.writeLong(this.estimateOutMealTime);
        dest.writeString(this.actualOutMealTimeStr);
        dest.writeLong(this.actualOutMealTime);
        dest.writeString(this.deliveryTimeStr);
        dest.writeLong(this.deliveryTime);
        dest.writeLong(this.estimateOnShopTime);
    }

    /**
     * CREATOR calls this constructor. It uses the same eleven-value order as readFromParcel but
     * builds a new instance.
     */
    protected OrderPerformanceBean(Parcel in) {
        this.deliveryTimeType = in.readInt();
        this.outMealTimeType = in.readInt();
        this.estimateOrderTimeStr = in.readString();
        this.estimateOrderTime = in.readLong();
        this.estimateOutMealTimeStr = in.readString();
        this.estimateOutMealTime = in.readLong();
        this.actualOutMealTimeStr = in.readString();
        this.actualOutMealTime = in.readLong();
        this.deliveryTimeStr = in.readString();
        this.deliveryTime = in.readLong();
        this.estimateOnShopTime = in.readLong();
    }

    /**
     * Android finds this public static final field by name when it unparcels the type, for example
     * during a readParcelable or createTypedArrayList call, so its name and modifiers must stay as
     * they are.
     */
    public static final Parcelable.Creator<OrderPerformanceBean> CREATOR = new Parcelable.Creator<OrderPerformanceBean>() {
        @Override
        public OrderPerformanceBean createFromParcel(Parcel source) {
            return new OrderPerformanceBean(source);
        }

        @Override
        public OrderPerformanceBean[] newArray(int size) {
            return new OrderPerformanceBean[size];
        }
    };
}
