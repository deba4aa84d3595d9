/*
 * Holds the delivery details of one order: the order number, three int type codes and two time
 * strings. It appears as an element of OrderIncomeDetailItemBean's orderInfoRespList.
 * writeToParcel, readFromParcel and the Parcel constructor all use the same order, with no base
 * class data: orderSn, deliveryOrderType, deliveryTimeOutType, orderArriveTime, deliveryTakeTime,
 * orderBusinessType. A bean made with the no-argument constructor holds 0 in all three codes and
 * null in every string until its setters run.
 */
package com.jalrebex.waimai.staffnew.ui.earning.income.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class OrderIncomeDeliveryInfoBean extends BaseParcelableBean {
    // 订单号
    private String orderSn;
    // 配送单类型
    private int deliveryOrderType;
    // 配送时效类型(1按时,2超时)
    private int deliveryTimeOutType;
    // 订单送达时间
    private String orderArriveTime;
    // 配送时长
    private String deliveryTakeTime;
    // 订单业务类型
    private int orderBusinessType;

    public OrderIncomeDeliveryInfoBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getDeliveryOrderType() {
        return deliveryOrderType;
    }

    public String getDeliveryTakeTime() {
        return deliveryTakeTime;
    }

    /**
     * Per the field comment, 1 means on time and 2 means overtime, matching the constants in
     * OrderIncomeDetailItemBean; an unset bean returns 0.
     */
    public int getDeliveryTimeOutType() {
        return deliveryTimeOutType;
    }

    public String getOrderArriveTime() {
        return orderArriveTime;
    }

    public int getOrderBusinessType() {
        return orderBusinessType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    /**
     * Overwrites all six fields of an existing instance in write order. The ints are read with
     * readInt, so the writer must have put writeInt at the same positions.
     */
    public void readFromParcel(Parcel in) {
        orderSn = in.readString();
        deliveryOrderType = in.readInt();
        deliveryTimeOutType = in.readInt();
        orderArriveTime = in.readString();
        deliveryTakeTime = in.readString();
        orderBusinessType = in.readInt();
    }

    public void setDeliveryOrderType(int deliveryOrderType) {
        this.deliveryOrderType = deliveryOrderType;
    }

    public void setDeliveryTakeTime(String deliveryTakeTime) {
        this.deliveryTakeTime = deliveryTakeTime;
    }

    public void setDeliveryTimeOutType(int deliveryTimeOutType) {
        this.deliveryTimeOutType = deliveryTimeOutType;
    }

    public void setOrderArriveTime(String orderArriveTime) {
        this.orderArriveTime = orderArriveTime;
    }

    public void setOrderBusinessType(int orderBusinessType) {
        this.orderBusinessType = orderBusinessType;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    /**
     * Mixes strings and ints in a fixed order: string, int, int, string, string, int. Each read
     * path must use the matching read call at each position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderSn);
        dest.writeInt(this.deliveryOrderType);
        dest.writeInt(this.deliveryTimeOutType);
        dest.writeString(this.orderArriveTime);
        dest.writeString(this.deliveryTakeTime);
        dest.writeInt(this.orderBusinessType);
    }

    /**
     * Rebuilds a new instance with the same six reads as readFromParcel, in the same order.
     */
    protected OrderIncomeDeliveryInfoBean(Parcel in) {
        this.orderSn = in.readString();
        this.deliveryOrderType = in.readInt();
        this.deliveryTimeOutType = in.readInt();
        this.orderArriveTime = in.readString();
        this.deliveryTakeTime = in.readString();
        this.orderBusinessType = in.readInt();
    }

    /**
     * Android uses this to rebuild instances, including each element of a typed list that was
     * created with it.
     */
    public static final Parcelable.Creator<OrderIncomeDeliveryInfoBean> CREATOR = new Parcelable.Creator<OrderIncomeDeliveryInfoBean>() {
        @Override
        public OrderIncomeDeliveryInfoBean createFromParcel(Parcel source) {
            return new OrderIncomeDeliveryInfoBean(source);
        }

        @Override
        public OrderIncomeDeliveryInfoBean[] newArray(int size) {
            return new OrderIncomeDeliveryInfoBean[size];
        }
    };
}
