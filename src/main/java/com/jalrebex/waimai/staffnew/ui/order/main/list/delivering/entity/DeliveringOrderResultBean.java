/*
 * Result of the delivering-order list request: the order rows, a total order count and a distance
 * unit code. As a Parcelable it writes the superclass data, then the list, the total and the unit,
 * and reads them back in that order. Each row is rebuilt through DeliveringOrderItemBean.CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * 骑士待配送订单列表 - 请求结果Model
 */
public class DeliveringOrderResultBean extends BaseDataBean {
    /**
     * 配送订单列表
     */
    private List<DeliveringOrderItemBean> orderList;
    /**
     * 列表总长度（订单总个数）
     */
    private int totalOrderNum;
    /**
     * 距离单位 0：公里 1：英里 2：千米
     */
    private int distanceUnit;

    /**
     * Returns the raw unit code; it is 0 when never set.
     */
    public int getDistanceUnit() {
        return distanceUnit;
    }

    public List<DeliveringOrderItemBean> getOrderList() {
        return orderList;
    }

    /**
     * Stored separately from orderList, so nothing here keeps it equal to orderList.size(). For
     * example, a list of 20 rows can sit beside a total of 57 without any check.
     */
    public int getTotalOrderNum() {
        return totalOrderNum;
    }

    public void setDistanceUnit(int distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public void setOrderList(List<DeliveringOrderItemBean> orderList) {
        this.orderList = orderList;
    }

    public void setTotalOrderNum(int totalOrderNum) {
        this.totalOrderNum = totalOrderNum;
    }

    public DeliveringOrderResultBean() {
    }

    /**
     * {@link Parcelable#describeContents}.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@link Parcelable#writeToParcel}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list goes out as a marker and comes back null; otherwise each row is written
        // through its own writeToParcel.
        dest.writeTypedList(this.orderList);
        dest.writeInt(this.totalOrderNum);
        dest.writeInt(this.distanceUnit);
    }

    @Override
    public void readFromParcel(Parcel source) {
        // The superclass part is read first to mirror writeToParcel.
        super.readFromParcel(source);
        this.orderList = source.createTypedArrayList(DeliveringOrderItemBean.CREATOR);
        this.totalOrderNum = source.readInt();
        this.distanceUnit = source.readInt();
    }

    protected DeliveringOrderResultBean(Parcel in) {
        super(in);
        this.orderList = in.createTypedArrayList(DeliveringOrderItemBean.CREATOR);
        this.totalOrderNum = in.readInt();
        this.distanceUnit = in.readInt();
    }

    public static final Creator<DeliveringOrderResultBean> CREATOR = new Creator<DeliveringOrderResultBean>() {
        @Override
        public DeliveringOrderResultBean createFromParcel(Parcel source) {
            return new DeliveringOrderResultBean(source);
        }

        @Override
        public DeliveringOrderResultBean[] newArray(int size) {
            return new DeliveringOrderResultBean[size];
        }
    };
}
